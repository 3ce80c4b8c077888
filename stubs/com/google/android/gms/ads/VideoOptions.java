package com.google.android.gms.ads;

/**
 * Stand-in for play-services-ads' VideoOptions (not served here): video settings of a native ad.
 */
public final class VideoOptions {
    VideoOptions(Builder builder) {
    }

    public static final class Builder {
        public Builder setStartMuted(boolean startMuted) {
            return this;
        }

        public VideoOptions build() {
            return new VideoOptions(this);
        }
    }
}
