/*
 * Mutable record of one download's package name, file path, URL, tag and timestamp, set through a
 * constructor or the setters.
 */
package com.ss.android.a.a.event;

public class DownloadRecord {
    public String url;
    public String tag;
    public String filePath;
    /**
     * Both constructors leave this at 0 until setTimestamp runs.
     */
    public long timestamp;
    public String packageName;

    public DownloadRecord(String packageName, String filePath, String url) {
        this.packageName = packageName;
        this.filePath = filePath;
        this.url = url;
    }

    public String getFilePath() {
        return this.filePath;
    }

    public String getPackageName() {
        return this.packageName;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public DownloadRecord() {
    }
}
