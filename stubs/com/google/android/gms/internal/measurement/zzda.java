// Stand-in for play-services-measurement's event-interceptor binder (analytics is not rebuilt here): handed each event.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.RemoteException;

public interface zzda {
    void z1(long timestamp, Bundle params, String origin, String name) throws RemoteException;
}
