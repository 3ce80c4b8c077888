package com.google.android.gms.measurement.internal;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;

import app.audience.ConfigHelper;
import app.audience.EventHelper;
import app.audience.NetworkHelper;
import app.audience.UploadComponent;
import app.audience.UploadHelper;

/**
 * Stands in for play-services-measurement's upload manager (analytics is not rebuilt here): its clock and the
 * components start-up wires.
 */
public final class zzmp {
    public final MeasurementWorker worker = new MeasurementWorker();
    public final zzaf config = new zzaf();
    public final zzfr logger = new zzfr();
    public zzgp X = new zzgp();
    public zzgm m0;
    public ConfigHelper Z;
    public zzls k0;
    public UploadHelper h0;
    public EventHelper j0;
    public zzmj g0;
    public NetworkHelper f0;
    public int t0;
    public int u0;
    public boolean o0;

    public final MeasurementWorker l() {
        return worker;
    }

    public final zzaf M() {
        return config;
    }

    public final zzfr j() {
        return logger;
    }

    /** A component must be built and initialized before it is used. */
    public static void u(UploadComponent component) {
        if (component == null) {
            throw new IllegalStateException("Upload component not created");
        }
        if (!component.initialized) {
            throw new IllegalStateException("Component not initialized: " + component.getClass());
        }
    }

    /** After start-up; nothing is queued for upload here, so there is nothing to schedule. */
    public final void A() {
    }

    public final Clock b() {
        return DefaultClock.getInstance();
    }

    /** The end of an upload; nothing is uploaded here, so there is nothing to retry or record. */
    public final void v(boolean uploaded, int status, Throwable error, byte[] response) {
    }
}
