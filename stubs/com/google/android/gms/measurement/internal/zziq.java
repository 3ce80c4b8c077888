/*
 * u() and j() return the same held objects each time, while C(), r() and y() build a new one on
 * every call.
 */
package com.google.android.gms.measurement.internal;

import android.os.Bundle;

/**
 * Stands in for play-services-measurement's event logger (analytics is not rebuilt here): events and settings go
 * nowhere.
 */
public final class zziq {
    public final zzgh prefs = new zzgh();
    public final zzfr logger = new zzfr();
    public boolean l0;

    public final void S(String name, String origin, long timestamp, Bundle params, boolean checkUnique, boolean isDefault, boolean flagged, String previousOrigin) {
    }

    public final void X(boolean enabled, long timestamp) {
    }

    public final zzgh u() {
        return prefs;
    }

    public final zzfr j() {
        return logger;
    }

    public final zzkq C() {
        return new zzkq();
    }

    public final zzaf r() {
        return new zzaf();
    }

    public final zzfq y() {
        return new zzfq();
    }

    public final void x() {
    }

    public final void b0() {
    }
}
