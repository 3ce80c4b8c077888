// Stands in for an internal class of the User Messaging Platform (consent) SDK, not served here;
// the consent info store backed by shared preferences.
package com.google.android.gms.internal.consent_sdk;

import android.content.SharedPreferences;

public final class zzas {
    public final SharedPreferences b;

    public zzas(SharedPreferences b) {
        this.b = b;
    }
}
