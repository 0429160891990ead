/*
 * Collects the options for one app download in a single mutable object: the source URL and its
 * mirrors, file and storage details, UI and notification choices, install behaviour, and the
 * callbacks the downloader will use. The constructor keeps only the application context and the
 * main URL. Everything else is set afterwards, either through setters that return this for
 * chaining or by writing the public fields directly. Getters read the fields back unchanged, so a
 * value read later is whatever either route wrote last. Defaults for the APK MIME type, thread
 * count, progress interval and several flags come from the field initialisers.
 */
package com.ss.android.socialbase.appdownloader;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.ss.android.socialbase.appdownloader.notification.NotificationProvider;
import com.ss.android.socialbase.downloader.constants.EnqueueType;
import com.ss.android.socialbase.downloader.depend.AuthCallback;
import com.ss.android.socialbase.downloader.depend.DownloadCallback;
import com.ss.android.socialbase.downloader.depend.DownloadCompleteHandler;
import com.ss.android.socialbase.downloader.depend.DownloadInterceptor;
import com.ss.android.socialbase.downloader.depend.DownloadLaunchHandler;
import com.ss.android.socialbase.downloader.depend.IDownloadListener;
import com.ss.android.socialbase.downloader.depend.InstallListener;
import com.ss.android.socialbase.downloader.downloader.ChunkAdjustCalculator;
import com.ss.android.socialbase.downloader.downloader.ChunkCntCalculator;
import com.ss.android.socialbase.downloader.downloader.DownloadEventHandler;
import com.ss.android.socialbase.downloader.model.HttpHeader;
import com.ss.android.socialbase.downloader.notification.DownloadNotificationItem;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class DownloadConfig {
    /**
     * Holds the application context taken from the constructor argument rather than the caller's
     * context itself; an Activity, when one is needed, is stored separately in activity.
     */
    public Context appContext;
    public IDownloadListener downloadListener;
    public IDownloadListener fallbackListener;
    public Activity activity;
    public DownloadNotificationItem notificationBuilder;
    public DownloadCallback downloadCallback;
    public NotificationProvider notificationProvider;
    public AuthCallback authCallback;
    public DownloadLaunchHandler installStrategy;
    public InstallListener installListener;
    // Downloader
    public ChunkAdjustCalculator downloadSettings;
    public ChunkCntCalculator downloadHandler;
    public DownloadEventHandler downloadController;
    /**
     * Starts empty, never null; addListener guards it with the list's own monitor, so code that
     * walks the list from another thread should take the same lock.
     */
    public List<DownloadCompleteHandler> listenerList = new ArrayList();
    public DownloadInterceptor interceptor;
    public JSONObject extraJson;

    public String url;
    /**
     * Default MIME type of an Android APK package; setMimeType replaces it for other kinds of
     * file.
     */
    public String mimeType = "application/vnd.android.package-archive";
    public String sourceUrl;
    /**
     * Extra URLs kept beside url; null until setUrlList is called.
     */
    public List<String> urlList;
    public String fileName;
    public long totalLength;
    public long fileSize;
    /**
     * The one progress value with a non-chaining setter, setCurrentProgress, so it can be updated
     * while a download runs.
     */
    public int currentProgress;
    public String savePath;
    public String title;
    public String description;
    public List<HttpHeader> downloadInfoList;
    public String packageName;
    public String appName;
    public String appIconUrl;

    /**
     * The flags that start as true are keepDownloadRecord, showDialog, verifyChecksum,
     * interceptUnknownSource, skipUnknownCheck and showOpenButton; every other boolean here starts
     * as false.
     */
    public boolean forceDownload;
    public boolean autoDownload;
    public boolean allowMultiThread;
    public boolean keepDownloadRecord = true;
    public boolean showDialog = true;
    public boolean jumpToSettings;
    public boolean showNotification;
    public boolean ignoreOriginal = false;
    public boolean verifyChecksum = true;
    public boolean resumeInstall;
    public boolean interceptUnknownSource = true;
    public boolean skipUnknownCheck = true;
    public boolean showOpenButton = true;
    public boolean notifyOnInstall;
    public boolean overwriteExisting;
    public boolean autoOpen;
    public boolean autoRetry = false;
    public boolean silentInstall;

    public String sourceTag;
    /**
     * Starts as ENQUEUE_NONE rather than null, so getEnqueueType returns null only after an
     * explicit setEnqueueType(null).
     */
    public EnqueueType enqueueType = EnqueueType.ENQUEUE_NONE;
    /**
     * Null by default; getProgressRanges hands out this same array, so changes a caller makes to
     * it show up here.
     */
    public int[] progressRanges;
    public int maxRetries;
    /**
     * Defaults are 5 threads and a progress interval of 150; neither setter checks the range, so
     * zero or negative values are stored unchanged.
     */
    public int maxThreads = 5;
    public int progressInterval = 150;
    public int priority;
    public int notifyId;
    public boolean sendBroadcast;

    public DownloadConfig(@NonNull Context context, @NonNull String url) {
        this.appContext = context.getApplicationContext();
        this.url = url;
    }

    public boolean isSilentInstall() {
        return this.silentInstall;
    }

    public String getSourceTag() {
        return this.sourceTag;
    }

    public boolean isShowDialog() {
        return this.showDialog;
    }

    public boolean isForceDownload() {
        return this.forceDownload;
    }

    public DownloadEventHandler getDownloadController() {
        return this.downloadController;
    }

    public int getProgressInterval() {
        return this.progressInterval;
    }

    public int getNotifyId() {
        return this.notifyId;
    }

    public boolean isAutoOpen() {
        return this.autoOpen;
    }

    public boolean isSendBroadcast() {
        return this.sendBroadcast;
    }

    public boolean isKeepDownloadRecord() {
        return this.keepDownloadRecord;
    }

    public boolean isJumpToSettings() {
        return this.jumpToSettings;
    }

    public EnqueueType getEnqueueType() {
        return this.enqueueType;
    }

    public boolean isOverwriteExisting() {
        return this.overwriteExisting;
    }

    public String getTitle() {
        return this.title;
    }

    public InstallListener getInstallListener() {
        return this.installListener;
    }

    public DownloadCallback getDownloadCallback() {
        return this.downloadCallback;
    }

    public NotificationProvider getNotificationProvider() {
        return this.notificationProvider;
    }

    public AuthCallback getAuthCallback() {
        return this.authCallback;
    }

    public DownloadLaunchHandler getInstallStrategy() {
        return this.installStrategy;
    }

    /**
     * Returns the live list, not a copy; adding through it skips the null and duplicate checks and
     * the lock that addListener applies.
     */
    public List<DownloadCompleteHandler> getListenerList() {
        return this.listenerList;
    }

    public boolean isResumeInstall() {
        return this.resumeInstall;
    }

    public int getMaxRetries() {
        return this.maxRetries;
    }

    public long getTotalLength() {
        return this.totalLength;
    }

    public boolean isVerifyChecksum() {
        return this.verifyChecksum;
    }

    public String getAppIconUrl() {
        return this.appIconUrl;
    }

    /**
     * May return null, because no initialiser or setter in this class fills the array.
     */
    public int[] getProgressRanges() {
        return this.progressRanges;
    }

    public Activity getActivity() {
        return this.activity;
    }

    public boolean isNotifyOnInstall() {
        return this.notifyOnInstall;
    }

    public boolean isSkipUnknownCheck() {
        return this.skipUnknownCheck;
    }

    public String getSourceUrl() {
        return this.sourceUrl;
    }

    public List<String> getUrlList() {
        return this.urlList;
    }

    public DownloadInterceptor getInterceptor() {
        return this.interceptor;
    }

    public JSONObject getExtraJson() {
        return this.extraJson;
    }

    public Context getAppContext() {
        return this.appContext;
    }

    public String getUrl() {
        return this.url;
    }

    public String getPackageName() {
        return this.packageName;
    }

    public String getDescription() {
        return this.description;
    }

    public List<HttpHeader> getDownloadInfoList() {
        return this.downloadInfoList;
    }

    public boolean isInterceptUnknownSource() {
        return this.interceptUnknownSource;
    }

    public boolean isAutoRetry() {
        return this.autoRetry;
    }

    public boolean isShowOpenButton() {
        return this.showOpenButton;
    }

    public boolean isIgnoreOriginal() {
        return this.ignoreOriginal;
    }

    public IDownloadListener getDownloadListener() {
        return this.downloadListener;
    }

    public IDownloadListener getFallbackListener() {
        return this.fallbackListener;
    }

    /**
     * Reads the same packageName field as getPackageName, so the two getters always return the
     * same value.
     */
    public String getPackageNameValue() {
        return this.packageName;
    }

    public String getMimeType() {
        return this.mimeType;
    }

    public boolean isShowNotification() {
        return this.showNotification;
    }

    public DownloadNotificationItem getNotificationBuilder() {
        return this.notificationBuilder;
    }

    public ChunkCntCalculator getDownloadHandler() {
        return this.downloadHandler;
    }

    public ChunkAdjustCalculator getDownloadSettings() {
        return this.downloadSettings;
    }

    public boolean isAutoDownload() {
        return this.autoDownload;
    }

    public boolean isAllowMultiThread() {
        return this.allowMultiThread;
    }

    /**
     * Reads the last value written by setCurrentProgress or straight to the field; it starts at 0.
     */
    public int getCurrentProgress() {
        return this.currentProgress;
    }

    public String getSavePath() {
        return this.savePath;
    }

    public String getFileName() {
        return this.fileName;
    }

    public long getFileSize() {
        return this.fileSize;
    }

    public int getMaxThreads() {
        return this.maxThreads;
    }

    public int getPriority() {
        return this.priority;
    }

    /**
     * Returns void, unlike the other setters, so it cannot be chained.
     */
    public void setCurrentProgress(int progress) {
        this.currentProgress = progress;
    }

    /**
     * Null handlers are ignored, and a handler already in the list by equals is not added a second
     * time; the contains check and the add run under the list's lock, so two threads cannot both
     * add the same handler.
     */
    public DownloadConfig addListener(DownloadCompleteHandler handler) {
        synchronized (this.listenerList) {
            if (handler != null) {
                if (!this.listenerList.contains(handler)) {
                    this.listenerList.add(handler);
                }
            }
        }
        return this;
    }

    public DownloadConfig setTitle(String title) {
        this.title = title;
        return this;
    }

    public DownloadConfig setDescription(@NonNull String description) {
        this.description = description;
        return this;
    }

    public DownloadConfig setPackageName(String packageName) {
        this.packageName = packageName;
        return this;
    }

    /**
     * Replaces the APK default; passing null leaves getMimeType returning null.
     */
    public DownloadConfig setMimeType(String mimeType) {
        this.mimeType = mimeType;
        return this;
    }

    /**
     * Stores only the flag; the thread limit is set separately through setMaxThreads and keeps its
     * default of 5 until then.
     */
    public DownloadConfig setAllowMultiThread(boolean allowMultiThread) {
        this.allowMultiThread = allowMultiThread;
        return this;
    }

    public DownloadConfig setFileName(String fileName) {
        this.fileName = fileName;
        return this;
    }

    public DownloadConfig setSourceTag(String sourceTag) {
        this.sourceTag = sourceTag;
        return this;
    }

    public DownloadConfig setShowDialog(boolean showDialog) {
        this.showDialog = showDialog;
        return this;
    }

    public DownloadConfig setForceDownload(boolean forceDownload) {
        this.forceDownload = forceDownload;
        return this;
    }

    public DownloadConfig setAutoOpen(boolean autoOpen) {
        this.autoOpen = autoOpen;
        return this;
    }

    public DownloadConfig setSendBroadcast(boolean sendBroadcast) {
        this.sendBroadcast = sendBroadcast;
        return this;
    }

    public DownloadConfig setKeepDownloadRecord(boolean keepDownloadRecord) {
        this.keepDownloadRecord = keepDownloadRecord;
        return this;
    }

    public DownloadConfig setOverwriteExisting(boolean overwriteExisting) {
        this.overwriteExisting = overwriteExisting;
        return this;
    }

    public DownloadConfig setNotifyOnInstall(boolean notifyOnInstall) {
        this.notifyOnInstall = notifyOnInstall;
        return this;
    }

    public DownloadConfig setSkipUnknownCheck(boolean skipUnknownCheck) {
        this.skipUnknownCheck = skipUnknownCheck;
        return this;
    }

    /**
     * appName is read only through the public field, since this class offers no getter for it.
     */
    public DownloadConfig setAppName(String appName) {
        this.appName = appName;
        return this;
    }

    public DownloadConfig setAutoRetry(boolean autoRetry) {
        this.autoRetry = autoRetry;
        return this;
    }

    public DownloadConfig setIgnoreOriginal(boolean ignoreOriginal) {
        this.ignoreOriginal = ignoreOriginal;
        return this;
    }

    public DownloadConfig setShowNotification(boolean showNotification) {
        this.showNotification = showNotification;
        return this;
    }

    public DownloadConfig setAutoDownload(boolean autoDownload) {
        this.autoDownload = autoDownload;
        return this;
    }

    public DownloadConfig setSavePath(String savePath) {
        this.savePath = savePath;
        return this;
    }

    public DownloadConfig setSilentInstall(boolean silentInstall) {
        this.silentInstall = silentInstall;
        return this;
    }

    public DownloadConfig setJumpToSettings(boolean jumpToSettings) {
        this.jumpToSettings = jumpToSettings;
        return this;
    }

    public DownloadConfig setAppIconUrl(String appIconUrl) {
        this.appIconUrl = appIconUrl;
        return this;
    }

    public DownloadConfig setSourceUrl(String sourceUrl) {
        this.sourceUrl = sourceUrl;
        return this;
    }

    /**
     * Keeps the caller's list reference itself, so later edits to that list are visible through
     * getDownloadInfoList.
     */
    public DownloadConfig setDownloadInfoList(List<HttpHeader> downloadInfoList) {
        this.downloadInfoList = downloadInfoList;
        return this;
    }

    /**
     * No range check: the value is stored as given, whether or not multi-threading is allowed.
     */
    public DownloadConfig setMaxThreads(int maxThreads) {
        this.maxThreads = maxThreads;
        return this;
    }

    public DownloadConfig setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    /**
     * Stored without checks; 150 stays in place until this is called.
     */
    public DownloadConfig setProgressInterval(int progressInterval) {
        this.progressInterval = progressInterval;
        return this;
    }

    public DownloadConfig setNotifyId(int notifyId) {
        this.notifyId = notifyId;
        return this;
    }

    public DownloadConfig setMaxRetries(int maxRetries) {
        this.maxRetries = maxRetries;
        return this;
    }

    public DownloadConfig setInterceptUnknownSource(boolean interceptUnknownSource) {
        this.interceptUnknownSource = interceptUnknownSource;
        return this;
    }

    /**
     * Keeps the caller's list reference itself, as setDownloadInfoList does.
     */
    public DownloadConfig setUrlList(List<String> urlList) {
        this.urlList = urlList;
        return this;
    }

    /**
     * Overwrites the ENQUEUE_NONE default; passing null stores null.
     */
    public DownloadConfig setEnqueueType(EnqueueType enqueueType) {
        this.enqueueType = enqueueType;
        return this;
    }

    public DownloadConfig setDownloadListener(IDownloadListener downloadListener) {
        this.downloadListener = downloadListener;
        return this;
    }

    public DownloadConfig setFileSize(long fileSize) {
        this.fileSize = fileSize;
        return this;
    }

    public DownloadConfig setAuthCallback(AuthCallback authCallback) {
        this.authCallback = authCallback;
        return this;
    }

    public DownloadConfig setInterceptor(DownloadInterceptor interceptor) {
        this.interceptor = interceptor;
        return this;
    }

    /**
     * Keeps the JSONObject itself, so later edits by the caller are seen by anyone reading
     * getExtraJson.
     */
    public DownloadConfig setExtraJson(JSONObject jsonObject) {
        this.extraJson = jsonObject;
        return this;
    }
}
