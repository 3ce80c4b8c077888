// Stand-in for play-services-ads' logger (not served): errors go to the Android log.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class zzcbn {
    public static void d(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
