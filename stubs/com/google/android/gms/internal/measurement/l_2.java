// Stand-in for play-services-measurement's script command (analytics is not rebuilt here): runs in a new scope.
package com.google.android.gms.internal.measurement;

public interface l_2 {
    zzh k(zzaq eventParams);
}
