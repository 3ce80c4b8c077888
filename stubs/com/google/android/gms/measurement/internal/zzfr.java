package com.google.android.gms.measurement.internal;

/**
 * Stands in for play-services-measurement's logger (analytics is not rebuilt here): its error, warning and verbose
 * levels.
 */
public final class zzfr {
    public final zzft i0 = new zzft();
    public final zzft l0 = new zzft();
    public final zzft p0 = new zzft();
}
