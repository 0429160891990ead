/*
 * Exposes shareFile to JavaScript. It forwards the caller's parameter string to a FileApi handler
 * and returns the handler's result as a JSON string. The handler is created on first use and
 * cached in mApis. Each call then passes the SwanApiSafeUtils gate and the MasterIsolationHelper
 * gate, in that order, before the handler runs. Errors propagate unchanged unless DEBUG is set; in
 * that case they are logged, re-raised later on the main looper, and the call returns an empty
 * string.
 */
package com.baidu.swan.apps.api;

import androidx.annotation.Keep;

import com.baidu.swan.apps.api.base.ISwanApiContext;

import java.util.concurrent.ConcurrentHashMap;

@Keep
public class SwanApi$$FileWebviewModule {
    private static final boolean DEBUG = false || com.baidu.swan.apps.api.base.SwanBaseApi.DEBUG;
    private static final String TAG = "Api-Base";

    public SwanApi$$FileWebviewModule(ISwanApiContext swanApiContext) {
        this.mSwanApiContext = swanApiContext;
    }

    private ISwanApiContext mSwanApiContext;
    private ConcurrentHashMap<String, Object> mApis = new ConcurrentHashMap<>();

    @android.webkit.JavascriptInterface
    public String shareFile(final String swanParams) {
        try {
            if (DEBUG) {
                android.util.Log.d(TAG, "====================File.shareFile[type:Webview, v8 binding:false]====================");
            }
            // The opaque key must match the one used in the put below, or every call would build a
            // fresh FileApi.
            java.lang.Object apiHandler = mApis.get("-2057135077");
            final com.baidu.swan.apps.api.module.file.FileApi api;
            // A missing entry, or one holding another type, is replaced with a new FileApi bound
            // to mSwanApiContext.
            if (apiHandler == null || !(apiHandler instanceof com.baidu.swan.apps.api.module.file.FileApi)) {
                api = new com.baidu.swan.apps.api.module.file.FileApi(mSwanApiContext);
                mApis.put("-2057135077", api);
            } else {
                api = (com.baidu.swan.apps.api.module.file.FileApi) apiHandler;
            }
            android.util.Pair<java.lang.Boolean, com.baidu.swan.apps.api.result.ISwanApiResult> pair = com.baidu.swan.apps.api.utils.SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/shareFile");
            // When the gate blocks the call, its own result is returned and FileApi.shareFile is
            // never invoked.
            if (pair.first) {
                return pair.second.toJsonString();
            }
            if (com.baidu.swan.apps.core.master.isolation.MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "File.shareFile")) {
                return new com.baidu.swan.apps.api.result.SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }
            com.baidu.swan.apps.api.result.ISwanApiResult swanApiResult = api.shareFile(swanParams);
            // A null handler result becomes an empty string.
            java.lang.String result = swanApiResult == null ? "" : swanApiResult.toJsonString();
            if (DEBUG) {
                android.util.Log.d(TAG, "====================[[File.shareFile[type:Webview, v8 binding:false] result]]" + result);
            }
            return result;
        } catch (java.lang.Throwable ex) {
            if (!DEBUG) {
                throw ex;
            }
            android.util.Log.e(TAG, "====================[[File.shareFile[type:Webview, v8 binding:false] with exception]]", ex);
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
