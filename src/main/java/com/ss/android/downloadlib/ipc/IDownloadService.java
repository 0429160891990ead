/*
 * Binder interface the client uses to hand a DownloadRequest plus an IDownloadCallback to the
 * download service. Proxy marshals the call into FIRST_CALL_TRANSACTION as interface token, 0/1
 * null marker, request fields, then the callback's binder; Stub reads them back in that order and
 * calls sendRequest. The callback arrives as a binder and is wrapped with
 * IDownloadCallback.Stub.asInterface, so the service can answer through onResult.
 * DownloadServiceManager gets its instance from asInterface in onServiceConnected.
 */
package com.ss.android.downloadlib.ipc;

import android.annotation.SuppressLint;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;

import com.ss.android.downloadlib.addownload.DownloadEnvironment;

import org.json.JSONObject;

public interface IDownloadService extends IInterface {

    abstract class Stub extends Binder implements IDownloadService {
        /**
         * Separate from the descriptor of IDownloadCallback.Stub; the Proxy fills this one from
         * settings entry r.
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

        @SuppressLint(value = {"WrongConstant"})
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case FIRST_CALL_TRANSACTION: {
                    // Rejects the call with SecurityException when the token written by the caller
                    // does not equal DESCRIPTOR.
                    data.enforceInterface(DESCRIPTOR);
                    DownloadRequest _arg0 = null;
                    if (0 != data.readInt()) {
                        _arg0 = DownloadRequest.CREATOR.createFromParcel(data);
                    }
                    // Read after the request fields to match the Proxy's write order; a null
                    // binder gives a null callback.
                    IDownloadCallback _arg1 = IDownloadCallback.Stub.asInterface(data.readStrongBinder());
                    sendRequest(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }

        public static IDownloadService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // A binder living in this process yields the local object; any other binder is wrapped
            // in a Proxy.
            IInterface iIn = obj.queryLocalInterface(DESCRIPTOR);
            if (iIn != null && iIn instanceof IDownloadService) {
                return (IDownloadService) iIn;
            } else {
                return new Proxy(obj);
            }
        }

        public static class Proxy implements IDownloadService {
            public IBinder remote;

            public Proxy(IBinder remote) {
                // Decoded with entry s as the key only while the descriptor is empty; once set it
                // is shared by Stub and every later Proxy.
                if (TextUtils.isEmpty(Stub.getDescriptor())) {
                    JSONObject jsonObject = DownloadEnvironment.getSettings();
                    final String secretKey = jsonObject.optString("s");
                    Stub.setDescriptor(com.ss.android.socialbase.appdownloader.util.StringDecoder.decode(
                            jsonObject.optString("r"), secretKey));
                }
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public void sendRequest(DownloadRequest request, IDownloadCallback callback) throws RemoteException {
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
                    // A null callback travels as a null binder, which Stub turns back into a null
                    // callback.
                    _data.writeStrongBinder(null != callback ? callback.asBinder() : null);
                    remote.transact(IBinder.FIRST_CALL_TRANSACTION, _data, _reply, 0);
                    // Surfaces an exception raised by the remote sendRequest as a local exception.
                    _reply.readException();
                } finally {
                    // Both parcels go back to the pool even when transact or readException throws.
                    if (null != _reply) {
                        _reply.recycle();
                    }
                    if (null != _data) {
                        _data.recycle();
                    }
                }
            }
        }
    }


    void sendRequest(DownloadRequest request, IDownloadCallback callback) throws RemoteException;

}
