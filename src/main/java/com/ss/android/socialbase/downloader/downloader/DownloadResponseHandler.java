/*
 * Streams one chunk's response body into the task's temp file at the chunk's current offset, keeps
 * the offset in the download cache, and can throttle the read rate. The constructor takes the
 * chunk's start offset, expected length and the sync settings. download() opens the writer, picks
 * a reader through createReader, then loops read, write, record bytes, notifyProgress, maybeSync
 * and throttle until the stream ends, the chunk length is reached or the task stops. pause() and
 * cancel() can run while that loop runs: they set volatile flags, which isStopped polls, and close
 * the connection so a blocked read ends. The speedLimiter object is also the lock that orders
 * pause() against progress writes.
 */
package com.ss.android.socialbase.downloader.downloader;

import android.os.SystemClock;

import com.ss.android.socialbase.downloader.lifecycle.ForegroundMonitor;
import com.ss.android.socialbase.downloader.buffer.ReadBuffer;
import com.ss.android.socialbase.downloader.constants.DownloadConstants;
import com.ss.android.socialbase.downloader.cache.SqlDownloadCache;
import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.exception.WifiPauseReserveException;
import com.ss.android.socialbase.downloader.exception.WifiUnavailableException;
import com.ss.android.socialbase.downloader.exception.ZeroContentLengthException;
import com.ss.android.socialbase.downloader.impls.DefaultDownloadCache;
import com.ss.android.socialbase.downloader.impls.DownloadCacheImpl;
import com.ss.android.socialbase.downloader.impls.MultiProcessManager;
import com.ss.android.socialbase.downloader.logger.DownloadLogger;
import com.ss.android.socialbase.downloader.model.BufferedFileWriter;
import com.ss.android.socialbase.downloader.model.ChunkInfo;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.network.ConnectionResponse;
import com.ss.android.socialbase.downloader.network.ErrorAwareConnection;
import com.ss.android.socialbase.downloader.progress.ProgressMonitor;
import com.ss.android.socialbase.downloader.reader.BufferedStreamReader;
import com.ss.android.socialbase.downloader.reader.ConcurrentStreamReader;
import com.ss.android.socialbase.downloader.reader.StreamReader;
import com.ss.android.socialbase.downloader.report.DownloadEventReporter;
import com.ss.android.socialbase.downloader.setting.DownloadSettings;
import com.ss.android.socialbase.downloader.sample.DownloadFlags;
import com.ss.android.socialbase.downloader.sample.DownloadUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.ExecutorService;

/**
 * Download response handler with integrated speed limiter.
 * Flow: Read → Write → Record bytes → Check speed (sleep if over limit)
 */
public class DownloadResponseHandler {

    public static String TAG = "ResponseHandler";

    public final DownloadInfo downloadInfo;
    public final ChunkInfo downloadChunk;
    /**
     * Foreground state chooses between the two sync intervals when time-based syncing is on.
     */
    public final ForegroundMonitor syncPolicy;
    public final DownloadSettings settings;

    /**
     * Global cache from DownloadComponentManager; downloadCache and statusCallback are set only
     * when it is a DefaultDownloadCache and stay null otherwise.
     */
    public DownloadCache downloadListener;
    public final ConnectionResponse connection;
    public BufferedFileWriter fileWriter;
    public DownloadCacheImpl downloadCache;
    public DownloadCacheApi statusCallback;
    /**
     * Counts written bytes and says when a sync is due; also used as the monitor guarding `paused`
     * and the progress updates.
     */
    public final ProgressMonitor speedLimiter;

    public volatile boolean paused;
    public volatile boolean canceled;
    /**
     * Last BaseException rethrown by download(); passed to the result report.
     */
    public BaseException exception;

    public final boolean syncEnabled;
    public final boolean needSyncLock;
    public final long syncIntervalFg;
    public final long syncIntervalBg;
    public final boolean monitorEnabled;
    /**
     * Read, write, sync and total timings in nanoseconds; the first three accumulate only when
     * monitorEnabled is set.
     */
    public long readTimeNanos;
    public long writeTimeNanos;
    public long syncTimeNanos;
    public long totalTimeNanos;
    public boolean rwConcurrent;
    /**
     * Absolute offset in the file, not a count; downloadedBytes minus initialBytes is the number
     * of bytes handled by this download() call.
     */
    public long downloadedBytes;
    public long initialBytes;
    /**
     * Volatile because setRangeAndLength may change these while the loop is reading them.
     */
    public volatile long rangeEnd;
    public volatile long chunkContentLength;
    public boolean openLimitSpeed;
    /**
     * lastSyncTime is in uptime milliseconds and starts at 0, so the first time check after start
     * passes easily.
     */
    public volatile long lastSyncTime;
    public volatile long lastSyncBytes;

    public final String downloadUrl;

    public DownloadResponseHandler(final DownloadInfo downloadInfo, final String baseUrl, final ConnectionResponse connectionResponse,
                                   final ChunkInfo chunkToHandle, final ProgressMonitor speedLimiter) {
        this.lastSyncBytes = 0;
        this.lastSyncTime = 0;
        this.openLimitSpeed = false;
        this.downloadInfo = downloadInfo;
        this.downloadUrl = baseUrl;
        this.downloadListener = DownloadComponentManager.getDownloadCache();
        if (this.downloadListener instanceof DefaultDownloadCache) {
            DefaultDownloadCache cache = (DefaultDownloadCache) this.downloadListener;
            this.downloadCache = cache.getCacheImpl();
            this.statusCallback = cache.getStatusCallback();
        }
        this.connection = connectionResponse;
        this.downloadChunk = chunkToHandle;
        this.speedLimiter = speedLimiter;
        // Resumes from the chunk's saved offset, so a restarted chunk only counts bytes written
        // from here on.
        this.downloadedBytes = chunkToHandle.getCurOffset();
        this.initialBytes = this.downloadedBytes;
        // A chunk with a sub-chunk uses its known length; otherwise getLength(false) gives the
        // expected byte count.
        if (chunkToHandle.hasSubChunk()) {
            this.chunkContentLength = chunkToHandle.getKnownLength();
        } else {
            this.chunkContentLength = chunkToHandle.getLength(false);
        }
        this.rangeEnd = chunkToHandle.getEndOffset();
        this.syncPolicy = ForegroundMonitor.getInstance();
        this.settings = DownloadSettings.forTask(downloadInfo.getId());
        // Strategy 1 means syncing on a time interval only; intervals default to 5000 ms in the
        // foreground and 1000 ms in the background and are raised to at least 500 ms, so a setting
        // of 200 becomes 500.
        int syncStrategyOption = settings.getInt("sync_strategy", 0);
        this.syncEnabled = syncStrategyOption == 1;
        if (this.syncEnabled) {
            long fgInterval = settings.getInt("sync_interval_ms_fg", 5000);
            long bgInterval = settings.getInt("sync_interval_ms_bg", 1000);
            this.syncIntervalFg = Math.max(fgInterval, 500L);
            this.syncIntervalBg = Math.max(bgInterval, 500L);
        } else {
            this.syncIntervalFg = 0L;
            this.syncIntervalBg = 0L;
        }
        this.monitorEnabled = settings.optInt("monitor_rw") == 1;
        // Global flag bit 65536 makes the loop skip progress updates and syncs once paused,
        // checked under the speedLimiter lock.
        this.needSyncLock = DownloadFlags.isEnabled(65536);
    }

    /**
     * Returns a concurrent reader only when rw_concurrent is 1, the task has a single chunk and
     * its total exceeds 20971520 bytes (20 MiB); for example, a 30 MiB single-chunk task
     * qualifies, but a two-chunk task does not. If building it throws, it falls back to a plain
     * buffered reader. rwConcurrent records the choice for downloadInfo.
     */
    public final StreamReader createReader(InputStream stream) {
        int bufferSize = DownloadComponentManager.getWriteBufferSize();
        int concurrentOption = settings.getInt("rw_concurrent", 0);
        if (concurrentOption == 1 && downloadInfo.getChunkCount() == 1 && downloadInfo.getTotalBytes() > 20971520L) {
            int maxBuffers = settings.getInt("rw_concurrent_max_buffer_count", 4);
            try {
                ConcurrentStreamReader reader = new ConcurrentStreamReader(stream, bufferSize, maxBuffers);
                rwConcurrent = true;
                return reader;
            } catch (Throwable error) {
                error.printStackTrace();
            }
        }
        BufferedStreamReader reader = new BufferedStreamReader(stream, bufferSize);
        rwConcurrent = false;
        return reader;
    }

    /**
     * Writes downloadedBytes to the cache as the current offset of the sub-chunk if present, else
     * of the chunk. For a SqlDownloadCache it goes through the current process's
     * MultiProcessService and does nothing if that service is missing. A null cache is ignored.
     */
    public final void notifyProgress(DownloadCache cache) {
        if (cache == null) {
            return;
        }
        boolean multiProcessCache = cache instanceof SqlDownloadCache;
        MultiProcessService service = null;
        if (multiProcessCache) {
            String process = DownloadUtils.getProcessName();
            service = MultiProcessManager.getService(process);
            if (service == null) {
                return;
            }
        }
        ChunkInfo target = downloadChunk;
        if (downloadChunk.hasSubChunk()) {
            target = downloadChunk.getSubChunk();
        }
        if (target != null) {
            // The in-memory chunk offset is updated before the cache write so both carry the same
            // value.
            target.setCurOffset(downloadedBytes);
            if (multiProcessCache && service != null) {
                service.updateChunkProgress(target.getTaskId(), target.getChunkIndex(), target.getCurOffset(), downloadedBytes);
            } else {
                cache.updateChunkProgress(target.getTaskId(), target.getChunkIndex(), target.getCurOffset(), downloadedBytes);
            }
            // For a chunk marked for retry, the stored offset is the retry offset if it lies
            // beyond what was written, else downloadedBytes: retry offset 5000 with 3000 written
            // stores 5000, and with 6000 written stores 6000.
            if (target.needsRetry()) {
                boolean updated = false;
                if (target.hasRetryOffset()) {
                    long retryOffset = target.getRetryOffset();
                    if (retryOffset > downloadedBytes) {
                        if (multiProcessCache && service != null) {
                            service.updateChunkOffset(target.getTaskId(), target.getCurOffset(), retryOffset);
                        } else {
                            cache.updateChunkOffset(target.getTaskId(), target.getCurOffset(), retryOffset);
                        }
                        updated = true;
                    }
                }
                if (!updated) {
                    if (multiProcessCache && service != null) {
                        service.updateChunkOffset(target.getTaskId(), target.getCurOffset(), downloadedBytes);
                    } else {
                        cache.updateChunkOffset(target.getTaskId(), target.getCurOffset(), downloadedBytes);
                    }
                }
            }
        } else if (downloadChunk.hasSubChunk()) {
            if (multiProcessCache && service != null) {
                service.updateChunkOffset(downloadChunk.getTaskId(), downloadChunk.getChunkIndex(), downloadedBytes);
            } else {
                cache.updateChunkOffset(downloadChunk.getTaskId(), downloadChunk.getChunkIndex(), downloadedBytes);
            }
        }
    }

    public long getDownloadedBytes() {
        return downloadedBytes;
    }

    /**
     * Idempotent; closing the connection makes a blocked read fail so the loop, or its catch
     * block, sees isStopped().
     */
    public void cancel() {
        if (canceled) {
            return;
        }
        canceled = true;
        closeConnectionAsync();
    }

    /**
     * Disconnects on the CPU executor so the caller does not block on network teardown; with no
     * executor nothing is closed here, and download() still disconnects in its finally block.
     * Errors from disconnect are ignored.
     */
    public final void closeConnectionAsync() {
        if (connection == null) {
            return;
        }
        ExecutorService executor = DownloadComponentManager.getCpuExecutor();
        if (executor != null) {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        DownloadResponseHandler.this.connection.disconnect();
                    } catch (Throwable th) {
                    }
                }
            });
        }
    }

    public void pause() {
        if (paused) {
            return;
        }
        // Setting the flag under the speedLimiter lock means that, with needSyncLock, no progress
        // update or sync from the loop runs after pause() has set it.
        synchronized (speedLimiter) {
            paused = true;
        }
        closeConnectionAsync();
    }

    /**
     * Main download loop. Reads from the stream and writes to the file until the
     * chunk is complete or the task is stopped.
     */
    public void download() throws BaseException {
        if (isStopped() || downloadChunk == null) {
            return;
        }
        StreamReader inputReader = null;
        // A declared length of 0 fails at once with code 1004; an unknown length does not.
        long contentLength = DownloadUtils.getContentLength(connection);
        if (contentLength == 0) {
            throw new ZeroContentLengthException(1004, "the content-length is 0");
        }

        // Kept only for the length-mismatch message.
        long startRange = downloadChunk.getRangeStart();
        long downloadStartTime = System.nanoTime();

        boolean innerMonitorEnabled = monitorEnabled;
        boolean hasErrorReporting = (connection instanceof ErrorAwareConnection);
        // Only a finished read, or an error the handler recovers from, checks the handled length
        boolean verifyLength;

        try {
            // The flush buffer size defaults to -1 when the setting is absent.
            fileWriter = DownloadUtils.createFileWriter(downloadInfo,
                    downloadInfo.getTempPath(), downloadInfo.getTempName(),
                    settings.getInt("flush_buffer_size_byte", -1));
            try {
                // Seeking to the resumed offset makes the new bytes land after the data already in
                // the file; a failed seek becomes code 1054.
                fileWriter.seek(downloadedBytes);
            } catch (IOException e2) {
                throw new BaseException(1054, e2);
            }
            InputStream inputStream = connection.getInputStream();
            if (inputStream == null) {
                throw new BaseException(1042, new IOException("inputStream is null"));
            }
            downloadInfo.updateRealStartDownloadTime();
            inputReader = createReader(inputStream);
            this.downloadInfo.setIsRwConcurrent(this.rwConcurrent);
            this.openLimitSpeed = downloadInfo.getOpenLimitSpeed();
            // The per-interval budget is the limit divided by the number of intervals per second;
            // with a 100 ms interval there are 10 intervals, so each allows a tenth of the
            // per-second limit.
            long speedLimitBytesPerSecond = DownloadConstants.SPEED_LIMIT_BYTES_PER_SECOND;
            long speedCheckIntervalMs = DownloadConstants.SPEED_CHECK_INTERVAL_MS;
            long speedCheckIntervalCount = 1000L / speedCheckIntervalMs;
            long allowedBytesPerInterval = speedLimitBytesPerSecond / speedCheckIntervalCount;
            long lastCheckTime = System.currentTimeMillis();
            long readStartTime = 0;
            long intervalBytesRead = 0;
            while (true) {
                if (isStopped()) {
                    verifyLength = false;
                    break;
                }
                if (innerMonitorEnabled) {
                    readStartTime = System.nanoTime();
                }
                ReadBuffer buffer = inputReader.read();
                if (innerMonitorEnabled) {
                    readTimeNanos += System.nanoTime() - readStartTime;
                }
                int bytesRead = buffer.length;
                // End of stream ends the loop and still checks the length.
                if (bytesRead == -1) {
                    verifyLength = true;
                    break;
                }
                int bytesRead2 = bytesRead;
                // Unless verification is ignored, a read is cut to what the chunk still expects:
                // length 1000 with 900 handled and 300 read writes only 100.
                if (!downloadInfo.isIgnoreDataVerify() && this.chunkContentLength > this.downloadedBytes - this.initialBytes) {
                    long remaining = this.chunkContentLength - (this.downloadedBytes - this.initialBytes);
                    if (remaining < bytesRead) {
                        bytesRead2 = (int) remaining;
                    }
                }
                if (innerMonitorEnabled) {
                    readStartTime = System.nanoTime();
                }
                this.fileWriter.write(buffer.data, 0, bytesRead2);
                if (innerMonitorEnabled) {
                    writeTimeNanos += System.nanoTime() - readStartTime;
                }
                // The buffer goes back to the reader after the write, which the concurrent reader
                // needs to reuse it.
                inputReader.release(buffer);
                this.downloadedBytes += (long) bytesRead2;
                intervalBytesRead += (long) bytesRead2;
                // recordBytes reports whether a sync is due, and maybeSync receives that as
                // overSpeedLimit; under needSyncLock a paused task records nothing further.
                synchronized (this.speedLimiter) {
                    if (this.needSyncLock) {
                        if (!this.paused) {
                            boolean needSync = this.speedLimiter.recordBytes((long) bytesRead2);
                            this.notifyProgress(this.downloadCache);
                            maybeSync(needSync);
                        }
                    } else {
                        boolean needSync2 = this.speedLimiter.recordBytes((long) bytesRead2);
                        this.notifyProgress(this.downloadCache);
                        maybeSync(needSync2);
                    }
                }
                // A Wi-Fi rule that no longer holds ends the download with an exception after the
                // bytes are written and counted.
                if (!downloadInfo.isDownloadWithWifiValid()) {
                    throw new WifiUnavailableException();
                } else if (!downloadInfo.isPauseReserveWithWifiValid()) {
                    throw new WifiPauseReserveException();
                } else if (downloadInfo.isIgnoreDataVerify() || this.chunkContentLength < 0 || this.chunkContentLength > this.downloadedBytes - this.initialBytes) {
                    // After the interval budget is exceeded, it sleeps for the rest of the
                    // interval since the last reset. With a 100 ms interval and the budget
                    // exceeded after 40 ms, it sleeps 60 ms. An interrupt is only logged, and the
                    // window always restarts.
                    if (this.openLimitSpeed && intervalBytesRead > allowedBytesPerInterval) {
                        long now = System.currentTimeMillis();
                        long elapsed = now - lastCheckTime;
                        if (elapsed < speedCheckIntervalMs) {
                            try {
                                Thread.sleep(speedCheckIntervalMs - elapsed);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                        lastCheckTime = System.currentTimeMillis();
                        intervalBytesRead = 0;
                    }
                } else {
                    verifyLength = true;
                    break;
                }
            }
        } catch (BaseException e3) {
            DownloadLogger.d(TAG, "handleResponse: BaseException e = " + e3);
            // The exception is swallowed only when ignore_base_ex_on_stop_status is set and the
            // task is stopped; then no length check follows.
            boolean ignoreWhenStopTaskException = settings.getBoolean("ignore_base_ex_on_stop_status");
            if (!ignoreWhenStopTaskException || !isStopped()) {
                if (DownloadLogger.isDebugEnabled()) {
                    e3.printStackTrace();
                }
                exception = e3;
                throw e3;
            }
            verifyLength = false;
        } catch (Throwable th) {
            // Other errors go to the connection's error reporter when it supports one; a stopped
            // task swallows them, otherwise handleThrowable turns them into a rethrown
            // BaseException.
            if (hasErrorReporting) {
                ((ErrorAwareConnection) connection).reportError(th);
            }
            DownloadLogger.d(TAG, "handleResponse: e = " + th);
            if (isStopped()) {
                verifyLength = false;
            } else {
                if (DownloadLogger.isDebugEnabled()) {
                    th.printStackTrace();
                }
                try {
                    DownloadUtils.handleThrowable(th, "ResponseHandler");
                } catch (BaseException baseException) {
                    exception = baseException;
                    throw baseException;
                }
                // Reached only if handleThrowable returned without throwing, in which case the
                // handled length is still verified.
                verifyLength = true;
            }
        } finally {
            if (this.connection != null) {
                this.connection.disconnect();
            }
            if (inputReader != null) {
                inputReader.close();
            }
            try {
                // As in the loop, with needSyncLock a paused task skips this final update.
                if (this.needSyncLock) {
                    synchronized (this.speedLimiter) {
                        if (!this.paused) {
                            this.notifyProgress(this.downloadCache);
                            if (this.fileWriter != null) {
                                syncDownloadState();
                            }
                        }
                    }
                } else {
                    this.notifyProgress(this.downloadCache);
                    if (this.fileWriter != null) {
                        syncDownloadState();
                    }
                }
            } finally {
                // The writer is closed even if the final sync throws.
                DownloadUtils.closeQuietly(this.fileWriter);
            }
            this.totalTimeNanos = System.nanoTime() - downloadStartTime;
            DownloadEventReporter.reportDownloadResult(this.settings, this.downloadInfo, this.downloadUrl, this.connection, this.canceled, this.paused, this.exception, this.downloadedBytes - this.initialBytes, this.totalTimeNanos, innerMonitorEnabled, this.readTimeNanos, this.writeTimeNanos, this.syncTimeNanos, null);
        }
        if (!verifyLength) {
            return;
        }
        if (this.downloadInfo.isIgnoreDataVerify()) {
            return;
        }
        // No error when the handled count is negative, the length is unknown, or the counts match;
        // for example, length 1000 with 800 handled at end of stream fails with 1051.
        if (this.downloadedBytes - this.initialBytes < 0 || this.chunkContentLength < 0 || this.chunkContentLength == this.downloadedBytes - this.initialBytes) {
            return;
        }
        throw new BaseException(1051, String.format("handle data length[%d] != content length[%d] downloadChunkContentLen[%d], range[%d, %d) , current offset[%d] , handle start from %d", Long.valueOf(this.downloadedBytes - this.initialBytes), Long.valueOf(contentLength), Long.valueOf(this.chunkContentLength), Long.valueOf(startRange), Long.valueOf(this.rangeEnd), Long.valueOf(this.downloadedBytes), Long.valueOf(this.initialBytes)));
    }

    /**
     * Under the time strategy, overSpeedLimit and byte counts are ignored and a sync happens once
     * the foreground or background interval has passed. Otherwise it syncs when recordBytes asked
     * for it or when shouldSync holds. lastSyncTime advances even if the flush inside
     * syncDownloadState failed.
     */
    public final void maybeSync(boolean overSpeedLimit) {
        long now = SystemClock.uptimeMillis();
        long timeSinceSync = now - lastSyncTime;
        if (syncEnabled) {
            long interval = syncPolicy.isForeground() ? syncIntervalFg : syncIntervalBg;
            if (timeSinceSync > interval) {
                syncDownloadState();
                lastSyncTime = now;
            }
            return;
        }
        long bytesSinceSync = downloadedBytes - lastSyncBytes;
        if (overSpeedLimit || shouldSync(bytesSinceSync, timeSinceSync)) {
            syncDownloadState();
            lastSyncTime = now;
        }
    }

    public final boolean isStopped() {
        return canceled || paused;
    }

    public long getLastSyncBytes() {
        return lastSyncBytes;
    }

    /**
     * Changes the loop's stop condition while it runs; the new length is still measured from
     * initialBytes.
     */
    public void setRangeAndLength(long rangeEnd, long chunkContentLength) {
        this.rangeEnd = rangeEnd;
        this.chunkContentLength = chunkContentLength;
    }

    /**
     * Resets both offsets, so the handled count restarts at zero from start; calling it during the
     * loop would shift the base of the length arithmetic.
     */
    public void initRange(long start, long rangeEnd, long chunkContentLength) {
        this.downloadedBytes = start;
        this.initialBytes = start;
        this.rangeEnd = rangeEnd;
        this.chunkContentLength = chunkContentLength;
    }

    /**
     * Both limits are strict: exactly 65536 bytes or exactly 500 ms does not trigger a sync.
     */
    public final boolean shouldSync(long bytesSinceSync, long timeSinceSync) {
        return bytesSinceSync > 65536 && timeSinceSync > 500;
    }

    /**
     * Flushes and fsyncs the file first and records progress only on success, so stored offsets
     * never run ahead of data on disk. A failed flush is swallowed and lastSyncBytes stays put, so
     * the byte-based trigger fires again on a later write.
     */
    public final void syncDownloadState() {
        boolean synced = false;
        long syncStart = monitorEnabled ? System.nanoTime() : 0L;
        try {
            fileWriter.flushAndSync();
            synced = true;
        } catch (Exception e) {
        }
        if (synced) {
            downloadInfo.updateRealDownloadTime(true);
            // With several chunks, this chunk's progress goes to statusCallback, then the whole
            // info is saved through the service or the task's total bytes are stored. A single
            // chunk stores downloadedBytes directly when no service exists.
            boolean updateAll = downloadInfo.getChunkCount() > 1;
            MultiProcessService service = MultiProcessManager.getService(DownloadUtils.getProcessName());
            if (updateAll) {
                notifyProgress(this.statusCallback);
                if (service != null) {
                    service.saveInfo(downloadInfo);
                } else {
                    statusCallback.updateDownloadedBytes(downloadInfo.getId(), downloadInfo.getCurBytes());
                }
            } else if (service != null) {
                service.saveInfo(downloadInfo);
            } else {
                statusCallback.updateDownloadedBytes(downloadChunk.getTaskId(), downloadedBytes);
            }
            lastSyncBytes = downloadedBytes;
        }
        if (monitorEnabled) {
            syncTimeNanos += System.nanoTime() - syncStart;
        }
    }
}
