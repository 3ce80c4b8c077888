// Stand-in for play-services-measurement's worker scheduler (analytics is not rebuilt here). x() is its worker-thread
// check; here measurement work runs on the caller's thread, so there is nothing to check.
package com.google.android.gms.measurement.internal;

public final class MeasurementWorker {
    public final void x() {
    }
}
