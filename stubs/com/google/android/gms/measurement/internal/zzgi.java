package com.google.android.gms.measurement.internal;

/**
 * Stands in for play-services-measurement's stored long preference (analytics is not rebuilt here); kept in memory.
 */
public final class zzgi {
    public long value;

    public final long a() {
        return value;
    }

    public final void b(long value) {
        this.value = value;
    }
}
