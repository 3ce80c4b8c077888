package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for play-services-ads' MobileAds (not served here): start-up does nothing, since no ad is
 * ever served.
 */
public class MobileAds {
    public static void initialize(Context context) {
    }
}
