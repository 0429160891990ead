/*
 * Runs an authorization request through AuthClient with a timeout and hands the outcome to the
 * caller as a JSON string built by ResultReporter. requestAuth installs a new reporter, schedules
 * a timeout task on a single-thread scheduler and then calls requestToken. The timeout task and
 * the client response compete under the AuthRequester lock: whichever finds callback non-null
 * reports and sets it to null, so the other is ignored. Response data is decrypted with the key
 * generated for that request.
 */
package com.unicom.xiaowo.account.shield.token;

import android.content.Context;

import com.unicom.xiaowo.account.shield.crypto.SecretUtil;
import com.unicom.xiaowo.account.shield.client.AuthCallback;
import com.unicom.xiaowo.account.shield.client.AuthClient;
import com.unicom.xiaowo.account.shield.util.LogUtil;

import java.net.URLDecoder;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

/**
 * 授权请求类，带超时，结果以JSON通过回调返回
 */
public class AuthRequester {


    /**
     * Non-null means a request is still waiting for its result; both completion paths check and
     * clear it under the AuthRequester lock.
     */
    private ResultReporter callback = null;
    private String key;
    private ScheduledExecutorService scheduler;

    public interface DataCallback {
        public void onResult(String resultData);
    }

    public AuthRequester(){
        ;
    }   

    private void shutdownScheduler(){
        try {
            if(scheduler != null) {
                scheduler.shutdownNow();
                scheduler = null;
            }
        } catch (Exception e){
            ;
        }
    }
    /**
     *  发起授权请求
     * @param context
     * @param timeout 超时时间（毫秒）
     * @param mode
     * @param dataCallback
     */
    public void requestAuth(final Context context, int timeout, final int mode, final DataCallback dataCallback) {
        callback = new ResultReporter(dataCallback);
        try {
            // Stops any earlier request's scheduler so its timeout cannot fire against the new
            // reporter.
            shutdownScheduler();
            scheduler = Executors.newScheduledThreadPool(1);
            scheduler.schedule(new Runnable() {
                @Override
                public void run() {
                    synchronized (AuthRequester.this) {
                        if (callback != null) {
                            // Example: with timeout 3000 and no response within three seconds, the
                            // caller gets resultCode 10000, and a response arriving later finds
                            // callback null and is dropped.
                            callback.reportError(ResultReporter.SDK_INTERNAL_ERROR,"请求超时");
                            callback = null;
                            shutdownScheduler();
                        }
                    }
                }
            }, timeout, TimeUnit.MILLISECONDS);
            requestToken(context, mode);
        } catch (Exception e) {
            // Only logged: if the timeout was already scheduled it still reports, otherwise the
            // caller gets no result.
            LogUtil.error(e.getMessage());
        }
    }

    private void requestToken(final Context context, int mode) {
        // A fresh key is made for each request; requestKey is captured so decryption uses this
        // request's key even after a later request replaces key.
        key = SecretUtil.generateKey();
        final String requestKey = key;
        final ResultReporter reporter = callback;
        AuthClient.getInstance().request(context, mode, requestKey, new AuthCallback() {
            @Override
            public void onResult(int code,String resultData) {
                synchronized (AuthRequester.this) {
                    // The identity check drops the response to an earlier request once requestAuth
                    // has installed a newer reporter.
                    if (callback == null || callback != reporter) {
                        return;
                    }
                    shutdownScheduler();
                    // Code 0 means the client call itself succeeded; the body is JSON with code,
                    // msg and data, and only a body code of 0 leads to decrypting data and then
                    // URL-decoding it as UTF-8.
                    if (code == 0) {
                        try {
                            JSONObject json = new JSONObject(resultData);
                            int resultCode = json.optInt("code");
                            String resultMsg = json.optString("msg");
                            String resultEncryptData = json.optString("data");
                            if (resultCode == ResultReporter.RESULT_CODE_SUCCESS) {
                                String encryptData = SecretUtil.decrypt(resultEncryptData, requestKey);
                                encryptData = URLDecoder.decode(encryptData, "UTF-8");
                                callback.reportSuccess(resultMsg, encryptData);
                            } else {
                                callback.reportErrorWithTrace(resultCode, resultMsg, resultEncryptData);
                            }
                        } catch(Exception e) {
                            // Parse, decrypt or decode failures report LOCAL_CALL_ERROR, with the
                            // raw response as the trace.
                            callback.reportErrorWithTrace(ResultReporter.LOCAL_CALL_ERROR, "异常" + e.getMessage(), resultData);
                        }
                    } else {
                        // A failed client call passes its own code through, with resultData as the
                        // message.
                        callback.reportError(code, resultData);
                    }
                    callback = null;
                }
            }
        });
    }
}
