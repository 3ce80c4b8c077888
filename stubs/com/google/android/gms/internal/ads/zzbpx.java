// Stand-in for a play-services-ads mediation adapter binder interface (not served); only named here.
package com.google.android.gms.internal.ads;

public interface zzbpx {
}
