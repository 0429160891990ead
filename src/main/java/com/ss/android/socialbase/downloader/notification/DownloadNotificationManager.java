/*
 * Keeps a process-wide registry of DownloadNotificationItem objects keyed by download id, and
 * turns notify and cancel requests into Intents for DownloadNotificationService. postNotification
 * rate-limits status-4 posts per id; cancelling removes the registry entry first and then starts
 * the service with the cancel action. refreshNotification ties these together: it loads the
 * DownloadInfo, rewrites a finished download's visibility to 3 and persists it, then cancels when
 * the finished-and-visible check passes. Id 0 is rejected by lookup, removal and both service
 * requests.
 */
package com.ss.android.socialbase.downloader.notification;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteException;
import android.util.SparseArray;

import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.downloader.DownloadComponentManager;
import com.ss.android.socialbase.downloader.downloader.DownloadCache;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class DownloadNotificationManager {

    /**
     * SparseArray has no locking of its own; every method here synchronizes on the array instance
     * itself.
     */
    public final SparseArray<DownloadNotificationItem> notificationItems;
    public static volatile DownloadNotificationManager instance;
    public static final Object LOCK = new Object();

    public final long throttleIntervalMillis = 1000;
    /**
     * Holds the time of the last status-4 post that passed the throttle, one entry per download
     * id.
     */
    public final Map<Integer, Long> lastNotifyTimes = new HashMap<>();
    public final Set<String> pendingKeys = new HashSet<>();

    public DownloadNotificationManager() {
        this.notificationItems = new SparseArray<>();
    }

    /**
     * Double-checked locking; the volatile field lets other threads see the fully built instance
     * once it is published.
     */
    public static DownloadNotificationManager getInstance() {
        if (instance == null) {
            synchronized (DownloadNotificationManager.class) {
                if (instance == null) {
                    instance = new DownloadNotificationManager();
                }
            }
        }
        return instance;
    }

    /**
     * The lock covers only returning the reference; code that iterates the live array must
     * synchronize on it too, to match add and remove.
     */
    public SparseArray<DownloadNotificationItem> getNotificationItems() {
        synchronized (notificationItems) {
            return notificationItems;
        }
    }

    public void cancelNotificationIfNeeded(DownloadInfo downloadInfo) {
        if (shouldShowNotification(downloadInfo)) {
            cancelNotification(downloadInfo.getId());
        }
    }

    /**
     * Both checks must pass: the download is in an over status and its visibility is 1 or 3. A
     * null info is not handled here.
     */
    public static boolean shouldShowNotification(DownloadInfo downloadInfo) {
        return downloadInfo.isDownloadOverStatus() && isVisibilityShown(downloadInfo.getNotificationVisibility());
    }

    public static boolean isVisibilityShown(int visibility) {
        return visibility == 1 || visibility == 3;
    }

    public void requestCancelNotification(int downloadId) {
        Context appContext = DownloadComponentManager.getAppContext();
        if (appContext == null || downloadId == 0) {
            return;
        }
        // Any failure to build the Intent or start the service is printed, not thrown to the
        // caller.
        try {
            Intent intent = new Intent(appContext, DownloadNotificationService.class);
            intent.setAction("android.ss.intent.action.DOWNLOAD_NOTIFICATION_CANCEL");
            intent.putExtra("DOWNLOAD_NOTIFICATION_BUNDLE_EXTRA_ID", downloadId);
            appContext.startService(intent);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    public void postNotification(int downloadId, int status, Notification notification) {
        Context appContext = DownloadComponentManager.getAppContext();
        if (appContext == null || downloadId == 0 || notification == null) {
            return;
        }

        // Progress updates are throttled per download
        if (status == 4) {
            synchronized (lastNotifyTimes) {
                Long lastTime = lastNotifyTimes.get(downloadId);
                long now = System.currentTimeMillis();
                // With a 1000 ms window, a post at t=1000 is stored; one at t=1500 (diff 500) is
                // dropped; one at t=2100 passes. Math.abs also drops posts made within 1000 ms
                // after the clock steps backwards.
                if (lastTime != null && Math.abs(now - lastTime) < throttleIntervalMillis) {
                    return;
                }
                // Updated only when a post passes, so dropped posts do not extend the window.
                lastNotifyTimes.put(downloadId, now);
            }
        }

        // Any status other than 4 skips the throttle and leaves the stored timestamp alone, so it
        // is always sent.
        try {
            Intent intent = new Intent(appContext, DownloadNotificationService.class);
            intent.setAction("android.ss.intent.action.DOWNLOAD_NOTIFICATION_NOTIFY");
            intent.putExtra("DOWNLOAD_NOTIFICATION_EXTRA_STATUS", status);
            intent.putExtra("DOWNLOAD_NOTIFICATION_BUNDLE_EXTRA_ID", downloadId);
            intent.putExtra("DOWNLOAD_NOTIFICATION_BUNDLE_EXTRA", notification);
            appContext.startService(intent);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    public void cancelNotification(int notificationId) {
        // The registry entry is removed before the service is asked to cancel; for id 0 removal
        // returns null and no request is sent.
        removeNotificationItem(notificationId);
        if (notificationId != 0) {
            getInstance().requestCancelNotification(notificationId);
        }
    }

    public void markNotificationHidden(DownloadInfo downloadInfo) {
        DownloadCache downloadCache = DownloadComponentManager.getDownloadCache();
        if (downloadCache == null) {
            return;
        }
        // Only downloads in an over status are changed. Visibility becomes 3, which
        // isVisibilityShown accepts; if the SQLite write fails, the in-memory info still holds 3.
        if (downloadInfo.isDownloadOverStatus()) {
            downloadInfo.setNotificationVisibility(3);
            try {
                downloadCache.updateDownloadInfo(downloadInfo);
            } catch (SQLiteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Example: a finished download with visibility 0 is set to 3, then shouldShowNotification is
     * true and the notification is cancelled. If the download cache is null, the visibility stays
     * as it was, so cancelling happens only if it was already 1 or 3.
     */
    public void refreshNotification(int downloadId) {
        Downloader downloader = Downloader.getInstance(DownloadComponentManager.getAppContext());
        DownloadInfo downloadInfo = downloader.getDownloadInfo(downloadId);
        if (downloadInfo == null) {
            return;
        }
        markNotificationHidden(downloadInfo);
        cancelNotificationIfNeeded(downloadInfo);
    }

    /**
     * Null is ignored; a later item with the same task id replaces the earlier one.
     */
    public void addNotificationItem(DownloadNotificationItem notificationItem) {
        if (notificationItem == null) {
            return;
        }
        synchronized (notificationItems) {
            notificationItems.put(notificationItem.getTaskId(), notificationItem);
        }
    }

    public DownloadNotificationItem getNotificationItem(int downloadId) {
        if (downloadId == 0) {
            return null;
        }
        synchronized (notificationItems) {
            return notificationItems.get(downloadId);
        }
    }

    /**
     * Returns the removed item, or null when nothing was stored; the log line is written only when
     * an item was present.
     */
    public DownloadNotificationItem removeNotificationItem(int downloadId) {
        if (downloadId == 0) {
            return null;
        }
        synchronized (notificationItems) {
            DownloadNotificationItem item = notificationItems.get(downloadId);
            if (item != null) {
                notificationItems.remove(downloadId);
                com.ss.android.socialbase.downloader.logger.Logger.log("removeNotificationId " + downloadId);
            }
            return item;
        }
    }
}
