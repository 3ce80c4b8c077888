package com.google.android.gms.internal.base;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class InterfaceStub extends Binder implements IInterface {
	public InterfaceStub(String descriptor) {
		attachInterface(this, descriptor);
	}

	/**
	 * Subclasses override this to dispatch calls; this base version always throws.
	 */
	public boolean handleTransaction(int code, Parcel data, Parcel reply) {
		throw null;
	}

	@Override
	public final IBinder asBinder() {
		return this;
	}

	@Override
	public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
		// Call codes up to the last call code must carry a matching interface token. Higher codes
		// try Binder's built-in handling first.
		if (code <= IBinder.LAST_CALL_TRANSACTION) {
			data.enforceInterface(getInterfaceDescriptor());
		} else if (super.onTransact(code, data, reply, flags)) {
			return true;
		}
		return handleTransaction(code, data, reply);
	}
}
