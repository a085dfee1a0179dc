/*
 * Wraps MediaPlayer seeking to the sync frame at or after the given time.
 */
package compat;

import android.media.MediaPlayer;

public final class MediaPlayerHelper {
  public static void seekToNextSync(MediaPlayer mediaPlayer, long msec) {
    mediaPlayer.seekTo(msec, MediaPlayer.SEEK_NEXT_SYNC);
  }
}
