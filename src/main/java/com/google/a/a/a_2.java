/*
 * Sends calls over a remote IBinder: a() opens a Parcel headed by the interface descriptor, the
 * caller writes arguments, then b sends it one-way or a(int, Parcel) waits for a reply; both
 * recycle the request Parcel.
 */
package com.google.a.a;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class a_2 implements IInterface {
    public final IBinder OooO00o;
    public final String OooO0O0;

    public a_2(IBinder remote, String descriptor) {
        this.OooO00o = remote;
        this.OooO0O0 = descriptor;
    }

    public final Parcel a() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(OooO0O0);

        return data;
    }

    @Override
    public IBinder asBinder() {
        return OooO00o;
    }

    public final void b(int what, Parcel data) throws RemoteException {
        try {
          OooO00o.transact(what, data, null, Binder.FLAG_ONEWAY);
        } finally {
          data.recycle();
        }
    }

    public final Parcel a(int what, Parcel data) {
      try {
        Parcel reply = Parcel.obtain();
        try {
          OooO00o.transact(what, data, reply, 0);
          // readException rethrows any exception the remote side wrote into the reply; on success
          // the caller owns the returned reply and must recycle it.
          reply.readException();
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }

        return reply;
      } catch (Throwable e) {
        // RemoteException is passed on without being declared
        throw sneakyRethrow(e);
      }
    }

    /**
     * T is inferred as RuntimeException at the call site, so a checked RemoteException from
     * transact escapes without being declared.
     */
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable t) throws T {
      throw (T) t;
    }
}
