package com.google.android.gms.measurement.internal;

/**
 * Stands in for play-services-measurement's app metadata (analytics is not rebuilt here): the app id.
 */
public final class zzfq {
    public final String H() {
        return "";
    }
}
