// Stand-in for play-services-measurement's network helper (analytics is not rebuilt here): the manager it belongs to.
package app.audience;

import com.google.android.gms.measurement.internal.zzmp;

public final class NetworkHelper {
    public final zzmp manager;

    public NetworkHelper(zzmp manager) {
        this.manager = manager;
    }
}
