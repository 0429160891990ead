/*
 * Performs a HEAD-style request for a URL once and keeps a snapshot of six response headers, the
 * status code and the time it finished, so it can stand in for a HeadResponse later. connect runs
 * the request and publishes its results under lock, waking any thread blocked in waitForConnect.
 * The freshness and success checks read those results.
 */
package com.ss.android.socialbase.downloader.network.preconnect;

import com.ss.android.socialbase.downloader.downloader.DownloadComponentManager;
import com.ss.android.socialbase.downloader.model.HttpHeader;
import com.ss.android.socialbase.downloader.network.HeadResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PreconnectConnection implements HeadResponse {
    /**
     * Only these headers are copied into the snapshot; once the snapshot exists, getHeader returns
     * null for any other name.
     */
    public static final ArrayList<String> headerNames = new ArrayList<String>(6);
    static {
        headerNames.add("Content-Length");
        headerNames.add("Content-Range");
        headerNames.add("Transfer-Encoding");
        headerNames.add("Accept-Ranges");
        headerNames.add("Etag");
        headerNames.add("Content-Disposition");
    }
    public final String url;
    public List<HttpHeader> candidates;
    public final long cacheDuration;


    public HeadResponse connection;
    public boolean connecting;
    public Map<String,String> headers = null;
    public int responseCode;

    public boolean responseOk;
    public long cachedAt;
    public final Object lock = new Object();

    public PreconnectConnection(String url, List<HttpHeader> candidates, long cacheDuration) {
        this.url = url;
        this.candidates = candidates;
        this.cacheDuration = cacheDuration;
    }

    public void connect() throws Exception {
        // A second connect does nothing after one has produced headers, so the snapshot always
        // reflects the first response.
        if (headers != null) return;
        try {
            connecting = true;
            connection = DownloadComponentManager.headWithRetry(url, candidates);
        } finally {
            synchronized (lock) {
                if (connection != null) {
                    headers = new HashMap<>();
                    copyHeaders(connection,headers);
                    responseCode = connection.getResponseCode();
                    cachedAt = System.currentTimeMillis();
                    responseOk = isSuccessCode(responseCode);
                }
                connecting = false;
                lock.notifyAll();
            }
        }
    }

    public final void copyHeaders(HeadResponse connection, Map<String, String> headers) {
        if (connection != null && headers != null) {
            final ArrayList<String> list = headerNames;
            for (String name : list) {
                // Absent headers are stored as null values, which HashMap allows.
                headers.put(name, connection.getHeader(name));
            }
        }
    }

    @Override
    public int getResponseCode() throws IOException {
        return responseCode;
    }

    @Override
    public void disconnect() {
        if(connection!=null){
            connection.disconnect();
        }
    }
    public void waitForConnect() throws InterruptedException {
        synchronized (lock) {
            // Waits only while a connect is in flight with no snapshot yet; an object that was
            // never connected returns immediately.
            if (connecting && headers==null) {
                lock.wait();
            }
        }
    }

    public boolean isResponseOk(){
        return responseOk;
    }
    public boolean isExpired(){
        // True while the snapshot is younger than headInfoTtl, 300000 ms by default; a
        // never-connected object has cachedAt 0 and so returns false.
        return System.currentTimeMillis() - cachedAt < PreconnectManager.headInfoTtl;
    }
    public boolean isConnecting(){
        return connecting;
    }
    public List<HttpHeader> getCandidates(){
        return candidates;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    @Override
    public String getHeader(String key) {
        if(headers != null) {
            return headers.get(key);
        }
        // Before the snapshot exists, falls back to the live connection, which can return any
        // header.
        return connection != null? connection.getHeader(key): null;
    }

    public boolean isSuccessCode(int code) {
        return code >= 200 && code < 300;
    }
}
