// Stand-in for play-services-measurement's event interceptor (analytics is not rebuilt here): sees each event before it is logged.
package com.google.android.gms.measurement.internal;

import android.os.Bundle;

public interface zzim {
    void d(long timestamp, Bundle params, String origin, String name);
}
