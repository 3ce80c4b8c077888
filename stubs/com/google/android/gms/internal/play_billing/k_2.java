// Stand-in for an R8-merged helper of the Play billing library's internals: b = checkNotNull, handed on
// to androidx.core's Preconditions.
package com.google.android.gms.internal.play_billing;

import androidx.core.util.Preconditions;

public final class k_2 {
    public static Object b(Object reference) {
        return Preconditions.checkNotNull(reference);
    }
}
