/*
 * Gives a WebView's JavaScript two calls that start and stop tracking of keyboard height, each
 * returning the result as a JSON string. One SoftKeyboardApi, built from the stored context the
 * first time either method runs, is kept in mApis under a fixed key and reused by both methods.
 * Each call first consults SwanApiSafeUtils.shouldInterceptApi, then
 * MasterIsolationHelper.intercept, and reaches the api only if both let it through. Errors
 * propagate to the caller unless debug is on, in which case they are logged and rethrown on the
 * main thread.
 */
package com.baidu.swan.apps.api;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.Pair;
import android.webkit.JavascriptInterface;

import androidx.annotation.Keep;

import com.baidu.swan.apps.api.base.ISwanApiContext;
import com.baidu.swan.apps.api.base.SwanBaseApi;
import com.baidu.swan.apps.api.module.keyboard.SoftKeyboardApi;
import com.baidu.swan.apps.api.result.ISwanApiResult;
import com.baidu.swan.apps.api.result.SwanApiResult;
import com.baidu.swan.apps.api.utils.SwanApiSafeUtils;
import com.baidu.swan.apps.core.master.isolation.MasterIsolationHelper;

import java.util.concurrent.ConcurrentHashMap;

@Keep
public class SwanApi$$KeyboardWebviewModule {
    /**
     * Source of the JS container checked for isolation and the constructor argument for each
     * cached SoftKeyboardApi.
     */
    private ISwanApiContext mSwanApiContext;

    /**
     * Cache of api objects keyed by string; an entry created by either method is found by the
     * other.
     */
    private ConcurrentHashMap<String, Object> mApis = new ConcurrentHashMap<String, Object>();

    public SwanApi$$KeyboardWebviewModule(ISwanApiContext swanApiContext) {
        mSwanApiContext = swanApiContext;
    }

    private static final String TAG = "Api-Base";

    /**
     * Taken from SwanBaseApi.DEBUG, so logging and the crash-on-main-thread behavior follow that
     * single switch.
     */
    private static final boolean DEBUG = SwanBaseApi.DEBUG;

    @JavascriptInterface
    public String startKeyboardHeightChange() {
        ISwanApiResult result = null;
        try {
            if (DEBUG) {
                Log.d(TAG, "====================Keyboard.startKeyboardHeightChange[type:Webview, v8 binding:false]====================");
            }
            // A null entry or a non-SoftKeyboardApi object under the key both lead to a new
            // instance that overwrites the entry.
            Object obj = mApis.get("-137346255");
            SoftKeyboardApi api;
            if (obj != null && obj instanceof SoftKeyboardApi) {
                api = (SoftKeyboardApi) obj;
            } else {
                api = new SoftKeyboardApi(mSwanApiContext);
                mApis.put("-137346255", api);
            }
            // The path string names the api to the safety check; a true first value ends the call
            // with the check's own result.
            Pair<Boolean, ISwanApiResult> interceptRet = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/startKeyboardHeightChange");
            if (interceptRet.first) {
                result = interceptRet.second;
                return result.toJsonString();
            }
            // Runs only after the safety check passes; an intercepted container yields a 1001
            // result and the api is never called.
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Keyboard.startKeyboardHeightChange")) {
                result = new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch");
                return result.toJsonString();
            }
            result = api.startKeyboardHeightChange();
            // When the api returns null the bridge hands back an empty string.
            String jsonStr = result == null ? "" : result.toJsonString();;
            if (DEBUG) {
                Log.d(TAG, "====================[[Keyboard.startKeyboardHeightChange[type:Webview, v8 binding:false] result]]" + jsonStr);
            }
            return jsonStr;
        } catch (Throwable t) {
            // Debug builds swallow the error here, return an empty string, and rethrow it later on
            // the main looper so it is not lost.
            if (DEBUG) {
                Log.e(TAG, "====================[[Keyboard.startKeyboardHeightChange[type:Webview, v8 binding:false] with exception]]", t);
                // Rethrow the original throwable unchecked on the main thread
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        throw sneakyThrow(t);
                    }

                    @SuppressWarnings("unchecked")
                    private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                });
            } else {
                throw t;
            }
            return "";
        }
    }

    @JavascriptInterface
    public String stopKeyboardHeightChange() {
        ISwanApiResult result = null;
        try {
            if (DEBUG) {
                Log.d(TAG, "====================Keyboard.stopKeyboardHeightChange[type:Webview, v8 binding:false]====================");
            }
            Object obj = mApis.get("-137346255");
            SoftKeyboardApi api;
            if (obj != null && obj instanceof SoftKeyboardApi) {
                api = (SoftKeyboardApi) obj;
            } else {
                api = new SoftKeyboardApi(mSwanApiContext);
                mApis.put("-137346255", api);
            }
            Pair<Boolean, ISwanApiResult> interceptRet = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/stopKeyboardHeightChange");
            if (interceptRet.first) {
                result = interceptRet.second;
                return result.toJsonString();
            }
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Keyboard.stopKeyboardHeightChange")) {
                result = new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch");
                return result.toJsonString();
            }
            result = api.stopKeyboardHeightChange();
            // Null from the api is again reported as an empty string, not as JSON.
            String jsonStr = result == null ? "" : result.toJsonString();;
            if (DEBUG) {
                Log.d(TAG, "====================[[Keyboard.stopKeyboardHeightChange[type:Webview, v8 binding:false] result]]" + jsonStr);
            }
            return jsonStr;
        } catch (Throwable t) {
            if (DEBUG) {
                Log.e(TAG, "====================[[Keyboard.stopKeyboardHeightChange[type:Webview, v8 binding:false] with exception]]", t);
                // Rethrow the original throwable unchecked on the main thread
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        throw sneakyThrow(t);
                    }

                    @SuppressWarnings("unchecked")
                    private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                });
            } else {
                // Non-debug builds rethrow unchanged, so the WebView caller sees the failure
                // itself.
                throw t;
            }
            return "";
        }
    }

}
