package com.google.android.gms.measurement.internal;

/**
 * Stands in for a play-services-measurement type (not served) that MeasurementContext only names.
 */
public final class zzae {
}
