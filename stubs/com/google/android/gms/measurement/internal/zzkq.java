package com.google.android.gms.measurement.internal;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Stands in for play-services-measurement's service client (analytics is not rebuilt here); nothing is sent.
 */
public final class zzkq {
    public final void L(AtomicReference result) {
    }
}
