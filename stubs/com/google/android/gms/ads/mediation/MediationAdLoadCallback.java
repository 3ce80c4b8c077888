// Stand-in for play-services-ads' MediationAdLoadCallback (not served): the load failed.
package com.google.android.gms.ads.mediation;

import com.google.android.gms.ads.AdError;

public interface MediationAdLoadCallback {
    void h(AdError adError);
}
