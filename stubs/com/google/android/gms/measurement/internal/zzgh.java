package com.google.android.gms.measurement.internal;

/**
 * Stands in for play-services-measurement's preferences (analytics is not rebuilt here): the session timeout.
 */
public final class zzgh {
    public final zzgi m0 = new zzgi();
}
