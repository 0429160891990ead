/*
 * Exposes two keyboard-height calls to a V8 JavaScript context as bridge methods that return JSON
 * strings. Both methods share one SoftKeyboardApi, which the first call creates from the stored
 * context and caches in mApis under a single fixed key, so start and stop act on the same
 * instance. Each call passes two gates in order, SwanApiSafeUtils.shouldInterceptApi and then
 * MasterIsolationHelper.intercept, and calls the api only when neither intercepts. Debug builds
 * log failures and rethrow them on the main thread; other builds rethrow them to the caller.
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
public class SwanApi$$KeyboardV8Module {
    /**
     * Handed to every SoftKeyboardApi this module creates, and asked for its JS container in the
     * isolation check.
     */
    private ISwanApiContext mSwanApiContext;

    /**
     * Keeps api instances between calls so repeated bridge calls reuse one object instead of
     * building a new one each time.
     */
    private ConcurrentHashMap<String, Object> mApis = new ConcurrentHashMap<String, Object>();

    public SwanApi$$KeyboardV8Module(ISwanApiContext swanApiContext) {
        mSwanApiContext = swanApiContext;
    }

    private static final String TAG = "Api-Base";

    /**
     * Decides both whether calls are logged and which branch the catch blocks take.
     */
    private static final boolean DEBUG = SwanBaseApi.DEBUG;

    @JavascriptInterface
    public String startKeyboardHeightChange() {
        ISwanApiResult result = null;
        try {
            if (DEBUG) {
                Log.d(TAG, "====================Keyboard.startKeyboardHeightChange[type:V8, v8 binding:false]====================");
            }
            // The instanceof test also treats a missing entry, or an object of another type under
            // this key, as a cache miss and replaces it with a fresh instance.
            Object obj = mApis.get("-137346255");
            SoftKeyboardApi api;
            if (obj != null && obj instanceof SoftKeyboardApi) {
                api = (SoftKeyboardApi) obj;
            } else {
                api = new SoftKeyboardApi(mSwanApiContext);
                mApis.put("-137346255", api);
            }
            // When the Boolean is true, the safety check's own result is returned as is, and the
            // isolation check and the api call are skipped.
            Pair<Boolean, ISwanApiResult> interceptRet = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/startKeyboardHeightChange");
            if (interceptRet.first) {
                result = interceptRet.second;
                return result.toJsonString();
            }
            // An intercepted JS container gets code 1001 back without the api being touched.
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Keyboard.startKeyboardHeightChange")) {
                result = new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch");
                return result.toJsonString();
            }
            result = api.startKeyboardHeightChange();
            // A null api result becomes an empty string rather than a JSON payload.
            String jsonStr = result == null ? "" : result.toJsonString();;
            if (DEBUG) {
                Log.d(TAG, "====================[[Keyboard.startKeyboardHeightChange[type:V8, v8 binding:false] result]]" + jsonStr);
            }
            return jsonStr;
        } catch (Throwable t) {
            if (DEBUG) {
                Log.e(TAG, "====================[[Keyboard.startKeyboardHeightChange[type:V8, v8 binding:false] with exception]]", t);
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
                Log.d(TAG, "====================Keyboard.stopKeyboardHeightChange[type:V8, v8 binding:false]====================");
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
            String jsonStr = result == null ? "" : result.toJsonString();;
            if (DEBUG) {
                Log.d(TAG, "====================[[Keyboard.stopKeyboardHeightChange[type:V8, v8 binding:false] result]]" + jsonStr);
            }
            return jsonStr;
        } catch (Throwable t) {
            if (DEBUG) {
                Log.e(TAG, "====================[[Keyboard.stopKeyboardHeightChange[type:V8, v8 binding:false] with exception]]", t);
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
                // Outside debug builds the failure reaches the JavaScript caller's thread directly
                // instead of being turned into an empty reply.
                throw t;
            }
            return "";
        }
    }

}
