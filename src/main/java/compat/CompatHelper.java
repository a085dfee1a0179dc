/*
 * Static one-line wrappers forward to newer platform calls for four tasks: starting a foreground
 * service, seeking a MediaPlayer to the previous sync frame, setting a menu icon's tint mode, and
 * turning off Safe Browsing in WebView settings.
 */
package compat;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.media.MediaPlayer;
import android.view.MenuItem;
import android.webkit.WebSettings;

public final class CompatHelper {

  public static void startForegroundService(Context context, Intent intent) {
    context.startForegroundService(intent);
  }

  public static void seekToPreviousSync(MediaPlayer mediaPlayer, long msec) {
    mediaPlayer.seekTo(msec, MediaPlayer.SEEK_PREVIOUS_SYNC);
  }

  public static void setIconTintMode(MenuItem item, PorterDuff.Mode tintMode) {
    item.setIconTintMode(tintMode);
  }

  public static void disableSafeBrowsing(WebSettings settings) {
    settings.setSafeBrowsingEnabled(false);
  }
}
