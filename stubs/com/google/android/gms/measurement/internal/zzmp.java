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

    /** The end of an upload; nothing is uploaded here, so there is nothing to retry or record. */
    public final void v(boolean uploaded, int status, Throwable error, byte[] response) {
    }
}
