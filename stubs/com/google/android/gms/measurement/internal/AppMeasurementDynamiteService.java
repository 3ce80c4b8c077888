// Stand-in for play-services-measurement's AppMeasurementDynamiteService (analytics is not rebuilt here): its component host.
package com.google.android.gms.measurement.internal;

public final class AppMeasurementDynamiteService {
    public zzhf b;
}
