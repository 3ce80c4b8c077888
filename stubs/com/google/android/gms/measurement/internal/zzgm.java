// Stand-in for play-services-measurement's network-change receiver (not served): the manager it belongs to.
package com.google.android.gms.measurement.internal;

public final class zzgm {
    public final zzmp manager;

    public zzgm(zzmp manager) {
        this.manager = manager;
    }
}
