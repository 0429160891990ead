/*
 * Makes callImageMenu and compressImage callable from JavaScript. callImageMenu is served by a
 * SwanCallImageMenuApi and compressImage by an ImageApi, each built lazily and cached in mApis
 * under its own key. A call passes the SwanApiSafeUtils check and then the MasterIsolationHelper
 * check, and either one can end it early with its own JSON response. Otherwise the handler's
 * result is serialized to JSON, with a null result returned as an empty string. Errors pass
 * straight through with DEBUG off; in debug they are logged, thrown again on the main thread, and
 * answered with an empty string.
 */
package com.baidu.swan.apps.api;

import androidx.annotation.Keep;

import com.baidu.swan.apps.api.base.ISwanApiContext;

import java.util.concurrent.ConcurrentHashMap;

@Keep
public class SwanApi$$ImageWebviewModule {
    /**
     * Set once at class load from SwanBaseApi.DEBUG; it decides whether logs are written and which
     * exception path runs.
     */
    private static final boolean DEBUG = false || com.baidu.swan.apps.api.base.SwanBaseApi.DEBUG;
    private static final String TAG = "Api-Base";

    public SwanApi$$ImageWebviewModule(ISwanApiContext swanApiContext) {
        this.mSwanApiContext = swanApiContext;
    }

    private ISwanApiContext mSwanApiContext;
    /**
     * Per-module handler cache; the two keys used below are distinct, so each API type has its own
     * single instance.
     */
    private ConcurrentHashMap<String, Object> mApis = new ConcurrentHashMap<>();

    @android.webkit.JavascriptInterface
    public String callImageMenu(final String swanParams) {
        try {
            if (DEBUG) {
                android.util.Log.d(TAG, "====================Image.callImageMenu[type:Webview, v8 binding:false]====================");
            }
            // The key is opaque and is reused for the put below; keeping the two in sync is what
            // lets the handler be reused.
            java.lang.Object apiHandler = mApis.get("1445003743");
            final com.baidu.swan.apps.menu.SwanCallImageMenuApi api;
            if (apiHandler == null || !(apiHandler instanceof com.baidu.swan.apps.menu.SwanCallImageMenuApi)) {
                api = new com.baidu.swan.apps.menu.SwanCallImageMenuApi(mSwanApiContext);
                mApis.put("1445003743", api);
            } else {
                api = (com.baidu.swan.apps.menu.SwanCallImageMenuApi) apiHandler;
            }
            // Runs before the isolation check; if it intercepts, its response is returned and the
            // handler is never reached.
            android.util.Pair<java.lang.Boolean, com.baidu.swan.apps.api.result.ISwanApiResult> pair = com.baidu.swan.apps.api.utils.SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/callImageMenu");
            if (pair.first) {
                return pair.second.toJsonString();
            }
            // Rejects the call for the current JS container with code 1001 and the fixed message.
            if (com.baidu.swan.apps.core.master.isolation.MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Image.callImageMenu")) {
                return new com.baidu.swan.apps.api.result.SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }
            com.baidu.swan.apps.api.result.ISwanApiResult swanApiResult = api.callImageMenu(swanParams);
            java.lang.String result = swanApiResult == null ? "" : swanApiResult.toJsonString();
            if (DEBUG) {
                android.util.Log.d(TAG, "====================[[Image.callImageMenu[type:Webview, v8 binding:false] result]]" + result);
            }
            return result;
        } catch (java.lang.Throwable ex) {
            // With DEBUG off, the Throwable is rethrown unchanged to whoever invoked the bridge
            // method.
            if (!DEBUG) {
                throw ex;
            }
            android.util.Log.e(TAG, "====================[[Image.callImageMenu[type:Webview, v8 binding:false] with exception]]", ex);
            // Rethrow on the main thread so debug builds crash visibly
            new android.os.Handler(android.os.Looper.getMainLooper()).post(new java.lang.Runnable() {
                @Override
                public void run() {
                    throw rethrow(ex);
                }

                @SuppressWarnings("unchecked")
                private <T extends java.lang.Throwable> java.lang.RuntimeException rethrow(java.lang.Throwable thrown) throws T {
                    // T is inferred as unchecked where rethrow is called, so this cast lets
                    // checked exceptions escape run(); rethrow never returns normally.
                    throw (T) thrown;
                }
            });
            // Only debug builds get here; the crash is already queued, so the JS side receives an
            // empty string.
            return "";
        }
    }

    @android.webkit.JavascriptInterface
    public String compressImage(final String swanParams) {
        try {
            if (DEBUG) {
                android.util.Log.d(TAG, "====================Image.compressImage[type:Webview, v8 binding:false]====================");
            }
            // This key is separate from callImageMenu's, giving ImageApi its own cached instance.
            java.lang.Object apiHandler = mApis.get("-1252730367");
            final com.baidu.swan.apps.api.module.image.ImageApi api;
            // Rebuilds the ImageApi if the slot is empty or holds some other type.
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
            if (com.baidu.swan.apps.core.master.isolation.MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Image.compressImage")) {
                return new com.baidu.swan.apps.api.result.SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }
            com.baidu.swan.apps.api.result.ISwanApiResult swanApiResult = api.compressImage(swanParams);
            // A null from compressImage maps to an empty string.
            java.lang.String result = swanApiResult == null ? "" : swanApiResult.toJsonString();
            if (DEBUG) {
                android.util.Log.d(TAG, "====================[[Image.compressImage[type:Webview, v8 binding:false] result]]" + result);
            }
            return result;
        } catch (java.lang.Throwable ex) {
            if (!DEBUG) {
                throw ex;
            }
            android.util.Log.e(TAG, "====================[[Image.compressImage[type:Webview, v8 binding:false] with exception]]", ex);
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
