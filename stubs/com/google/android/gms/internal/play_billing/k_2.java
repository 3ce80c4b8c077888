// Stand-in for an R8-merged helper of the Play billing library's internals: b = checkNotNull.
package com.google.android.gms.internal.play_billing;

public final class k_2 {
    public static Object b(Object reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}
