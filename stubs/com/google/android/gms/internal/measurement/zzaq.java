// Stand-in for play-services-measurement's script value (not served).
package com.google.android.gms.internal.measurement;

public interface zzaq {
}
