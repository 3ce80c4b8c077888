// Stand-in for play-services-ads' CustomEventBannerListener (not served); the banner callbacks are
// never made here, since ads never fill.
package com.google.android.gms.ads.mediation.customevent;

public interface CustomEventBannerListener {
}
