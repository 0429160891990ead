/*
 * Makes postGameCenterMessage and postGameCenterMessageSync callable from JavaScript. Each hands
 * the raw parameter string to a shared GameCenterApi and returns that handler's result serialized
 * as JSON. Both look up the same key in mApis, so the first call of either creates the handler and
 * later calls of both reuse it. A call is checked first by SwanApiSafeUtils and then by
 * MasterIsolationHelper; if either intercepts, its response is returned and the handler is
 * skipped. Throwables are rethrown when DEBUG is off, while debug builds log them, crash on the
 * main thread and return an empty string.
 */
package com.baidu.swan.apps.api;

import androidx.annotation.Keep;

import com.baidu.swan.apps.api.base.ISwanApiContext;

import java.util.concurrent.ConcurrentHashMap;

@Keep
public class SwanApi$$GameCenterWebviewModule {
    /**
     * Fixed at class load to the value of SwanBaseApi.DEBUG; it gates logging and picks the
     * exception path in each catch block.
     */
    private static final boolean DEBUG = false || com.baidu.swan.apps.api.base.SwanBaseApi.DEBUG;
    private static final String TAG = "Api-Base";

    public SwanApi$$GameCenterWebviewModule(ISwanApiContext swanApiContext) {
        this.mSwanApiContext = swanApiContext;
    }

    /**
     * Context passed to every handler this module creates, and used to reach the JS container for
     * the isolation check.
     */
    private ISwanApiContext mSwanApiContext;
    private ConcurrentHashMap<String, Object> mApis = new ConcurrentHashMap<>();

    @android.webkit.JavascriptInterface
    public String postGameCenterMessage(final String swanParams) {
        try {
            if (DEBUG) {
                android.util.Log.d(TAG, "====================GameCenter.postGameCenterMessage[type:Webview, v8 binding:false]====================");
            }
            // Lookup by an opaque key; it must equal the key in the put below for the handler to
            // be reused.
            java.lang.Object apiHandler = mApis.get("2077414795");
            final com.baidu.swan.apps.gamecenter.GameCenterApi api;
            // Creates the handler when the entry is absent or holds another type, then stores it
            // for later calls.
            if (apiHandler == null || !(apiHandler instanceof com.baidu.swan.apps.gamecenter.GameCenterApi)) {
                api = new com.baidu.swan.apps.gamecenter.GameCenterApi(mSwanApiContext);
                mApis.put("2077414795", api);
            } else {
                api = (com.baidu.swan.apps.gamecenter.GameCenterApi) apiHandler;
            }
            android.util.Pair<java.lang.Boolean, com.baidu.swan.apps.api.result.ISwanApiResult> pair = com.baidu.swan.apps.api.utils.SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/postGameCenterMessage");
            if (pair.first) {
                return pair.second.toJsonString();
            }
            // Evaluated only when the safe-utils check let the call through; an intercept yields
            // code 1001 without calling the handler.
            if (com.baidu.swan.apps.core.master.isolation.MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "GameCenter.postGameCenterMessage")) {
                return new com.baidu.swan.apps.api.result.SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }
            com.baidu.swan.apps.api.result.ISwanApiResult swanApiResult = api.postGameCenterMessage(swanParams);
            // A null from the handler is sent back as an empty string instead of failing on
            // toJsonString.
            java.lang.String result = swanApiResult == null ? "" : swanApiResult.toJsonString();
            if (DEBUG) {
                android.util.Log.d(TAG, "====================[[GameCenter.postGameCenterMessage[type:Webview, v8 binding:false] result]]" + result);
            }
            return result;
        } catch (java.lang.Throwable ex) {
            if (!DEBUG) {
                throw ex;
            }
            android.util.Log.e(TAG, "====================[[GameCenter.postGameCenterMessage[type:Webview, v8 binding:false] with exception]]", ex);
            // Rethrow on the main thread so debug builds crash visibly
            new android.os.Handler(android.os.Looper.getMainLooper()).post(new java.lang.Runnable() {
                @Override
                public void run() {
                    throw rethrow(ex);
                }

                @SuppressWarnings("unchecked")
                private <T extends java.lang.Throwable> java.lang.RuntimeException rethrow(java.lang.Throwable thrown) throws T {
                    // Casting to the inferred unchecked T lets a checked Throwable escape run()
                    // untouched; the method never returns, so the caller's throw only satisfies
                    // the compiler.
                    throw (T) thrown;
                }
            });
            return "";
        }
    }

    @android.webkit.JavascriptInterface
    public String postGameCenterMessageSync(final String swanParams) {
        try {
            if (DEBUG) {
                android.util.Log.d(TAG, "====================GameCenter.postGameCenterMessageSync[type:Webview, v8 binding:false]====================");
            }
            // Same key as the other method, so both share one GameCenterApi instance.
            java.lang.Object apiHandler = mApis.get("2077414795");
            final com.baidu.swan.apps.gamecenter.GameCenterApi api;
            if (apiHandler == null || !(apiHandler instanceof com.baidu.swan.apps.gamecenter.GameCenterApi)) {
                api = new com.baidu.swan.apps.gamecenter.GameCenterApi(mSwanApiContext);
                mApis.put("2077414795", api);
            } else {
                api = (com.baidu.swan.apps.gamecenter.GameCenterApi) apiHandler;
            }
            // The sync variant is gated under its own API name, distinct from the one used by
            // postGameCenterMessage.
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
                android.util.Log.d(TAG, "====================[[GameCenter.postGameCenterMessageSync[type:Webview, v8 binding:false] result]]" + result);
            }
            return result;
        } catch (java.lang.Throwable ex) {
            if (!DEBUG) {
                throw ex;
            }
            android.util.Log.e(TAG, "====================[[GameCenter.postGameCenterMessageSync[type:Webview, v8 binding:false] with exception]]", ex);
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
