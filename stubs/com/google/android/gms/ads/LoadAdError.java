package com.google.android.gms.ads;

/**
 * Stand-in for play-services-ads' LoadAdError (not served here): why an ad load failed.
 */
public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
