/*
 * Runs a quick-app check and routes its result into the download flow by action code.
 * dispatchAfterCheck starts QuickAppChecker with the configured interval and hands the result to
 * onDownloadAction. That method reports it through notifyResult and, on failure, tells the
 * controller or runs a deferred task. Deferred tasks are kept in pendingTasks, keyed by ad id. A
 * single instance is created lazily with double-checked locking.
 */
package com.ss.android.downloadlib.addownload;

import com.ss.android.adapi.download.model.AdDownloadModel;
import com.ss.android.download.cache.DownloadInfo2;
import com.ss.android.downloadlib.DownloadDispatcher;
import com.ss.android.downloadlib.check.QuickAppCheckCallback;
import com.ss.android.downloadlib.check.QuickAppChecker;
import com.ss.android.downloadlib.event.EventSender;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

import java.util.concurrent.ConcurrentHashMap;

public class QuickAppCheckManager {

    public static volatile QuickAppCheckManager instance;
    public ConcurrentHashMap<Long, Runnable> pendingTasks = null;

    public QuickAppCheckManager() {
        pendingTasks = new ConcurrentHashMap<Long, Runnable>();
    }

    public static QuickAppCheckManager getInstance() {

        if (instance == null) {
            synchronized (QuickAppCheckManager.class) {
                if (instance == null) {
                    instance = new QuickAppCheckManager();
                }
            }
        }

        return instance;
    }

    /**
     * Always sends the check-result event; only a validated result also notifies the quick-app
     * listener.
     */
    public final void notifyResult(long adId, boolean validated, int action) {
        EventSender.getInstance().sendQuickAppCheckResult(adId, validated, action);
        if (validated) {
            DownloadEnvironment.getQuickAppListener().onQuickAppChecked(null, null, null, null, null, 3);
        }
    }

    public long getQuickAppCheckInterval() {
        // Falls back to 1200 when the setting is absent.
        return DownloadEnvironment.getDownloadSettings().optLong("quick_app_check_internal", 1200L);
    }

    /**
     * downloadInfo must be non-null, since its id is read unconditionally. Action 4 reports with
     * action 2 and, on failure, fails the start check; action 5 reports with action 1 and, on
     * failure, fails the finish check. Any other code only gets the thread-count change.
     */
    public void onDownloadAction(
            AdDownloadController historyDownloadController,
            boolean validated,
            int action,
            AdDownloadModel downloadInfo) {

        if (downloadInfo instanceof DownloadInfo2) {
            ((DownloadInfo2) downloadInfo).withThreadCount(3);
        }

        long id  = downloadInfo.getId();

        switch (action) {
            case 4:
                if (!validated) {
                    notifyResult(id, false, 2);
                    historyDownloadController.handleStartCheck(false);
                } else {
                    notifyResult(id, true, 2);
                }
                break;
            case 5:
                if (!validated) {
                    notifyResult(id, false, 1);
                    historyDownloadController.handleFinishCheck(false);
                } else {
                    notifyResult(id, true, 1);
                }
                break;
            case 7:
                // Removed whatever the result, so a validated check also discards the task and a
                // later action 7 for the same id cannot post it again.
                Runnable pendingTask = pendingTasks.remove(id);
                if (validated) {
                    EventSender.getInstance().sendQuickAppEvent(id, 1);
                    notifyResult(id, true, 1);
                } else {
                    // The deferred task runs on the dispatcher's main handler only when the check
                    // fails.
                    if (pendingTask != null) {
                        DownloadDispatcher.getInstance().getMainHandler().post(pendingTask);
                    }
                    notifyResult(id, false, 1);
                }
                break;
        }
    }

    public void dispatchAfterCheck(final AdDownloadController historyDownloadController, final int action, final AdDownloadModel
            downloadInfo) {


        QuickAppChecker.getInstance().check(new QuickAppCheckCallback() {
            @Override
            public void onResult(boolean validated) {
                onDownloadAction(historyDownloadController, validated, action, downloadInfo);
            }
        }, getQuickAppCheckInterval());
    }


    public static boolean isStartable(DownloadInfo downloadInfo) {
        return downloadInfo == null || downloadInfo.getStatus() == 0 || downloadInfo.getStatus() == -4;
    }
}
