// Stand-in for the User Messaging Platform's instance provider (not served).
package com.google.android.gms.internal.consent_sdk;

public final class zzdp implements zzdr {
    public final Object instance;

    public zzdp(Object instance) {
        this.instance = instance;
    }
}
