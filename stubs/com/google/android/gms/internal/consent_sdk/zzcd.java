// Stand-in for the User Messaging Platform's consent information provider (not served): keeps its parts.
package com.google.android.gms.internal.consent_sdk;

import android.content.Context;

import java.util.concurrent.Executor;

import consent.ConsentFormHolder;
import consent.ConsentStatusHolder;

public final class zzcd implements zzdr {
    public final Object[] parts;

    public zzcd(Context app, zzdr contextProvider, ConsentStatusHolder status, ConsentFormHolder form, Object settings, Object store, zzdm formProvider, Executor executor) {
        this.parts = new Object[]{app, contextProvider, status, form, settings, store, formProvider, executor};
    }
}
