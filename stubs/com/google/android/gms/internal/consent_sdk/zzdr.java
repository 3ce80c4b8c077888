// Stand-in for the User Messaging Platform's provider type (not served); the component only wires them.
package com.google.android.gms.internal.consent_sdk;

public interface zzdr {
}
