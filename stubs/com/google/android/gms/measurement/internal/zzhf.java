package com.google.android.gms.measurement.internal;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stands in for play-services-measurement's component host (not served): its component counters.
 */
public final class zzhf {
    public int G0;
    public final AtomicInteger I0 = new AtomicInteger();
}
