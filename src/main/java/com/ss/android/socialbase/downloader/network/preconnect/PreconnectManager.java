/*
 * Owns the background thread used for preconnect work and for DNS resolution, and loads the
 * preconnect timeouts and cache size from settings. preconnect reuses a cached
 * PreconnectConnection for the URL when one is in flight, or fresh and built with matching
 * headers. Otherwise it makes and connects a new one, caching it on success, and passes the copied
 * response headers to the callback.
 */
package com.ss.android.socialbase.downloader.network.preconnect;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Process;
import android.text.TextUtils;

import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.model.HttpHeader;
import com.ss.android.socialbase.downloader.network.HeadersCallback;
import com.ss.android.socialbase.downloader.setting.DownloadSettings;
import com.ss.android.socialbase.downloader.sample.DownloadUtils;

import java.util.List;
import java.util.Map;

public class PreconnectManager {

    public static final HandlerThread preconnectThread = new HandlerThread("Downloader-preconnecter");
    /**
     * Bound to preconnectThread's looper, which exists only after the thread starts, hence the
     * order in the static block.
     */
    public static final Handler preconnectHandler;

    /**
     * Freshness windows in milliseconds: connectionTtl applies to PreconnectResult and headInfoTtl
     * to PreconnectConnection; both default to 300000 ms, five minutes.
     */
    public static long connectionTtl;
    public static long headInfoTtl;
    static {
        // Runs before the thread starts, so the TTLs are set before any posted work reads them.
        initConfig();

        preconnectThread.start();
        preconnectHandler = new Handler(preconnectThread.getLooper());
        preconnectHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    // Posted rather than called here because the one-argument setThreadPriority
                    // applies to the calling thread, which has to be the preconnect thread.
                    Process.setThreadPriority(10);
                } catch (Throwable e) {
                }
            }
        });
    }

    public static Looper getLooper() {
        return preconnectThread.getLooper();
    }

    /**
     * Calling this again re-reads settings, and entries already cached are then judged against the
     * new TTLs.
     */
    public static void initConfig() {
        connectionTtl = DownloadSettings.getDefault().getLong("preconnect_connection_outdate_time", 300000L);
        headInfoTtl = DownloadSettings.getDefault().getLong("preconnect_head_info_outdate_time", 300000L);
        PreconnectCache.getInstance().setMaxCacheSize(DownloadSettings.getDefault().getInt("preconnect_max_cache_size", 3));
    }
    /**
     * Builds the request headers through DownloadUtils.buildHeaders from the caller's list, t, and
     * the stored ETag when info is present.
     */
    public static List<HttpHeader> filterConnections(long t , DownloadInfo info, List<HttpHeader> headers) {
        String eTag = null;
        if (info != null) {
            eTag = info.geteTag();
        }
        return DownloadUtils.buildHeaders(headers, eTag,t,0);
    }
    public static List getFilteredList(long outdateTime, DownloadInfo info, List headers) {
        return filterConnections(outdateTime,info,headers);
    }


    public static void preconnect(final String url,final HeadersCallback callback){
        preconnectHandler.post(new Runnable() {
            public void run() {
                // An empty URL skips the request, and the callback receives null headers.
                if(!TextUtils.isEmpty(url)){
                    List<HttpHeader> oldHeaders = null;
                    DownloadInfo info = null;
                    long t = 0;

                    PreconnectConnection connection = null;
                    try {
                        // With no info, no list and a time of 0, the headers are whatever
                        // buildHeaders yields from those inputs; takeConnection compares this same
                        // list against the cached one.
                        List<HttpHeader> currentHeaders = PreconnectManager.getFilteredList(t, info, oldHeaders);
                        PreconnectCache cache = PreconnectCache.getInstance();
                        if (cache.hasConnection(url)) {
                            PreconnectConnection preConn = cache.takeConnection(url, currentHeaders);
                            if (preConn != null) {
                                connection = preConn;
                            }
                        }
                        if (connection == null) {
                            // Only a successful response is cached, so a failed attempt is tried
                            // afresh next time.
                            connection = new PreconnectConnection(url, currentHeaders, 0);
                            connection.connect();
                            if (connection.isResponseOk()) {
                                cache.put(url, connection);
                            }
                        }
                        // The snapshot survives the disconnect in finally, so a cached connection
                        // can still serve its headers later.
                        Map<String, String> headers = connection.getHeaders();
                        if (callback != null) {
                            callback.onHeaders(headers);
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }finally {
                        try{
                            connection.disconnect();
                        }catch (Throwable ignored) {
                        }
                    }
                    return;
                }
                if (callback != null) {
                    callback.onHeaders(null);
                }
            }
        });
    }

}
