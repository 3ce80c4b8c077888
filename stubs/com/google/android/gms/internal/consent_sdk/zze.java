// Stands in for an internal class of the User Messaging Platform (consent) SDK, not served here;
// a storage task ("write" or "clear" of a key) for its targets. The stand-in stores nothing.
package com.google.android.gms.internal.consent_sdk;

public final class zze implements Runnable {
    public final String a;
    public final String b;
    public final zzf[] c;

    public zze(String a, String b, zzf[] c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public final void run() {
    }
}
