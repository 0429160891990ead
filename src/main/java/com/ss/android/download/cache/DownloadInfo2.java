/*
 * Holds the settings for one download as public mutable fields and exposes them through the
 * DownloadInfo getters, which hand back the field references directly with no checking or copying.
 * An instance is filled by assigning fields, through the few chained setters, or through the
 * nested DownloadInfoBuilder, whose build returns the very object it has been writing into. Unset
 * fields keep Java defaults (null, 0, false) except those given initial values below. The one
 * derived getter, matchesSettings, builds settings from the JSON payload and checks them with the
 * referer through JsonUtils.
 */
package com.ss.android.download.cache;

import com.ss.android.downloadcore.api.config.DownloadInfo;
import com.ss.android.a.a.event.DownloadRecord;
import com.ss.android.a.a.event.EventTag;
import com.ss.android.downloadcore.api.util.JsonUtils;
import com.ss.android.socialbase.downloader.depend.DownloadDependency;
import com.ss.android.socialbase.downloader.setting.DownloadSettings;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Default download option implementation.
 */
public class DownloadInfo2 implements DownloadInfo {

    public String downloadUrl;
    public List<String> backupUrls;
    public String fileName;
    public String mimeType;
    public String cookie;
    public String referer;
    public String savePath;
    public String packageName;
    public String userAgent;
    public String title;
    public String errorMessage;
    public String checksum;
    /**
     * Kept apart from totalSize: setTotalSizeUnused, withTotalSizeUnused and the deprecated
     * withSize write only this field, and getTotalSize never reads it.
     */
    public long totalSizeUnused;
    public long totalSize;
    public long elapsedTime;
    /**
     * Starts at 2, and threadCount starts at 1; the builder has no method for either, so they
     * change only through the field or, for threadCount, setThreadCount.
     */
    public int maxRetryCount = 2;
    public int priority;
    public int threadCount = 1;
    public List<String> headers;
    public int timeoutSeconds;
    public String fallbackUrl;
    public DownloadRecord eventListener;
    public String backupName;
    public Map<String, String> requestParams;
    /**
     * No builder method sets jsonPayload, so matchesSettings works from a null payload unless the
     * field is assigned directly; withExtraJson writes the separate extraJson field.
     */
    public JSONObject jsonPayload;
    public JSONObject extraJson;
    /**
     * This flag and the next three, plus visibleInList, start true, so on a plain new instance
     * those behaviours are on until a caller sets them false.
     */
    public boolean sendNotification = true;
    public boolean allowRetry = true;
    public boolean autoResume = true;
    public boolean deleteOnFail = true;
    public boolean finished;
    public boolean cancelled = false;
    public EventTag networkInfo;
    public boolean resumable;
    public boolean visibleInList = true;
    public boolean ignoreSsl;
    public DownloadDependency downloadConfig;

    @Override
    public int getPriority() {
        return priority;
    }

    @Override
    public EventTag getNetworkInfo() {
        return networkInfo;
    }

    @Override
    public boolean isResumable() {
        return resumable;
    }

    @Override
    public DownloadDependency getDownloadConfig() {
        return downloadConfig;
    }

    // Checks the settings derived from the JSON payload against the referer.
    @Override
    public boolean matchesSettings() {
        // Reads both values through the getters rather than the fields, so a subclass overriding
        // getJsonPayload or getReferer changes what is matched.
        return JsonUtils.matches(DownloadSettings.forJson(getJsonPayload()), getReferer());
    }

    @Override
    public int getMaxRetryCount() {
        return maxRetryCount;
    }

    @Override
    public int getThreadCount() {
        return threadCount;
    }

    @Override
    public String getMimeType() {
        return mimeType;
    }

    @Override
    public String getFileName() {
        return fileName;
    }

    @Override
    public boolean isDeleteOnFail() {
        return deleteOnFail;
    }

    @Override
    public boolean isFinished() {
        return finished;
    }

    @Override
    public boolean isVisibleInList() {
        return visibleInList;
    }

    @Override
    public DownloadInfo applyFallbackUrl(String url) {
        // Builds no copy: the URL is written into this instance via setFallbackUrl and the same
        // object is returned, so every other holder of it sees the new fallback URL.
        return setFallbackUrl(url);
    }

    @Override
    public List<String> getBackupUrls() {
        return backupUrls;
    }

    @Override
    public String getDownloadUrl() {
        return downloadUrl;
    }

    @Override
    public String getUserAgent() {
        return userAgent;
    }

    @Override
    public long getTotalSizeUnused() {
        return totalSizeUnused;
    }

    @Override
    public String getPackageName() {
        return packageName;
    }

    @Override
    public long getElapsedTime() {
        return elapsedTime;
    }

    @Override
    public long getTotalSize() {
        return totalSize;
    }

    @Override
    public String getCookie() {
        return cookie;
    }

    @Override
    public String getReferer() {
        return referer;
    }

    @Override
    public Map<String, String> getRequestParams() {
        return requestParams;
    }

    @Override
    public boolean isAllowRetry() {
        return allowRetry;
    }

    @Override
    public boolean isAutoResume() {
        return autoResume;
    }

    @Override
    public boolean isCancelled() {
        return cancelled;
    }

    @Override
    public String getFallbackUrl() {
        return fallbackUrl;
    }

    @Override
    public String getBackupName() {
        return backupName;
    }

    @Override
    public JSONObject getJsonPayload() {
        return jsonPayload;
    }

    @Override
    public boolean isIgnoreSsl() {
        return ignoreSsl;
    }

    @Override
    public int getTimeoutSeconds() {
        return timeoutSeconds;
    }

    @Override
    public String getErrorMessage() {
        return errorMessage;
    }

    @Override
    public boolean isSendNotification() {
        return sendNotification;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getSavePath() {
        return savePath;
    }

    @Override
    public String getChecksum() {
        return checksum;
    }

    @Override
    public DownloadRecord getEventListener() {
        return eventListener;
    }

    @Override
    public List<String> getHeaders() {
        return headers;
    }

    @Override
    public JSONObject getExtraJson() {
        return extraJson;
    }

    /**
     * These setters return this so calls can be chained; setTotalSize below returns void, so it
     * has to end a chain.
     */
    public DownloadInfo2 setThreadCount(int threadCount) {
        this.threadCount = threadCount;
        return this;
    }

    public DownloadInfo2 setSavePath(String savePath) {
        this.savePath = savePath;
        return this;
    }

    public DownloadInfo2 setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
        return this;
    }

    public DownloadInfo2 setFallbackUrl(String fallbackUrl) {
        this.fallbackUrl = fallbackUrl;
        return this;
    }

    public void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }

    /**
     * Writes totalSizeUnused, not totalSize; for example setTotalSizeUnused(100) leaves
     * getTotalSize() at whatever it held before.
     */
    public DownloadInfo2 setTotalSizeUnused(long totalSize) {
        this.totalSizeUnused = totalSize;
        return this;
    }

    /**
     * Download option builder.
     */
    public static final class DownloadInfoBuilder {

        /**
         * The instance under construction, created once in the constructor; build hands out this
         * same reference, so with* calls made after build still change the returned object, and
         * one builder yields only one instance.
         */
        public DownloadInfo2 options;

        public DownloadInfoBuilder() {
            options = new DownloadInfo2();
        }

        @Deprecated
        public DownloadInfoBuilder withSize(long size) {
            return withTotalSizeUnused(size);
        }

        public DownloadInfoBuilder withTotalSizeUnused(long size) {
            options.totalSizeUnused = size;
            return this;
        }

        public DownloadInfoBuilder withTotalSize(long totalSize) {
            options.totalSize = totalSize;
            return this;
        }

        public DownloadInfoBuilder withDownloadUrl(String downloadUrl) {
            options.downloadUrl = downloadUrl;
            return this;
        }

        public DownloadInfoBuilder withCookie(String cookie) {
            options.cookie = cookie;
            return this;
        }

        public DownloadInfoBuilder withReferer(String referer) {
            options.referer = referer;
            return this;
        }

        public DownloadInfoBuilder withFallbackUrl(String fallbackUrl) {
            options.fallbackUrl = fallbackUrl;
            return this;
        }

        public DownloadInfoBuilder withErrorMessage(String errorMessage) {
            options.errorMessage = errorMessage;
            return this;
        }

        /**
         * The parameter named visible feeds sendNotification, not visibleInList, which no builder
         * method sets.
         */
        public DownloadInfoBuilder withSendNotification(boolean visible) {
            options.sendNotification = visible;
            return this;
        }

        public DownloadInfoBuilder withSavePath(String savePath) {
            options.savePath = savePath;
            return this;
        }

        public DownloadInfoBuilder withChecksum(String checksum) {
            options.checksum = checksum;
            return this;
        }

        public DownloadInfoBuilder withResumable(boolean resumable) {
            options.resumable = resumable;
            return this;
        }

        public DownloadInfoBuilder withPriority(int priority) {
            options.priority = priority;
            return this;
        }

        public DownloadInfoBuilder withAutoResume(boolean enabled) {
            options.autoResume = enabled;
            return this;
        }

        public DownloadInfoBuilder withIgnoreSsl(boolean isIgnoreSsl) {
            options.ignoreSsl = isIgnoreSsl;
            return this;
        }

        public DownloadInfoBuilder withTitle(String title) {
            options.title = title;
            return this;
        }

        public DownloadInfoBuilder withTimeoutSeconds(int timeout) {
            options.timeoutSeconds = timeout;
            return this;
        }

        public DownloadInfoBuilder withEventListener(DownloadRecord listener) {
            options.eventListener = listener;
            return this;
        }

        public DownloadInfoBuilder withExtraJson(JSONObject extraJson) {
            options.extraJson = extraJson;
            return this;
        }

        public DownloadInfoBuilder withDownloadConfig(DownloadDependency config) {
            options.downloadConfig = config;
            return this;
        }

        /**
         * Performs no checks; a builder given no calls returns an instance holding only the field
         * defaults, such as a null download URL and a thread count of 1.
         */
        public DownloadInfo2 build() {
            return options;
        }
    }
}
