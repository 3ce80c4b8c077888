package com.google.android.gms.measurement.internal;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stands in for play-services-measurement's component host (analytics is not rebuilt here): its component counters.
 */
public final class zzhf {
    public int G0;
    public final AtomicInteger I0 = new AtomicInteger();
    public zzfr k0 = new zzfr();

    /** Fails when a component is used before it was created. */
    public static void g(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
