// Stand-in for play-services-ads' mediation adapter callback binder (not served): reports a load failure.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface zzbrd {
    void n(String error) throws RemoteException;
}
