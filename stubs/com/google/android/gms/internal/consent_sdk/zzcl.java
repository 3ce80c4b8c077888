// Stands in for an internal class of the User Messaging Platform (consent) SDK, not served here;
// one storage action of a consent response (key and 1-based action type).
package com.google.android.gms.internal.consent_sdk;

public final class zzcl {
    public String a;
    public int b;
}
