// Stand-in for play-services-measurement's script value (analytics is not rebuilt here).
package com.google.android.gms.internal.measurement;

public interface zzaq {
}
