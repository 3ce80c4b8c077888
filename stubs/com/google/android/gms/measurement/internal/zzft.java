package com.google.android.gms.measurement.internal;

/**
 * Stands in for one log level of play-services-measurement's logger (analytics is not rebuilt here); drops messages.
 */
public final class zzft {
    public final void a(Object first, Object second, String message) {
    }

    public final void b(Object value, String message) {
    }
}
