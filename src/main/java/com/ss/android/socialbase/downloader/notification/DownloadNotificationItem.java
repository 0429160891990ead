/*
 * Holds one download's notification state: id, title, byte counts, status, visibility, retry count
 * and start time. updateStatus and updateProgress write these fields and then call the abstract
 * onStatusUpdated, which a subclass implements. showNotification hands a built Notification to the
 * shared DownloadNotificationManager, keyed by taskId and tagged with the current status.
 */
package com.ss.android.socialbase.downloader.notification;

import android.app.Notification;

import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

public abstract class DownloadNotificationItem {

    public int taskId;
    public String title;
    /**
     * Starts at 0, so a first updateStatus(0, ...) is skipped as a repeat unless updateNumOnly is
     * true.
     */
    public int status = 0;
    public long currentBytes;
    public long totalBytes;
    public boolean visible;
    public int retryCount;
    public long startTime;
    public Notification notification;

    public DownloadNotificationItem(int taskId, String title) {
        this.taskId = taskId;
        this.title = title;
    }

    /**
     * Copies only id and title; byte counts, status and visibility keep their values, and a null
     * info leaves the item untouched.
     */
    public void updateFromDownloadInfo(DownloadInfo downloadInfo) {
        if (downloadInfo == null) {
            return;
        }
        taskId = downloadInfo.getId();
        title = downloadInfo.getTitle();
    }

    public long getCurrentBytes() {
        return currentBytes;
    }

    public long getTotalBytes() {
        return totalBytes;
    }

    public String getTitle() {
        return title;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Zero means unset, so the first caller of this getter stamps the time, not the constructor;
     * later calls return that same value.
     */
    public long getStartTime() {
        if (startTime == 0) {
            startTime = System.currentTimeMillis();
        }
        return startTime;
    }

    /**
     * Runs under the item's monitor, so concurrent increments are each counted.
     */
    public synchronized void increaseRetryCount() {
        retryCount++;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setTotalBytes(long totalBytes) {
        this.totalBytes = totalBytes;
    }

    public int getTaskId() {
        return taskId;
    }

    public void setCurrentBytes(long currentBytes) {
        this.currentBytes = currentBytes;
    }

    public void updateStatus(int status, BaseException e, boolean showNotification) {
        updateStatus(status, e, showNotification, false);
    }

    /**
     * Repeats are dropped. With status already 4, updateStatus(4, e, true) returns without a
     * callback, while updateStatus(4, e, true, true) still fires onStatusUpdated.
     */
    public void updateStatus(int status, BaseException e, boolean showNotification, boolean updateNumOnly) {
        if (!updateNumOnly && this.status == status) {
            return;
        }
        this.status = status;
        onStatusUpdated(e, showNotification);
    }

    public abstract void onStatusUpdated(BaseException e, boolean showNotification);

    public void updateProgress(long currentBytes, long totalBytes) {
        this.currentBytes = currentBytes;
        this.totalBytes = totalBytes;
        // Assigns status 4 directly instead of going through updateStatus, so every progress call
        // reaches onStatusUpdated with no exception and showNotification false.
        this.status = 4;
        onStatusUpdated(null, false);
    }

    public void showNotification(Notification notification) {
        // Task id 0 counts as no download, and a null notification is ignored.
        if (taskId != 0 && notification != null) {
            DownloadNotificationManager.getInstance().postNotification(taskId, status, notification);
        }
    }
}
