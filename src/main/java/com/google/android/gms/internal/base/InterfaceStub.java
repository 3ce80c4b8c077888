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
	public boolean handleTransaction(int i, Parcel parcel, Parcel parcel2) {
		throw null;
	}

	@Override
	public final IBinder asBinder() {
		return this;
	}

	@Override
	public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
		// 16777215 is IBinder.LAST_CALL_TRANSACTION. Call codes up to it must carry a matching
		// interface token. Higher codes try Binder's built-in handling first.
		if (i <= 16777215) {
			parcel.enforceInterface(getInterfaceDescriptor());
		} else if (super.onTransact(i, parcel, parcel2, i2)) {
			return true;
		}
		return handleTransaction(i, parcel, parcel2);
	}
}
