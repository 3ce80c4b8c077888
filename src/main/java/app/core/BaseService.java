package app.core;

import com.google.android.gms.measurement.internal.zzhf;

/**
 * Base of the measurement components: the host they belong to.
 */
public abstract class BaseService {
    public final zzhf host;

    public BaseService(zzhf host) {
        this.host = host;
    }
}
