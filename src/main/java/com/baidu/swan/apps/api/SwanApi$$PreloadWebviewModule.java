/*
 * Offers preloadStatus to WebView JavaScript via a @JavascriptInterface method backed by a lazily
 * created PreloadStatusApi. The API object is built from mSwanApiContext and cached in mApis. Each
 * call is screened first by SwanApiSafeUtils and then by MasterIsolationHelper against the
 * context's JS container. Only an unscreened call runs preloadStatus and serialises its result to
 * JSON. Exceptions are logged and rethrown, with debug builds deferring the rethrow to the main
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
public class SwanApi$$PreloadWebviewModule {
    private static final String TAG = "Api-Base";
    private static final boolean DEBUG = SwanBaseApi.DEBUG;
    private ISwanApiContext mSwanApiContext;
    /**
     * Separate cache per module instance, holding at most the one PreloadStatusApi stored under
     * its fixed key.
     */
    private ConcurrentHashMap<String, Object> mApis = new ConcurrentHashMap<>();

    public SwanApi$$PreloadWebviewModule(ISwanApiContext swanApiContext) {
        this.mSwanApiContext = swanApiContext;
    }

    /**返回预加载状态值*/
    @JavascriptInterface
    public String preloadStatus(String data) {
        try {
            if (DEBUG) {
                android.util.Log.d(TAG, "====================Preload.preloadStatus[type:Webview, v8 binding:false]====================");
            }
            Object tobeInvokeApi = mApis.get("423661539");
            com.baidu.swan.apps.core.master.isolation.multi.apis.PreloadStatusApi swanInvokeFunPageApi;
            // When the cache has nothing usable, a new instance is created and stored so later
            // calls reuse it.
            if (tobeInvokeApi == null || !(tobeInvokeApi instanceof com.baidu.swan.apps.core.master.isolation.multi.apis.PreloadStatusApi)) {
                // 需要实例化
                swanInvokeFunPageApi = new com.baidu.swan.apps.core.master.isolation.multi.apis.PreloadStatusApi(mSwanApiContext);
                mApis.put("423661539", swanInvokeFunPageApi);
            } else {
                swanInvokeFunPageApi = (com.baidu.swan.apps.core.master.isolation.multi.apis.PreloadStatusApi) tobeInvokeApi;
            }
            // 检查是否需要拦截该 api 调用
            android.util.Pair<Boolean, ISwanApiResult> interceptTobe =
                SwanApiSafeUtils.shouldInterceptApi(swanInvokeFunPageApi, "swanAPI/preloadStatus");
            // The safety check's result, when it intercepts, is returned as JSON before any
            // isolation check.
            if (interceptTobe.first) {
                ISwanApiResult intercept = interceptTobe.second;
                return intercept.toJsonString();
            } else if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Preload.preloadStatus")) {
                // defend for Prefetch/PreloadMultiDelegate
                String intercept = new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
                // A rejected JS container gets code 1001, and the API method is skipped.
                return intercept;
            }
            // 调用时无拦截, 需要使用 api 对象执行 preloadStatus
            ISwanApiResult swanApiResult = swanInvokeFunPageApi.preloadStatus(data);
            // A null result is turned into an empty string instead of JSON.
            String result = swanApiResult == null
                ? ""
                : swanApiResult.toJsonString();

            if (DEBUG) {
                android.util.Log.d(TAG, "====================[[Preload.preloadStatus[type:Webview, v8 binding:false] result]]" + result);
            }
            return result;
        } catch (final Throwable t) {
            if (DEBUG) {
                android.util.Log.e(TAG, "====================[[Preload.preloadStatus[type:Webview, v8 binding:false] with exception]]", t);
                // In debug builds the caller gets "" right away, and the posted Runnable rethrows
                // the original error on the main thread.
                new android.os.Handler(android.os.Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        throw sneakyThrow(t);
                    }

                    // 在主线程原样抛出异常, 不受受检异常声明限制
                    @SuppressWarnings("unchecked")
                    private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                        // The erased generic cast lets any throwable, checked or unchecked, be
                        // rethrown without a throws clause.
                        throw (T) thrown;
                    }
                });
                return "";
            }
            throw t;
        }
    }
}
