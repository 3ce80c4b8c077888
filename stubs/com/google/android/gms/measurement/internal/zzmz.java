package com.google.android.gms.measurement.internal;

import java.math.BigDecimal;

/**
 * Stands in for play-services-measurement's utilities (analytics is not rebuilt here): whether a string is a number.
 */
public final class zzmz {
    public static boolean f0(String value) {
        try {
            new BigDecimal(value);
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }
}
