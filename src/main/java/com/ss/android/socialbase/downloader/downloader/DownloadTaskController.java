/*
 * Tracks one download task through its stages (start, resume, progress, pause, retry, failure,
 * completion), storing each as a status code on the task's DownloadInfo, persisting it through the
 * DownloadCache and passing it to listeners. Most stages go through dispatchStatus, which updates
 * the info, calls sub listeners on the calling thread, then either posts a message to the handler
 * or reports straight to the DownloadProcessHandler. refreshTaskState re-reads the info, listeners
 * and depends from the task before each dispatch. Progress is throttled by byte and time
 * thresholds that onPrepared sets. Completion paths run the task's completion handlers before
 * notifying -3 and writing completed state.
 */
package com.ss.android.socialbase.downloader.downloader;

import android.content.Context;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteFullException;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import com.ss.android.socialbase.downloader.constants.AsyncHandleConstants;
import com.ss.android.socialbase.downloader.constants.BytesConstants;
import com.ss.android.socialbase.downloader.constants.DownloadStatus;
import com.ss.android.socialbase.downloader.constants.ListenerType;
import com.ss.android.socialbase.downloader.constants.RetryDelayConstants;
import com.ss.android.socialbase.downloader.depend.DownloadCompleteHandler;
import com.ss.android.socialbase.downloader.depend.DownloadDepend;
import com.ss.android.socialbase.downloader.depend.IDownloadListener;
import com.ss.android.socialbase.downloader.depend.MonitorDepend;
import com.ss.android.socialbase.downloader.depend.SaveFileCallback;
import com.ss.android.socialbase.downloader.event.DownloadEventReporter;
import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.exception.ByteInvalidException;
import com.ss.android.socialbase.downloader.exception.DownloadPausedException;
import com.ss.android.socialbase.downloader.impls.DownloadProcessHandler;
import com.ss.android.socialbase.downloader.impls.RetryScheduler;
import com.ss.android.socialbase.downloader.logger.Logger;
import com.ss.android.socialbase.downloader.model.ChunkInfo;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.model.DownloadTask;
import com.ss.android.socialbase.downloader.setting.DownloadSettings;
import com.ss.android.socialbase.downloader.utils.DownloadListenerUtils;
import com.ss.android.socialbase.downloader.sample.DownloadUtils;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicLong;

/**
 * 负责下载任务状态的更新与分发
 */
public class DownloadTaskController {

    public static final String TAG = "f";
    /**
     * Listener maps re-read by refreshTaskState; main and notification listeners decide whether
     * dispatchStatus posts to the handler, while sub listeners are called directly for every
     * dispatched status.
     */
    public SparseArray<IDownloadListener> mainListeners;
    public SparseArray<IDownloadListener> notificationListeners;
    public SparseArray<IDownloadListener> subListeners;
    public DownloadTask downloadTask;
    public DownloadInfo downloadInfo;
    public final DownloadCache downloadCache;
    public final Handler handler;
    /**
     * Set by onPrepared; the next handleProgress that is not at full size writes status 4 before
     * dispatching.
     */
    public boolean progressPending = false;
    /**
     * Time of the last progress that passed the throttle, in the uptimeMillis units onProgress
     * supplies.
     */
    public volatile long lastProgressTime = 0;
    /**
     * Bytes received since the last notified progress; onProgress adds to it, and
     * shouldNotifyProgress, onFailure and onSegmentFailure reset it.
     */
    public final AtomicLong pendingBytes = new AtomicLong();
    /**
     * Stays zero until onPrepared; while zero, any non-negative pendingBytes passes the byte
     * check, so progress is not throttled.
     */
    public long minByteIntervalForMainThread;
    public int minProgressTimeMsInterval;
    public boolean progressInitialized = false;
    /**
     * Read once from the per-task setting; chooses the order of steps in completeForExistingFile
     * and completeForRenamedFile.
     */
    public final boolean fixStartWithFileExist;
    public DownloadDepend downloadDepend;
    public MonitorDepend monitorDepend;


    /**
     * refreshTaskState runs before the handler is assigned, which is harmless because it does not
     * use the handler; when the task has no info, the setting lookup is skipped and the flag is
     * false.
     */
    public DownloadTaskController(DownloadTask task, Handler handler) {
        this.downloadTask = task;
        this.refreshTaskState();
        this.handler = handler;
        downloadCache = DownloadComponentManager.getDownloadCache();
        DownloadInfo info = task.getDownloadInfo();
        if (null != info) {
            fixStartWithFileExist = DownloadSettings.forTask(info.getId())
                    .getBoolean("fix_start_with_file_exist_update_error");
        } else {
            fixStartWithFileExist = false;
        }
    }

    /**
     * 检查是否需要通知进度
     * <p>
     * 1. 首次调用时直接通知
     * 2. 累计的字节数达到最小间隔字节数（minByteIntervalForMainThread）时通知
     * 3. 距上次通知的时间达到最小间隔时间（minProgressTimeMsInterval）时通知
     *
     * @param curTime 进度时间戳
     * @return 是否需要通知进度
     */
    public final boolean shouldNotifyProgress(long curTime) {
        // The first call after construction always notifies, even with zero bytes pending, so the
        // first progress gets out immediately.
        if (!progressInitialized) {
            progressInitialized = true;
            return true;
        }
        final long deltaTime = curTime - lastProgressTime;
        // Example: with a 100-byte and 500 ms threshold and the last notify at 1000, a call at
        // 1300 with 120 bytes pending notifies on bytes; with 50 bytes it waits until 1500.
        final boolean notify = pendingBytes.get() >= minByteIntervalForMainThread
                || deltaTime >= minProgressTimeMsInterval;
        if (notify) {
            lastProgressTime = curTime;
            // Starting the next window from zero bytes and from this time keeps both thresholds
            // measured from the last notification.
            pendingBytes.set(0);
        }
        return notify;
    }

    /**
     * 通知状态
     *
     * @param status
     * @param baseException
     */
    public final void notifyStatus(int status, BaseException baseException) {
        // Always allows posting to the handler; only handleProgress passes a restricting flag.
        dispatchStatus(status, baseException, true);
    }

    /**
     * 分发状态，包括事件报告、子监听回调和消息投递
     *
     * @param status         待分发的状态
     * @param baseException  异常
     * @param checkNeedPost  是否允许投递到 handler
     */
    public final void dispatchStatus(int status, BaseException baseException, boolean checkNeedPost) {
        int oldStatus = downloadInfo.getStatus();
        // Once the stored status is -3, the status the success paths notify, a late progress
        // dispatch is dropped so it cannot overwrite it.
        if (oldStatus == -3 && status == 4) {
            return;
        }
        // Refreshing first makes the listener maps and downloadInfo match the task's current
        // state.
        refreshTaskState();
        // Time accounting runs only for statuses DownloadStatus classifies as timed, and never for
        // progress, which fires far too often.
        if (status != 4 && DownloadStatus.isRealTimeUploadStatus(status)) {
            downloadInfo.updateRealDownloadTime(false);
            if (DownloadStatus.isTimeUploadStatus(status)) {
                downloadInfo.updateDownloadTime();
            }
        }
        // The event report is skipped when the info is marked as a listener attached to an
        // existing task, so that attach does not report the task's events again.
        if (!downloadInfo.isAddListenerToSameTask()) {
            DownloadEventReporter.reportDownloadEventOnce(downloadTask, baseException, status);
        }
        // Status 6 is stored as 2 and -6 as -3, while listeners still receive the raw value;
        // onResume relies on this by sending 6 then 2 on a first download.
        if (status == 6) {
            downloadInfo.setStatus(2);
        } else if (status == -6) {
            downloadInfo.setStatus(-3);
        } else {
            downloadInfo.setStatus(status);
        }
        // Leaving -3 or -1 (the non-pause failure status from handleError) moves any retry phase
        // still marked as downloading into its downloaded state.
        if (oldStatus == -3 || oldStatus == -1) {
            if (downloadInfo.getRetryDelayStatus() == RetryDelayConstants.DELAY_RETRY_DOWNLOADING) {
                downloadInfo.setRetryDelayStatus(RetryDelayConstants.DELAY_RETRY_DOWNLOADED);
            }
            if (downloadInfo.getAsyncHandleStatus() == AsyncHandleConstants.ASYNC_HANDLE_DOWNLOADING) {
                downloadInfo.setAsyncHandleStatus(AsyncHandleConstants.ASYNC_HANDLE_DOWNLOADED);
            }
            if (downloadInfo.getByteInvalidRetryStatus() == BytesConstants.BYTE_INVALID_RETRY_STATUS_DOWNLOADING) {
                downloadInfo.setByteInvalidRetryStatus(BytesConstants.BYTE_INVALID_RETRY_STATUS_DOWNLOADED);
            }
        }
        // Sub listeners are notified before the cancel return below, so -4 reaches only them.
        DownloadListenerUtils.notifyListeners(status, subListeners, true, downloadInfo, baseException);
        if (status == -4) {
            return;
        }
        boolean needPostToQueue = false;
        Handler postQueue = handler;
        // Posting needs the flag and a handler; main listeners alone suffice, notification
        // listeners only when the info can show a notification or installs without one.
        if (checkNeedPost && postQueue != null) {
            if (mainListeners != null && mainListeners.size() > 0) {
                needPostToQueue = true;
            } else if (notificationListeners != null && notificationListeners.size() > 0
                    && (downloadInfo.canShowNotification() || downloadInfo.isAutoInstallWithoutNotification())) {
                needPostToQueue = true;
            }
        }
        if (needPostToQueue) {
            // The message carries the status as what, the task id and same-task hash code as args
            // and the exception as obj; returning here skips the direct process-handler callback.
            postQueue.obtainMessage(status, downloadInfo.getId(),
                    downloadTask.getHashCodeForSameTask(), baseException).sendToTarget();
            return;
        }
        // With nothing posted, the process handler is told of the change directly, if one is
        // registered.
        DownloadProcessHandler downloadSetting = DownloadComponentManager.getDownloadSetting();
        if (downloadSetting != null) {
            downloadSetting.onStatusChanged(downloadInfo.getId(), downloadTask.getHashCodeForSameTask(), status);
        }
    }

    /**
     * At full size only the byte count is persisted and false returned with no dispatch, leaving
     * completion to verifyAndComplete; otherwise progress 4 is dispatched, posted only when the
     * info wants posted progress and the throttle passed, and the throttle result is returned.
     */
    public final boolean handleProgress(long curTime, boolean checkPost) {
        long curBytes = downloadInfo.getCurBytes();
        long totalBytes = downloadInfo.getTotalBytes();
        if (curBytes == totalBytes) {
            try {
                downloadCache.updateCurBytes(downloadInfo.getId(), downloadInfo.getCurBytes());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return false;
        }
        if (progressPending) {
            // Writing 4 before dispatchStatus reads the old status means this first progress after
            // onPrepared neither hits the early return for -3 nor moves retry phases.
            progressPending = false;
            downloadInfo.setStatus(4);
        }
        dispatchStatus(4, null, downloadInfo.isNeedPostProgress() && checkPost);
        return checkPost;
    }

    public final void handleError(BaseException baseException) {
        Log.d(TAG, "handleError::" + baseException + " \r\n" + Log.getStackTraceString(new Throwable()));
        // When the cause is a full database, the failure is recorded without the byte count, the
        // smaller write.
        if (baseException != null && baseException.getCause() != null && (baseException.getCause() instanceof SQLiteFullException)) {
            try {
                downloadCache.updateFailedWithoutBytes(downloadInfo.getId());
            } catch (SQLiteException e) {
                e.printStackTrace();
            }
        } else {
            try {
                // If recording the bytes fails with a SQLite error, it falls back to recording the
                // failure alone; a second failure is only logged.
                downloadCache.updateFailed(downloadInfo.getId(), downloadInfo.getCurBytes());
            } catch (SQLiteException e) {
                try {
                    downloadCache.updateFailedWithoutBytes(downloadInfo.getId());
                } catch (SQLiteException e2) {
                    e2.printStackTrace();
                }
            }
        }
        // The stored and notified exception may be a network-status replacement for the original.
        BaseException baseException2 = checkNetworkError(baseException);
        downloadInfo.setFailedException(baseException2);
        // A pause exception is notified as -2, any other as -1.
        notifyStatus(baseException2 instanceof DownloadPausedException ? -2 : -1, baseException2);
        // Retry scheduling is opt-in per task through the retry_schedule setting; the default 0
        // leaves it off.
        if (DownloadSettings.forTask(downloadInfo.getId()).getInt("retry_schedule", 0) > 0) {
            RetryScheduler.getInstance().scheduleRetry(downloadInfo);
        }
    }

    public final void markFailed(BaseException baseException, boolean isPreparing) {
        // Status 7 marks a failure while preparing, 5 otherwise, after the retry count is
        // persisted.
        downloadCache.updateRetry(downloadInfo.getId());
        notifyStatus(isPreparing ? 7 : 5, baseException);
    }

    public final BaseException checkNetworkError(BaseException baseException) {
        // The check runs by default (setting default 1) and only for exceptions DownloadUtils
        // treats as network-related.
        if (DownloadSettings.forTask(downloadInfo.getId()).getInt("download_failed_check_net", 1) == 1 && DownloadUtils.isNetworkRelatedException(baseException)) {
            Context applicationContext = DownloadComponentManager.getAppContext();
            // With no app context the original exception is kept; a replacement happens only when
            // the network is known to be down.
            if (!(applicationContext == null || DownloadUtils.isNetworkAvailable(applicationContext))) {
                // The replacement keeps the message but uses 1013 for Wi-Fi-only tasks and 1049
                // otherwise.
                return new BaseException(downloadInfo.isOnlyWifi() ? 1013 : 1049, baseException.getErrorMessage());
            }
        }
        return baseException;
    }

    /**
     * 状态变更投递到执行器中
     */
    public final void scheduleStatusUpdate() {
        // Without a CPU executor nothing is persisted or notified, though onStart has already
        // written status 1.
        final Executor executor = DownloadComponentManager.getCpuExecutor();
        if (executor != null) {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    // Preparing state is persisted before status 1 is notified, so listeners see
                    // it already stored.
                    downloadCache.updatePreparing(downloadInfo.getId());
                    notifyStatus(1, null);
                }
            });
        }
    }

    public final void refreshTaskState() {
        DownloadTask task = downloadTask;
        // With a null task the previous info, listeners and depends are kept.
        if (task != null) {
            downloadInfo = task.getDownloadInfo();
            mainListeners = downloadTask.getDownloadListeners(ListenerType.MAIN);
            notificationListeners = downloadTask.getDownloadListeners(ListenerType.NOTIFICATION);
            subListeners = downloadTask.getDownloadListeners(ListenerType.SUB);
            downloadDepend = downloadTask.getDepend();
            monitorDepend = downloadTask.getMonitorDepend();
        }
    }

    public final void onDownloadSuccess() {
        try {
            Logger.log(TAG, "saveFileAsTargetName onSuccess");
            try {
                // A handler failure goes to onError and the success steps are skipped.
                runDownloadCompleteHandlers();

            } catch (BaseException e) {
                onError(e);
                return;
            }


            this.downloadInfo.setFirstSuccess(false);
            this.downloadInfo.setSuccessByCache(false);
            // Listeners get -3 before the completed state is written; a throwable from those
            // writes still reaches onError as error 1008, after -3 was sent.
            notifyStatus(-3, null);

            this.downloadCache.updateCompleted(this.downloadInfo.getId(), this.downloadInfo.getTotalBytes());
            this.downloadCache.updateAfterCompleted(this.downloadInfo.getId());
            this.downloadCache.finishCompleted(this.downloadInfo.getId());
        } catch (Throwable th) {
            onError(new BaseException(1008,
                    DownloadUtils.getErrorMessage(th, "onCompleted")));
        }
    }

    /**
     * 执行下载完成的回调链handlers
     *
     * @throws BaseException
     */
    public final void runDownloadCompleteHandlers() throws BaseException {
        // An empty handler list does nothing, not even status 11.
        List<DownloadCompleteHandler> downloadCompleteHandlers = this.downloadTask.getDownloadCompleteHandlers();
        if (!downloadCompleteHandlers.isEmpty()) {
            DownloadInfo info = this.downloadInfo;
            notifyStatus(11, null);
            // The info is saved before the handlers and again after each one that ran, so each
            // handler's changes are stored as it finishes.
            this.downloadCache.updateDownloadInfo(info);
            for (DownloadCompleteHandler handler : downloadCompleteHandlers) {
                try {
                    if (handler.canHandle(info)) {
                        handler.handle(info);
                        this.downloadCache.updateDownloadInfo(info);
                    }
                } catch (BaseException e2) {
                    // The first failing handler stops the loop; BaseException passes through
                    // unchanged, anything else is wrapped as 1071.
                    throw e2;
                } catch (Throwable th) {
                    throw new BaseException(1071, th);
                }
            }
        }
    }

    /**
     * 开始下载时调用，设置状态并异步通知它
     */
    public void onStart() {
        // When the info can skip status handling, nothing is written or notified.
        if (downloadInfo.canSkipStatusHandler()) {
            return;
        }
        // The status is written at once while persistence and the notification happen on the
        // executor.
        downloadInfo.setStatus(1);
        this.scheduleStatusUpdate();
    }

    /**
     * 开始传输时调用，更新缓存状态，设置状态为下载中，并通知它
     */
    public void onResume() {

        if (downloadInfo.canSkipStatusHandler()) {
            // Unlike onStart, this path calls changeSkipStatus before returning without persisting
            // or notifying.
            downloadInfo.changeSkipStatus();
            return;
        }
        downloadCache.updateDownloading(downloadInfo.getId());
        // 判断是否是第一次开始下载
        if (downloadInfo.isFirstDownload()) {
            notifyStatus(6, null);
        }

        // A first download produces two notifications, 6 then 2, both stored as 2.
        notifyStatus(2, null);
    }

    /**
     * 取消下载时调用，只回调子监听，不投递消息
     */
    public void onCancel() {
        // dispatchStatus stores -4 and returns after sub listeners, so no handler message or
        // process-handler callback follows.
        notifyStatus(-4, null);
    }

    /**
     * 暂停下载时调用，设置状态为暂停，并通知它
     */
    public void onPause() {
        // The status is set before the cache write; a SQLite failure there is only logged and the
        // notification still goes out.
        downloadInfo.setStatus(-2);
        //更新bytes
        try {
            downloadCache.updatePaused(downloadInfo.getId(), downloadInfo.getCurBytes());
        } catch (SQLiteException e) {
            e.printStackTrace();
        }
        notifyStatus(-2, null);
    }

    public void onWaitForRetry() {
        // Same pattern as onPause, with waiting state -7 and the waiting-resume cache write.
        downloadInfo.setStatus(-7);
        try {
            downloadCache.updateWaitingResume(downloadInfo.getId());
        } catch (SQLiteException e) {
            e.printStackTrace();
        }
        notifyStatus(-7, null);
    }

    /**
     * 下载完毕时调用，首先校验字节数，之后将文件保存为目标文件名
     */
    public void verifyAndComplete() {
        downloadInfo.setFirstDownload(false);
        // Example: cur 500 and total 500 pass to saving; cur 400 and total 500 fail with 1027;
        // with verification ignored, a cur of 0 still fails with 1026.
        if (downloadInfo.isIgnoreDataVerify() || downloadInfo.getCurBytes() == downloadInfo.getTotalBytes()) {
            if (downloadInfo.getCurBytes() <= 0) {
                Logger.log(TAG, downloadInfo.getErrorBytesLog());
                onError(new ByteInvalidException(1026
                        , "curBytes is 0, bytes changed with process : " + downloadInfo.getByteInvalidRetryStatus()));
                return;
            }
            if (!downloadInfo.isIgnoreDataVerify() && downloadInfo.getTotalBytes() <= 0) {
                Logger.log(TAG, downloadInfo.getErrorBytesLog());
                onError(new ByteInvalidException(1044
                        , "TotalBytes is 0, bytes changed with process : " + downloadInfo.getByteInvalidRetryStatus()));
                return;
            }
            Logger.log(TAG, this.downloadInfo.getName() + " onCompleted start save file as target name");
            MonitorDepend yVar = this.monitorDepend;
            // The task's current monitor depend is preferred over the one cached by the last
            // refresh.
            if (this.downloadTask != null) {
                yVar = this.downloadTask.getMonitorDepend();
            }
            // Success continues in onDownloadSuccess; failure goes to onError, and a null
            // exception is allowed in the log line.
            DownloadUtils.saveFileAsTargetName(this.downloadInfo, yVar, new SaveFileCallback() {
                @Override
                public void onSuccess() {
                    onDownloadSuccess();
                }

                @Override
                public void onFailed(BaseException baseException) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("saveFileAsTargetName onFailed : ");
                    sb.append(baseException != null ? baseException.getErrorMessage() : "");
                    Logger.log(TAG, sb.toString());
                    onError(baseException);
                }
            });
            return;
        }
        Logger.log(TAG, downloadInfo.getErrorBytesLog());
        onError(new ByteInvalidException(1027
                , "current bytes is not equals to total bytes, bytes changed with process : "
                + downloadInfo.getByteInvalidRetryStatus()));
    }

    public void completeForExistingFile() throws BaseException {
        // Both branches match except that this one also saves the full DownloadInfo before
        // finishCompleted; handler failures propagate to the caller before -3 is sent.
        if (fixStartWithFileExist) {
            runDownloadCompleteHandlers();
            Logger.log(TAG, "onCompleteForFileExist");
            this.downloadInfo.setSuccessByCache(true);
            notifyStatus(-3, null);
            downloadCache.updateCompleted(downloadInfo.getId(), downloadInfo.getTotalBytes());
            downloadCache.updateAfterCompleted(downloadInfo.getId());
            downloadCache.updateDownloadInfo(downloadInfo);

            downloadCache.finishCompleted(downloadInfo.getId());
        } else {
            runDownloadCompleteHandlers();
            Logger.log(TAG, "onCompleteForFileExist");
            this.downloadInfo.setSuccessByCache(true);
            notifyStatus(-3, null);
            downloadCache.updateCompleted(downloadInfo.getId(), downloadInfo.getTotalBytes());
            downloadCache.updateAfterCompleted(downloadInfo.getId());

            downloadCache.finishCompleted(downloadInfo.getId());
        }
    }

    /**
     * 表示进入异步处理等待，更新状态
     */
    public void onAsyncHandleWaiting() {
        // Bypasses dispatchStatus: no listeners, event report or handler post, only the stored
        // status and the process-handler callback.
        downloadInfo.setStatus(8);
        downloadInfo.setAsyncHandleStatus(AsyncHandleConstants.ASYNC_HANDLE_WAITING);
        DownloadProcessHandler downloadSetting = DownloadComponentManager.getDownloadSetting();
        if (downloadSetting != null) {
            downloadSetting.onStatusChanged(downloadInfo.getId(), downloadTask.getHashCodeForSameTask(), 8);
        }
    }

    public void onPrepared(long totalBytes, String eTag, String curName) {
        this.downloadInfo.setTotalBytes(totalBytes);
        this.downloadInfo.seteTag(eTag);
        // A server-supplied name is used only when the info has none.
        if (!TextUtils.isEmpty(curName) && TextUtils.isEmpty(downloadInfo.getName())) {
            downloadInfo.setName(curName);
        }
        try {
            downloadCache.updateDownloadMeta(downloadInfo.getId(), totalBytes, eTag, curName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Status 3 is dispatched before the thresholds for this total are set, so it is not
        // subject to the new throttle.
        notifyStatus(3, null);
        this.minByteIntervalForMainThread = this.downloadInfo.getMinByteIntervalForPostToMainThread(totalBytes);
        this.minProgressTimeMsInterval = this.downloadInfo.getMinProgressTimeMsInterval();
        this.progressPending = true;
        // Tells the retry scheduler a task finished preparing.
        RetryScheduler.getInstance().onTaskPrepared();
    }

    public boolean onProgress(long j) {
        // Bytes are counted in both the throttle window and the info before the throttle decides.
        this.pendingBytes.addAndGet(j);
        this.downloadInfo.increaseCurBytes(j);
        long uptimeMillis = SystemClock.uptimeMillis();
        return handleProgress(uptimeMillis, shouldNotifyProgress(uptimeMillis));
    }

    public void onFailure(BaseException exception, boolean z) {
        // Both failure paths clear the first-download flag and drop pending bytes, so the next
        // window starts empty.
        downloadInfo.setFirstDownload(false);
        this.pendingBytes.set(0);
        markFailed(exception, z);
    }

    public void onSegmentFailure(ChunkInfo chunkInfo, BaseException baseException, boolean autoRetry) {
        this.downloadInfo.setFirstDownload(false);
        this.pendingBytes.set(0);
        this.downloadCache.updateRetry(this.downloadInfo.getId());
        // 10 marks a segment failure that will be retried automatically, 9 one that will not; both
        // are posted.
        dispatchStatus(autoRetry ? 10 : 9, baseException, true);
    }

    public void onError(BaseException exception) {
        downloadInfo.setFirstDownload(false);
        handleError(exception);
    }

    public void completeForRenamedFile(String fileName) throws BaseException {

        Logger.log(TAG, "onCompleteForFileExist existTargetFileName is " + fileName + " but curName is " + downloadInfo.getName());

        // With the setting on, the target name is updated before the handlers run and the info is
        // saved after -3; otherwise the info is saved before the rename and the handlers run after
        // successByCache is set.
        if (fixStartWithFileExist) {
            DownloadUtils.updateTargetFileName(this.downloadInfo, fileName);

            runDownloadCompleteHandlers();

            this.downloadInfo.setSuccessByCache(true);
            notifyStatus(-3, null);
            // Unlike completeForExistingFile, neither branch writes completed or finished state to
            // the cache.
            this.downloadCache.updateDownloadInfo(this.downloadInfo);
        } else {

            this.downloadCache.updateDownloadInfo(this.downloadInfo);
            DownloadUtils.updateTargetFileName(this.downloadInfo, fileName);
            this.downloadInfo.setSuccessByCache(true);
            runDownloadCompleteHandlers();

            notifyStatus(-3, null);


        }
    }
}
