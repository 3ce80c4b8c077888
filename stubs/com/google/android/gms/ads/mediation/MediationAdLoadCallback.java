// Stand-in for play-services-ads' MediationAdLoadCallback (not served): told when a mediated ad fails to load.
package com.google.android.gms.ads.mediation;

import com.google.android.gms.ads.AdError;

public interface MediationAdLoadCallback {
    void h(AdError adError);
}
