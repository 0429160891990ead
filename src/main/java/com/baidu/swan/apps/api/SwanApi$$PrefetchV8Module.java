/*
 * Bridges one call, prefetchResources, from the V8 JavaScript engine to a SwanPrefetchResourcesApi
 * and returns its result as a JSON string. The API object is created on first use from
 * mSwanApiContext and cached in mApis. Each call then passes the SwanApiSafeUtils check and the
 * MasterIsolationHelper check, in that order, before the API runs. Errors are logged and rethrown;
 * in debug builds the caller first gets an empty string and the rethrow happens on the main
 * thread.
 */
package com.baidu.swan.apps.api;

import android.webkit.JavascriptInterface;

import androidx.annotation.Keep;

import com.baidu.swan.apps.api.base.ISwanApiContext;
import com.baidu.swan.apps.api.base.SwanBaseApi;
import com.baidu.swan.apps.api.result.ISwanApiResult;
import com.baidu.swan.apps.api.result.SwanApiResult;
import com.baidu.swan.apps.api.utils.SwanApiSafeUtils;
import com.baidu.swan.apps.core.master.isolation.MasterIsolationHelper;

import java.util.concurrent.ConcurrentHashMap;

@Keep
public class SwanApi$$PrefetchV8Module {
    private static final String TAG = "Api-Base";
    private static final boolean DEBUG = SwanBaseApi.DEBUG;
    private ISwanApiContext mSwanApiContext;
    /**
     * Holds at most one entry here: the SwanPrefetchResourcesApi cached under a single fixed key
     * for this module instance.
     */
    private ConcurrentHashMap<String, Object> mApis = new ConcurrentHashMap<>();

    public SwanApi$$PrefetchV8Module(ISwanApiContext swanApiContext) {
        this.mSwanApiContext = swanApiContext;
    }

    /**下载小程序所需资源*/
    @JavascriptInterface
    public String prefetchResources(String data) {
        try {
            if (DEBUG) {
                android.util.Log.d(TAG, "====================Prefetch.prefetchResources[type:V8, v8 binding:false]====================");
            }
            Object tobeInvokeApi = mApis.get("-2068479848");
            com.baidu.swan.apps.core.prefetch.api.SwanPrefetchResourcesApi swanInvokeFunPageApi;
            // An absent or wrongly typed entry leads to a new instance, which is stored so later
            // calls reuse it.
            if (tobeInvokeApi == null || !(tobeInvokeApi instanceof com.baidu.swan.apps.core.prefetch.api.SwanPrefetchResourcesApi)) {
                // 需要实例化
                swanInvokeFunPageApi = new com.baidu.swan.apps.core.prefetch.api.SwanPrefetchResourcesApi(mSwanApiContext);
                mApis.put("-2068479848", swanInvokeFunPageApi);
            } else {
                swanInvokeFunPageApi = (com.baidu.swan.apps.core.prefetch.api.SwanPrefetchResourcesApi) tobeInvokeApi;
            }
            // 检查是否需要拦截该 api 调用
            android.util.Pair<Boolean, ISwanApiResult> interceptTobe =
                SwanApiSafeUtils.shouldInterceptApi(swanInvokeFunPageApi, "swanAPI/prefetchResources");
            // Safety interception takes priority; its result is returned as JSON and the isolation
            // check is skipped.
            if (interceptTobe.first) {
                ISwanApiResult intercept = interceptTobe.second;
                return intercept.toJsonString();
            } else if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Prefetch.prefetchResources")) {
                // defend for Prefetch/PreloadMultiDelegate
                String intercept = new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
                // Code 1001 is returned when the isolation helper rejects the current JS
                // container, and the API is not called.
                return intercept;
            }
            // 调用时无拦截, 需要使用 api 对象执行 prefetchResources
            ISwanApiResult swanApiResult = swanInvokeFunPageApi.prefetchResources(data);
            // A null result maps to an empty string, not to JSON.
            String result = swanApiResult == null
                ? ""
                : swanApiResult.toJsonString();

            if (DEBUG) {
                android.util.Log.d(TAG, "====================[[Prefetch.prefetchResources[type:V8, v8 binding:false] result]]" + result);
            }
            return result;
        } catch (final Throwable t) {
            if (DEBUG) {
                android.util.Log.e(TAG, "====================[[Prefetch.prefetchResources[type:V8, v8 binding:false] with exception]]", t);
                // Debug builds rethrow on the main Looper instead of to the V8 caller, which gets
                // "" at once.
                new android.os.Handler(android.os.Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        throw sneakyThrow(t);
                    }

                    // 在主线程原样抛出异常, 不受受检异常声明限制
                    @SuppressWarnings("unchecked")
                    private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                        // The erased cast lets a checked throwable escape without being declared,
                        // so it propagates unchanged.
                        throw (T) thrown;
                    }
                });
                return "";
            }
            throw t;
        }
    }
}
