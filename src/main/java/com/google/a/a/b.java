/*
 * Server-side Binder base: the constructor registers this object under the descriptor, and
 * onTransact passes each call to a(), which subclasses override; the default a returns false.
 */
package com.google.a.a;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class b extends Binder implements IInterface {
    public b(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public boolean onTransact(int what, Parcel data, Parcel reply, int flags) throws RemoteException {
        boolean handled;

        // Codes above LAST_CALL_TRANSACTION go to Binder's built-in handling first; app codes must
        // carry the descriptor token or enforceInterface throws.
        if (what > LAST_CALL_TRANSACTION) {
            handled = super.onTransact(what, data, reply, flags);
        } else {
            data.enforceInterface(getInterfaceDescriptor());
            handled = false;
        }

        if (handled) {
            return true;
        } else {
            return a(what, data);
        }
    }

    public boolean a(int what, Parcel data) {
        return false;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
