package com.google.android.gms.measurement.internal;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;

/**
 * Stands in for play-services-measurement's upload manager (not served): its clock.
 */
public final class zzmp {
    public final Clock b() {
        return DefaultClock.getInstance();
    }
}
