// Stand-in for Google Mobile Ads (play-services-ads 17.x) VideoOptions: whether video starts muted.
package com.google.android.gms.ads;

/**
 * Immutable; a builder left unset gives startMuted true.
 */
public final class VideoOptions {
    private final boolean startMuted;

    private VideoOptions(Builder builder) {
        startMuted = builder.startMuted;
    }

    public boolean getStartMuted() {
        return startMuted;
    }

    public static final class Builder {
        private boolean startMuted = true;

        public Builder setStartMuted(boolean muted) {
            startMuted = muted;
            return this;
        }

        public VideoOptions build() {
            return new VideoOptions(this);
        }
    }
}
