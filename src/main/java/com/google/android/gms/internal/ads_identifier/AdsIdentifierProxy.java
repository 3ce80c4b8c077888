/*
 * Wraps a remote binder as a client-side proxy. Callers fill a request parcel and pass it, with a
 * transaction code, to transactAndRead. That method sends the request synchronously and hands back
 * the reply parcel.
 */
package com.google.android.gms.internal.ads_identifier;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class AdsIdentifierProxy implements IInterface {
  public final IBinder remoteBinder;

  public AdsIdentifierProxy(IBinder binder) {
    this.remoteBinder = binder;
  }

  @Override
  public final IBinder asBinder() {
    return this.remoteBinder;
  }

  /**
   * The request parcel is recycled on every path. The reply is recycled only when a
   * RuntimeException escapes, so on success the caller owns the returned reply and must recycle
   * it.
   */
  public final Parcel transactAndRead(Parcel data, int code) throws RemoteException {
    Parcel parcel = Parcel.obtain();
    try {
      this.remoteBinder.transact(code, data, parcel, 0);
      parcel.readException();
      return parcel;
    } catch (RuntimeException runtimeException) {
      parcel.recycle();
      throw runtimeException;
    } finally {
      data.recycle();
    }
  }
}
