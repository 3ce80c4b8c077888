// Stand-in for the User Messaging Platform's consent form provider (not served): keeps its parts.
package com.google.android.gms.internal.consent_sdk;

import android.content.Context;
import android.os.Handler;

import java.util.concurrent.Executor;

public final class zzbf implements zzdr {
    public final Object[] parts;

    public zzbf(Context app, Handler handler, zzdr contextProvider, Executor executor, zzdr formInfo, zzbx loader) {
        this.parts = new Object[]{app, handler, contextProvider, executor, formInfo, loader};
    }
}
