// Stand-in for play-services-measurement's network-change receiver (analytics is not rebuilt here): the manager it belongs to.
package com.google.android.gms.measurement.internal;

public final class zzgm {
    public final zzmp manager;

    public zzgm(zzmp manager) {
        this.manager = manager;
    }
}
