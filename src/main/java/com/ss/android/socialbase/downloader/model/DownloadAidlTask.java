/*
 * Defines a Binder contract through which one process asks another for a download task's
 * DownloadInfo, its chunk objects, a set of attached helper interfaces and a few integer values. A
 * caller turns an IBinder into a DownloadAidlTask with Stub.asInterface. That gives the local
 * object itself when it lives in the same process, otherwise a Proxy2 wrapping the binder. Each
 * Proxy2 method writes the descriptor token and its int arguments into a Parcel, sends it with a
 * fixed transaction code and decodes the reply. On the serving side, Stub.onTransact checks the
 * token, calls the matching method and writes the result back. The transaction codes and the order
 * of values written and read must match on both sides, or calls reach the wrong method or misread
 * their replies.
 */
package com.ss.android.socialbase.downloader.model;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.ss.android.socialbase.downloader.depend.IChunkCntAidlCalculator;
import com.ss.android.socialbase.downloader.depend.IDownloadAidlDepend;
import com.ss.android.socialbase.downloader.depend.IRetryDelayTimeAidlCalculator;
import com.ss.android.socialbase.downloader.depend.INotificationClickAidlCallback;
import com.ss.android.socialbase.downloader.depend.Provider2;
import com.ss.android.socialbase.downloader.depend.Monitor;
import com.ss.android.socialbase.downloader.depend.DownloadChunk;
import com.ss.android.socialbase.downloader.depend.Interceptor2;
import com.ss.android.socialbase.downloader.depend.ChunkBackup;
import com.ss.android.socialbase.downloader.depend.Callback2;
import com.ss.android.socialbase.downloader.depend.Settings2;
import com.ss.android.socialbase.downloader.depend.DownloadConfig;

/**
 * Every method declares RemoteException because a call made through Proxy2 crosses a process
 * boundary. Apart from the DownloadInfo and the two ints, each result travels as a binder
 * reference.
 */
public interface DownloadAidlTask extends IInterface
{
    /**
     * Transaction 1, and the only result sent as Parcelable data: a leading int flag of 1 or 0
     * tells the reader whether a DownloadInfo follows.
     */
    DownloadInfo getDownloadInfo() throws RemoteException;

    IChunkCntAidlCalculator getListener() throws RemoteException;

    DownloadConfig getConfig() throws RemoteException;

    INotificationClickAidlCallback getNotifier() throws RemoteException;

    Monitor getMonitor() throws RemoteException;

    IDownloadAidlDepend getDispatcher() throws RemoteException;

    Settings2 getSettings() throws RemoteException;

    IRetryDelayTimeAidlCalculator getLogger() throws RemoteException;

    Callback2 getCallback() throws RemoteException;

    Interceptor2 getInterceptor() throws RemoteException;

    Provider2 getProvider() throws RemoteException;

    /**
     * Transaction 15; the reply carries a single int after the exception marker.
     */
    int getTaskCount() throws RemoteException;

    /**
     * Transaction 5; the single int argument is the only value written after the token.
     */
    DownloadChunk getChunk(int cntIndex) throws RemoteException;

    /**
     * Transaction 16, the highest code in use, although it is declared before getStatus and
     * getChunkFor.
     */
    ChunkBackup getChunkAt(int index) throws RemoteException;

    /**
     * Transaction 3; the int argument goes to the serving side unchanged and the int it returns
     * comes back as is.
     */
    int getStatus(int status) throws RemoteException;

    /**
     * Transaction 4; both ints are written in parameter order and read back in that same order by
     * onTransact.
     */
    DownloadChunk getChunkFor(int index, int offset) throws RemoteException;

    /**
     * Base class for the serving side: a concrete subclass supplies the getters, and incoming
     * calls reach them through onTransact. Because Stub is itself a Binder, one instance is both
     * the implementation and the object handed to other processes.
     */
    abstract class Stub extends Binder implements DownloadAidlTask
    {

        public Stub()
        {
            // Registering the descriptor on this Binder lets queryLocalInterface return this
            // object, which asInterface relies on to skip parceling for in-process callers.
            attachInterface(this, "com.ss.android.socialbase.downloader.model.DownloadAidlTask");
        }

        public static DownloadAidlTask asInterface(IBinder iBinder)
        {
            // A null binder yields a null interface rather than a proxy around nothing.
            if(iBinder == null)
                return null;
            // A non-null answer means the binder belongs to a Stub in this process, so its methods
            // can be called directly without any transaction.
            IInterface iInterface = iBinder.queryLocalInterface("com.ss.android.socialbase.downloader.model.DownloadAidlTask");
            // The instanceof check means only an object that really implements DownloadAidlTask is
            // returned directly; any other answer is treated like a remote binder and wrapped in
            // Proxy2.
            if(iInterface != null && (iInterface instanceof DownloadAidlTask))
                return (DownloadAidlTask)iInterface;
            else
                return new Proxy2(iBinder);
        }

        /**
         * Returns whatever has been assigned to Proxy2.sDefaultImpl, which is null until something
         * assigns it. Proxy2 methods consult it only after transact returns false.
         */
        public static DownloadAidlTask getDefaultImpl()
        {
            return Proxy2.sDefaultImpl;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Codes other than the reserved descriptor query go to the switch. The cases cover
            // every code from 1 to 16, each mapped to one getter.
            if (code != 1598968902)
            {
                switch(code)
                {
                case 1: // '\001'
                    // enforceInterface compares the token written by Proxy2's writeInterfaceToken
                    // with this descriptor and throws SecurityException on a mismatch. A parcel
                    // built for another interface therefore never reaches the getter.
                    data.enforceInterface("com.ss.android.socialbase.downloader.model.DownloadAidlTask");
                    DownloadInfo i = getDownloadInfo();
                    // writeNoException has to precede the payload, because every Proxy2 method
                    // calls readException before it reads any result.
                    reply.writeNoException();
                    // Null is encoded as the int 0 on its own. Otherwise the int 1 is followed by
                    // the object's fields, which Proxy2.getDownloadInfo decodes through
                    // DownloadInfo.CREATOR.
                    if(i != null)
                    {
                        reply.writeInt(1);
                        // The flag 1 is Parcelable's return-value flag, telling writeToParcel the
                        // object is being written as a method result.
                        i.writeToParcel(reply, 1);
                    } else
                    {
                        reply.writeInt(0);
                    }
                    return true;
                case 2: // '\002'
                    data.enforceInterface("com.ss.android.socialbase.downloader.model.DownloadAidlTask");
                    IChunkCntAidlCalculator ii = getListener();
                    reply.writeNoException();
                    // A helper interface goes back as its binder. A null result is written as a
                    // null binder, so the reply still holds exactly one entry after the exception
                    // marker.
                    reply.writeStrongBinder(ii == null ? null : ii.asBinder());
                    return true;
                case 3: // '\003'
                    data.enforceInterface("com.ss.android.socialbase.downloader.model.DownloadAidlTask");
                    // The single int read here is the one Proxy2.getStatus writes right after the
                    // token.
                    int status_1 = getStatus(data.readInt());
                    reply.writeNoException();
                    reply.writeInt(status_1);
                    return true;
                case 4: // '\004'
                    data.enforceInterface("com.ss.android.socialbase.downloader.model.DownloadAidlTask");
                    // Java evaluates arguments left to right, so the first readInt becomes the
                    // first parameter. This matches Proxy2.getChunkFor, which writes cntIndex
                    // before totalSize.
                    DownloadChunk di = getChunkFor(data.readInt(), data.readInt());
                    reply.writeNoException();
                    reply.writeStrongBinder(di != null ? di.asBinder() : null);
                    return true;
                case 5: // '\005'
                    data.enforceInterface("com.ss.android.socialbase.downloader.model.DownloadAidlTask");
                    DownloadChunk dci = getChunk(data.readInt());
                    reply.writeNoException();
                    reply.writeStrongBinder(dci != null ? dci.asBinder() : null);
                    return true;
                // Code 16 sits between 5 and 6 only by position; the switch picks its case by
                // value, so the order of the labels does not matter.
                case 16: // '\020'
                    data.enforceInterface("com.ss.android.socialbase.downloader.model.DownloadAidlTask");
                    ChunkBackup dcti = getChunkAt(data.readInt());
                    reply.writeNoException();
                    reply.writeStrongBinder(dcti != null ? dcti.asBinder() : null);
                    return true;
                case 6: // '\006'
                    data.enforceInterface("com.ss.android.socialbase.downloader.model.DownloadAidlTask");
                    DownloadConfig ddi = getConfig();
                    reply.writeNoException();
                    reply.writeStrongBinder(ddi != null ? ddi.asBinder() : null);
                    return true;
                case 7: // '\007'
                    data.enforceInterface("com.ss.android.socialbase.downloader.model.DownloadAidlTask");
                    INotificationClickAidlCallback deri = getNotifier();
                    reply.writeNoException();
                    reply.writeStrongBinder(deri != null ? deri.asBinder() : null);
                    return true;
                case 8: // '\b'
                    data.enforceInterface("com.ss.android.socialbase.downloader.model.DownloadAidlTask");
                    Monitor monitor = getMonitor();
                    reply.writeNoException();
                    reply.writeStrongBinder(monitor != null ? monitor.asBinder() : null);
                    return true;
                case 9: // '\t'
                    data.enforceInterface("com.ss.android.socialbase.downloader.model.DownloadAidlTask");
                    IDownloadAidlDepend dd = getDispatcher();
                    reply.writeNoException();
                    reply.writeStrongBinder(dd != null ? dd.asBinder() : null);
                    return true;
                case 10: // '\n'
                    data.enforceInterface("com.ss.android.socialbase.downloader.model.DownloadAidlTask");
                    Settings2 ds = getSettings();
                    reply.writeNoException();
                    reply.writeStrongBinder(ds != null ? ds.asBinder() : null);
                    return true;
                case 11: // '\013'
                    data.enforceInterface("com.ss.android.socialbase.downloader.model.DownloadAidlTask");
                    IRetryDelayTimeAidlCalculator rdtci = getLogger();
                    reply.writeNoException();
                    reply.writeStrongBinder(rdtci != null ? rdtci.asBinder() : null);
                    return true;
                case 12: // '\f'
                    data.enforceInterface("com.ss.android.socialbase.downloader.model.DownloadAidlTask");
                    Callback2 diri = getCallback();
                    reply.writeNoException();
                    reply.writeStrongBinder(diri != null ? diri.asBinder() : null);
                    return true;
                case 13: // '\r'
                    data.enforceInterface("com.ss.android.socialbase.downloader.model.DownloadAidlTask");
                    Interceptor2 dii = getInterceptor();
                    reply.writeNoException();
                    reply.writeStrongBinder(dii != null ? dii.asBinder() : null);
                    return true;
                case 14: // '\016'
                    data.enforceInterface("com.ss.android.socialbase.downloader.model.DownloadAidlTask");
                    Provider2 dpi = getProvider();
                    reply.writeNoException();
                    reply.writeStrongBinder(dpi != null ? dpi.asBinder() : null);
                    return true;
                case 15: // '\017'
                    data.enforceInterface("com.ss.android.socialbase.downloader.model.DownloadAidlTask");
                    // Like getStatus, this is an int answer rather than a binder, so writeInt
                    // replaces writeStrongBinder.
                    int tc = getTaskCount();
                    reply.writeNoException();
                    reply.writeInt(tc);
                    return true;
                }
                // Reached for any code outside 1 to 16 other than the descriptor query.
                // Binder.onTransact returns false for codes it does not know, which lets the
                // caller's transact report false.
                return super.onTransact(code, data, reply, flags);
            }
            // Interface transaction: answer with the descriptor
            reply.writeString("com.ss.android.socialbase.downloader.model.DownloadAidlTask");
            return true;
        }

        @Override
        public IBinder asBinder()
        {
            // Lets a Stub be handed anywhere an IBinder is expected, for example to
            // writeStrongBinder in another interface's reply.
            return this;
        }

        /**
         * Wrapper used on the calling side around a binder owned elsewhere. Every method follows
         * the same steps. It obtains a request parcel and a reply parcel and writes the token and
         * any int arguments. It then transacts with this interface's code. If transact returns
         * false and a default implementation is set, it delegates the call to that implementation.
         * Otherwise it rethrows any remote exception and decodes the reply.
         */
        public static class Proxy2 implements DownloadAidlTask
        {
            /**
             * A static field shared by every Proxy2 instance. While it is null, a false result
             * from transact gets no special handling and the reply is read as usual.
             */
            public static DownloadAidlTask sDefaultImpl;

            /**
             * The binder every call is sent to. asBinder returns it too, so passing a proxy onward
             * hands over this binder rather than the wrapper.
             */
            public IBinder mRemote;


            public Proxy2(IBinder iBinder1)
            {
                mRemote = iBinder1;
            }

            @Override
            public IBinder asBinder()
            {
                return mRemote;
            }

            @Override
            public DownloadInfo getDownloadInfo() throws RemoteException
            {
                DownloadInfo downloadInfo = null;
                // Parcels are taken from a pool by obtain and given back by recycle. The finally
                // block recycles both on every path, including the early return through the
                // default implementation and any thrown exception.
                Parcel parcel = Parcel.obtain();
                Parcel parcel1 = Parcel.obtain();
                try
                {
                    parcel.writeInterfaceToken("com.ss.android.socialbase.downloader.model.DownloadAidlTask");
                    // Flags 0 makes this a two-way call that blocks until the serving side has
                    // written its reply.
                    boolean status = mRemote.transact(1, parcel, parcel1, 0);
                    // The fallback applies only when transact returns false and a default
                    // implementation has been assigned; in that case the reply parcel is never
                    // read.
                    if(!status && com.ss.android.socialbase.downloader.model.DownloadAidlTask.Stub.getDefaultImpl() != null)
                    {
                        return com.ss.android.socialbase.downloader.model.DownloadAidlTask.Stub.getDefaultImpl().getDownloadInfo();
                    } else
                    {
                        // readException rethrows any exception the serving side wrote in place of
                        // writeNoException, before the payload is touched.
                        parcel1.readException();
                        // Reads the presence flag written by onTransact: 0 leaves downloadInfo
                        // null, and any other value means a DownloadInfo follows.
                        if(0 != parcel1.readInt())
                        {
                            downloadInfo = DownloadInfo.CREATOR.createFromParcel(parcel1);
                        }
                        return downloadInfo;
                    }
                }
                finally
                {
                    parcel1.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public IChunkCntAidlCalculator getListener() throws RemoteException
            {
                IChunkCntAidlCalculator status;
                Parcel parcel = Parcel.obtain();
                Parcel parcel1 = Parcel.obtain();
                try
                {
                    parcel.writeInterfaceToken("com.ss.android.socialbase.downloader.model.DownloadAidlTask");
                    boolean result = mRemote.transact(2, parcel, parcel1, 0);
                    if(!result && com.ss.android.socialbase.downloader.model.DownloadAidlTask.Stub.getDefaultImpl() != null)
                    {
                        return com.ss.android.socialbase.downloader.model.DownloadAidlTask.Stub.getDefaultImpl().getListener();
                    } else
                    {
                        parcel1.readException();
                        // The binder is turned back into an interface by that type's own
                        // Stub.asInterface, the counterpart of the asBinder call that produced it
                        // in onTransact.
                        status = IChunkCntAidlCalculator.Stub.asInterface(parcel1.readStrongBinder());
                        return status;
                    }
                }
                finally
                {
                    parcel1.recycle();
                    parcel.recycle();
                }

            }

            @Override
            public int getStatus(int cntIndex) throws RemoteException
            {
                Parcel parcel = Parcel.obtain();
                Parcel parcel1 = Parcel.obtain();
                try
                {
                    parcel.writeInterfaceToken("com.ss.android.socialbase.downloader.model.DownloadAidlTask");
                    // The argument follows the token, which is the order onTransact reads them in.
                    parcel.writeInt(cntIndex);
                    boolean result = mRemote.transact(3, parcel, parcel1, 0);
                    if(!result && com.ss.android.socialbase.downloader.model.DownloadAidlTask.Stub.getDefaultImpl() != null)
                    {
                        // The fallback passes the same argument through, so the default
                        // implementation answers the identical question.
                        return com.ss.android.socialbase.downloader.model.DownloadAidlTask.Stub.getDefaultImpl().getStatus(cntIndex);
                    } else
                    {
                        parcel1.readException();
                        return parcel1.readInt();
                    }
                }
                finally
                {
                    parcel1.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public DownloadChunk getChunkFor(int cntIndex, int totalSize) throws RemoteException
            {
                DownloadChunk downloadChunk = null;
                Parcel parcel = Parcel.obtain();
                Parcel parcel1 = Parcel.obtain();
                try
                {
                    parcel.writeInterfaceToken("com.ss.android.socialbase.downloader.model.DownloadAidlTask");
                    parcel.writeInt(cntIndex);
                    // totalSize is written second. onTransact reads it second and passes it as
                    // getChunkFor's second parameter, which the interface declaration names
                    // offset.
                    parcel.writeInt(totalSize);
                    boolean status = mRemote.transact(4, parcel, parcel1, 0);
                    if(!status && com.ss.android.socialbase.downloader.model.DownloadAidlTask.Stub.getDefaultImpl() != null)
                    {
                        return com.ss.android.socialbase.downloader.model.DownloadAidlTask.Stub.getDefaultImpl().getChunkFor(cntIndex, totalSize);
                    } else
                    {
                        parcel1.readException();
                        // Decoded the same way as getChunk's result, because cases 4 and 5 both
                        // reply with a DownloadChunk binder.
                        downloadChunk = DownloadChunk.Stub.asInterface(parcel1.readStrongBinder());
                        return downloadChunk;
                    }
                }
                finally
                {
                    parcel1.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public DownloadChunk getChunk(int cntIndex) throws RemoteException
            {
                DownloadChunk downloadChunk;
                Parcel parcel = Parcel.obtain();
                Parcel parcel1 = Parcel.obtain();
                try
                {
                    parcel.writeInterfaceToken("com.ss.android.socialbase.downloader.model.DownloadAidlTask");
                    parcel.writeInt(cntIndex);
                    boolean result = mRemote.transact(5, parcel, parcel1, 0);
                    if(!result && com.ss.android.socialbase.downloader.model.DownloadAidlTask.Stub.getDefaultImpl() != null)
                    {
                        return com.ss.android.socialbase.downloader.model.DownloadAidlTask.Stub.getDefaultImpl().getChunk(cntIndex);
                    } else
                    {
                        parcel1.readException();
                        downloadChunk = DownloadChunk.Stub.asInterface(parcel1.readStrongBinder());
                        return downloadChunk;
                    }
                }
                finally
                {
                    parcel1.recycle();
                    parcel.recycle();
                }

            }

            @Override
            public ChunkBackup getChunkAt(int index) throws RemoteException
            {
                Parcel parcel2 = Parcel.obtain();
                Parcel parcel1 = Parcel.obtain();
                try
                {
                    parcel2.writeInterfaceToken("com.ss.android.socialbase.downloader.model.DownloadAidlTask");
                    parcel2.writeInt(index);
                    // Code 16 has to equal the case label in onTransact. If only one side changed
                    // it, the call would reach another getter or fall through to
                    // Binder.onTransact.
                    boolean result = mRemote.transact(16, parcel2, parcel1, 0);
                    if(!result && com.ss.android.socialbase.downloader.model.DownloadAidlTask.Stub.getDefaultImpl() != null)
                    {
                        return com.ss.android.socialbase.downloader.model.DownloadAidlTask.Stub.getDefaultImpl().getChunkAt(index);
                    } else
                    {
                        parcel1.readException();
                        // The value is returned straight from the decoding call, with no local
                        // variable; the finally block still runs after it.
                        return ChunkBackup.Stub.asInterface(parcel1.readStrongBinder());
                    }
                }
                finally
                {
                    parcel1.recycle();
                    parcel2.recycle();
                }
            }

            @Override
            public DownloadConfig getConfig() throws RemoteException
            {
                Parcel parcel = Parcel.obtain();
                Parcel parcel1 = Parcel.obtain();
                try
                {
                    parcel.writeInterfaceToken("com.ss.android.socialbase.downloader.model.DownloadAidlTask");
                    // Code 6 pairs with case 6, which replies with the DownloadConfig binder or a
                    // null binder.
                    boolean status = mRemote.transact(6, parcel, parcel1, 0);
                    if(!status && com.ss.android.socialbase.downloader.model.DownloadAidlTask.Stub.getDefaultImpl() != null)
                    {
                        return com.ss.android.socialbase.downloader.model.DownloadAidlTask.Stub.getDefaultImpl().getConfig();
                    } else
                    {
                        parcel1.readException();
                        DownloadConfig downloadConfig = DownloadConfig.Stub.asInterface(parcel1.readStrongBinder());
                        return downloadConfig;
                    }
                }
                finally
                {
                    parcel1.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public INotificationClickAidlCallback getNotifier() throws RemoteException
            {
                Parcel parcel = Parcel.obtain();
                Parcel parcel1 = Parcel.obtain();
                try
                {
                    parcel.writeInterfaceToken("com.ss.android.socialbase.downloader.model.DownloadAidlTask");
                    // Code 7 pairs with case 7, which replies with getNotifier's binder.
                    boolean result = mRemote.transact(7, parcel, parcel1, 0);
                    if(!result && com.ss.android.socialbase.downloader.model.DownloadAidlTask.Stub.getDefaultImpl() != null)
                    {
                        return com.ss.android.socialbase.downloader.model.DownloadAidlTask.Stub.getDefaultImpl().getNotifier();
                    } else
                    {
                        parcel1.readException();
                        INotificationClickAidlCallback deri = INotificationClickAidlCallback.Stub.asInterface(parcel1.readStrongBinder());
                        return deri;
                    }
                }
                finally
                {

                    parcel1.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public Monitor getMonitor() throws RemoteException
            {
                Parcel parcel = Parcel.obtain();
                Parcel parcel1 = Parcel.obtain();
                try
                {
                    parcel.writeInterfaceToken("com.ss.android.socialbase.downloader.model.DownloadAidlTask");
                    // Code 8 pairs with case 8, which replies with the Monitor binder.
                    boolean result = mRemote.transact(8, parcel, parcel1, 0);
                    if(!result && com.ss.android.socialbase.downloader.model.DownloadAidlTask.Stub.getDefaultImpl() != null)
                    {
                        return com.ss.android.socialbase.downloader.model.DownloadAidlTask.Stub.getDefaultImpl().getMonitor();
                    } else
                    {
                        parcel1.readException();
                        Monitor dci = Monitor.Stub.asInterface(parcel1.readStrongBinder());
                        return dci;
                    }
                }
                finally
                {
                    parcel1.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public IDownloadAidlDepend getDispatcher() throws RemoteException
            {
                Parcel parcel = Parcel.obtain();
                Parcel parcel1 = Parcel.obtain();
                try
                {
                    parcel.writeInterfaceToken("com.ss.android.socialbase.downloader.model.DownloadAidlTask");
                    // Code 9 pairs with case 9; the binder that comes back is the one
                    // getDispatcher returned on the serving side.
                    boolean status = mRemote.transact(9, parcel, parcel1, 0);
                    if(!status && com.ss.android.socialbase.downloader.model.DownloadAidlTask.Stub.getDefaultImpl() != null)
                    {
                        return com.ss.android.socialbase.downloader.model.DownloadAidlTask.Stub.getDefaultImpl().getDispatcher();
                    } else
                    {
                        parcel1.readException();
                        IDownloadAidlDepend dd = IDownloadAidlDepend.Stub.asInterface(parcel1.readStrongBinder());
                        return dd;
                    }
                }
                finally
                {
                    parcel1.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public Settings2 getSettings() throws RemoteException
            {
                Parcel parcel = Parcel.obtain();
                Parcel parcel1 = Parcel.obtain();
                try
                {
                    parcel.writeInterfaceToken("com.ss.android.socialbase.downloader.model.DownloadAidlTask");
                    // Code 10 pairs with case 10, which replies with the Settings2 binder.
                    boolean status = mRemote.transact(10, parcel, parcel1, 0);
                    if(!status && com.ss.android.socialbase.downloader.model.DownloadAidlTask.Stub.getDefaultImpl() != null)
                    {
                        return com.ss.android.socialbase.downloader.model.DownloadAidlTask.Stub.getDefaultImpl().getSettings();
                    } else
                    {
                        parcel1.readException();
                        Settings2 ds = Settings2.Stub.asInterface(parcel1.readStrongBinder());
                        return ds;
                    }
                }
                finally
                {
                    parcel1.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public IRetryDelayTimeAidlCalculator getLogger() throws RemoteException
            {
                Parcel parcel = Parcel.obtain();
                Parcel parcel1 = Parcel.obtain();
                try
                {
                    parcel.writeInterfaceToken("com.ss.android.socialbase.downloader.model.DownloadAidlTask");
                    // Code 11 pairs with case 11; the value comes back as an
                    // IRetryDelayTimeAidlCalculator binder.
                    boolean status = mRemote.transact(11, parcel, parcel1, 0);
                    if(!status && com.ss.android.socialbase.downloader.model.DownloadAidlTask.Stub.getDefaultImpl() != null)
                    {
                        return com.ss.android.socialbase.downloader.model.DownloadAidlTask.Stub.getDefaultImpl().getLogger();
                    } else
                    {
                        parcel1.readException();
                        IRetryDelayTimeAidlCalculator rdtci = IRetryDelayTimeAidlCalculator.Stub.asInterface(parcel1.readStrongBinder());
                        return rdtci;
                    }
                }
                finally
                {
                    parcel1.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public Callback2 getCallback() throws RemoteException
            {
                // Despite the names, _reply holds the outgoing request and _result receives the
                // answer. The token is written into _reply, and _result is what gets read after
                // transact.
                Parcel _reply = Parcel.obtain();
                Parcel _result = Parcel.obtain();
                try
                {
                    _reply.writeInterfaceToken("com.ss.android.socialbase.downloader.model.DownloadAidlTask");
                    boolean _status = mRemote.transact(12, _reply, _result, 0);
                    if(!_status && com.ss.android.socialbase.downloader.model.DownloadAidlTask.Stub.getDefaultImpl() != null)
                    {
                        return com.ss.android.socialbase.downloader.model.DownloadAidlTask.Stub.getDefaultImpl().getCallback();
                    } else
                    {
                        _result.readException();
                        Callback2 _result1 = Callback2.Stub.asInterface(_result.readStrongBinder());
                        return _result1;
                    }
                }
                finally
                {
                    // Both parcels are recycled here even when the default implementation supplied
                    // the answer.
                    _result.recycle();
                    _reply.recycle();
                }
            }

            @Override
            public Interceptor2 getInterceptor() throws RemoteException
            {
                Parcel _reply = Parcel.obtain();
                Parcel _result = Parcel.obtain();
                try
                {
                    _reply.writeInterfaceToken("com.ss.android.socialbase.downloader.model.DownloadAidlTask");
                    // Code 13 pairs with case 13, which replies with the Interceptor2 binder.
                    boolean _status = mRemote.transact(13, _reply, _result, 0);
                    if(!_status && com.ss.android.socialbase.downloader.model.DownloadAidlTask.Stub.getDefaultImpl() != null)
                    {
                        return com.ss.android.socialbase.downloader.model.DownloadAidlTask.Stub.getDefaultImpl().getInterceptor();
                    } else
                    {
                        _result.readException();
                        Interceptor2 _result1 = Interceptor2.Stub.asInterface(_result.readStrongBinder());
                        return _result1;
                    }
                }
                finally
                {
                    _result.recycle();
                    _reply.recycle();
                }
            }

            @Override
            public Provider2 getProvider() throws RemoteException
            {
                Parcel _reply = Parcel.obtain();
                Parcel _result = Parcel.obtain();
                try
                {
                    _reply.writeInterfaceToken("com.ss.android.socialbase.downloader.model.DownloadAidlTask");
                    // Code 14 pairs with case 14, which replies with the Provider2 binder.
                    boolean _status = mRemote.transact(14, _reply, _result, 0);
                    if(!_status && com.ss.android.socialbase.downloader.model.DownloadAidlTask.Stub.getDefaultImpl() != null)
                    {
                        return com.ss.android.socialbase.downloader.model.DownloadAidlTask.Stub.getDefaultImpl().getProvider();
                    } else
                    {
                        _result.readException();
                        Provider2 _result1 = Provider2.Stub.asInterface(_result.readStrongBinder());
                        return _result1;
                    }
                }
                finally
                {
                    _result.recycle();
                    _reply.recycle();
                }
            }

            @Override
            public int getTaskCount() throws RemoteException
            {
                Parcel _reply = Parcel.obtain();
                Parcel _result = Parcel.obtain();
                try
                {
                    _reply.writeInterfaceToken("com.ss.android.socialbase.downloader.model.DownloadAidlTask");
                    // Code 15 must match case 15, which answers with the int from getTaskCount
                    // rather than a binder.
                    boolean _status = mRemote.transact(15, _reply, _result, 0);
                    if(!_status && com.ss.android.socialbase.downloader.model.DownloadAidlTask.Stub.getDefaultImpl() != null)
                    {
                        return com.ss.android.socialbase.downloader.model.DownloadAidlTask.Stub.getDefaultImpl().getTaskCount();
                    } else
                    {
                        _result.readException();
                        // The count is read only after readException, because the exception marker
                        // comes first in the reply.
                        int _result1 = _result.readInt();
                        return _result1;
                    }
                }
                finally
                {
                    _result.recycle();
                    _reply.recycle();
                }
            }
        }

    }

}
