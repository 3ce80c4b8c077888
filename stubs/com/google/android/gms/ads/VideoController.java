package com.google.android.gms.ads;

/**
 * Stand-in for play-services-ads' VideoController (not served here): an ad's video. No ad is served
 * here, so there is never video content.
 */
public final class VideoController {
    public boolean hasVideoContent() {
        return false;
    }

    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
    }

    public static abstract class VideoLifecycleCallbacks {
    }
}
