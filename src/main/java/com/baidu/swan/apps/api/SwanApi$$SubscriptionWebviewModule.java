/*
 * Exposes a subscription call to JavaScript in a WebView and returns its result as a JSON string.
 * The first call creates a SubscribeServiceApi bound to the constructor's context and caches it,
 * so later calls reuse it. Each call passes two gates in order, the safe-utils interception and
 * then the master isolation check, before the raw data string reaches the API.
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
import com.baidu.swan.apps.api.module.subscription.SubscribeServiceApi;
import com.baidu.swan.apps.api.result.ISwanApiResult;
import com.baidu.swan.apps.api.result.SwanApiResult;
import com.baidu.swan.apps.api.utils.SwanApiSafeUtils;
import com.baidu.swan.apps.core.master.isolation.MasterIsolationHelper;

import java.util.concurrent.ConcurrentHashMap;

@Keep
public class SwanApi$$SubscriptionWebviewModule {
    private static final boolean DEBUG = SwanBaseApi.DEBUG;

    private static final String TAG = "Api-Base";

    /**
     * Holds lazily created API objects under a fixed string key.
     */
    private ConcurrentHashMap<String, Object> mApis;

    private ISwanApiContext mSwanApiContext;

    public SwanApi$$SubscriptionWebviewModule(ISwanApiContext swanApiContext) {
        mApis = new ConcurrentHashMap<>();
        mSwanApiContext = swanApiContext;
    }

    @JavascriptInterface
    public String subscribeService(final String data) {
        try {
            if (DEBUG) {
                Log.d(TAG, "====================Subscription.subscribeService[type:Webview, v8 binding:false]====================");
            }
            SubscribeServiceApi targetApi;
            final String hashCode = "-947445811";
            Object targetApiObj = mApis.get(hashCode);
            // A missing entry, or an object of another type under the same key, is replaced with a
            // fresh instance.
            if (targetApiObj == null || !(targetApiObj instanceof SubscribeServiceApi)) {
                targetApi = new SubscribeServiceApi(mSwanApiContext);
                mApis.put(hashCode, targetApi);
            } else {
                targetApi = (SubscribeServiceApi) targetApiObj;
            }

            // When the first element is true, the second element's JSON is returned and subscribe
            // is never reached.
            Pair<Boolean, ISwanApiResult> pairResult = SwanApiSafeUtils.shouldInterceptApi(targetApi, "swanAPI/subscribeService");
            if (pairResult.first) {
                return pairResult.second.toJsonString();
            }
            // Runs only after the safe-utils check passes; a positive result returns error code
            // 1001 instead of calling the API.
            boolean isIllegal = MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Subscription.subscribeService");
            if (isIllegal) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }
            ISwanApiResult result = targetApi.subscribe(data);
            // A null result from subscribe becomes an empty string rather than null.
            String resultJsonStr = (result != null ? result.toJsonString() : "");
            if (DEBUG) {
                Log.d(TAG, "====================[[Subscription.subscribeService[type:Webview, v8 binding:false] result]]" + resultJsonStr);
            }
            return resultJsonStr;
        } catch (final Throwable t) {
            if (DEBUG) {
                Log.e(TAG, "====================[[Subscription.subscribeService[type:Webview, v8 binding:false] with exception]]", t);
                // Rethrow on the main thread so the failure surfaces in debug builds
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            throw t;
                        } catch (Throwable thrown) {
                            throw rethrow(thrown);
                        }
                    }

                    // The unchecked generic cast lets a checked throwable leave run() without a
                    // throws clause, so it crashes the main thread.
                    private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                });
            } else {
                // Outside debug builds, the throwable propagates to the bridge method's caller.
                throw t;
            }
        }
        // Reached only after the debug branch has logged the throwable and scheduled the rethrow,
        // so this call still returns an empty string.
        return "";
    }
}
