/*
 * Binder interface through which a download service reports a DownloadRequest back to the client:
 * Stub is the receiving side, Proxy the sending side. Both use one transaction,
 * FIRST_CALL_TRANSACTION, whose payload is the interface token, a 0/1 marker int, and the request
 * fields when the marker is 1. DESCRIPTOR is a mutable static, set through setDescriptor or, on
 * the first Proxy built while it is empty, decoded from settings entry t; Stub accepts a call only
 * when the sender's token equals it.
 */
package com.ss.android.downloadlib.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;

import com.ss.android.downloadlib.addownload.DownloadEnvironment;

import org.json.JSONObject;

public interface IDownloadCallback extends IInterface {

    abstract class Stub extends Binder implements IDownloadCallback {
        /**
         * Starts empty; onTransact and asInterface use whatever value is current, so it must be
         * set before a Stub receives calls.
         */
        public static String DESCRIPTOR = "";

        public Stub() {
        }

        public static String setDescriptor(String descriptor) {
            Stub.DESCRIPTOR = descriptor;
            return descriptor;
        }

        public static String getDescriptor() {
            return Stub.DESCRIPTOR;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case FIRST_CALL_TRANSACTION: {
                    // Throws SecurityException when the caller's interface token differs from
                    // DESCRIPTOR, rejecting the call.
                    data.enforceInterface(DESCRIPTOR);
                    DownloadRequest _arg0 = null;
                    // Marker 0 means the sender passed null, so onResult receives null.
                    if (0 != data.readInt()) {
                        _arg0 = DownloadRequest.CREATOR.createFromParcel(data);
                    }
                    this.onResult(_arg0);
                    reply.writeNoException();
                    return true;
                }
            }
            // Codes other than the two handled above go to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        public static IDownloadCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // A binder living in this process yields the local object and skips parceling; any
            // other binder is wrapped in a Proxy.
            IInterface iIn = obj.queryLocalInterface(DESCRIPTOR);
            if (iIn != null && iIn instanceof IDownloadCallback) {
                return (IDownloadCallback) iIn;
            } else {
                return new Proxy(obj);
            }
        }

        public static class Proxy implements IDownloadCallback {
            public IBinder remote;

            public Proxy(IBinder remote) {
                // Decodes only while no descriptor is set; the value then serves Stub and every
                // later Proxy alike.
                if (TextUtils.isEmpty(Stub.getDescriptor())) {
                    JSONObject jsonObject = DownloadEnvironment.getSettings();
                    final String secretKey = jsonObject.optString("s");
                    Stub.setDescriptor(com.ss.android.socialbase.appdownloader.util.StringDecoder.decode(
                            jsonObject.optString("t"), secretKey));
                }
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public void onResult(DownloadRequest request) throws RemoteException {
                Parcel _data = null;
                Parcel _reply = null;
                try {
                    _data = Parcel.obtain();
                    _reply = Parcel.obtain();
                    _data.writeInterfaceToken(Stub.getDescriptor());
                    if (request != null) {
                        _data.writeInt(1);
                        request.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    remote.transact(IBinder.FIRST_CALL_TRANSACTION, _data, _reply, 0);
                    // Rethrows locally an exception the remote side wrote into the reply.
                    _reply.readException();
                } finally {
                    // Both parcels go back to the pool even when transact or readException throws.
                    if (_reply != null) {
                        _reply.recycle();
                    }
                    if (null != _data) {
                        _data.recycle();
                    }
                }
            }
        }

    }

    void onResult(DownloadRequest request) throws RemoteException;

}
