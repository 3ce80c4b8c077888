// Stand-in for play-services-ads' mediation adapter wrapper (not served); the callers only pass it on.
package com.google.android.gms.internal.ads;

public interface zzbpx {
}
