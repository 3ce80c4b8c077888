// Stand-in for the User Messaging Platform's application provider (not served).
package com.google.android.gms.internal.consent_sdk;

import android.content.Context;

public final class zzbz implements zzdr {
    public final Context app;

    public zzbz(Context app) {
        this.app = app;
    }
}
