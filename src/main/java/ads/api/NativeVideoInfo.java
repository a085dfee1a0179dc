/*
 * Read-only view of a native ad's video: its source and cover, playback position, progress and
 * volume, its state flags, and optional config, options and extra data. The getters marked
 * nullable may return null.
 */
package ads.api;

import androidx.annotation.Nullable;

import java.util.Map;

public interface NativeVideoInfo {
    @Nullable
    String getCoverUrl();

    float getCurrentPosition();

    int getDuration();

    @Nullable
    Map<String, Object> getExtraObject();

    float getProgress();

    @Nullable
    VideoConfig getVideoConfig();

    @Nullable
    String getVideoId();

    @Nullable
    VideoOption getVideoOption();

    @Nullable
    String getVideoUrl();

    float getVolume();

    boolean isAutoPlay();

    boolean isCompleted();

    boolean isLoaded();

    boolean isLooping();

    boolean isMuted();

    boolean isPreload();
}
