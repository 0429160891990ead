/*
 * Fetches one string from a remote Binder service, and yields an empty string when the call fails
 * in any way.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class IdentifierBinderProxy implements com.velbeno.kuaishou.addfp.kwai.a.kwai.b {
    public IBinder binder;

    public IdentifierBinderProxy(IBinder iBinder) {
        this.binder = iBinder;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

    @Override
    public final String a() {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        String readString;
        try {
            // Sends code 1 with an empty request and flags 0, so the call waits for the reply;
            // readException rethrows an error the remote side reported, and the catch turns it
            // into the empty result.
            this.binder.transact(1, data, reply, 0);
            reply.readException();
            readString = reply.readString();
            return readString;
        } catch (Throwable th) {
            com.velbeno.kuaishou.addfp.android.a.c.a(th);
            readString = "";
            return readString;
        } finally {
            // Both pooled parcels are returned on every path, including failures.
            reply.recycle();
            data.recycle();
        }
    }
}
