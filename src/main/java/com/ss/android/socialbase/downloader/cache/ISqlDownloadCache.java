/*
 * Carries a download-cache API across an Android Binder connection. A caller gets an
 * ISqlDownloadCache from Stub.asInterface. In the same process that is the Stub subclass itself,
 * called directly. Otherwise it is a Proxy2, which writes the interface token and the arguments
 * into a Parcel, sends them with a transaction code, then reads an exception header and a result
 * from the reply. On the serving side, Stub.onTransact switches on that code, checks the token,
 * reads the arguments in the order the proxy wrote them, calls the matching abstract method and
 * writes the result back. Proxy and stub must agree on the descriptor, on every transaction number
 * and on the field order of each call.
 */
package com.ss.android.socialbase.downloader.cache;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.ss.android.socialbase.downloader.model.ChunkInfo;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

import java.util.List;

/**
 * Every method declares RemoteException because a call may cross a process boundary through
 * Proxy2. A failed or dead connection then surfaces as an exception, not as a return value.
 */
public interface ISqlDownloadCache extends IInterface {

    DownloadInfo queryByIdAndIndex(int id, int chunkIndex) throws RemoteException;

    DownloadInfo queryByIdAndSize(int id, long size) throws RemoteException;

    /**
     * On the wire the arguments go in the order int, long, String, String. Either String may be
     * null, because Parcel strings carry null.
     */
    DownloadInfo queryBySession(int id, long preOffset, String etag, String lastModify) throws RemoteException;

    List<DownloadInfo> queryByKey(String key) throws RemoteException;

    void clearAll() throws RemoteException;

    void updateStatus(int id, int chunkIndex, int status, int flags) throws RemoteException;

    void updateChunkSize(int id, int chunkIndex, int status, long size) throws RemoteException;

    void updateProgress(int id, int chunkIndex, long progress) throws RemoteException;

    /**
     * A null chunkList is allowed. Parcel's typed-list encoding keeps null distinct from an empty
     * list, so the serving side receives null.
     */
    void insertChunks(int id, List<ChunkInfo> chunkList) throws RemoteException;

    /**
     * Only the listener's binder is sent. The serving side rebuilds a DownloadCacheListener from
     * that binder, so its calls back to the listener are themselves binder transactions.
     */
    void setCacheListener(DownloadCacheListener listener) throws RemoteException;

    void insertChunk(ChunkInfo chunk) throws RemoteException;

    boolean exists(int id) throws RemoteException;

    boolean insert(DownloadInfo info) throws RemoteException;

    DownloadInfo queryById(int id) throws RemoteException;

    DownloadInfo queryByIdAndLength(int id, long length) throws RemoteException;

    List<DownloadInfo> queryAll() throws RemoteException;

    List<DownloadInfo> queryByTag(String tag) throws RemoteException;

    void updateChunks(int id, List<ChunkInfo> chunks) throws RemoteException;

    void update(DownloadInfo info) throws RemoteException;

    void updateChunk(ChunkInfo chunk) throws RemoteException;

    DownloadInfo queryByIdAndOffset(int id, long offset) throws RemoteException;

    List<ChunkInfo> getChunks(int id) throws RemoteException;

    List<DownloadInfo> queryByGroup(String group) throws RemoteException;

    void trimCache() throws RemoteException;

    DownloadInfo queryByIdAndTime(int id, long time) throws RemoteException;

    List<DownloadInfo> queryByHost(String host) throws RemoteException;

    void removeById(int id) throws RemoteException;

    boolean isEmpty() throws RemoteException;

    DownloadInfo queryByIdAndVersion(int id, long version) throws RemoteException;

    boolean isReady() throws RemoteException;

    boolean isCompleted(int id) throws RemoteException;

    boolean isPaused(int id) throws RemoteException;

    DownloadInfo queryRecent(int id) throws RemoteException;

    DownloadInfo queryOldest(int id) throws RemoteException;

    DownloadInfo findFirstById(int id) throws RemoteException;

    DownloadInfo queryLatest(int id) throws RemoteException;

    /**
     * Serving-side base class. A subclass implements the ISqlDownloadCache methods. Binder
     * delivers incoming calls to onTransact, which unpacks each one and calls those methods on
     * this object.
     */
    abstract class Stub extends Binder implements ISqlDownloadCache {

        // Forwards calls over the binder; falls back to defaultImpl when the remote side does not handle a call.
        public static class Proxy2 implements ISqlDownloadCache {

            /**
             * The binder every proxy call is sent through. asBinder returns it, so code comparing
             * proxies by binder compares the remote objects rather than the proxy wrappers.
             */
            public IBinder remote;

            /**
             * One static slot shared by every Proxy2 instance, read through Stub.getDefaultImpl.
             * It is used only when transact returns false and this slot is non-null; the call then
             * goes to this object instead and the reply parcel is never read.
             */
            public static ISqlDownloadCache defaultImpl;

            /**
             * Stores the binder as given. asInterface creates proxies only after finding that no
             * local implementation is registered for DESCRIPTOR.
             */
            public Proxy2(IBinder binder) {
                remote = binder;
            }

            /**
             * Template shared by every proxy method. Obtain two pooled parcels and write the
             * interface token first, since the stub's enforceInterface checks it. Transact with
             * flag 0, a two-way call that blocks until the reply arrives. If transact returns
             * false and a defaultImpl exists, delegate to it. Otherwise call readException, then
             * read any result. The finally block recycles both parcels on every path, including
             * thrown exceptions.
             */
            @Override
            public void clearAll() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // With no arguments, the data parcel holds only the interface token. The
                    // stub's clearAll case reads nothing more.
                    boolean _result = remote.transact(Stub.TRANSACTION_clearAll, _data, _reply, 0);
                    if (!_result && ISqlDownloadCache.Stub.getDefaultImpl() != null) {
                        ISqlDownloadCache.Stub.getDefaultImpl().clearAll();
                        return;
                    }
                    // readException rethrows an exception the serving side recorded in the reply.
                    // After a normal return it only consumes the no-exception header that
                    // writeNoException wrote.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            /**
             * A boolean crosses the binder as an int: the stub writes 1 for true and 0 for false.
             * This side treats any non-zero value as true.
             */
            @Override
            public boolean exists(int id) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(id);
                    boolean _result = remote.transact(Stub.TRANSACTION_exists, _data, _reply, 0);
                    if (!_result && ISqlDownloadCache.Stub.getDefaultImpl() != null) {
                        // The delegated call gets the same id and returns its result directly. The
                        // reply parcel, which holds nothing usable here, is still recycled by the
                        // finally block.
                        return ISqlDownloadCache.Stub.getDefaultImpl().exists(id);
                    }
                    _reply.readException();
                    // The int has to be read after readException, because the exception header
                    // comes first in the reply. Reading the boolean before it would misread the
                    // header as the result.
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * A parcelable argument is prefixed with a presence int. It is 1 followed by the
             * object's fields, or 0 alone for null. The stub's insert case reads that int before
             * deciding whether to build a DownloadInfo, so null info reaches the implementation as
             * null.
             */
            @Override
            public boolean insert(DownloadInfo info) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (info != null) {
                        _data.writeInt(1);
                        // Flag 0 marks an ordinary argument write, not a return value.
                        info.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    boolean _result = remote.transact(Stub.TRANSACTION_insert, _data, _reply, 0);
                    if (!_result && ISqlDownloadCache.Stub.getDefaultImpl() != null) {
                        return ISqlDownloadCache.Stub.getDefaultImpl().insert(info);
                    }
                    _reply.readException();
                    // Same encoding as exists: the stub writes insertResult as 1 or 0 after the
                    // exception header.
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Results that can be null use the same presence int as arguments. The stub writes 0
             * for a null DownloadInfo, and this side then returns null without touching the
             * creator.
             */
            @Override
            public DownloadInfo queryById(int id) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(id);
                    boolean _result = remote.transact(Stub.TRANSACTION_queryById, _data, _reply, 0);
                    if (!_result && ISqlDownloadCache.Stub.getDefaultImpl() != null) {
                        return ISqlDownloadCache.Stub.getDefaultImpl().queryById(id);
                    }
                    _reply.readException();
                    // When the int is 1, DownloadInfo.CREATOR rebuilds the object from the bytes
                    // that follow. The caller gets a new instance built from the parcel, not the
                    // one the server holds.
                    return _reply.readInt() != 0 ? DownloadInfo.CREATOR.createFromParcel(_reply) : null;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * The id is written as an int and the version as a long. The stub reads readInt then
             * readLong, so swapping the two writes would misalign every following field.
             */
            @Override
            public DownloadInfo queryByIdAndVersion(int id, long version) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(id);
                    _data.writeLong(version);
                    boolean _result = remote.transact(Stub.TRANSACTION_queryByIdAndVersion, _data, _reply, 0);
                    if (!_result && ISqlDownloadCache.Stub.getDefaultImpl() != null) {
                        return ISqlDownloadCache.Stub.getDefaultImpl().queryByIdAndVersion(id, version);
                    }
                    _reply.readException();
                    return _reply.readInt() != 0 ? DownloadInfo.CREATOR.createFromParcel(_reply) : null;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * List results use Parcel's typed-list format, a count followed by each element.
             * createTypedArrayList reads it back with DownloadInfo.CREATOR. A null list from the
             * server returns null rather than an empty list.
             */
            @Override
            public List<DownloadInfo> queryAll() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    boolean _result = remote.transact(Stub.TRANSACTION_queryAll, _data, _reply, 0);
                    if (!_result && ISqlDownloadCache.Stub.getDefaultImpl() != null) {
                        return ISqlDownloadCache.Stub.getDefaultImpl().queryAll();
                    }
                    _reply.readException();
                    return _reply.createTypedArrayList(DownloadInfo.CREATOR);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * A single string argument is written with writeString, which also encodes null. The
             * stub reads it back with readString before calling queryByTag.
             */
            @Override
            public List<DownloadInfo> queryByTag(String tag) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(tag);
                    boolean _result = remote.transact(Stub.TRANSACTION_queryByTag, _data, _reply, 0);
                    if (!_result && ISqlDownloadCache.Stub.getDefaultImpl() != null) {
                        return ISqlDownloadCache.Stub.getDefaultImpl().queryByTag(tag);
                    }
                    _reply.readException();
                    return _reply.createTypedArrayList(DownloadInfo.CREATOR);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Same layout as queryByTag, but under its own transaction code, so the server routes
             * it to queryByKey.
             */
            @Override
            public List<DownloadInfo> queryByKey(String key) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(key);
                    boolean _result = remote.transact(Stub.TRANSACTION_queryByKey, _data, _reply, 0);
                    if (!_result && ISqlDownloadCache.Stub.getDefaultImpl() != null) {
                        return ISqlDownloadCache.Stub.getDefaultImpl().queryByKey(key);
                    }
                    _reply.readException();
                    return _reply.createTypedArrayList(DownloadInfo.CREATOR);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Same string-in, typed-list-out layout. Only TRANSACTION_queryByGroup tells the stub
             * which method to call.
             */
            @Override
            public List<DownloadInfo> queryByGroup(String group) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(group);
                    boolean _result = remote.transact(Stub.TRANSACTION_queryByGroup, _data, _reply, 0);
                    if (!_result && ISqlDownloadCache.Stub.getDefaultImpl() != null) {
                        return ISqlDownloadCache.Stub.getDefaultImpl().queryByGroup(group);
                    }
                    _reply.readException();
                    return _reply.createTypedArrayList(DownloadInfo.CREATOR);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Same layout again. The host string is passed through as given, with no check on this
             * side.
             */
            @Override
            public List<DownloadInfo> queryByHost(String host) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(host);
                    boolean _result = remote.transact(Stub.TRANSACTION_queryByHost, _data, _reply, 0);
                    if (!_result && ISqlDownloadCache.Stub.getDefaultImpl() != null) {
                        return ISqlDownloadCache.Stub.getDefaultImpl().queryByHost(host);
                    }
                    _reply.readException();
                    return _reply.createTypedArrayList(DownloadInfo.CREATOR);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Unlike the other list queries, the elements are rebuilt with ChunkInfo.CREATOR. The
             * element type has to match what the stub's getChunks case writes, or the parcel would
             * be misread.
             */
            @Override
            public List<ChunkInfo> getChunks(int id) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(id);
                    boolean _result = remote.transact(Stub.TRANSACTION_getChunks, _data, _reply, 0);
                    if (!_result && ISqlDownloadCache.Stub.getDefaultImpl() != null) {
                        return ISqlDownloadCache.Stub.getDefaultImpl().getChunks(id);
                    }
                    _reply.readException();
                    return _reply.createTypedArrayList(ChunkInfo.CREATOR);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * A void call still waits for the reply. readException is how an error thrown by the
             * server-side removeById reaches this caller.
             */
            @Override
            public void removeById(int id) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(id);
                    boolean _result = remote.transact(Stub.TRANSACTION_removeById, _data, _reply, 0);
                    if (!_result && ISqlDownloadCache.Stub.getDefaultImpl() != null) {
                        ISqlDownloadCache.Stub.getDefaultImpl().removeById(id);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * A ChunkInfo argument uses the same 1-or-0 presence prefix as DownloadInfo. The
             * stub's insertChunk case passes null through when it reads 0.
             */
            @Override
            public void insertChunk(ChunkInfo chunk) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (chunk != null) {
                        _data.writeInt(1);
                        chunk.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    boolean _result = remote.transact(Stub.TRANSACTION_insertChunk, _data, _reply, 0);
                    if (!_result && ISqlDownloadCache.Stub.getDefaultImpl() != null) {
                        ISqlDownloadCache.Stub.getDefaultImpl().insertChunk(chunk);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Same encoding as insertChunk, under TRANSACTION_updateChunk.
             */
            @Override
            public void updateChunk(ChunkInfo chunk) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (chunk != null) {
                        _data.writeInt(1);
                        chunk.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    boolean _result = remote.transact(Stub.TRANSACTION_updateChunk, _data, _reply, 0);
                    if (!_result && ISqlDownloadCache.Stub.getDefaultImpl() != null) {
                        ISqlDownloadCache.Stub.getDefaultImpl().updateChunk(chunk);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Fields are written as int id, int chunkIndex, long progress. The stub rebuilds the
             * call as updateProgress(readInt(), readInt(), readLong()), and Java evaluates
             * arguments left to right, so the reads match this write order.
             */
            @Override
            public void updateProgress(int id, int chunkIndex, long progress) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(id);
                    _data.writeInt(chunkIndex);
                    _data.writeLong(progress);
                    boolean _result = remote.transact(Stub.TRANSACTION_updateProgress, _data, _reply, 0);
                    if (!_result && ISqlDownloadCache.Stub.getDefaultImpl() != null) {
                        ISqlDownloadCache.Stub.getDefaultImpl().updateProgress(id, chunkIndex, progress);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Four fields: three ints (id, chunkIndex, status) then a long size. The receiver
             * matches them by position only, so the int order carries the meaning.
             */
            @Override
            public void updateChunkSize(int id, int chunkIndex, int status, long size) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(id);
                    _data.writeInt(chunkIndex);
                    _data.writeInt(status);
                    _data.writeLong(size);
                    boolean _result = remote.transact(Stub.TRANSACTION_updateChunkSize, _data, _reply, 0);
                    if (!_result && ISqlDownloadCache.Stub.getDefaultImpl() != null) {
                        ISqlDownloadCache.Stub.getDefaultImpl().updateChunkSize(id, chunkIndex, status, size);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * All four arguments are ints. A reordering on either side would still parse without
             * error but hand the values to the wrong parameters. For example, with status 3 and
             * flags 0, swapping them would deliver status 0 and flags 3. Keep this order identical
             * to the stub's four readInt calls.
             */
            @Override
            public void updateStatus(int id, int chunkIndex, int status, int flags) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(id);
                    _data.writeInt(chunkIndex);
                    _data.writeInt(status);
                    _data.writeInt(flags);
                    boolean _result = remote.transact(Stub.TRANSACTION_updateStatus, _data, _reply, 0);
                    if (!_result && ISqlDownloadCache.Stub.getDefaultImpl() != null) {
                        ISqlDownloadCache.Stub.getDefaultImpl().updateStatus(id, chunkIndex, status, flags);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Two ints, id then chunkIndex. The nullable DownloadInfo result is decoded through
             * the presence int, as in queryById.
             */
            @Override
            public DownloadInfo queryByIdAndIndex(int id, int chunkIndex) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(id);
                    _data.writeInt(chunkIndex);
                    boolean _result = remote.transact(Stub.TRANSACTION_queryByIdAndIndex, _data, _reply, 0);
                    if (!_result && ISqlDownloadCache.Stub.getDefaultImpl() != null) {
                        return ISqlDownloadCache.Stub.getDefaultImpl().queryByIdAndIndex(id, chunkIndex);
                    }
                    _reply.readException();
                    return _reply.readInt() != 0 ? DownloadInfo.CREATOR.createFromParcel(_reply) : null;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * An int id and a long size go out, and a nullable DownloadInfo comes back. Same
             * layout as queryByIdAndVersion, with a different transaction code.
             */
            @Override
            public DownloadInfo queryByIdAndSize(int id, long size) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(id);
                    _data.writeLong(size);
                    boolean _result = remote.transact(Stub.TRANSACTION_queryByIdAndSize, _data, _reply, 0);
                    if (!_result && ISqlDownloadCache.Stub.getDefaultImpl() != null) {
                        return ISqlDownloadCache.Stub.getDefaultImpl().queryByIdAndSize(id, size);
                    }
                    _reply.readException();
                    return _reply.readInt() != 0 ? DownloadInfo.CREATOR.createFromParcel(_reply) : null;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Same int-plus-long layout. The transaction code alone routes it to
             * queryByIdAndLength.
             */
            @Override
            public DownloadInfo queryByIdAndLength(int id, long length) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(id);
                    _data.writeLong(length);
                    boolean _result = remote.transact(Stub.TRANSACTION_queryByIdAndLength, _data, _reply, 0);
                    if (!_result && ISqlDownloadCache.Stub.getDefaultImpl() != null) {
                        return ISqlDownloadCache.Stub.getDefaultImpl().queryByIdAndLength(id, length);
                    }
                    _reply.readException();
                    return _reply.readInt() != 0 ? DownloadInfo.CREATOR.createFromParcel(_reply) : null;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Same int-plus-long layout, routed by TRANSACTION_queryByIdAndOffset.
             */
            @Override
            public DownloadInfo queryByIdAndOffset(int id, long offset) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(id);
                    _data.writeLong(offset);
                    boolean _result = remote.transact(Stub.TRANSACTION_queryByIdAndOffset, _data, _reply, 0);
                    if (!_result && ISqlDownloadCache.Stub.getDefaultImpl() != null) {
                        return ISqlDownloadCache.Stub.getDefaultImpl().queryByIdAndOffset(id, offset);
                    }
                    _reply.readException();
                    return _reply.readInt() != 0 ? DownloadInfo.CREATOR.createFromParcel(_reply) : null;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Same int-plus-long layout, routed by TRANSACTION_queryByIdAndTime.
             */
            @Override
            public DownloadInfo queryByIdAndTime(int id, long time) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(id);
                    _data.writeLong(time);
                    boolean _result = remote.transact(Stub.TRANSACTION_queryByIdAndTime, _data, _reply, 0);
                    if (!_result && ISqlDownloadCache.Stub.getDefaultImpl() != null) {
                        return ISqlDownloadCache.Stub.getDefaultImpl().queryByIdAndTime(id, time);
                    }
                    _reply.readException();
                    return _reply.readInt() != 0 ? DownloadInfo.CREATOR.createFromParcel(_reply) : null;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Sends the whole DownloadInfo with the presence prefix. The server works on its own
             * copy rebuilt from the parcel, so changes it makes are not seen in the caller's
             * object.
             */
            @Override
            public void update(DownloadInfo info) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (info != null) {
                        _data.writeInt(1);
                        info.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    boolean _result = remote.transact(Stub.TRANSACTION_update, _data, _reply, 0);
                    if (!_result && ISqlDownloadCache.Stub.getDefaultImpl() != null) {
                        ISqlDownloadCache.Stub.getDefaultImpl().update(info);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * One int id goes out and a nullable DownloadInfo comes back, decoded as in queryById.
             */
            @Override
            public DownloadInfo queryRecent(int id) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(id);
                    boolean _result = remote.transact(Stub.TRANSACTION_queryRecent, _data, _reply, 0);
                    if (!_result && ISqlDownloadCache.Stub.getDefaultImpl() != null) {
                        return ISqlDownloadCache.Stub.getDefaultImpl().queryRecent(id);
                    }
                    _reply.readException();
                    return _reply.readInt() != 0 ? DownloadInfo.CREATOR.createFromParcel(_reply) : null;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Same one-int, nullable-result layout as queryRecent, under TRANSACTION_queryOldest.
             */
            @Override
            public DownloadInfo queryOldest(int id) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(id);
                    boolean _result = remote.transact(Stub.TRANSACTION_queryOldest, _data, _reply, 0);
                    if (!_result && ISqlDownloadCache.Stub.getDefaultImpl() != null) {
                        return ISqlDownloadCache.Stub.getDefaultImpl().queryOldest(id);
                    }
                    _reply.readException();
                    return _reply.readInt() != 0 ? DownloadInfo.CREATOR.createFromParcel(_reply) : null;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * id first, then the list in typed-list form. The stub reads them in the same order
             * with readInt and createTypedArrayList(ChunkInfo.CREATOR).
             */
            @Override
            public void insertChunks(int id, List<ChunkInfo> chunkList) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(id);
                    _data.writeTypedList(chunkList);
                    boolean _result = remote.transact(Stub.TRANSACTION_insertChunks, _data, _reply, 0);
                    if (!_result && ISqlDownloadCache.Stub.getDefaultImpl() != null) {
                        ISqlDownloadCache.Stub.getDefaultImpl().insertChunks(id, chunkList);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Same wire layout as insertChunks. Only the transaction code differs, so the two must
             * not share a number.
             */
            @Override
            public void updateChunks(int id, List<ChunkInfo> chunks) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(id);
                    _data.writeTypedList(chunks);
                    boolean _result = remote.transact(Stub.TRANSACTION_updateChunks, _data, _reply, 0);
                    if (!_result && ISqlDownloadCache.Stub.getDefaultImpl() != null) {
                        ISqlDownloadCache.Stub.getDefaultImpl().updateChunks(id, chunks);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * A listener is not flattened. writeStrongBinder sends a reference to its binder, so
             * the server can call back into this process. A null listener sends a null binder.
             */
            @Override
            public void setCacheListener(DownloadCacheListener listener) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    boolean _result = remote.transact(Stub.TRANSACTION_setCacheListener, _data, _reply, 0);
                    if (!_result && ISqlDownloadCache.Stub.getDefaultImpl() != null) {
                        ISqlDownloadCache.Stub.getDefaultImpl().setCacheListener(listener);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * One int id goes out and a nullable DownloadInfo comes back, decoded as in queryById.
             */
            @Override
            public DownloadInfo findFirstById(int id) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(id);
                    boolean _result = remote.transact(Stub.TRANSACTION_findFirstById, _data, _reply, 0);
                    if (!_result && ISqlDownloadCache.Stub.getDefaultImpl() != null) {
                        return ISqlDownloadCache.Stub.getDefaultImpl().findFirstById(id);
                    }
                    _reply.readException();
                    return _reply.readInt() != 0 ? DownloadInfo.CREATOR.createFromParcel(_reply) : null;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Write order is int, long, String, String. The stub passes readInt, readLong,
             * readString, readString straight into queryBySession, so etag and lastModify stay in
             * place only while both sides keep this order.
             */
            @Override
            public DownloadInfo queryBySession(int id, long preOffset, String etag, String lastModify) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(id);
                    _data.writeLong(preOffset);
                    _data.writeString(etag);
                    _data.writeString(lastModify);
                    boolean _result = remote.transact(Stub.TRANSACTION_queryBySession, _data, _reply, 0);
                    if (!_result && ISqlDownloadCache.Stub.getDefaultImpl() != null) {
                        return ISqlDownloadCache.Stub.getDefaultImpl().queryBySession(id, preOffset, etag, lastModify);
                    }
                    _reply.readException();
                    return _reply.readInt() != 0 ? DownloadInfo.CREATOR.createFromParcel(_reply) : null;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * No arguments. The boolean comes back as an int, non-zero meaning true.
             */
            @Override
            public boolean isEmpty() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    boolean _result = remote.transact(Stub.TRANSACTION_isEmpty, _data, _reply, 0);
                    if (!_result && ISqlDownloadCache.Stub.getDefaultImpl() != null) {
                        return ISqlDownloadCache.Stub.getDefaultImpl().isEmpty();
                    }
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Same no-argument, int-encoded boolean layout as isEmpty.
             */
            @Override
            public boolean isReady() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    boolean _result = remote.transact(Stub.TRANSACTION_isReady, _data, _reply, 0);
                    if (!_result && ISqlDownloadCache.Stub.getDefaultImpl() != null) {
                        return ISqlDownloadCache.Stub.getDefaultImpl().isReady();
                    }
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * One int id goes out and a nullable DownloadInfo comes back, decoded as in queryById.
             */
            @Override
            public DownloadInfo queryLatest(int id) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(id);
                    boolean _result = remote.transact(Stub.TRANSACTION_queryLatest, _data, _reply, 0);
                    if (!_result && ISqlDownloadCache.Stub.getDefaultImpl() != null) {
                        return ISqlDownloadCache.Stub.getDefaultImpl().queryLatest(id);
                    }
                    _reply.readException();
                    return _reply.readInt() != 0 ? DownloadInfo.CREATOR.createFromParcel(_reply) : null;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * No arguments and no result. Waiting for the reply still lets readException report a
             * failure from the server.
             */
            @Override
            public void trimCache() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    boolean _result = remote.transact(Stub.TRANSACTION_trimCache, _data, _reply, 0);
                    if (!_result && ISqlDownloadCache.Stub.getDefaultImpl() != null) {
                        ISqlDownloadCache.Stub.getDefaultImpl().trimCache();
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * One int id goes out and an int-encoded boolean comes back.
             */
            @Override
            public boolean isCompleted(int id) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(id);
                    boolean _result = remote.transact(Stub.TRANSACTION_isCompleted, _data, _reply, 0);
                    if (!_result && ISqlDownloadCache.Stub.getDefaultImpl() != null) {
                        return ISqlDownloadCache.Stub.getDefaultImpl().isCompleted(id);
                    }
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Same layout as isCompleted, under TRANSACTION_isPaused.
             */
            @Override
            public boolean isPaused(int id) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(id);
                    boolean _result = remote.transact(Stub.TRANSACTION_isPaused, _data, _reply, 0);
                    if (!_result && ISqlDownloadCache.Stub.getDefaultImpl() != null) {
                        return ISqlDownloadCache.Stub.getDefaultImpl().isPaused(id);
                    }
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

        /**
         * The token written first in every request and checked by enforceInterface on receipt. It
         * is compared as exact text, so any peer must use this same string, whatever Java package
         * this interface is declared in.
         */
        private static final String DESCRIPTOR = "com.ss.android.socialbase.downloader.db.ISqlDownloadCacheAidl";

        /**
         * Transaction codes are offsets from IBinder.FIRST_CALL_TRANSACTION. The 36 constants take
         * every offset from 0 to 35 once each, though not in declaration order. A number picks the
         * server method, so both ends must agree on every value.
         */
        static final int TRANSACTION_clearAll = (IBinder.FIRST_CALL_TRANSACTION + 0);

        static final int TRANSACTION_exists = (IBinder.FIRST_CALL_TRANSACTION + 1);

        static final int TRANSACTION_queryById = (IBinder.FIRST_CALL_TRANSACTION + 2);

        static final int TRANSACTION_queryByKey = (IBinder.FIRST_CALL_TRANSACTION + 3);

        static final int TRANSACTION_queryByTag = (IBinder.FIRST_CALL_TRANSACTION + 4);

        static final int TRANSACTION_queryByGroup = (IBinder.FIRST_CALL_TRANSACTION + 5);

        static final int TRANSACTION_queryByHost = (IBinder.FIRST_CALL_TRANSACTION + 6);

        static final int TRANSACTION_queryAll = (IBinder.FIRST_CALL_TRANSACTION + 7);

        static final int TRANSACTION_getChunks = (IBinder.FIRST_CALL_TRANSACTION + 8);

        static final int TRANSACTION_removeById = (IBinder.FIRST_CALL_TRANSACTION + 9);

        static final int TRANSACTION_insertChunk = (IBinder.FIRST_CALL_TRANSACTION + 10);

        static final int TRANSACTION_updateChunk = (IBinder.FIRST_CALL_TRANSACTION + 11);

        static final int TRANSACTION_updateProgress = (IBinder.FIRST_CALL_TRANSACTION + 12);

        static final int TRANSACTION_updateChunkSize = (IBinder.FIRST_CALL_TRANSACTION + 13);

        static final int TRANSACTION_updateStatus = (IBinder.FIRST_CALL_TRANSACTION + 14);

        static final int TRANSACTION_queryByIdAndIndex = (IBinder.FIRST_CALL_TRANSACTION + 15);

        /**
         * The listing jumps from offset 15 to 22 here. Offsets 16 to 21 belong to constants
         * declared further down, so check all of them before reusing a number.
         */
        static final int TRANSACTION_queryByIdAndSize = (IBinder.FIRST_CALL_TRANSACTION + 22);

        static final int TRANSACTION_queryByIdAndLength = (IBinder.FIRST_CALL_TRANSACTION + 23);

        static final int TRANSACTION_queryByIdAndOffset = (IBinder.FIRST_CALL_TRANSACTION + 25);

        static final int TRANSACTION_queryByIdAndTime = (IBinder.FIRST_CALL_TRANSACTION + 26);

        static final int TRANSACTION_update = (IBinder.FIRST_CALL_TRANSACTION + 32);

        static final int TRANSACTION_queryRecent = (IBinder.FIRST_CALL_TRANSACTION + 20);

        static final int TRANSACTION_queryOldest = (IBinder.FIRST_CALL_TRANSACTION + 24);

        static final int TRANSACTION_insertChunks = (IBinder.FIRST_CALL_TRANSACTION + 33);

        static final int TRANSACTION_updateChunks = (IBinder.FIRST_CALL_TRANSACTION + 34);

        static final int TRANSACTION_setCacheListener = (IBinder.FIRST_CALL_TRANSACTION + 35);

        /**
         * insert takes offset 16, between queryByIdAndIndex at 15 and isCompleted at 17.
         */
        static final int TRANSACTION_insert = (IBinder.FIRST_CALL_TRANSACTION + 16);

        static final int TRANSACTION_queryByIdAndVersion = (IBinder.FIRST_CALL_TRANSACTION + 27);

        static final int TRANSACTION_isEmpty = (IBinder.FIRST_CALL_TRANSACTION + 30);

        static final int TRANSACTION_isReady = (IBinder.FIRST_CALL_TRANSACTION + 31);

        static final int TRANSACTION_findFirstById = (IBinder.FIRST_CALL_TRANSACTION + 28);

        static final int TRANSACTION_queryBySession = (IBinder.FIRST_CALL_TRANSACTION + 21);

        static final int TRANSACTION_queryLatest = (IBinder.FIRST_CALL_TRANSACTION + 29);

        static final int TRANSACTION_trimCache = (IBinder.FIRST_CALL_TRANSACTION + 19);

        static final int TRANSACTION_isCompleted = (IBinder.FIRST_CALL_TRANSACTION + 17);

        static final int TRANSACTION_isPaused = (IBinder.FIRST_CALL_TRANSACTION + 18);

        /**
         * Proxy2 reads the default through this accessor, not the field directly, so both proxy
         * and stub code go through Stub.
         */
        public static ISqlDownloadCache getDefaultImpl() {
            return Proxy2.defaultImpl;
        }

        /**
         * attachInterface registers this object under DESCRIPTOR. A same-process
         * queryLocalInterface can then find it, which lets asInterface skip the proxy.
         */
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * A null binder gives null. A binder whose local interface is registered under DESCRIPTOR
         * and is an ISqlDownloadCache is returned as-is, so calls are direct and skip parceling.
         * Any other binder, typically from another process, is wrapped in a new Proxy2.
         */
        public static ISqlDownloadCache asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface queryLocalInterface = binder.queryLocalInterface(DESCRIPTOR);
            // The instanceof test guards the cast. A local interface registered under the same
            // descriptor but of another type falls through to the proxy path instead of failing
            // the cast.
            if (queryLocalInterface != null && queryLocalInterface instanceof ISqlDownloadCache) {
                return (ISqlDownloadCache) queryLocalInterface;
            }
            return new Proxy2(binder);
        }

        /**
         * The Stub is its own binder, which is what attachInterface and queryLocalInterface rely
         * on.
         */
        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * Each case checks the token, reads the arguments in the proxy's write order, calls the
         * implementation, then writes the no-exception header and any result. Returning true tells
         * Binder the code was handled.
         */
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // Framework query for the interface name. It is answered before any token check,
                // since such requests do not carry one.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_clearAll:
                    // enforceInterface throws SecurityException when the leading token differs
                    // from DESCRIPTOR. A mismatched caller never reaches clearAll.
                    data.enforceInterface(DESCRIPTOR);
                    clearAll();
                    // The header is written only after the call returns normally. If the
                    // implementation throws, this line is skipped, and the proxy's readException
                    // sees whatever error the framework records instead.
                    reply.writeNoException();
                    return true;
                case TRANSACTION_exists:
                    data.enforceInterface(DESCRIPTOR);
                    int id;
                    id = data.readInt();
                    // The result is written after writeNoException because the proxy reads the
                    // header first and the value second.
                    boolean result = exists(id);
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                case TRANSACTION_queryById:
                    data.enforceInterface(DESCRIPTOR);
                    // A null result is encoded as a single 0. The proxy returns null without
                    // invoking DownloadInfo.CREATOR.
                    DownloadInfo queryByIdResult = queryById(data.readInt());
                    reply.writeNoException();
                    if (queryByIdResult != null) {
                        reply.writeInt(1);
                        // Flag 1 is Parcelable.PARCELABLE_WRITE_RETURN_VALUE, marking the object
                        // as a return value rather than an argument.
                        queryByIdResult.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                case TRANSACTION_queryByKey:
                    data.enforceInterface(DESCRIPTOR);
                    // readString may yield null, which is passed through unchanged. writeTypedList
                    // then encodes the returned list, null included, for the proxy's
                    // createTypedArrayList.
                    List<DownloadInfo> queryByKeyResult = queryByKey(data.readString());
                    reply.writeNoException();
                    reply.writeTypedList(queryByKeyResult);
                    return true;
                case TRANSACTION_queryByTag:
                    data.enforceInterface(DESCRIPTOR);
                    List<DownloadInfo> queryByTagResult = queryByTag(data.readString());
                    reply.writeNoException();
                    reply.writeTypedList(queryByTagResult);
                    return true;
                case TRANSACTION_queryByGroup:
                    data.enforceInterface(DESCRIPTOR);
                    List<DownloadInfo> queryByGroupResult = queryByGroup(data.readString());
                    reply.writeNoException();
                    reply.writeTypedList(queryByGroupResult);
                    return true;
                case TRANSACTION_queryByHost:
                    data.enforceInterface(DESCRIPTOR);
                    List<DownloadInfo> queryByHostResult = queryByHost(data.readString());
                    reply.writeNoException();
                    reply.writeTypedList(queryByHostResult);
                    return true;
                case TRANSACTION_queryAll:
                    data.enforceInterface(DESCRIPTOR);
                    List<DownloadInfo> queryAllResult = queryAll();
                    reply.writeNoException();
                    reply.writeTypedList(queryAllResult);
                    return true;
                case TRANSACTION_getChunks:
                    data.enforceInterface(DESCRIPTOR);
                    // The element type written here has to stay ChunkInfo, because the proxy
                    // decodes with ChunkInfo.CREATOR.
                    List<ChunkInfo> chunks = getChunks(data.readInt());
                    reply.writeNoException();
                    reply.writeTypedList(chunks);
                    return true;
                case TRANSACTION_removeById:
                    data.enforceInterface(DESCRIPTOR);
                    removeById(data.readInt());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_insertChunk:
                    data.enforceInterface(DESCRIPTOR);
                    ChunkInfo chunkInfo;
                    // The presence int from the proxy decides between building a ChunkInfo and
                    // passing null.
                    if (data.readInt() != 0) {
                        chunkInfo = ChunkInfo.CREATOR.createFromParcel(data);
                    } else {
                        chunkInfo = null;
                    }
                    insertChunk(chunkInfo);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_updateChunk:
                    data.enforceInterface(DESCRIPTOR);
                    ChunkInfo chunkInfo1;
                    if (data.readInt() != 0) {
                        chunkInfo1 = ChunkInfo.CREATOR.createFromParcel(data);
                    } else {
                        chunkInfo1 = null;
                    }
                    updateChunk(chunkInfo1);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_updateProgress:
                    data.enforceInterface(DESCRIPTOR);
                    // Java evaluates these three reads left to right, so they consume id,
                    // chunkIndex and progress in the order Proxy2.updateProgress wrote them.
                    updateProgress(data.readInt(), data.readInt(), data.readLong());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_updateChunkSize:
                    data.enforceInterface(DESCRIPTOR);
                    // Left-to-right evaluation again matches the proxy's order: id, chunkIndex,
                    // status as ints, then size as a long.
                    updateChunkSize(data.readInt(), data.readInt(), data.readInt(), data.readLong());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_updateStatus:
                    data.enforceInterface(DESCRIPTOR);
                    // Four readInt calls in argument order. The parcel holds no type or name tags,
                    // so swapping arguments here would go unnoticed.
                    updateStatus(data.readInt(), data.readInt(), data.readInt(), data.readInt());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_queryByIdAndIndex:
                    data.enforceInterface(DESCRIPTOR);
                    // Two ints map to id and chunkIndex. The result uses the same null-or-object
                    // encoding as queryById.
                    DownloadInfo queryByIdAndIndexResult = queryByIdAndIndex(data.readInt(), data.readInt());
                    reply.writeNoException();
                    if (queryByIdAndIndexResult != null) {
                        reply.writeInt(1);
                        queryByIdAndIndexResult.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                case TRANSACTION_queryByIdAndSize:
                    data.enforceInterface(DESCRIPTOR);
                    // The int and long reads mirror Proxy2.queryByIdAndSize. The reply uses the
                    // null-or-object encoding.
                    DownloadInfo queryByIdAndSizeResult = queryByIdAndSize(data.readInt(), data.readLong());
                    reply.writeNoException();
                    if (queryByIdAndSizeResult != null) {
                        reply.writeInt(1);
                        queryByIdAndSizeResult.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                case TRANSACTION_queryByIdAndLength:
                    data.enforceInterface(DESCRIPTOR);
                    DownloadInfo queryByIdAndLengthResult = queryByIdAndLength(data.readInt(), data.readLong());
                    reply.writeNoException();
                    if (queryByIdAndLengthResult != null) {
                        reply.writeInt(1);
                        queryByIdAndLengthResult.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                case TRANSACTION_queryByIdAndOffset:
                    data.enforceInterface(DESCRIPTOR);
                    DownloadInfo queryByIdAndOffsetResult = queryByIdAndOffset(data.readInt(), data.readLong());
                    reply.writeNoException();
                    if (queryByIdAndOffsetResult != null) {
                        reply.writeInt(1);
                        queryByIdAndOffsetResult.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                case TRANSACTION_queryByIdAndTime:
                    data.enforceInterface(DESCRIPTOR);
                    DownloadInfo queryByIdAndTimeResult = queryByIdAndTime(data.readInt(), data.readLong());
                    reply.writeNoException();
                    if (queryByIdAndTimeResult != null) {
                        reply.writeInt(1);
                        queryByIdAndTimeResult.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                case TRANSACTION_update:
                    data.enforceInterface(DESCRIPTOR);
                    DownloadInfo downloadInfo;
                    // A presence int of 0 calls update(null), so the implementation must cope with
                    // a null DownloadInfo.
                    if (data.readInt() != 0) {
                        downloadInfo = DownloadInfo.CREATOR.createFromParcel(data);
                    } else {
                        downloadInfo = null;
                    }
                    update(downloadInfo);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_queryRecent:
                    data.enforceInterface(DESCRIPTOR);
                    DownloadInfo queryRecentResult = queryRecent(data.readInt());
                    reply.writeNoException();
                    if (queryRecentResult != null) {
                        reply.writeInt(1);
                        queryRecentResult.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                case TRANSACTION_queryOldest:
                    data.enforceInterface(DESCRIPTOR);
                    DownloadInfo queryOldestResult = queryOldest(data.readInt());
                    reply.writeNoException();
                    if (queryOldestResult != null) {
                        reply.writeInt(1);
                        queryOldestResult.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                case TRANSACTION_setCacheListener:
                    data.enforceInterface(DESCRIPTOR);
                    // readStrongBinder gives the caller's listener binder, which
                    // DownloadCacheListener.Stub.asInterface turns into an object this side can
                    // call. A null binder is passed through as it arrives.
                    setCacheListener(DownloadCacheListener.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                case TRANSACTION_insertChunks:
                    data.enforceInterface(DESCRIPTOR);
                    // The id is read before the list because the proxy wrote it first. A null list
                    // from the proxy arrives here as null.
                    insertChunks(data.readInt(), data.createTypedArrayList(ChunkInfo.CREATOR));
                    reply.writeNoException();
                    return true;
                case TRANSACTION_updateChunks:
                    data.enforceInterface(DESCRIPTOR);
                    // Same decoding as insertChunks, under its own code.
                    updateChunks(data.readInt(), data.createTypedArrayList(ChunkInfo.CREATOR));
                    reply.writeNoException();
                    return true;
                case TRANSACTION_insert:
                    data.enforceInterface(DESCRIPTOR);
                    DownloadInfo downloadInfo2;
                    // The presence int decides whether a DownloadInfo is built. insert's boolean
                    // then goes back as 1 or 0 after the exception header.
                    if (data.readInt() != 0) {
                        downloadInfo2 = DownloadInfo.CREATOR.createFromParcel(data);
                    } else {
                        downloadInfo2 = null;
                    }
                    boolean insertResult = insert(downloadInfo2);
                    reply.writeNoException();
                    reply.writeInt(insertResult ? 1 : 0);
                    return true;
                case TRANSACTION_queryByIdAndVersion:
                    data.enforceInterface(DESCRIPTOR);
                    // The int and long reads mirror Proxy2.queryByIdAndVersion. The result uses
                    // the null-or-object encoding.
                    DownloadInfo queryByIdAndVersionResult = queryByIdAndVersion(data.readInt(), data.readLong());
                    reply.writeNoException();
                    if (queryByIdAndVersionResult != null) {
                        reply.writeInt(1);
                        queryByIdAndVersionResult.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                case TRANSACTION_isEmpty:
                    data.enforceInterface(DESCRIPTOR);
                    // No arguments are read, only the token. The boolean goes back as 1 or 0.
                    boolean isEmptyResult = isEmpty();
                    reply.writeNoException();
                    reply.writeInt(isEmptyResult ? 1 : 0);
                    return true;
                case TRANSACTION_isReady:
                    data.enforceInterface(DESCRIPTOR);
                    boolean isReadyResult = isReady();
                    reply.writeNoException();
                    reply.writeInt(isReadyResult ? 1 : 0);
                    return true;
                case TRANSACTION_findFirstById:
                    data.enforceInterface(DESCRIPTOR);
                    // The single int is the id. A null result goes back as 0 and the proxy returns
                    // null.
                    DownloadInfo findFirstByIdResult = findFirstById(data.readInt());
                    reply.writeNoException();
                    if (findFirstByIdResult != null) {
                        reply.writeInt(1);
                        findFirstByIdResult.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                case TRANSACTION_queryBySession:
                    data.enforceInterface(DESCRIPTOR);
                    // The four reads run left to right: int id, long preOffset, then the two
                    // strings in the order the proxy wrote them.
                    DownloadInfo queryBySessionResult = queryBySession(data.readInt(), data.readLong(), data.readString(), data.readString());
                    reply.writeNoException();
                    if (queryBySessionResult != null) {
                        reply.writeInt(1);
                        queryBySessionResult.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                case TRANSACTION_queryLatest:
                    data.enforceInterface(DESCRIPTOR);
                    DownloadInfo queryLatestResult = queryLatest(data.readInt());
                    reply.writeNoException();
                    if (queryLatestResult != null) {
                        reply.writeInt(1);
                        queryLatestResult.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                case TRANSACTION_trimCache:
                    data.enforceInterface(DESCRIPTOR);
                    // Void call: only the no-exception header is written, which the proxy's
                    // readException consumes.
                    trimCache();
                    reply.writeNoException();
                    return true;
                case TRANSACTION_isCompleted:
                    data.enforceInterface(DESCRIPTOR);
                    // A single int id is read, and the boolean goes back as 1 or 0 for the proxy's
                    // non-zero test.
                    boolean isCompletedResult = isCompleted(data.readInt());
                    reply.writeNoException();
                    reply.writeInt(isCompletedResult ? 1 : 0);
                    return true;
                case TRANSACTION_isPaused:
                    data.enforceInterface(DESCRIPTOR);
                    boolean isPausedResult = isPaused(data.readInt());
                    reply.writeNoException();
                    reply.writeInt(isPausedResult ? 1 : 0);
                    return true;
            }

            // Codes not matched above go to Binder's own handling. It covers the framework's
            // reserved codes and otherwise reports the call as not handled, which a proxy sees as
            // transact returning false.
            return super.onTransact(code, data, reply, flags);
        }

    }

}
