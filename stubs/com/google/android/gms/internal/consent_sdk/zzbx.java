// Stand-in for the User Messaging Platform's form loader provider (not served): keeps its parts.
package com.google.android.gms.internal.consent_sdk;

import consent.ConsentStatusHolder;

public final class zzbx implements zzdr {
    public final Object[] parts;

    public zzbx(zzdr contextProvider, ConsentStatusHolder status, zzcd consentInfo) {
        this.parts = new Object[]{contextProvider, status, consentInfo};
    }
}
