/*
 * Wraps a ConnectionResponse from an asynchronous preconnect, together with the headers it was
 * made with, its stream and the time it was cached. Calls delegate to the wrapped connection when
 * one is present. The success and freshness checks let PreconnectCache decide whether a later
 * download may adopt it.
 */
package com.ss.android.socialbase.downloader.network.preconnect;

import com.ss.android.socialbase.downloader.model.HttpHeader;
import com.ss.android.socialbase.downloader.network.ConnectionResponse;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class PreconnectResult implements ConnectionResponse{
    public List<HttpHeader> candidates;
    public ConnectionResponse connection;
    public boolean connecting;
    public long cachedAt;
    public InputStream stream;
    public Object lock;

    @Override
    public InputStream getInputStream() throws IOException {
        if(stream!=null){
            return stream;
        }
        return null;
    }

    @Override
    public int getResponseCode() throws IOException {
        // Returns 0 when there is no connection, a code that isSuccessCode rejects.
        return connection!=null?connection.getResponseCode():0;
    }

    @Override
    public void disconnect() {
        if(connection!=null){
            connection.disconnect();
        }
    }

    @Override
    public void release() {
        if(connection!=null){
            connection.release();
        }
    }

    /**
     * Blocks on lock only while connecting is set and no connection is attached, and returns after
     * a single wake-up.
     */
    public void waitForConnect() throws InterruptedException {
        synchronized (lock) {
            if(connecting&&connection==null){
                lock.wait();
            }
        }
    }
    public List<HttpHeader> getCandidates(){
        return candidates;
    }

    //是不是可用的连接
    public boolean isResponseOk(){
        try{
            return connection!=null
                    && isSuccessCode(connection.getResponseCode());
        }catch (IOException e){
            e.printStackTrace();
        }
        return false;
    }
    public boolean isExpired(){
        // True while the result is younger than connectionTtl, which is 300000 ms by default.
        return System.currentTimeMillis() - cachedAt < PreconnectManager.connectionTtl;

    }
    @Override
    public String getHeader(String key) {
        return connection!=null?connection.getHeader(key):null;
    }
    public boolean isSuccessCode(int code) {
        return code >= 200 && code < 300;
    }
}
