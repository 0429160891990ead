/*
 * Exposes callImageMenu and compressImage to JavaScript. Each forwards the caller's parameter
 * string to its own handler and returns that handler's result as a JSON string. callImageMenu uses
 * a SwanCallImageMenuApi and compressImage an ImageApi; both are stored in mApis under two
 * different keys and created on first use. Every call first consults SwanApiSafeUtils, then
 * MasterIsolationHelper, and reaches the handler only if neither intercepts. With DEBUG off,
 * errors propagate unchanged; in debug they are logged, re-raised on the main looper, and the call
 * returns an empty string.
 */
package com.baidu.swan.apps.api;

import androidx.annotation.Keep;

import com.baidu.swan.apps.api.base.ISwanApiContext;

import java.util.concurrent.ConcurrentHashMap;

@Keep
public class SwanApi$$ImageV8Module {
    private static final boolean DEBUG = false || com.baidu.swan.apps.api.base.SwanBaseApi.DEBUG;
    private static final String TAG = "Api-Base";

    public SwanApi$$ImageV8Module(ISwanApiContext swanApiContext) {
        this.mSwanApiContext = swanApiContext;
    }

    /**
     * Shared with every handler this module constructs, and queried for the JS container during
     * the isolation check.
     */
    private ISwanApiContext mSwanApiContext;
    /**
     * Holds one handler per key for the module's lifetime; being concurrent, it tolerates lookups
     * and inserts from several threads.
     */
    private ConcurrentHashMap<String, Object> mApis = new ConcurrentHashMap<>();

    @android.webkit.JavascriptInterface
    public String callImageMenu(final String swanParams) {
        try {
            if (DEBUG) {
                android.util.Log.d(TAG, "====================Image.callImageMenu[type:V8, v8 binding:false]====================");
            }
            // Opaque key for the image-menu handler; it must match the put below, or a new handler
            // is built on each call.
            java.lang.Object apiHandler = mApis.get("1445003743");
            final com.baidu.swan.apps.menu.SwanCallImageMenuApi api;
            // An absent entry, or one of another type, is replaced by a freshly built handler.
            if (apiHandler == null || !(apiHandler instanceof com.baidu.swan.apps.menu.SwanCallImageMenuApi)) {
                api = new com.baidu.swan.apps.menu.SwanCallImageMenuApi(mSwanApiContext);
                mApis.put("1445003743", api);
            } else {
                api = (com.baidu.swan.apps.menu.SwanCallImageMenuApi) apiHandler;
            }
            // When first is true, the call ends here with second's JSON and the handler is not
            // invoked.
            android.util.Pair<java.lang.Boolean, com.baidu.swan.apps.api.result.ISwanApiResult> pair = com.baidu.swan.apps.api.utils.SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/callImageMenu");
            if (pair.first) {
                return pair.second.toJsonString();
            }
            if (com.baidu.swan.apps.core.master.isolation.MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Image.callImageMenu")) {
                return new com.baidu.swan.apps.api.result.SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }
            com.baidu.swan.apps.api.result.ISwanApiResult swanApiResult = api.callImageMenu(swanParams);
            // A null result from the handler is returned as an empty string.
            java.lang.String result = swanApiResult == null ? "" : swanApiResult.toJsonString();
            if (DEBUG) {
                android.util.Log.d(TAG, "====================[[Image.callImageMenu[type:V8, v8 binding:false] result]]" + result);
            }
            return result;
        } catch (java.lang.Throwable ex) {
            // With DEBUG off, the original Throwable reaches the bridge caller as is.
            if (!DEBUG) {
                throw ex;
            }
            android.util.Log.e(TAG, "====================[[Image.callImageMenu[type:V8, v8 binding:false] with exception]]", ex);
            // Rethrow on the main thread so debug builds crash visibly
            new android.os.Handler(android.os.Looper.getMainLooper()).post(new java.lang.Runnable() {
                @Override
                public void run() {
                    throw rethrow(ex);
                }

                @SuppressWarnings("unchecked")
                private <T extends java.lang.Throwable> java.lang.RuntimeException rethrow(java.lang.Throwable thrown) throws T {
                    // The unchecked cast to the inferred T lets any Throwable leave run() without
                    // a throws clause; since this always throws, the caller's throw statement is
                    // never reached.
                    throw (T) thrown;
                }
            });
            return "";
        }
    }

    @android.webkit.JavascriptInterface
    public String compressImage(final String swanParams) {
        try {
            if (DEBUG) {
                android.util.Log.d(TAG, "====================Image.compressImage[type:V8, v8 binding:false]====================");
            }
            // This key differs from callImageMenu's, so the ImageApi is cached separately from the
            // image-menu handler.
            java.lang.Object apiHandler = mApis.get("-1252730367");
            final com.baidu.swan.apps.api.module.image.ImageApi api;
            if (apiHandler == null || !(apiHandler instanceof com.baidu.swan.apps.api.module.image.ImageApi)) {
                api = new com.baidu.swan.apps.api.module.image.ImageApi(mSwanApiContext);
                mApis.put("-1252730367", api);
            } else {
                api = (com.baidu.swan.apps.api.module.image.ImageApi) apiHandler;
            }
            android.util.Pair<java.lang.Boolean, com.baidu.swan.apps.api.result.ISwanApiResult> pair = com.baidu.swan.apps.api.utils.SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/compressImage");
            if (pair.first) {
                return pair.second.toJsonString();
            }
            // Reached only after the safe-utils gate passes; it refuses the call with code 1001.
            if (com.baidu.swan.apps.core.master.isolation.MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Image.compressImage")) {
                return new com.baidu.swan.apps.api.result.SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }
            com.baidu.swan.apps.api.result.ISwanApiResult swanApiResult = api.compressImage(swanParams);
            java.lang.String result = swanApiResult == null ? "" : swanApiResult.toJsonString();
            if (DEBUG) {
                android.util.Log.d(TAG, "====================[[Image.compressImage[type:V8, v8 binding:false] result]]" + result);
            }
            return result;
        } catch (java.lang.Throwable ex) {
            if (!DEBUG) {
                throw ex;
            }
            android.util.Log.e(TAG, "====================[[Image.compressImage[type:V8, v8 binding:false] with exception]]", ex);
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
