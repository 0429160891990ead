/*
 * Serialises APK install launches for finished downloads, queueing them when one cannot start at
 * once and releasing them one at a time. install launches right away through installInternal,
 * retries itself after one second if a launch happened within the last second, or adds the
 * download id to pendingInstalls and schedules queueRunner. drainQueue takes one id per run,
 * launches it on the main thread and schedules itself again 20 seconds later; installing is
 * cleared once the queue is empty. A foreground listener registered in the constructor and
 * onDownloadComplete also call drainQueue, and SingletonHolder supplies the single shared
 * instance.
 */
package com.ss.android.socialbase.appdownloader;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.ss.android.socialbase.appdownloader.view.JumpUnknownSourceActivity;
import com.ss.android.socialbase.downloader.downloader.DownloadComponentManager;
import com.ss.android.socialbase.downloader.lifecycle.ForegroundMonitor;
import com.ss.android.socialbase.downloader.logging.Logger;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.setting.DownloadSettings;

import java.lang.ref.SoftReference;
import java.util.ArrayDeque;
import java.util.Queue;

public class InstallRetryManager {
    /**
     * Time of the last drain started from the foreground listener, used to space such drains
     * apart.
     */
    public long lastCheckTime;
    public final Queue<Integer> pendingInstalls = new ArrayDeque();
    /**
     * Set when a launch returns status 1 and cleared only when drainQueue finds the queue empty.
     */
    public boolean installing = false;
    /**
     * Bound to the main looper, so posted installs and queueRunner all run on the UI thread.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    public long lastInstallTime;
    public Runnable queueRunner = new Runnable() {
        public void run() {
            InstallRetryManager.this.drainQueue();
        }
    };
    public SoftReference<JumpUnknownSourceActivity> activityRef;

    /**
     * Records lastInstallTime after every launch attempt whatever the status, which is the time
     * isWithinCooldown measures from.
     */
    public final int installInternal(Context context, int downloadId, boolean isResume) {
        int status = InstallLauncher.launchInstall(context, downloadId, isResume);
        if (status == 1) {
            installing = true;
        }
        lastInstallTime = System.currentTimeMillis();
        return status;
    }

    public final void drainQueue() {
        // On Android 10 and above, queued installs only start while the app is in the foreground
        if (Build.VERSION.SDK_INT >= 29 && !ForegroundMonitor.getInstance().isForeground()) {
            return;
        }
        Integer downloadId;
        synchronized (this.pendingInstalls) {
            downloadId = this.pendingInstalls.poll();
        }
        // Removing any pending queueRunner first keeps a single timed drain scheduled, since a new
        // one is posted below.
        handler.removeCallbacks(queueRunner);
        if (downloadId != null) {
            final Context appContext = DownloadComponentManager.getAppContext();
            // Off the main thread, the launch is posted to the main-looper handler instead of
            // running here.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                final int fd = downloadId;
                handler.post(new Runnable() {
                    public void run() {
                        InstallRetryManager.this.installInternal(appContext, fd, false);
                    }
                });
            } else {
                this.installInternal(appContext, downloadId, false);
            }
            // Schedules the next drain in 20 seconds so the following queued id is released even
            // when no other event arrives.
            handler.postDelayed(this.queueRunner, 20000L);
        } else {
            this.installing = false;
        }

    }

    public static InstallRetryManager getInstance() {
        return InstallRetryManager.SingletonHolder.getInstance();
    }

    public InstallRetryManager() {
        ForegroundMonitor.getInstance().addListener(new ForegroundMonitor.ForegroundListener() {
            public void onForeground() {
                if (!InstallRetryManager.this.pendingInstalls.isEmpty()) {
                    // Example: with the default 120000 ms interval and a last check 30000 ms ago,
                    // the drain is posted to run 90000 ms later instead of now.
                    long interval = DownloadSettings.getDefault().getLong("install_on_resume_install_interval", 120000L);
                    long current = System.currentTimeMillis();
                    long dura = current - InstallRetryManager.this.lastCheckTime;
                    if (dura < interval) {
                        // Posts a delayed drain only when none is pending, so repeated foreground
                        // events do not stack runners.
                        if (!InstallRetryManager.this.handler.hasCallbacks(InstallRetryManager.this.queueRunner)) {
                            InstallRetryManager.this.handler.postDelayed(InstallRetryManager.this.queueRunner, interval - dura);
                        }
                    } else {
                        InstallRetryManager.this.lastCheckTime = System.currentTimeMillis();
                        InstallRetryManager.this.drainQueue();
                    }

                }
            }

            public void onBackground() {
            }
        });
    }

    /**
     * True for 1000 ms after any launch attempt.
     */
    public final boolean isWithinCooldown() {
        return System.currentTimeMillis() - this.lastInstallTime < 1000L;
    }

    public void onDownloadComplete(DownloadInfo info, String filePath) {
        if (info != null && !TextUtils.isEmpty(filePath)) {
            this.drainQueue();
        }

    }

    public int install(final Context context, final int downloadId, final boolean isResume) {
        // Resumed installs skip the cooldown, the foreground check and the queue.
        if (isResume) {
            return this.installInternal(context, downloadId, isResume);
        }
        if (this.isWithinCooldown()) {
            // Repeats the same call after one second and returns 1 for now, without knowing what
            // the retried launch will return.
            this.handler.postDelayed(new Runnable() {
                public void run() {
                    InstallRetryManager.this.install(context, downloadId, isResume);
                }
            }, 1000L);
            return 1;
        }
        if (ForegroundMonitor.getInstance().isForeground()) {
            Logger.debug("leaves", "on Foreground");
            return this.installInternal(context, downloadId, isResume);
        }
        if (SystemInstallChecker.shouldSkipInstall()) {
            return 1;
        }
        // Below Android 10 an install can launch in the background when nothing is queued or in
        // progress; from Android 10 on, a background request always goes into the queue.
        boolean canInstall = Build.VERSION.SDK_INT < 29;
        if (this.pendingInstalls.isEmpty() && !this.installing && canInstall) {
            return this.installInternal(context, downloadId, isResume);
        }
        int maxSize = DownloadSettings.getDefault().getInt("install_queue_size", 3);
        // Drop the oldest queued installs beyond the configured limit
        synchronized (this.pendingInstalls) {
            // Example: with the default size 3 and four ids queued, the oldest one is dropped; the
            // new id is added only afterwards, so the queue can hold maxSize + 1 ids.
            while (this.pendingInstalls.size() > maxSize) {
                this.pendingInstalls.poll();
            }
        }

        if (canInstall) {
            this.handler.removeCallbacks(this.queueRunner);
            // The timeout is read from the settings for this download id and defaults to 20000 ms.
            long timeout = DownloadSettings.forTask(downloadId).getLong("install_queue_timeout", 20000L);
            handler.postDelayed(this.queueRunner, timeout);
        }

        synchronized (this.pendingInstalls) {
            // An id already waiting is not queued a second time.
            if (!this.pendingInstalls.contains(downloadId)) {
                this.pendingInstalls.offer(downloadId);
            }
        }

        return 1;
    }

    /**
     * Hands out the stored activity at most once, because the reference is cleared on every call;
     * since the reference is soft, the activity may already have been collected, and then null is
     * returned.
     */
    public JumpUnknownSourceActivity takeActivity() {
        JumpUnknownSourceActivity activity = this.activityRef == null ? null : (JumpUnknownSourceActivity) this.activityRef.get();
        this.activityRef = null;
        return activity;
    }

    public void setActivity(JumpUnknownSourceActivity activity) {
        this.activityRef = new SoftReference(activity);
    }

    /**
     * INSTANCE is built when SingletonHolder is first initialised, which the JVM does once and
     * under its own class-init lock.
     */
    public static class SingletonHolder {
        public static final InstallRetryManager INSTANCE = new InstallRetryManager();

        public static InstallRetryManager getInstance() {
            return INSTANCE;
        }
    }
}
