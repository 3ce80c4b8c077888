// Stands in for an internal class of the User Messaging Platform (consent) SDK, not served here;
// the SDK's task dispatcher with its executor.
package com.google.android.gms.internal.consent_sdk;

import java.util.concurrent.Executor;

public final class zzg {
    public final Executor a;

    public zzg(Executor a) {
        this.a = a;
    }
}
