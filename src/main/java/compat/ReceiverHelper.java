/*
 * Wraps two calls: registering a receiver proxy with a sender permission, a handler and the
 * exported flag, and seeking a MediaPlayer to the closest sync frame.
 */
package compat;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.os.Handler;

import com.byazt.mnr.BroadcastReceiverProxy;

public final class ReceiverHelper {

  public static Intent registerReceiverWithFlags(
      Context context,
      BroadcastReceiverProxy broadcastReceiver,
      IntentFilter filter,
      String broadcastPermission,
      Handler scheduler) {
    // The receiver runs on the scheduler's thread, or on the main thread when scheduler is null.
    return context.registerReceiver(broadcastReceiver, filter, broadcastPermission, scheduler, Context.RECEIVER_EXPORTED);
  }

  public static void seekToClosestSync(MediaPlayer mediaPlayer, long msec) {
    mediaPlayer.seekTo(msec, MediaPlayer.SEEK_CLOSEST_SYNC);
  }
}
