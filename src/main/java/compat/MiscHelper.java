/*
 * Static wrappers forward to platform and java.nio calls for five tasks: registering a receiver
 * proxy with the exported flag, building a relative path, seeking to the closest frame, tinting a
 * menu icon, and creating a symbolic link.
 */
package compat;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.media.MediaPlayer;
import android.view.MenuItem;

import com.byazt.mnr.BroadcastReceiverProxy;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.attribute.FileAttribute;

public final class MiscHelper {

  public static Intent registerReceiver(
      Context context,
      BroadcastReceiverProxy broadcastReceiver,
      IntentFilter filter) {
    return context.registerReceiver(broadcastReceiver, filter, Context.RECEIVER_EXPORTED);
  }
  /**
   * An empty first part leaves a path made of the names alone, so {"a", "b"} gives the relative
   * path a/b.
   */
  public static Path createPath(String[] names) {
    return Paths.get("", names);
  }

  public static void seekToClosest(MediaPlayer mediaPlayer, long msec) {
    mediaPlayer.seekTo(msec, MediaPlayer.SEEK_CLOSEST);
  }

  public static void setIconTintList(MenuItem item, ColorStateList tint) {
    item.setIconTintList(tint);
  }

  public static void createSymbolicLink(Path link, Path target, FileAttribute[] attrs)
      throws IOException {
    Files.createSymbolicLink(link, target, attrs);
  }
}
