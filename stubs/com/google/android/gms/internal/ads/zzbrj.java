// Stand-in for a play-services-ads mediation banner-callback binder (not served): told of a failure.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface zzbrj {
    void n(String message) throws RemoteException;
}
