/*
 * Holds preconnected HEAD responses and preconnect results by URL, so a later request can adopt
 * them instead of connecting again. Entries are single use: takeConnection and takeResult remove
 * the entry and check that it was made with the same request headers. They then wait for any
 * in-flight connect and hand the entry over only while it is fresh and successful; otherwise they
 * close it and return null.
 */
package com.ss.android.socialbase.downloader.network.preconnect;

import com.ss.android.socialbase.downloader.model.HttpHeader;
import com.ss.android.socialbase.downloader.sample.DownloadUtils;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PreconnectCache {
    //先预连接的连接 或者 异步预连接的结果
    //注意：所有依附于PreconnectConnection的都需要检查过期时间
    public final Map<String, PreconnectConnection> connections = new HashMap<>();
    /**
     * Results map, guarded by its own monitor.
     */
    public final Map<String, PreconnectResult> preconnectResults = new LinkedHashMap<>(3);
    /**
     * Set from settings by PreconnectManager.initConfig, with a default of 3.
     */
    public int maxCacheSize = 3;

    public static final class InstanceHolder {
        public static final PreconnectCache instance = new PreconnectCache();

        public static PreconnectCache getInstance() {
            return instance;
        }
    }
    public PreconnectCache() {
    }

    public static PreconnectCache getInstance() {
        return InstanceHolder.getInstance();
    }

    public void setMaxCacheSize(int size) {
        maxCacheSize = size;
    }
    /**
     * True for an in-flight connect, or for a successful one still within headInfoTtl (isExpired
     * returns true while the entry is fresh).
     */
    public boolean hasConnection(String url){
        PreconnectConnection conn = connections.get(url);
        if(conn!=null){
            if(conn.isConnecting()){
                return true;
            }
            if(conn.isExpired()&&conn.isResponseOk()){
                return true;
            }
        }
        return false;
    }
    public void put(String url, PreconnectConnection connection) {
        synchronized (connections) {
            connections.put(url, connection);
        }
    }

    /**
     * Removal happens before any checks, so a rejected connection is both gone from the cache and
     * closed; with different headers, the cached response doesn't describe this request.
     */
    public PreconnectConnection takeConnection(String url, List<HttpHeader> currentHeaders) {
        PreconnectConnection conn;
        synchronized (connections) {
            conn = connections.remove(url);
        }

        if (conn != null) {
            if (DownloadUtils.headersEqual(conn.getCandidates(), (List)currentHeaders)) {
                try {
                    //如果已经connecting，当前线程挂起等待
                    conn.waitForConnect();//拿到header
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // waitForConnect has returned by now, so responseOk and cachedAt reflect the
                // finished connect.
                if(conn.isExpired()&&conn.isResponseOk()){
                    return conn;
                }
            }
            try{
                conn.disconnect();
            }catch (Throwable t){
            }
        }
        return null;
    }
    /**
     * Follows the same flow as takeConnection, but ages entries by connectionTtl and frees them
     * with release instead of disconnect.
     */
    public PreconnectResult takeResult(String url, List<HttpHeader> currentHeaders) {
        PreconnectResult result;
        synchronized (preconnectResults) {
            result = preconnectResults.remove(url);
        }

        if (result != null) {
            if (DownloadUtils.headersEqual(result.getCandidates(), (List)currentHeaders)) {
                try {
                    result.waitForConnect();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                if(result.isExpired()&&result.isResponseOk()){
                    return result;
                }
            }
            try{
                result.release();
            }catch (Throwable t){
            }
        }
        return null;
    }
}
