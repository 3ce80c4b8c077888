package app.core;

import com.google.android.gms.measurement.internal.zzhf;

/**
 * Stands in for play-services-measurement's component base (analytics is not rebuilt here): the host a component
 * belongs to.
 */
public abstract class BaseService {
    public final zzhf host;

    public BaseService(zzhf host) {
        this.host = host;
    }
}
