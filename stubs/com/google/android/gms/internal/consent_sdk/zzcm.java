// Stands in for an internal class of the User Messaging Platform (consent) SDK, not served here;
// the consent server's response as the parser in app.binding.ViewBindingFactory reads it.
package com.google.android.gms.internal.consent_sdk;

import java.util.ArrayList;
import java.util.List;

public final class zzcm {
    // Form URL; null when there is no form.
    public String a;
    // Form id.
    public String b;
    // Error text of the response.
    public String c;
    // Stored info keys.
    public List<String> d = new ArrayList<>();
    // Actions (zzcl) to apply.
    public List<zzcl> e = new ArrayList<>();
    // Consent status code, 1-based.
    public int f;
    // Privacy options requirement code, 1-based.
    public int g;
}
