/*
 * Client-side binder proxy for one interface descriptor. createRequestParcel starts a request
 * stamped with the descriptor token, and the caller writes arguments into it. transactAndRecycle
 * then sends it, checks the reply for a remote exception and frees both parcels.
 */
package com.google.android.gms.internal.base;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public class BaseRemoteProxy implements IInterface {
	public final IBinder binder;
	public final String interfaceDescriptor;

	public BaseRemoteProxy(IBinder iBinder, String interfaceDescriptor) {
		this.binder = iBinder;
		this.interfaceDescriptor = interfaceDescriptor;
	}

	@Override
	public final IBinder asBinder() {
		return this.binder;
	}

	public final Parcel createRequestParcel() {
		Parcel request = Parcel.obtain();
		request.writeInterfaceToken(this.interfaceDescriptor);
		return request;
	}

	/**
	 * Any throwable, including a checked RemoteException from transact, is rethrown unchanged
	 * through rethrow, so the method declares no exception. Both parcels are recycled before the
	 * throwable propagates.
	 */
	public final void transactAndRecycle(Parcel request, int code) {
		try {
			Parcel reply = Parcel.obtain();
			try {
				this.binder.transact(code, request, reply, 0);
				reply.readException();
			} finally {
				request.recycle();
				reply.recycle();
			}
		} catch (Throwable th) {
			// rethrow itself throws, so this throw is never reached at runtime; it only lets the
			// catch block end in a throw statement.
			throw rethrow(th);
		}
	}

	// Rethrows any throwable, checked ones included, without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
