// Stand-in for play-services-measurement's app metadata (analytics is not rebuilt here) that the configuration is given at start-up.
package com.google.android.gms.measurement.internal;

public final class zzgp {
}
