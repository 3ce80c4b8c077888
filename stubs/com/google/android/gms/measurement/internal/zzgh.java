package com.google.android.gms.measurement.internal;

/**
 * Stands in for play-services-measurement's preferences (not served): the session timeout.
 */
public final class zzgh {
    public final zzgi m0 = new zzgi();
}
