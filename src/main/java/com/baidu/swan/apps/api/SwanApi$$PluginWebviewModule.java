/*
 * Exposes three plugin operations (choose address, login with user info, payment) to WebView
 * JavaScript as @JavascriptInterface methods that each take a data string and return a JSON
 * string. Every method follows the same path. It fetches or lazily creates one
 * SwanInvokeFunPageApi from the mApis cache under a single shared key, so all three reuse one
 * instance built from mSwanApiContext. It then runs the SwanApiSafeUtils interception check,
 * followed by the MasterIsolationHelper check on the context's JS container. Only when neither
 * intercepts does it call the same-named API method and serialise the result. Failures are logged
 * and rethrown, in debug builds later on the main thread.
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
import com.baidu.swan.apps.plugin.function.api.SwanInvokeFunPageApi;

import java.util.concurrent.ConcurrentHashMap;

@Keep
public class SwanApi$$PluginWebviewModule {
    private static final String TAG = "Api-Base";
    /**
     * Read once from SwanBaseApi when the class loads; when true it turns on the logging and also
     * changes how exceptions leave each method (see the catch blocks).
     */
    private static final boolean DEBUG = SwanBaseApi.DEBUG;
    /**
     * Passed to every API object this class creates and asked for its JS container during the
     * isolation check; it is never reassigned after construction.
     */
    private ISwanApiContext mSwanApiContext;
    /**
     * Cache of API objects keyed by string, held per module instance, so an API object lives as
     * long as this bridge object; values are typed Object and checked with instanceof before use.
     */
    private ConcurrentHashMap<String, Object> mApis = new ConcurrentHashMap<>();

    public SwanApi$$PluginWebviewModule(ISwanApiContext swanApiContext) {
        this.mSwanApiContext = swanApiContext;
    }

    /**选择收货地址*/
    @JavascriptInterface
    public String invokePluginChooseAddress(String data) {
        // The whole call sits inside one try, so a failure from API construction or from either
        // interception check also reaches the catch below.
        try {
            if (DEBUG) {
                android.util.Log.d(TAG, "====================Plugin.invokePluginChooseAddress[type:Webview, v8 binding:false]====================");
            }
            // All three methods here read and write this same key, so whichever method runs first
            // creates the SwanInvokeFunPageApi that the other two then reuse.
            Object tobeInvokeApi = mApis.get("-254510461");
            SwanInvokeFunPageApi swanInvokeFunPageApi;
            // A missing entry or one of another type is replaced with a fresh instance, so the
            // cast in the else branch cannot fail.
            if (tobeInvokeApi == null || !(tobeInvokeApi instanceof SwanInvokeFunPageApi)) {
                // 需要实例化
                swanInvokeFunPageApi = new SwanInvokeFunPageApi(mSwanApiContext);
                mApis.put("-254510461", swanInvokeFunPageApi);
            } else {
                swanInvokeFunPageApi = (SwanInvokeFunPageApi) tobeInvokeApi;
            }
            // 检查是否需要拦截该 api 调用
            android.util.Pair<Boolean, ISwanApiResult> interceptTobe =
                SwanApiSafeUtils.shouldInterceptApi(swanInvokeFunPageApi, "swanAPI/invokePluginChooseAddress");
            // The safety check runs before the isolation check; when it intercepts, its own result
            // is returned as JSON and the API method is never called.
            if (interceptTobe.first) {
                ISwanApiResult intercept = interceptTobe.second;
                return intercept.toJsonString();
            } else if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Plugin.invokePluginChooseAddress")) {
                // defend for Prefetch/PreloadMultiDelegate
                String intercept = new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
                // Reached only when MasterIsolationHelper flags the JS container; the caller gets
                // a fixed result with code 1001 instead of the API running.
                return intercept;
            }
            // 调用时无拦截, 需要使用 api 对象执行 invokePluginChooseAddress
            ISwanApiResult swanApiResult = swanInvokeFunPageApi.invokePluginChooseAddress(data);
            // A null result from the API becomes an empty string rather than JSON, so the
            // JavaScript caller receives "" in that case.
            String result = swanApiResult == null
                ? ""
                : swanApiResult.toJsonString();

            if (DEBUG) {
                android.util.Log.d(TAG, "====================[[Plugin.invokePluginChooseAddress[type:Webview, v8 binding:false] result]]" + result);
            }
            return result;
        } catch (final Throwable t) {
            if (DEBUG) {
                android.util.Log.e(TAG, "====================[[Plugin.invokePluginChooseAddress[type:Webview, v8 binding:false] with exception]]", t);
                // In debug builds the error is not thrown to the JavaScript caller; a Runnable
                // posted to the main Looper rethrows it later, so it surfaces as an uncaught
                // exception on the main thread.
                new android.os.Handler(android.os.Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        // sneakyThrow never returns normally; this throw only satisfies the
                        // compiler, since T is inferred as RuntimeException.
                        throw sneakyThrow(t);
                    }

                    // 在主线程原样抛出异常, 不受受检异常声明限制
                    @SuppressWarnings("unchecked")
                    private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                        // T is erased, so this cast does no check at runtime, and the original
                        // throwable, checked or not, is thrown unchanged.
                        throw (T) thrown;
                    }
                });
                // The JavaScript caller receives an empty string at once, before the posted
                // Runnable runs.
                return "";
            }
            // Outside debug builds the throwable goes straight back to whoever called the
            // interface method.
            throw t;
        }
    }
    /**登陆并获取用户信息*/
    @JavascriptInterface
    public String invokePluginLoginAndGetUserInfo(String data) {
        try {
            if (DEBUG) {
                android.util.Log.d(TAG, "====================Plugin.invokePluginLoginAndGetUserInfo[type:Webview, v8 binding:false]====================");
            }
            // Same cache key as invokePluginChooseAddress, so login reuses any instance that
            // method has already cached.
            Object tobeInvokeApi = mApis.get("-254510461");
            SwanInvokeFunPageApi swanInvokeFunPageApi;
            if (tobeInvokeApi == null || !(tobeInvokeApi instanceof SwanInvokeFunPageApi)) {
                // 需要实例化
                swanInvokeFunPageApi = new SwanInvokeFunPageApi(mSwanApiContext);
                mApis.put("-254510461", swanInvokeFunPageApi);
            } else {
                swanInvokeFunPageApi = (SwanInvokeFunPageApi) tobeInvokeApi;
            }
            // 检查是否需要拦截该 api 调用
            android.util.Pair<Boolean, ISwanApiResult> interceptTobe =
                SwanApiSafeUtils.shouldInterceptApi(swanInvokeFunPageApi, "swanAPI/invokePluginLoginAndGetUserInfo");
            if (interceptTobe.first) {
                ISwanApiResult intercept = interceptTobe.second;
                return intercept.toJsonString();
            } else if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Plugin.invokePluginLoginAndGetUserInfo")) {
                // defend for Prefetch/PreloadMultiDelegate
                String intercept = new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
                return intercept;
            }
            // 调用时无拦截, 需要使用 api 对象执行 invokePluginLoginAndGetUserInfo
            ISwanApiResult swanApiResult = swanInvokeFunPageApi.invokePluginLoginAndGetUserInfo(data);
            String result = swanApiResult == null
                ? ""
                : swanApiResult.toJsonString();

            if (DEBUG) {
                android.util.Log.d(TAG, "====================[[Plugin.invokePluginLoginAndGetUserInfo[type:Webview, v8 binding:false] result]]" + result);
            }
            return result;
        } catch (final Throwable t) {
            if (DEBUG) {
                android.util.Log.e(TAG, "====================[[Plugin.invokePluginLoginAndGetUserInfo[type:Webview, v8 binding:false] with exception]]", t);
                new android.os.Handler(android.os.Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        throw sneakyThrow(t);
                    }

                    // 在主线程原样抛出异常, 不受受检异常声明限制
                    @SuppressWarnings("unchecked")
                    private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                });
                return "";
            }
            throw t;
        }
    }
    /**插件支付*/
    @JavascriptInterface
    public String invokePluginPayment(String data) {
        try {
            if (DEBUG) {
                android.util.Log.d(TAG, "====================Plugin.invokePluginPayment[type:Webview, v8 binding:false]====================");
            }
            // Payment shares the same cached SwanInvokeFunPageApi as the other two methods.
            Object tobeInvokeApi = mApis.get("-254510461");
            SwanInvokeFunPageApi swanInvokeFunPageApi;
            if (tobeInvokeApi == null || !(tobeInvokeApi instanceof SwanInvokeFunPageApi)) {
                // 需要实例化
                swanInvokeFunPageApi = new SwanInvokeFunPageApi(mSwanApiContext);
                mApis.put("-254510461", swanInvokeFunPageApi);
            } else {
                swanInvokeFunPageApi = (SwanInvokeFunPageApi) tobeInvokeApi;
            }
            // 检查是否需要拦截该 api 调用
            android.util.Pair<Boolean, ISwanApiResult> interceptTobe =
                SwanApiSafeUtils.shouldInterceptApi(swanInvokeFunPageApi, "swanAPI/invokePluginPayment");
            if (interceptTobe.first) {
                ISwanApiResult intercept = interceptTobe.second;
                return intercept.toJsonString();
            } else if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Plugin.invokePluginPayment")) {
                // defend for Prefetch/PreloadMultiDelegate
                String intercept = new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
                return intercept;
            }
            // 调用时无拦截, 需要使用 api 对象执行 invokePluginPayment
            ISwanApiResult swanApiResult = swanInvokeFunPageApi.invokePluginPayment(data);
            String result = swanApiResult == null
                ? ""
                : swanApiResult.toJsonString();

            if (DEBUG) {
                android.util.Log.d(TAG, "====================[[Plugin.invokePluginPayment[type:Webview, v8 binding:false] result]]" + result);
            }
            return result;
        } catch (final Throwable t) {
            if (DEBUG) {
                android.util.Log.e(TAG, "====================[[Plugin.invokePluginPayment[type:Webview, v8 binding:false] with exception]]", t);
                new android.os.Handler(android.os.Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        throw sneakyThrow(t);
                    }

                    // 在主线程原样抛出异常, 不受受检异常声明限制
                    @SuppressWarnings("unchecked")
                    private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                });
                return "";
            }
            throw t;
        }
    }
}
