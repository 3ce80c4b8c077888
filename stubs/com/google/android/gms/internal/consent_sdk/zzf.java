// Stands in for an internal class of the User Messaging Platform (consent) SDK, not served here;
// a target of a storage task.
package com.google.android.gms.internal.consent_sdk;

public interface zzf {
}
