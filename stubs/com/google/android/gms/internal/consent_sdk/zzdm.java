// Stand-in for the User Messaging Platform's delegate provider (not served): X is set once, later.
package com.google.android.gms.internal.consent_sdk;

public final class zzdm implements zzdr {
    public zzdr X;
}
