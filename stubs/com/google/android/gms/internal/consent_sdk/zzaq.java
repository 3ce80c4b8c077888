// Stands in for an internal class of the User Messaging Platform (consent) SDK, not served here;
// the listener that storage tasks report to.
package com.google.android.gms.internal.consent_sdk;

public final class zzaq implements zzf {
}
