/*
 * Stores download records, per-chunk progress and segment lists in three SQLite tables:
 * "downloader", "downloadChunk" and "segments". All instances share one static database handle.
 * Nearly every public method first calls ensureDatabaseOpen, then either queues its work through
 * DownloadComponentManager.executeRunnableOnDb or runs it inline on the caller's thread, locking
 * on the shared prepared statement it uses. Several interface methods named query... do not read
 * anything; they queue a fixed status write through updateDownloaderAsync and return null.
 * loadDownloads reads the whole downloader table, filters and renumbers records, rewrites the
 * database in one transaction and passes the result to the listener.
 */
package com.ss.android.socialbase.downloader.cache;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import com.ss.android.socialbase.downloader.constants.DbColumns;
import com.ss.android.socialbase.downloader.downloader.DownloadComponentManager;
import com.ss.android.socialbase.downloader.downloader.DownloadCacheApi;
import com.ss.android.socialbase.downloader.downloader.DownloadIdProvider;
import com.ss.android.socialbase.downloader.logging.DownloadLogger;
import com.ss.android.socialbase.downloader.segment.SegmentInfo;
import com.ss.android.socialbase.downloader.setting.DownloadSettings;
import com.ss.android.socialbase.downloader.model.ChunkInfo;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.sample.DownloadFlags;
import com.ss.android.socialbase.downloader.sample.DownloadUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import org.json.JSONArray;
import org.json.JSONObject;

public class SqlDownloadCache extends ISqlDownloadCache.Stub implements DownloadCacheApi {

    /**
     * Static, so every instance works on the same connection. Volatile, so the unlocked null check
     * in ensureDatabaseOpen sees a fully published reference.
     */
    public static volatile SQLiteDatabase sDb;
    /**
     * Receives the loaded record and chunk maps from notifyLoaded; while null, load results go
     * nowhere.
     */
    public DownloadCacheListener listener = null;
    /**
     * Set to true only by a loadDownloads run that was given a non-null callback; isEmpty returns
     * this flag as is.
     */
    public volatile boolean loadFinished;
    /**
     * Per-instance prepared-statement holders built by ensureDatabaseOpen. They stay null until
     * then, or if opening failed, which is why callers check them before use.
     */
    public TableStatements downloaderTable;
    public TableStatements chunkTable;
    public TableStatements segmentTable;

    /**
     * Does not start any loading.
     */
    public SqlDownloadCache() {
        this(false);
    }

    /**
     * With true, clearAll queues a full loadDownloads pass with empty maps and no callback, so
     * loadFinished stays false after it completes.
     */
    public SqlDownloadCache(boolean loadFinished) {
        if (loadFinished) {
            this.loadFinished = false;
            clearAll();
        }

    }

    /**
     * No-op; nothing is written.
     */
    @Override
    public void update(DownloadInfo downloadInfo) {

    }

    /**
     * Always returns null without touching the database.
     */
    @Override
    public DownloadInfo findFirstById(int downloadId) {
        return null;
    }

    /**
     * Always reports not ready.
     */
    @Override
    public boolean isReady() {
        return false;
    }

    /**
     * No-op; chunk syncing goes through updateChunks instead.
     */
    @Override
    public void syncChunks(int id, List<ChunkInfo> chunkList) {

    }

    @Override
    public void setListener(DownloadCacheListener listener) {
        this.listener = listener;
    }

    /**
     * 异步写入数据库：记录不存在则插入，存在则更新
     */
    @Override
    public boolean insert(final DownloadInfo info) {
        // Returns true as soon as the work is queued, not once the row is written. saveInfo later
        // decides between insert and update, and for a new record queues a second task through
        // insertInfoAsync.
        ensureDatabaseOpen();
        if (info != null
                && sDb != null) {
            DownloadComponentManager.executeRunnableOnDb(new Runnable() {
                @Override
                public void run() {
                    saveInfo(info);
                }
            });
            return true;
        }
        return false;
    }

    /**
     * 异步插入一条下载记录
     */
    public final void insertInfoAsync(final DownloadInfo info) {
        // A null info is skipped later inside insertInfo; only the open database and table holder
        // are checked here.
        ensureDatabaseOpen();
        if (sDb != null &&
                downloaderTable != null) {
            DownloadComponentManager.executeRunnableOnDb(new Runnable() {
                @Override
                public void run() {
                    try {
                        // The insert statement is shared per table, and insertInfo locks on it
                        // while binding and executing.
                        SQLiteStatement insert = downloaderTable.getInsertStatement();
                        insertInfo(info, insert);
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    @Override
    public DownloadInfo queryById(int downloadId) {
        // Reads synchronously on the calling thread, not on the db executor, so it may not yet see
        // rows from queued inserts.
        ensureDatabaseOpen();
        if (sDb != null) {
            DownloadInfo info = null;
            Cursor cursor = null;
            try {
                cursor =
                        sDb.rawQuery(String.format("SELECT * FROM %s WHERE %s = ?", "downloader", "_id"),
                                new String[]{Integer.toString(downloadId)});
                // Returns on the first matching row; since _id is the key, at most one row is
                // expected.
                while (cursor.moveToNext()) {
                    info = new DownloadInfo(cursor);
                    return info;
                }
            } catch (Throwable e) {
                e.printStackTrace();
            } finally {
                DownloadUtils.closeQuietly(cursor);
            }
        }
        return null;
    }

    @Override
    public List<DownloadInfo> queryAll() {
        return null;
    }

    @Override
    public List<DownloadInfo> queryByGroup(String groupName) {
        return null;
    }

    @Override
    public List<DownloadInfo> queryByTag(String tag) {
        return null;
    }

    /**
     * Matches the argument against the url column. Because it uses if rather than while, the list
     * holds at most one record. It is empty when the database is unavailable or nothing matches.
     */
    @Override
    public List<DownloadInfo> queryByKey(String tag) {
        ensureDatabaseOpen();
        List<DownloadInfo> cacheList = new ArrayList<>();
        if (sDb != null) {
            DownloadInfo info = null;
            Cursor cursor = null;
            try {
                cursor = sDb.rawQuery(String.format("SELECT * FROM %s WHERE %s = ?", "downloader", "url"),
                        new String[]{tag});
                if (cursor.moveToNext()) {
                    info = new DownloadInfo(cursor);
                    cacheList.add(info);
                }
            } catch (Throwable e) {
                e.printStackTrace();
            } finally {
                DownloadUtils.closeQuietly(cursor);
            }
        }
        return cacheList;
    }

    @Override
    public List<DownloadInfo> queryByHost(String host) {
        return null;
    }

    /**
     * Queues a write of status 3, totalBytes taken from versionCode, and eTag. name is overwritten
     * only when curTime is non-empty. The method returns null before the write runs.
     */
    @Override
    public DownloadInfo queryBySession(int id, long versionCode, String eTag, String curTime) {
        ContentValues values = new ContentValues();
        values.put("status", 3);
        values.put("totalBytes", versionCode);
        values.put("eTag", eTag);
        if (!TextUtils.isEmpty(curTime))
            values.put("name", curTime);
        updateDownloaderAsync(id, values);
        return null;
    }

    /**
     * Queues status 4 and stores offset in curBytes; returns null immediately.
     */
    @Override
    public DownloadInfo queryByIdAndOffset(int id, long offset) {
        ContentValues values = new ContentValues();
        values.put("status", 4);
        values.put("curBytes", offset);
        updateDownloaderAsync(id, values);
        return null;
    }

    /**
     * Queues status -3 and curBytes = size, and clears both isFirstDownload and isFirstSuccess to
     * 0.
     */
    @Override
    public DownloadInfo queryByIdAndSize(final int id, long size) {
        ContentValues values = new ContentValues();
        values.put("status", -3);
        values.put("curBytes", size);
        values.put("isFirstDownload", 0);
        values.put("isFirstSuccess", 0);
        updateDownloaderAsync(id, values);
        return null;
    }

    /**
     * Queues status -2 with curBytes = length.
     */
    @Override
    public DownloadInfo queryByIdAndLength(int id, long length) {
        ContentValues values = new ContentValues();
        values.put("status", -2);
        values.put("curBytes", length);
        updateDownloaderAsync(id, values);
        return null;
    }

    /**
     * Queues status -1 with curBytes = versionCode. isFirstDownload is cleared only for a positive
     * value, so versionCode 0 leaves it unchanged.
     */
    @Override
    public DownloadInfo queryByIdAndVersion(int id, long versionCode) {
        ContentValues values = new ContentValues();
        values.put("status", -1);
        values.put("curBytes", versionCode);
        if (versionCode > 0) {
            values.put("isFirstDownload", 0);
        }
        updateDownloaderAsync(id, values);
        return null;
    }

    /**
     * Queues status -4 with curBytes = time.
     */
    @Override
    public DownloadInfo queryByIdAndTime(int id, long time) {
        ContentValues values = new ContentValues();
        values.put("status", -4);
        values.put("curBytes", time);
        updateDownloaderAsync(id, values);
        return null;
    }

    /**
     * Unlike the other status writers, this updates chunkCount synchronously on the calling
     * thread.
     */
    @Override
    public DownloadInfo queryByIdAndIndex(int id, int index) {
        ensureDatabaseOpen();
        if (sDb != null) {
            try {
                int lockCheckCount = 10;
                // Waits at most ten 5 ms sleeps: the counter runs 10 down to 0 with a sleep at
                // each step, and breaks at -1. The update then runs whether or not the lock was
                // released.
                while (sDb.isDbLockedByCurrentThread()) {
                    lockCheckCount--;
                    if (lockCheckCount < 0) {
                        break;
                    }
                    try {
                        Thread.sleep(5);
                    } catch (Throwable throwable) {
                        throwable.printStackTrace();
                    }
                }
                ContentValues values = new ContentValues();
                values.put("chunkCount", index);
                sDb.update("downloader", values, "_id = ? ", new String[]{Integer.toString(id)});
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Queues status 5 and clears isFirstDownload.
     */
    @Override
    public DownloadInfo queryLatest(int id) {
        ContentValues values = new ContentValues();
        values.put("status", 5);
        values.put("isFirstDownload", 0);
        updateDownloaderAsync(id, values);
        return null;
    }

    /**
     * Queues status 1 only.
     */
    @Override
    public DownloadInfo queryOldest(int id) {
        ContentValues values = new ContentValues();
        values.put("status", 1);
        updateDownloaderAsync(id, values);
        return null;
    }

    /**
     * Queues status -7 only.
     */
    @Override
    public DownloadInfo queryRecent(int id) {
        ContentValues values = new ContentValues();
        values.put("status", -7);
        updateDownloaderAsync(id, values);
        return null;
    }

    /**
     * True when queryById finds a row; any exception yields false.
     */
    @Override
    public boolean exists(int id) {
        try {
            return queryById(id) != null;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Deletes the downloader row synchronously with the shared delete statement. Returns true
     * whenever the table holders exist, because executeDeleteById catches its own failures.
     */
    @Override
    public boolean isCompleted(final int id) {
        ensureDatabaseOpen();
        if (sDb != null && downloaderTable != null) {
            try {
                SQLiteStatement del = downloaderTable.getDeleteStatement();
                executeDeleteById(id, del);
                return true;
            } catch (Throwable e) {
                e.printStackTrace();
            }
            return false;
        }
        return false;
    }

    /**
     * Queues one task and returns true before it runs. Inside that task, the downloader row and
     * the segments row are deleted inline, while the chunk deletion is queued again through
     * removeById.
     */
    @Override
    public boolean isPaused(int id) {
        DownloadComponentManager.executeRunnableOnDb(new Runnable() {
            @Override
            public void run() {
                SqlDownloadCache.this.isCompleted(id);
                SqlDownloadCache.this.removeById(id);
                SqlDownloadCache.this.removeSegments(id);
            }
        });
        return true;
    }

    /**
     * Reflects only whether a callback-bearing load has finished.
     */
    @Override
    public boolean isEmpty() {
        return loadFinished;
    }

    /**
     * Deletes no rows. It queues a full loadDownloads pass into fresh empty maps with no callback,
     * so the result reaches only the listener.
     */
    @Override
    public void clearAll() {
        loadDownloads(new SparseArray<DownloadInfo>(), new SparseArray<List<ChunkInfo>>(), null);
    }

    /**
     * Queues clearAllTables, which empties the downloader and downloadChunk tables but leaves the
     * segments table as is.
     */
    @Override
    public void trimCache() {
        ensureDatabaseOpen();
        if (sDb == null) return;
        DownloadComponentManager.executeRunnableOnDb(new Runnable() {
            @Override
            public void run() {
                clearAllTables();
            }
        });
    }

    /**
     * Runs synchronously. rewriteTasksInTransaction also calls it from inside its open
     * transaction. Returns an empty list when there are no rows or on error, never null.
     */
    @Override
    public List<ChunkInfo> getChunks(int downloadId) {
        List<ChunkInfo> chunkList = new ArrayList<>();
        ensureDatabaseOpen();
        if (sDb != null) {
            Cursor cursor = null;
            try {
                cursor =
                        sDb.rawQuery(String.format("SELECT * FROM %s WHERE %s = ?", "downloadChunk", "_id"),
                                new String[]{Integer.toString(downloadId)});
                while (cursor.moveToNext()) {
                    chunkList.add(new ChunkInfo(cursor));
                }
            } catch (Throwable e) {
                e.printStackTrace();
            } finally {
                DownloadUtils.closeQuietly(cursor);
            }
        }
        return chunkList;
    }

    @Override
    public void addChunk(ChunkInfo chunk) {
        insertChunk(chunk);
    }

    /**
     * The chunk-row deletion is queued first, then one insert per chunk. Null entries are skipped,
     * and sub-chunks, one level deep only, are queued right after their parent.
     */
    @Override
    public void updateChunks(final int id, final List<ChunkInfo> chunkList) {
        try {
            // removeById queues its own task, so the deletion is not finished when this method
            // moves on to the inserts.
            removeById(id);
            if (chunkList != null) {
                for (ChunkInfo chunk : chunkList) {
                    if (chunk == null) {
                        continue;
                    }
                    insertChunk(chunk);
                    if (chunk.hasSubChunks()) {
                        for (ChunkInfo subChunk : chunk.getSubChunks()) {
                            insertChunk(subChunk);
                        }
                    }
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void removeById(final int id) {
        ensureDatabaseOpen();
        if (sDb != null && chunkTable != null) {
            DownloadComponentManager.executeRunnableOnDb(new Runnable() {
                @Override
                public void run() {
                    try {
                        SQLiteStatement delStatement = chunkTable.getDeleteStatement();
                        executeDeleteById(id, delStatement);
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    @Override
    public void insertChunk(final ChunkInfo chunk) {
        ensureDatabaseOpen();
        if (sDb != null && chunkTable != null) {
            DownloadComponentManager.executeRunnableOnDb(new Runnable() {
                @Override
                public void run() {
                    try {
                        SQLiteStatement chunkInsert = chunkTable.getInsertStatement();
                        insertChunk(chunk, chunkInsert);
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Invalid input is dropped without notice: id 0, a negative index or a negative offset, for
     * example offset -1, queues nothing. The update matches every row with this _id and
     * chunkIndex, whatever its hostChunkIndex.
     */
    @Override
    public void updateProgress(final int downloadId, final int chunkIndex, final long offset) {
        ensureDatabaseOpen();
        if (downloadId != 0 && chunkIndex >= 0 && offset >= 0 && sDb != null && chunkTable != null) {
            DownloadComponentManager.executeRunnableOnDb(new Runnable() {
                @Override
                public void run() {
                    try {
                        SQLiteStatement chunkStepUpdate =  chunkTable.getUpdateStatement();
                        updateChunkCurOffsetByIndex(downloadId, chunkIndex, offset, chunkStepUpdate);
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Writes size into the curOffset column of the single row matching _id, chunkIndex = chunkId
     * and hostChunkIndex = httpId. Rejects id 0 and any negative value.
     */
    @Override
    public void updateChunkSize(final int downloadId, final int chunkId, final int httpId, final long size) {
        ensureDatabaseOpen();
        if (downloadId != 0 && chunkId >= 0 && httpId >= 0 && size >= 0
                && sDb != null && chunkTable != null) {
            DownloadComponentManager.executeRunnableOnDb(new Runnable() {
                @Override
                public void run() {
                    try {
                        SQLiteStatement chunkSizeUpdate = chunkTable.getUpdateStatement();
                        updateChunkCurOffset(downloadId, chunkId, httpId, size, chunkSizeUpdate);
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Renumbers one chunk row. The row matching _id, chunkIndex and hostChunkIndex = parentId gets
     * chunkIndex = status. The guard drops the call when status equals chunkIndex (for example 2
     * to 2) or is negative.
     */
    @Override
    public void updateStatus(final int downloadId, final int chunkIndex, final int parentId, final int status) {
        ensureDatabaseOpen();
        if (downloadId != 0 && parentId >= 0 && status != chunkIndex && status >= 0
                && sDb != null && chunkTable != null) {
            DownloadComponentManager.executeRunnableOnDb(new Runnable() {
                @Override
                public void run() {
                    try {
                        SQLiteStatement chunkIndexUpdate = chunkTable.getUpdateStatement();
                        updateChunkIndex(downloadId, chunkIndex, parentId, status, chunkIndexUpdate);
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    @Override
    public List querySegments(int downloadId) {
        // Returns null rather than an empty list when no segments are stored.
        return querySegmentList(downloadId);
    }

    public ArrayList<SegmentInfo> querySegmentList(int downloadId) {
        // Null or empty maps both become null. The list follows HashMap value order, not
        // start-offset order.
        Map<Long, SegmentInfo> segmentMap = querySegmentMap(downloadId);
        if (segmentMap != null && !segmentMap.isEmpty()) {
            ArrayList<SegmentInfo> segmentList = new ArrayList<>(segmentMap.values());
            return segmentList;
        }
        return null;
    }

    @Override
    public Map<Long, SegmentInfo> querySegmentMap(int downloadId) {
        ensureDatabaseOpen();
        if (sDb != null) {
            Cursor cursor = null;
            try {
                // Only the first row is parsed, and its info column must hold a JSON array of
                // segment objects.
                cursor = sDb.rawQuery(
                        String.format("SELECT * FROM %s WHERE %s = ?", "segments", "_id"),
                        new String[]{Integer.toString(downloadId)});
                while (cursor.moveToNext()) {
                    String segmentsJson = null;
                    int segmentsIndex = cursor.getColumnIndex("info");
                    if (segmentsIndex >= 0) {
                        segmentsJson = cursor.getString(segmentsIndex);
                    }
                    Map<Long, SegmentInfo> segmentMap = new HashMap<>();
                    JSONArray array = new JSONArray(segmentsJson);
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject item = array.getJSONObject(i);
                        SegmentInfo info = new SegmentInfo(item);
                        // Keyed by start offset, so two segments with the same start keep only the
                        // later one in the array.
                        segmentMap.put(info.getStartOffset(), info);
                    }
                    return segmentMap;
                }
            } catch (Throwable e) {
                e.printStackTrace();
            } finally {
                DownloadUtils.closeQuietly(cursor);
            }
        }
        return null;
    }

    @Override
    public boolean updateSegments(int downloadId, final Map<Long, SegmentInfo> infoMap) {
        // Runs synchronously on the caller's thread, and the statement execution sits outside any
        // try, so database errors reach the caller.
        long ct = System.currentTimeMillis();
        ensureDatabaseOpen();
        if (sDb == null) return false;

        JSONArray array = new JSONArray();
        // Serialization stops at the first entry that throws, but the entries already added are
        // still written. For example, if the third toJson fails, only two segments are stored.
        try {
            for (Long configId : infoMap.keySet()) {
                SegmentInfo info = infoMap.get(configId);
                JSONObject object = info.toJson();
                array.put(object);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        Log.d("SqlDownloadCache", "json=" + array);
        // REPLACE keyed by download id, so each download keeps a single segments row.
        SQLiteStatement update = segmentTable.getReplaceStatement();
        synchronized (update) {
            // Clears bindings from the previous call first; index 1 is the id and index 2 the JSON
            // text.
            update.clearBindings();
            update.bindLong(1, downloadId);
            update.bindString(2, array.toString());
            update.execute();
        }
        DownloadLogger.debug("SqlDownloadCache", "updateSegments cost=" + DownloadUtils.elapsedSince(ct));
        // Always returns false, even after a successful write.
        return false;
    }

    @Override
    public void removeSegments(final int downloadId) {
        // Deletes synchronously, unlike removeById, which queues its delete.
        ensureDatabaseOpen();
        if (sDb == null) return;
        try {
            SQLiteStatement del = segmentTable.getDeleteStatement();
            executeDeleteById(downloadId, del);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 加载db文件到内存并通知应用层
     */
    @Override
    public void loadDownloads(final SparseArray<DownloadInfo> downloadMap, final SparseArray<List<ChunkInfo>> chunkMap, final DownloadLoadCallback callback) {
        // The whole pass runs on the db executor. If getDbExecutor returns null, nothing runs:
        // neither the callback nor the listener is called.
        try {
            Runnable task = new Runnable() {
                @Override
                public void run() {
                    ensureDatabaseOpen();
                    if (sDb == null) return;
                    boolean shouldErase;
                    DownloadInfo info;
                    Cursor cursor = null;
                    // When no generator is available every kept record gets new id 0, so any
                    // record with a different stored id is marked as changed.
                    DownloadIdProvider idGenerator = DownloadComponentManager.getIdGenerator();
                    // Maps an old id to the record that must be rewritten in the database; the
                    // record may carry a new id.
                    SparseArray<DownloadInfo> changedIds = new SparseArray<>();
                    List<Integer> invalidIdList = new ArrayList<>();
                    List<DownloadInfo> invalidInfoList = new ArrayList<>();
                    try {
                        cursor = sDb.rawQuery("SELECT * FROM downloader", null);
                        while (cursor.moveToNext()) {
                            shouldErase = false;
                            info = new DownloadInfo(cursor);
                            // The status is recorded before any change below. Resumable records
                            // are moved to -5 and, while the setting is true (its default), queued
                            // for a rewrite under their own id.
                            final int realStatus = info.getRealStatus();
                            info.setStatusAtDbInit(realStatus);
                            if (info.isCanResumeFromBreakPointStatus()) {
                                info.setStatus(-5);
                                if (DownloadSettings.getGlobal().getBoolean("status_not_update_to_db", true))
                                    changedIds.put(info.getId(), info);
                            }
                            int newId;
                            // A record without a save path or name cannot be located on disk and
                            // is dropped.
                            if (TextUtils.isEmpty(info.getSavePath())
                                    || TextUtils.isEmpty(info.getName())) {
                                shouldErase = true;
                            } else {
                                // Status 1 with no bytes received is dropped. Otherwise, records
                                // not at -3 or 11 whose file data fails validation are reset in
                                // place.
                                if ((info.getStatus() == 1)
                                        && (info.getCurBytes() <= 0)) {
                                    shouldErase = true;
                                } else if ((info.getStatus() != -3)
                                        && (info.getStatus() != 11)
                                        && !info.isFileDataValid()) {
                                    info.reset();
                                }
                                if (info.getStatus() == 11) {
                                    info.setStatus(-5);
                                }
                                // With this flag off the record is kept but erased; with it on the
                                // record is dropped entirely.
                                if (DownloadUtils.isFileInvalid(info.getStatus(), info.getSavePath(), info.getName())) {
                                    if (!DownloadFlags.isEnabled(33554432))
                                        info.erase();
                                    else shouldErase = true;
                                }
                            }

                            // Dropped records go to both invalid lists for deletion. Kept ones get
                            // an id regenerated from url and save path. For example, stored id 7
                            // regenerated as 12 is put in changedIds under 7 and in downloadMap
                            // under 12.
                            if (shouldErase) {
                                invalidIdList.add(info.getId());
                                invalidInfoList.add(info);
                            } else {
                                final int oldId = info.getId();

                                if (idGenerator != null) {
                                    newId = idGenerator.generateId(info.getUrl(), info.getSavePath());
                                } else {
                                    newId = 0;
                                }
                                if (newId != oldId) {
                                    info.setId(newId);
                                    changedIds.put(oldId, info);
                                }
                                downloadMap.put(info.getId(), info);
                            }
                        }
                    } catch (Throwable e) {
                        e.printStackTrace();
                    } finally {
                        DownloadUtils.closeQuietly(cursor);
                    }
                    // Redirected save paths of dropped records are handled before their rows are
                    // deleted.
                    relocateRedirectedFiles(invalidInfoList);
                    rewriteTasksInTransaction(invalidInfoList, invalidIdList, changedIds, downloadMap, chunkMap);
                    try {
                        List<Integer> invalidIds = new ArrayList<>();
                        // Second pass: drops records whose chunk breakpoints are unusable,
                        // together with their chunk lists. With flag 8192 on, status -3 records
                        // are exempt. Key 0 is skipped. Ids are collected first and removed
                        // afterwards, so the index-based loop is not shifted.
                        if (downloadMap != null) {
                            for (int i = 0; i < downloadMap.size(); i++) {
                                final int key = downloadMap.keyAt(i);
                                if (key != 0) {
                                    info = downloadMap.get(key);

                                    if (DownloadFlags.isEnabled(8192)) {
                                        if ((info != null
                                                && !info.isChunkBreakpointAvailable()
                                                && info.getStatus() != -3)) {
                                            invalidIds.add(info.getId());
                                            chunkMap.remove(info.getId());
                                        }
                                    } else {
                                        if ((info != null
                                                && !info.isChunkBreakpointAvailable())) {
                                            invalidIds.add(info.getId());
                                            chunkMap.remove(info.getId());
                                        }
                                    }
                                }
                            }

                            for (Integer invalidId : invalidIds) {
                                downloadMap.remove(invalidId);
                            }
                        }

                    } catch (Throwable e) {
                        e.printStackTrace();
                    } finally {
                        // loadFinished is set only alongside a non-null callback. The listener is
                        // notified in every case, even after an error, with whatever the maps
                        // hold.
                        if (callback != null) {
                            callback.onLoaded();
                            loadFinished = true;
                        }
                        notifyLoaded(downloadMap, chunkMap);
                    }
                }
            };
            Executor dbExecutor = DownloadComponentManager.getDbExecutor();
            if (dbExecutor != null) {
                dbExecutor.execute(task);
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * Any exception ends the loop without notice, so later records are not handled.
     */
    public final void relocateRedirectedFiles(List<DownloadInfo> redirectedInfos) {
        if (redirectedInfos == null) return;
        try {
            for (DownloadInfo info : redirectedInfos) {
                if (info != null && info.isSavePathRedirected()) {
                    DownloadUtils.handleRedirectedSavePath(info);
                }
            }
        } catch (Throwable ignore) {
        }
    }

    /**
     * Holds the sDb monitor and a single transaction, so all deletions, id moves and chunk reads
     * commit or roll back together.
     */
    public final void rewriteTasksInTransaction(final List<DownloadInfo> invalidInfos,
                                           final List<Integer> invalidIds,
                                           final SparseArray<DownloadInfo> repairIds,
                                           final SparseArray<DownloadInfo> downloadMap,
                                           final SparseArray<List<ChunkInfo>> chunkMap) {
        int repairLen = repairIds.size();
        if (repairLen >= 0 && sDb != null) {
            synchronized (sDb) {
                try {
                    beginTransaction();

                    // Both branches delete the same ids from both tables; the first compares _id
                    // as text. The placeholder list is built from n-1 NUL chars each replaced by
                    // "?,", plus "?)". For 3 ids that gives "IN (?,?,?)".
                    if (!invalidInfos.isEmpty()) {
                        if (DownloadSettings.getGlobal().isEnabled("clear_invalid_task_error")) {
                            String[] selectArgs = new String[invalidInfos.size()];
                            for (int i = 0; i < invalidInfos.size(); i++) {
                                selectArgs[i] = String.valueOf(invalidInfos.get(i).getId());
                            }
                            StringBuilder selection = new StringBuilder();
                            // select where "CAST(_id AS TEXT) IN (?, ?, ?, ...)
                            selection.append("CAST(_id AS TEXT)").append(" IN (")
                                    .append(new String(new char[invalidInfos.size() - 1]).replace("\0", "?,"))
                                    .append("?)");
                            sDb.delete("downloader", selection.toString(), selectArgs);
                            sDb.delete("downloadChunk", selection.toString(), selectArgs);
                        } else {
                            String[] ids = new String[invalidIds.size()];
                            for (int i = 0; i < invalidIds.size(); i++) {
                                ids[i] = String.valueOf(invalidIds.get(i));
                            }
                            final String selection = "_id IN (" + new String(new char[ids.length - 1]).replace("\0", "?,") + "?)";
                            sDb.delete("downloader", selection, ids);
                            sDb.delete("downloadChunk", selection, ids);
                        }
                    }

                    // Each changed record is deleted under its old id and reinserted from its
                    // current values, which carry the new id. Chunk rows move to the new id only
                    // when chunkCount is above 1; single-chunk records leave their chunk rows
                    // under the old id.
                    for (int i = 0; i < repairLen; i++) {
                        int downloadId = repairIds.keyAt(i);
                        DownloadInfo info = repairIds.get(downloadId);
                        sDb.delete("downloader", "_id = ?", new String[]{String.valueOf(downloadId)});
                        sDb.insert("downloader", null, info.toContentValues());

                        if (info.getChunkCount() > 1) {
                            List<ChunkInfo> chunks = getChunks(downloadId);
                            if (chunks.size() > 0) {
                                sDb.delete("downloadChunk", "_id = ?", new String[]{String.valueOf(downloadId)});
                                for (ChunkInfo ci : chunks) {
                                    ci.setId(info.getId());
                                    sDb.insert("downloadChunk", null, ci.toContentValues());
                                }
                            }
                        }
                    }

                    // Rebuilds chunkMap from the database using the new ids. Records with no
                    // stored chunks get no entry.
                    if (downloadMap != null && chunkMap != null) {
                        for (int repairSize = downloadMap.size(), j = 0; j < repairSize; j++) {
                            int newId = downloadMap.valueAt(j).getId();
                            List<ChunkInfo> chunks = DownloadUtils.copyChunkList(getChunks(newId));
                            if (chunks != null && chunks.size() > 0) {
                                chunkMap.put(newId, chunks);
                            }
                        }
                    }

                    // Only reached when every step succeeded; otherwise endTransactionSafely ends
                    // the transaction without this mark and the changes roll back.
                    sDb.setTransactionSuccessful();
                } catch (Throwable e) {
                    e.printStackTrace();
                } finally {
                    endTransactionSafely();
                }
            }
        }
    }

    /**
     * Expects sDb to be non-null (trimCache checks this before queuing). The segments table is not
     * cleared.
     */
    public final synchronized void clearAllTables() {
        try {
            beginTransaction();
            sDb.delete("downloader", null, null);
            sDb.delete("downloadChunk", null, null);
            sDb.setTransactionSuccessful();
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            endTransactionSafely();
        }
    }

    /**
     * The statement is locked so that concurrent callers sharing it cannot interleave their
     * bindings before executeInsert.
     */
    public final void insertInfo(DownloadInfo item, SQLiteStatement insert) {
        if (item != null && insert != null) {
            try {
                synchronized (insert) {
                    item.bindValue(insert);
                    insert.executeInsert();
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The same bounded wait as queryByIdAndIndex (at most ten 5 ms sleeps), then the update runs
     * anyway. A failed update is only printed.
     */
    public final void updateInfoWithRetry(int id, ContentValues values) {
        try {
            int lockCheckCount = 10;
            while (sDb.isDbLockedByCurrentThread()) {
                lockCheckCount--;
                if (lockCheckCount < 0) {
                    break;
                }
                try {
                    Thread.sleep(5);
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
            }
            try {
                sDb.update("downloader", values, "_id = ? ", new String[]{String.valueOf(id)});
            } catch (Throwable e) {
                e.printStackTrace();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * The statement serves only as a lock; the write goes through sDb.update. The parameters
     * status and chunkCount are the chunkIndex and hostChunkIndex values to match, and index is
     * the new chunkIndex.
     */
    public final void updateChunkIndex(int id, int status, int chunkCount, int index, SQLiteStatement chunkIndexUpdate) {
        try {
            synchronized (chunkIndexUpdate) {
                ContentValues values = new ContentValues();
                values.put("chunkIndex", index);
                sDb.update("downloadChunk",
                        values,
                        "_id = ? AND chunkIndex = ? AND hostChunkIndex = ?",
                        new String[]{Integer.toString(id), Integer.toString(status), Integer.toString(chunkCount)});
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Locks on the statement only; status and chunkCount are the chunkIndex and hostChunkIndex
     * match values, and curOffset is the value written.
     */
    public final void updateChunkCurOffset(int id, int status, int chunkCount, long curOffset, SQLiteStatement chunkCurOffsetUpdate) {
        try {
            synchronized (chunkCurOffsetUpdate) {
                ContentValues values = new ContentValues();
                values.put("curOffset", curOffset);
                sDb.update("downloadChunk",
                        values,
                        "_id = ? AND chunkIndex = ? AND hostChunkIndex = ?",
                        new String[]{Integer.toString(id), Integer.toString(status), Integer.toString(chunkCount)});
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Without a hostChunkIndex condition, every row of this download sharing the chunkIndex gets
     * the same curOffset.
     */
    public final void updateChunkCurOffsetByIndex(int id, int status, long curOffset, SQLiteStatement chunkCurOffsetUpdate) {
        try {
            synchronized (chunkCurOffsetUpdate) {
                ContentValues values = new ContentValues();
                values.put("curOffset", curOffset);
                sDb.update("downloadChunk",
                        values,
                        "_id = ? AND chunkIndex = ?",
                        new String[]{Integer.toString(id), Integer.toString(status)});
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Binds the id as the first parameter of the table's delete statement. The lock keeps
     * concurrent deletes on the same statement from overwriting each other's binding.
     */
    public final void executeDeleteById(int id, SQLiteStatement del) {
        if (del == null) return;
        try {
            synchronized (del) {
                del.bindLong(1, id);
                del.execute();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Same locking as insertInfo, with chunk columns bound by the chunk itself.
     */
    public final void insertChunk(ChunkInfo chunk, SQLiteStatement insert) {
        if (chunk != null && insert != null) {
            try {
                synchronized (insert) {
                    chunk.bindValue(insert);
                    insert.executeInsert();
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The item binds its column values first, then the id is bound just after them as the key
     * parameter. For example, with 20 bound values the id goes at index 21.
     */
    public final void updateInfoStatement(DownloadInfo item, SQLiteStatement update) {
        if (item != null && update != null) {
            try {
                synchronized (update) {
                    item.bindValue(update);
                    final int valueCount = item.getBindValueCount();
                    update.bindLong(valueCount + 1, item.getId());
                    update.execute();
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns at once; with no open database the write is dropped without notice.
     */
    public final void updateDownloaderAsync(final int id, final ContentValues values) {
        ensureDatabaseOpen();
        if (sDb == null) return;
        DownloadComponentManager.executeRunnableOnDb(new Runnable() {
            @Override
            public void run() {
                updateInfoWithRetry(id, values);
            }
        });
    }

    /**
     * Double-checked locking on the class. sDb is static and volatile, so all instances share one
     * open database. The statement holders are instance fields and are built by the first call on
     * each instance. If opening throws, sDb stays null and callers skip their work.
     */
    public final void ensureDatabaseOpen() {
        // segmentTable is the last holder assigned, so a non-null value means all three were
        // built. The check also covers another instance having opened sDb while this one has no
        // holders yet.
        if (sDb == null || segmentTable == null) {
            synchronized (SqlDownloadCache.class) {
                if (sDb == null || segmentTable == null) {
                    try {
                        if (sDb == null) {
                            sDb = DatabaseHelper.getInstance().getWritableDatabase();
                        }
                        downloaderTable = new TableStatements(sDb, "downloader",
                                DbColumns.DOWNLOADER_COLUMNS, DbColumns.DOWNLOADER_KEY_COLUMNS);
                        chunkTable = new TableStatements(sDb, "downloadChunk",
                                DbColumns.CHUNK_COLUMNS, DbColumns.CHUNK_KEY_COLUMNS);
                        segmentTable = new TableStatements(sDb, "segments",
                                DbColumns.SEGMENT_COLUMNS, DbColumns.SEGMENT_KEY_COLUMNS);
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Runs on the db executor via insert and holds this instance's monitor. exists reads
     * synchronously. New records are inserted through a further queued task, while existing ones
     * are updated inline.
     */
    public final void saveInfo(DownloadInfo info) {
        if (info == null) return;
        try {
            synchronized (SqlDownloadCache.this) {
                if (!exists(info.getId())) {
                    insertInfoAsync(info);
                } else {
                    if (downloaderTable == null) return;
                    try {
                        SQLiteStatement update = downloaderTable.getUpdateStatement();
                        updateInfoStatement(info, update);
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Ends only an active transaction, so a beginTransaction that threw does not lead to
     * endTransaction being called with none open.
     */
    public final void endTransactionSafely() {
        try {
            if (sDb != null && sDb.inTransaction()) {
                sDb.endTransaction();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Throws a NullPointerException when sDb is null; both callers call it inside a try.
     */
    public final void beginTransaction() {
        sDb.beginTransaction();
    }

    /**
     * Converts both SparseArrays to HashMaps for the listener. Any exception, including one thrown
     * by the listener, is discarded.
     */
    public void notifyLoaded(SparseArray<DownloadInfo> downloadIds, SparseArray<List<ChunkInfo>> chunkIds) {
        try {
            Map<Integer, DownloadInfo> applyDownloadIds = DownloadUtils.toHashMap(downloadIds);
            HashMap<Integer, List<ChunkInfo>> applyChunkIds = DownloadUtils.toHashMap(chunkIds);
            if (listener != null) {
                listener.onLoaded(applyDownloadIds, applyChunkIds);
            }
        } catch (Throwable e) {
        }
    }
}
