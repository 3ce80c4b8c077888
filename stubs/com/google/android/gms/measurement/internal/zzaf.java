package com.google.android.gms.measurement.internal;

/**
 * Stands in for play-services-measurement's configuration (analytics is not rebuilt here): no flag is set, so each
 * read gives the type's empty value.
 */
public final class zzaf {
    public zzgp f0;

    public final Integer H(String appId, Object flag) {
        return 0;
    }

    public final Long E(String appId, Object flag) {
        return 0L;
    }

    public final Boolean C(String appId, Object flag) {
        return false;
    }

    public final String D(String appId, Object flag) {
        return "";
    }

    public final Double y(String appId, Object flag) {
        return 0.0;
    }
}
