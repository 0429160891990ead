/*
 * Holds one download's tracked state: a status taken from three static values, a timestamp, a
 * count, a title, a URL and optional JSON extras.
 */
package com.ss.android.downloadlib.addownload.tracking;

import org.json.JSONObject;

public class DownloadState {
    public static int defaultState = 0;
    public static int activeState = 1;
    public static int pausedState = 2;

    /**
     * New objects start in defaultState, and isActive is true only for activeState.
     */
    public int status = defaultState;
    public long timestamp = 0;
    public JSONObject extra = null;
    public int count = 0;
    public String title = "";
    public String url = "";

    public boolean isActive() {
        return status == activeState;
    }

    /**
     * Setters return this, so calls can be chained.
     */
    public DownloadState setStatus(int status) {
        this.status = status;
        return this;
    }

    public int getCount() {
        return count;
    }

    public DownloadState setCount(int count) {
        this.count = count;
        return this;
    }
}
