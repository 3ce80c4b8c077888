package com.google.android.gms.measurement.internal;

/**
 * Stands in for a play-services-measurement type (analytics is not rebuilt here) that MeasurementContext only names.
 */
public final class zzae {
}
