// Stand-in for play-services-ads' CustomEventNativeListener (not served); the holder overrides none of its calls.
package com.google.android.gms.ads.mediation.customevent;

public interface CustomEventNativeListener {
}
