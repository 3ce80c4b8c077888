// Stand-in for the User Messaging Platform's single-instance provider wrapper (not served).
package com.google.android.gms.internal.consent_sdk;

public final class zzdn {
    public static zzdr a(zzdr provider) {
        return provider;
    }
}
