// Stands in for an internal class of the User Messaging Platform (consent) SDK, not served here;
// the SDK's error with its error code.
package com.google.android.gms.internal.consent_sdk;

public final class zzi extends Exception {
    public final int a;

    public zzi(int a, String message) {
        super(message);
        this.a = a;
    }
}
