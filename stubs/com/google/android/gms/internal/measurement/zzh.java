// Stand-in for play-services-measurement's script scope (analytics is not rebuilt here): a child scope with named values.
package com.google.android.gms.internal.measurement;

import java.util.HashMap;
import java.util.Map;

public final class zzh {
    public final zzh parent;
    public final Map<String, zzaq> values = new HashMap<>();

    public zzh(zzh parent) {
        this.parent = parent;
    }

    public final zzh d() {
        return new zzh(this);
    }

    public final void e(String name, zzaq value) {
        values.put(name, value);
    }
}
