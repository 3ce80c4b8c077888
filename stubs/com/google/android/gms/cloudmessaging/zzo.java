// Stand-in for play-services-cloud-messaging's helpers (not served): hands on to basement's Objects.equal.
package com.google.android.gms.cloudmessaging;

import com.google.android.gms.common.internal.Objects;

public final class zzo {
    public static boolean a(Object first, Object second) {
        return Objects.equal(first, second);
    }
}
