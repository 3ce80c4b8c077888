package com.google.android.gms.ads;

/**
 * Stand-in for play-services-ads' AdListener (not served here): the failure callback of an AdLoader.
 */
public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError adError) {
    }
}
