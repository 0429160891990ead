/*
 * Binds to SqlDownloadCacheService on construction and forwards most DownloadCacheApi calls to the
 * remote ISqlDownloadCache proxy it receives in onServiceConnected; the segment methods are
 * answered locally with false, null or nothing. Until a proxy is held, or when a remote call
 * throws RemoteException, the forwarding methods return null, false or do nothing. loadAll
 * registers a DownloadCacheListener through setListener, which either passes it to the service at
 * once or parks it until the connection task hands it over and releases bindLatch. When the
 * service binder dies, bindMainProcess tries a throttled rebind, and otherwise rebindTask reports
 * through the callback after two seconds. The connection flag and the rebind throttle are static,
 * so every instance in the process shares them.
 */
package com.ss.android.socialbase.downloader.cache;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;
import android.util.SparseArray;

import androidx.annotation.Nullable;

import com.ss.android.socialbase.downloader.downloader.DownloadCacheApi;
import com.ss.android.socialbase.downloader.downloader.DownloadComponentManager;
import com.ss.android.socialbase.downloader.downloader.SqlDownloadCacheService;
import com.ss.android.socialbase.downloader.logger.Logger;
import com.ss.android.socialbase.downloader.model.ChunkInfo;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.sample.DownloadUtils;
import com.ss.android.socialbase.downloader.segment.SegmentInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/**
 *
 * 绑定 SqlDownloadCacheService，并把缓存操作转发给远程的 ISqlDownloadCache
 */
public class SqlDownloadCacheAidlWrapper implements ServiceConnection, DownloadCacheApi {

    /**
     * Runs the delayed rebind and rebindTask on the main thread; onServiceConnected removes a
     * pending rebindTask from this handler.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Connection task submitted by onServiceConnected; loadAll cancels it with interruption when
     * its wait on bindLatch times out.
     */
    public Future<?> future;
    /**
     * Remote proxy, null until the first connection and again after onServiceDisconnected; each
     * forwarding method checks it before calling.
     */
    @Nullable
    public ISqlDownloadCache cache;
    /**
     * Receives onCreated when handing the listener to the service fails, or when the binder died
     * and rebindTask finds the service still disconnected.
     */
    public DownloadComponentManager.ServiceCreator.Callback2 callback;
    /**
     * Static, so one instance's connection or binder death changes it for all of them; rebindTask
     * and bindMainProcess both read it.
     */
    public static boolean connected = false;

    /**
     * Listener parked by setListener while no proxy is held; the connection task passes it to the
     * service.
     */
    public DownloadCacheListener listener = null;

    /**
     * Time of the last rebind posted by bindMainProcess, used to space rebinds at least 15 seconds
     * apart.
     */
    public static long lastBindTime = 0l;
    /**
     * Rebinds posted so far in this process; once it exceeds 5 (after six rebinds) bindMainProcess
     * refuses every further attempt.
     */
    public static int bindCount = 0;
    //服务连接处理完成后释放，loadAll 最多等待 5 秒
    public CountDownLatch bindLatch = new CountDownLatch(1);

    /**
     * Posted two seconds after binder death when no rebind was scheduled; it calls onCreated only
     * if no connection arrived in the meantime.
     */
    public Runnable rebindTask = new Runnable() {
        @Override
        public void run() {
            if (!connected && callback != null) {
                callback.onCreated();
            }
        }
    };

    /**
     * Binding starts here with the application context, so the proxy is not usable right after
     * construction; calls made before onServiceConnected fall back to the default results.
     */
    public SqlDownloadCacheAidlWrapper() {
        SqlDownloadCacheService.bindService(DownloadComponentManager.getAppContext(), this);
    }

    /**
     * Returns true only when a rebind is posted for one second later. It refuses on Android O and
     * newer, while connected, after six rebinds, or within 15 seconds of the last one: with
     * lastBindTime at 100000 ms, a call at 110000 ms is refused because 10000 < 15000, while a
     * call at 116000 ms is allowed and raises bindCount by one.
     */
    public final boolean bindMainProcess() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) return false;
        if (connected) return false;
        final long curTime = System.currentTimeMillis();
        if (bindCount > 5) {
            Logger.d("SqlDownloadCacheAidlWra", "bindMainProcess: bind too many times!!! ");
            return false;
        } else if (curTime - lastBindTime < 15 * 1000) {
            Logger.d("SqlDownloadCacheAidlWra", "bindMainProcess: time too short since last bind!!! ");
            return false;
        }
        bindCount++;
        lastBindTime = curTime;
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                SqlDownloadCacheService.bindService(DownloadComponentManager.getAppContext(), SqlDownloadCacheAidlWrapper.this);
            }
        }, 1000);
        return true;
    }

    public void setCallback(final DownloadComponentManager.ServiceCreator.Callback2 callback) {
        this.callback = callback;
    }

    /**
     * Pattern shared by the forwarding methods below: call the proxy if one is held, otherwise, or
     * if the call throws RemoteException, return null (false for boolean queries).
     */
    @Override
    public DownloadInfo queryById(int downloadID) {
        try {
            if (cache != null) {
                return cache.queryById(downloadID);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public List<DownloadInfo> queryByGroup(String downloadGroup) {
        try {
            if (cache != null) {
                return cache.queryByGroup(downloadGroup);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public List<DownloadInfo> queryByHost(String url) {
        try {
            if (cache != null) {
                return cache.queryByHost(url);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public boolean isCompleted(int downloadID) {
        try {
            if (cache != null) {
                return cache.isCompleted(downloadID);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public boolean isPaused(int downloadID) {
        try {
            if (cache != null) {
                return cache.isPaused(downloadID);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public DownloadInfo findFirstById(int downloadID) {
        try {
            if (cache != null) {
                return cache.findFirstById(downloadID);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public DownloadInfo queryLatest(int downloadID) {
        try {
            if (cache != null) {
                return cache.queryLatest(downloadID);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public DownloadInfo queryRecent(int downloadID) {
        try {
            if (cache != null) {
                return cache.queryRecent(downloadID);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public DownloadInfo queryOldest(int downloadID) {
        try {
            if (cache != null) {
                return cache.queryOldest(downloadID);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Delegates to querySegments, which returns null, so this never reaches the service.
     */
    @Override
    public List getSegments(int downloadId) {
        return querySegments(downloadId);
    }

    @Override
    public void onServiceConnected(final ComponentName name, final IBinder service) {
        // Set before the proxy is built so a rebindTask that is already running sees the
        // connection and skips the callback.
        connected = true;
        // Drops a rebindTask still pending from an earlier binder death, so onCreated is not
        // reported after the service came back.
        mainHandler.removeCallbacks(rebindTask);
        try {
            // A failure here is only printed; cache then keeps whatever value it had before, and
            // the handover below still runs and releases bindLatch.
            cache = ISqlDownloadCache.Stub.asInterface(service);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // The handover locks this object, as setListener does, so a listener is either parked
        // before the handover reads it or sent straight to the proxy, which is already assigned
        // here.
        future = DownloadComponentManager.getCpuExecutor().submit(new Runnable() {
            @Override
            public void run() {
                synchronized (SqlDownloadCacheAidlWrapper.this) {
                    try {
                        if (listener != null && cache != null) {
                            // Hands the listener parked by setListener to the service through the
                            // insertChunk overload that takes a DownloadCacheListener.
                            cache.insertChunk(listener);
                        }
                    } catch (Throwable e) {
                        Logger.e("SqlDownloadCacheAidlWra", "onServiceConnected fail", e);
                        // A failed handover is reported through onCreated so the caller can react
                        // to the unusable connection.
                        if (callback != null) {
                            callback.onCreated();
                        }
                    } finally {
                        // Counted down in finally so a loadAll waiting on the latch is released
                        // whether or not the handover succeeded.
                        bindLatch.countDown();
                        try {
                            // Death watch on the binder: it clears the connection flag, tries a
                            // throttled rebind, and if none is posted and a callback exists
                            // schedules rebindTask two seconds later. Failures of linkToDeath are
                            // ignored.
                            service.linkToDeath(new IBinder.DeathRecipient() {
                                @Override
                                public void binderDied() {
                                    connected = false;
                                    if (bindMainProcess()) return;
                                    if (callback != null) {
                                        mainHandler.postDelayed(rebindTask, 2000);
                                    }
                                }
                            }, 0);
                        } catch (Throwable ignored) {
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // With cache cleared, every forwarding method falls back to its default result until the
        // next connection.
        cache = null;
        connected = false;
    }

    /**
     * The whole load runs on the CPU executor, so the caller is not blocked; results arrive
     * through loadCallback.
     */
    @Override
    public void loadAll(final SparseArray<DownloadInfo> sparseArray, final SparseArray<List<ChunkInfo>> chunks, final LoadCallback loadCallback) {
        DownloadComponentManager.getCpuExecutor().submit(new Runnable() {
            @Override
            public void run() {
                // When the service reports its maps, they are copied into the caller's arrays, the
                // caller is told, and the listener is cleared again through setListener(null),
                // which sends null to the proxy if one is held.
                setListener(new DownloadCacheListener.Stub() {
                    @Override
                    public void onLoaded(final Map map, final Map map1) {
                        DownloadUtils.fillSparseArray(sparseArray, map);
                        DownloadUtils.fillSparseArray(chunks, map1);
                        loadCallback.onComplete();
                        setListener((DownloadCacheListener) null);
                    }
                });
                // 等待服务连接，超时则取消连接任务
                boolean isTimeout = false;
                try {
                    // await returns false after 5000 ms without a countDown; if the wait is
                    // interrupted the exception is printed and isTimeout stays false.
                    isTimeout = !bindLatch.await(5000, TimeUnit.MILLISECONDS);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                // On timeout the pending handover is interrupted so it does not deliver the
                // listener late.
                if (isTimeout && future != null) {
                    future.cancel(true);
                }
                // Runs after the wait in both the timeout and the normal case.
                clearAll();
                // On timeout onLoaded may never fire, so completion is reported here instead; in
                // the normal case it comes from the listener.
                if (isTimeout && loadCallback != null)
                    loadCallback.onComplete();
            }
        });
    }

    @Override
    public void insertChunks(final int downloadID, final List<ChunkInfo> sg) {
        try {
            if (cache != null) {
                cache.insertChunks(downloadID, sg);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public DownloadInfo queryByIdAndTime(final int downloadID, final long time) {
        try {
            if (cache != null) {
                return cache.queryByIdAndTime(downloadID, time);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public DownloadInfo queryBySession(final int downloadID, final long sessionId, final String downloadGroup, final String status) {
        try {
            if (cache != null) {
                return cache.queryBySession(downloadID, sessionId, downloadGroup, status);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public boolean insert(final DownloadInfo info) {
        try {
            if (cache != null) {
                return cache.insert(info);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public DownloadInfo queryByIdAndIndex(final int downloadID, final int chunkIndex) {
        try {
            if (cache != null) {
                return cache.queryByIdAndIndex(downloadID, chunkIndex);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The three segment methods are not forwarded: saving reports false, the map query returns
     * null and clearing does nothing.
     */
    @Override
    public boolean saveSegments(int downloadId, Map<Long, SegmentInfo> segmentMap) {
        return false;
    }

    @Override
    public Map<Long, SegmentInfo> getSegmentMap(int downloadId) {
        return null;
    }

    @Override
    public void clearSegments(int downloadId) {
    }

    @Override
    public void updateStatus(final int downloadID, final int statusCode, int chunkIndex, final int chunkStatusCode) {
        try {
            if (cache != null) {
                cache.updateStatus(downloadID, statusCode, chunkIndex, chunkStatusCode);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void updateChunkSize(final int downloadID, final int downloadStatus, int chunkIndex, final long currentOffset) {
        try {
            if (cache != null) {
                cache.updateChunkSize(downloadID, downloadStatus, chunkIndex, currentOffset);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void updateChunks(final int downloadID, final List<ChunkInfo> mChunkList) {
        try {
            if (cache != null) {
                cache.updateChunks(downloadID, mChunkList);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void update(final DownloadInfo info) {
        try {
            if (cache != null) {
                cache.update(info);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void updateProgress(final int downloadID, final int chunkIndex, final long currentOffset) {
        try {
            if (cache != null) {
                cache.updateProgress(downloadID, chunkIndex, currentOffset);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void insertChunk(final ChunkInfo chunk) {
        try {
            if (cache != null) {
                cache.insertChunk(chunk);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public DownloadInfo queryByIdAndOffset(final int downloadId, final long fileOffset) {
        try {
            if (cache != null) {
                return cache.queryByIdAndOffset(downloadId, fileOffset);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public DownloadInfo queryByIdAndVersion(final int downloadId, final long version) {
        try {
            if (cache != null) {
                return cache.queryByIdAndVersion(downloadId, version);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public List<DownloadInfo> queryByKey(final String key) {
        try {
            if (cache != null) {
                return cache.queryByKey(key);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public boolean isEmpty() {
        try {
            if (cache != null) {
                return cache.isEmpty();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public DownloadInfo queryByIdAndSize(final int downloadID, final long downloadSize) {
        try {
            if (cache != null) {
                return cache.queryByIdAndSize(downloadID, downloadSize);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void updateChunk(final ChunkInfo chunk) {
        try {
            if (cache != null) {
                cache.updateChunk(chunk);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public List<ChunkInfo> getChunks(final int downloadID) {
        try {
            if (cache != null) {
                return cache.getChunks(downloadID);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void removeById(final int downloadID) {
        try {
            if (cache != null) {
                cache.removeById(downloadID);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Public but not an override; loadAll calls it after its wait on bindLatch. A no-op while no
     * proxy is held.
     */
    public void clearAll() {
        try {
            if (cache != null) {
                cache.clearAll();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean isReady() {
        try {
            if (cache != null) {
                return cache.isReady();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public void trimCache() {
        try {
            if (cache != null) {
                cache.trimCache();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public List<DownloadInfo> queryByTag(String tag) {
        try {
            if (cache != null) {
                return cache.queryByTag(tag);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public List<DownloadInfo> queryAll() {
        try {
            if (cache != null) {
                return cache.queryAll();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Always null; getSegments relies on it.
     */
    public ArrayList<SegmentInfo> querySegments(int downloadId) {
        return null;
    }

    /**
     * Sends the listener to the service at once when a proxy is held; otherwise parks it for the
     * connection handover, so passing null while disconnected drops any listener already parked.
     */
    public void setListener(final DownloadCacheListener listener) {
        synchronized (SqlDownloadCacheAidlWrapper.this) {
            if (cache != null) {
                try {
                    cache.insertChunk(listener);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            } else {
                SqlDownloadCacheAidlWrapper.this.listener = listener;
            }
        }
    }

}
