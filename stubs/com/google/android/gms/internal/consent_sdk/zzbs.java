// Stands in for an internal class of the User Messaging Platform (consent) SDK, not served here;
// the consent form info (form id and URL).
package com.google.android.gms.internal.consent_sdk;

public final class zzbs {
    public final String a;
    public final String b;

    public zzbs(String a, String b) {
        this.a = a;
        this.b = b;
    }
}
