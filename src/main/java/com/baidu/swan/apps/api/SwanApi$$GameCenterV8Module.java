/*
 * Exposes postGameCenterMessage and postGameCenterMessageSync to JavaScript. Both forward the
 * caller's parameter string to one GameCenterApi handler and return its result as a JSON string.
 * The two methods read and write the same mApis key, so whichever runs first creates the handler
 * and the other reuses it. Each call passes the SwanApiSafeUtils gate, then the
 * MasterIsolationHelper gate, and only then reaches the handler; a gate that blocks returns its
 * own JSON instead. A null handler result is returned as an empty string.
 */
package com.baidu.swan.apps.api;

import androidx.annotation.Keep;

import com.baidu.swan.apps.api.base.ISwanApiContext;

import java.util.concurrent.ConcurrentHashMap;

@Keep
public class SwanApi$$GameCenterV8Module {
    /**
     * Evaluated once when the class loads, it equals SwanBaseApi.DEBUG and controls both the log
     * lines and how the catch blocks treat exceptions.
     */
    private static final boolean DEBUG = false || com.baidu.swan.apps.api.base.SwanBaseApi.DEBUG;
    private static final String TAG = "Api-Base";

    public SwanApi$$GameCenterV8Module(ISwanApiContext swanApiContext) {
        this.mSwanApiContext = swanApiContext;
    }

    private ISwanApiContext mSwanApiContext;
    /**
     * Handler cache shared by both methods and keyed by an opaque string; the concurrent map lets
     * calls from different threads read and fill it without extra locking.
     */
    private ConcurrentHashMap<String, Object> mApis = new ConcurrentHashMap<>();

    @android.webkit.JavascriptInterface
    public String postGameCenterMessage(final String swanParams) {
        try {
            if (DEBUG) {
                android.util.Log.d(TAG, "====================GameCenter.postGameCenterMessage[type:V8, v8 binding:false]====================");
            }
            java.lang.Object apiHandler = mApis.get("2077414795");
            final com.baidu.swan.apps.gamecenter.GameCenterApi api;
            if (apiHandler == null || !(apiHandler instanceof com.baidu.swan.apps.gamecenter.GameCenterApi)) {
                api = new com.baidu.swan.apps.gamecenter.GameCenterApi(mSwanApiContext);
                mApis.put("2077414795", api);
            } else {
                api = (com.baidu.swan.apps.gamecenter.GameCenterApi) apiHandler;
            }
            // The first element says whether to block the call; if it is true, the second supplies
            // the response and the handler is never called.
            android.util.Pair<java.lang.Boolean, com.baidu.swan.apps.api.result.ISwanApiResult> pair = com.baidu.swan.apps.api.utils.SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/postGameCenterMessage");
            if (pair.first) {
                return pair.second.toJsonString();
            }
            // Runs only after the safe-utils gate passes, and refuses the call for the current JS
            // container with code 1001.
            if (com.baidu.swan.apps.core.master.isolation.MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "GameCenter.postGameCenterMessage")) {
                return new com.baidu.swan.apps.api.result.SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }
            com.baidu.swan.apps.api.result.ISwanApiResult swanApiResult = api.postGameCenterMessage(swanParams);
            java.lang.String result = swanApiResult == null ? "" : swanApiResult.toJsonString();
            if (DEBUG) {
                android.util.Log.d(TAG, "====================[[GameCenter.postGameCenterMessage[type:V8, v8 binding:false] result]]" + result);
            }
            return result;
        } catch (java.lang.Throwable ex) {
            // When DEBUG is false, the original Throwable propagates unchanged to the bridge
            // caller.
            if (!DEBUG) {
                throw ex;
            }
            android.util.Log.e(TAG, "====================[[GameCenter.postGameCenterMessage[type:V8, v8 binding:false] with exception]]", ex);
            // Rethrow on the main thread so debug builds crash visibly
            new android.os.Handler(android.os.Looper.getMainLooper()).post(new java.lang.Runnable() {
                @Override
                public void run() {
                    throw rethrow(ex);
                }

                @SuppressWarnings("unchecked")
                private <T extends java.lang.Throwable> java.lang.RuntimeException rethrow(java.lang.Throwable thrown) throws T {
                    throw (T) thrown;
                }
            });
            // Reached only in debug, after the crash has been posted; this call itself answers
            // with an empty string.
            return "";
        }
    }

    @android.webkit.JavascriptInterface
    public String postGameCenterMessageSync(final String swanParams) {
        try {
            if (DEBUG) {
                android.util.Log.d(TAG, "====================GameCenter.postGameCenterMessageSync[type:V8, v8 binding:false]====================");
            }
            // Same key as postGameCenterMessage, so any state held by the GameCenterApi is seen by
            // both methods.
            java.lang.Object apiHandler = mApis.get("2077414795");
            final com.baidu.swan.apps.gamecenter.GameCenterApi api;
            if (apiHandler == null || !(apiHandler instanceof com.baidu.swan.apps.gamecenter.GameCenterApi)) {
                api = new com.baidu.swan.apps.gamecenter.GameCenterApi(mSwanApiContext);
                mApis.put("2077414795", api);
            } else {
                api = (com.baidu.swan.apps.gamecenter.GameCenterApi) apiHandler;
            }
            android.util.Pair<java.lang.Boolean, com.baidu.swan.apps.api.result.ISwanApiResult> pair = com.baidu.swan.apps.api.utils.SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/postGameCenterMessageSync");
            if (pair.first) {
                return pair.second.toJsonString();
            }
            if (com.baidu.swan.apps.core.master.isolation.MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "GameCenter.postGameCenterMessageSync")) {
                return new com.baidu.swan.apps.api.result.SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }
            com.baidu.swan.apps.api.result.ISwanApiResult swanApiResult = api.postGameCenterMessageSync(swanParams);
            java.lang.String result = swanApiResult == null ? "" : swanApiResult.toJsonString();
            if (DEBUG) {
                android.util.Log.d(TAG, "====================[[GameCenter.postGameCenterMessageSync[type:V8, v8 binding:false] result]]" + result);
            }
            return result;
        } catch (java.lang.Throwable ex) {
            if (!DEBUG) {
                throw ex;
            }
            android.util.Log.e(TAG, "====================[[GameCenter.postGameCenterMessageSync[type:V8, v8 binding:false] with exception]]", ex);
            // Rethrow on the main thread so debug builds crash visibly
            new android.os.Handler(android.os.Looper.getMainLooper()).post(new java.lang.Runnable() {
                @Override
                public void run() {
                    throw rethrow(ex);
                }

                @SuppressWarnings("unchecked")
                private <T extends java.lang.Throwable> java.lang.RuntimeException rethrow(java.lang.Throwable thrown) throws T {
                    throw (T) thrown;
                }
            });
            return "";
        }
    }
}
