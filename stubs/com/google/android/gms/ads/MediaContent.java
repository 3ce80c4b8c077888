package com.google.android.gms.ads;

/**
 * Stand-in for play-services-ads' MediaContent (not served here): a native ad's media.
 */
public interface MediaContent {
    VideoController getVideoController();
}
