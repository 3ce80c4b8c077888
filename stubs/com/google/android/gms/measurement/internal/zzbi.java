package com.google.android.gms.measurement.internal;

/**
 * Stands in for play-services-measurement's test-flag keys (analytics is not rebuilt here).
 */
public final class zzbi {
    public static final Object L = "int";
    public static final Object M = "long";
    public static final Object N = "string";
    public static final Object O = "boolean";
    public static final Object P = "double";
}
