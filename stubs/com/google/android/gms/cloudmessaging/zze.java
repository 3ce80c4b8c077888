// Stand-in for play-services-cloud-messaging's IMessengerCompat proxy (not served): holds the binder.
package com.google.android.gms.cloudmessaging;

import android.os.IBinder;

public final class zze {
    public final IBinder binder;

    public zze(IBinder binder) {
        this.binder = binder;
    }
}
