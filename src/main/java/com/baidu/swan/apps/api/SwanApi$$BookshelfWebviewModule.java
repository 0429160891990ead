/*
 * Exposes five bookshelf operations to JavaScript through the WebView bridge annotation; each
 * takes a JSON argument string and returns a JSON string. Every method follows the same path. It
 * fetches, or lazily creates, the single SwanAppBookshelfApi held in mApis. It then asks
 * SwanApiSafeUtils, and after that MasterIsolationHelper, whether the call must be rejected. Only
 * when neither rejects it does it forward the argument to the matching SwanAppBookshelfApi method.
 * All five methods use one cache key, so each module object shares one api instance among them. In
 * debug builds, failures are logged, rethrown on the main thread and answered with an empty
 * string; otherwise they propagate to the caller.
 */
package com.baidu.swan.apps.api;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.Pair;
import android.webkit.JavascriptInterface;

import androidx.annotation.Keep;

import com.baidu.swan.apps.action.bookshelf.SwanAppBookshelfApi;
import com.baidu.swan.apps.api.base.ISwanApiContext;
import com.baidu.swan.apps.api.base.SwanBaseApi;
import com.baidu.swan.apps.api.result.ISwanApiResult;
import com.baidu.swan.apps.api.result.SwanApiResult;
import com.baidu.swan.apps.api.utils.SwanApiSafeUtils;
import com.baidu.swan.apps.core.master.isolation.MasterIsolationHelper;

import java.util.concurrent.ConcurrentHashMap;

/**
 * 动态路由分发 API Binding 类
 */
@Keep
public class SwanApi$$BookshelfWebviewModule {
    private static final String TAG = "Api-Base";
    /**
     * Read once from SwanBaseApi when the class loads. It switches on the extra logging and also
     * picks which branch each catch block takes, so debug and release builds fail differently.
     */
    private static final boolean DEBUG = SwanBaseApi.DEBUG;

    /**
     * Handed to every api object this class creates, and asked for the JS container during the
     * isolation check.
     */
    private ISwanApiContext mSwanApiContext;
    /**
     * Lazily filled cache of api objects, private to this instance and written only by the methods
     * below. A value found under the key is therefore always the expected api type. The concurrent
     * map keeps lookups and inserts consistent if calls arrive on different threads.
     */
    private ConcurrentHashMap<String, Object> mApis;

    /**
     * Starts with an empty cache; no api object is built until the first JavaScript call arrives.
     */
    public SwanApi$$BookshelfWebviewModule(ISwanApiContext swanApiContext) {
        mApis = new ConcurrentHashMap<>();
        mSwanApiContext = swanApiContext;
    }

    /**
     * Returns one of four things: the api result as JSON, an interception reply as JSON, an empty
     * string when the api returns null, or an empty string when a failure is caught in a debug
     * build.
     */
    @JavascriptInterface
    public String deleteBookshelf(final String jsonObject) {
        try {
            if (DEBUG) {
                Log.d(TAG, "====================Bookshelf.deleteBookshelf[type:Webview, v8 binding:false]====================");
            }
            // 获取单例的 api
            Object obj = mApis.get("1460300387");
            SwanAppBookshelfApi api;
            // A missing entry and a value of another type both lead to the else branch, where a
            // new instance is built and stored.
            if (obj != null && obj instanceof SwanAppBookshelfApi) {
                // 复用api
                api = (SwanAppBookshelfApi) obj;
            } else {
                // 新建api
                api = new SwanAppBookshelfApi(mSwanApiContext);
                // Stored before the interception checks run, so even a call that is then rejected
                // leaves a cached instance for later calls.
                mApis.put("1460300387", api);
            }
            // 执行 swanApi 异常拦截，统一返回
            Pair<Boolean, ISwanApiResult> pair = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/bookshelf/deleteBookshelf");
            if (pair.first) {
                return pair.second.toJsonString();
            }
            // 执行 swanApi 预加载隔离拦截，统一返回
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Bookshelf.deleteBookshelf")) {
                // Fixed error reply with code 1001 and the preload/prefetch message, built without
                // calling the api.
                ISwanApiResult result = new SwanApiResult(
                        1001,
                        "illegal swanApp, intercept for preload/prefetch"
                );
                return result.toJsonString();
            }
            // 执行 swanApi 脚本逻辑
            ISwanApiResult apiResult = api.deleteBookshelf(jsonObject);
            // A null api result becomes an empty string, the same value the debug catch path
            // returns.
            String result = apiResult == null ? "" : apiResult.toJsonString();

            if (DEBUG) {
                Log.d(TAG, "====================[[Bookshelf.deleteBookshelf[type:Webview, v8 binding:false] result]]" + result);
            }

            return result;

        } catch (final Throwable throwable) {
            // In release builds the throwable is thrown again unchanged. The try block throws no
            // checked exceptions, so Java's precise rethrow rule lets the method do this without a
            // throws clause.
            if (!DEBUG) {
                throw throwable;
            }
            Log.e(TAG, "====================[[Bookshelf.deleteBookshelf[type:Webview, v8 binding:false] with exception]]", throwable);
            // 调试模式下在主线程重新抛出异常
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    // rethrow is declared to return RuntimeException only so this reads as a throw
                    // statement; it never returns and instead throws the original throwable
                    // itself.
                    throw rethrow(throwable);
                }

                @SuppressWarnings("unchecked")
                private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            });
            // Reached only in debug builds; the main-thread throw runs later, after the caller
            // already has this empty string.
            return "";
        }
    }

    /**
     * Follows the same steps as deleteBookshelf, with the route and isolation name changed to
     * insertBookshelf.
     */
    @JavascriptInterface
    public String insertBookshelf(final String jsonObject) {
        try {
            if (DEBUG) {
                Log.d(TAG, "====================Bookshelf.insertBookshelf[type:Webview, v8 binding:false]====================");
            }
            // 获取单例的 api
            Object obj = mApis.get("1460300387");
            SwanAppBookshelfApi api;
            if (obj != null && obj instanceof SwanAppBookshelfApi) {
                // 复用api
                api = (SwanAppBookshelfApi) obj;
            } else {
                // 新建api
                api = new SwanAppBookshelfApi(mSwanApiContext);
                mApis.put("1460300387", api);
            }
            // 执行 swanApi 异常拦截，统一返回
            Pair<Boolean, ISwanApiResult> pair = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/bookshelf/insertBookshelf");
            if (pair.first) {
                return pair.second.toJsonString();
            }
            // 执行 swanApi 预加载隔离拦截，统一返回
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Bookshelf.insertBookshelf")) {
                ISwanApiResult result = new SwanApiResult(
                        1001,
                        "illegal swanApp, intercept for preload/prefetch"
                );
                return result.toJsonString();
            }
            // 执行 swanApi 脚本逻辑
            ISwanApiResult apiResult = api.insertBookshelf(jsonObject);
            // An empty string here means the api returned null, not that the call failed.
            String result = apiResult == null ? "" : apiResult.toJsonString();

            if (DEBUG) {
                Log.d(TAG, "====================[[Bookshelf.insertBookshelf[type:Webview, v8 binding:false] result]]" + result);
            }

            return result;

        } catch (final Throwable throwable) {
            if (!DEBUG) {
                throw throwable;
            }
            Log.e(TAG, "====================[[Bookshelf.insertBookshelf[type:Webview, v8 binding:false] with exception]]", throwable);
            // 调试模式下在主线程重新抛出异常
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    throw rethrow(throwable);
                }

                @SuppressWarnings("unchecked")
                private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            });
            return "";
        }
    }

    /**
     * Same pipeline as deleteBookshelf; only navigateToBookshelf on the api is invoked at the end.
     */
    @JavascriptInterface
    public String navigateToBookshelf(final String jsonObject) {
        try {
            if (DEBUG) {
                Log.d(TAG, "====================Bookshelf.navigateToBookshelf[type:Webview, v8 binding:false]====================");
            }
            // 获取单例的 api
            Object obj = mApis.get("1460300387");
            SwanAppBookshelfApi api;
            if (obj != null && obj instanceof SwanAppBookshelfApi) {
                // 复用api
                api = (SwanAppBookshelfApi) obj;
            } else {
                // 新建api
                api = new SwanAppBookshelfApi(mSwanApiContext);
                mApis.put("1460300387", api);
            }
            // 执行 swanApi 异常拦截，统一返回
            Pair<Boolean, ISwanApiResult> pair = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/bookshelf/navigateToBookshelf");
            if (pair.first) {
                return pair.second.toJsonString();
            }
            // 执行 swanApi 预加载隔离拦截，统一返回
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Bookshelf.navigateToBookshelf")) {
                ISwanApiResult result = new SwanApiResult(
                        1001,
                        "illegal swanApp, intercept for preload/prefetch"
                );
                return result.toJsonString();
            }
            // 执行 swanApi 脚本逻辑
            ISwanApiResult apiResult = api.navigateToBookshelf(jsonObject);
            // Whatever the api returns is serialised once here; a null result yields an empty
            // reply.
            String result = apiResult == null ? "" : apiResult.toJsonString();

            if (DEBUG) {
                Log.d(TAG, "====================[[Bookshelf.navigateToBookshelf[type:Webview, v8 binding:false] result]]" + result);
            }

            return result;

        } catch (final Throwable throwable) {
            if (!DEBUG) {
                // Release builds hand the failure back to whatever invoked this binding.
                throw throwable;
            }
            Log.e(TAG, "====================[[Bookshelf.navigateToBookshelf[type:Webview, v8 binding:false] with exception]]", throwable);
            // 调试模式下在主线程重新抛出异常
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    throw rethrow(throwable);
                }

                @SuppressWarnings("unchecked")
                private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            });
            return "";
        }
    }

    /**
     * Same pipeline as the other bookshelf methods; the reply carries whatever queryBookshelf on
     * the api returns, serialised to JSON.
     */
    @JavascriptInterface
    public String queryBookshelf(final String jsonObject) {
        try {
            if (DEBUG) {
                Log.d(TAG, "====================Bookshelf.queryBookshelf[type:Webview, v8 binding:false]====================");
            }
            // 获取单例的 api
            Object obj = mApis.get("1460300387");
            SwanAppBookshelfApi api;
            if (obj != null && obj instanceof SwanAppBookshelfApi) {
                // 复用api
                api = (SwanAppBookshelfApi) obj;
            } else {
                // 新建api
                api = new SwanAppBookshelfApi(mSwanApiContext);
                mApis.put("1460300387", api);
            }
            // 执行 swanApi 异常拦截，统一返回
            Pair<Boolean, ISwanApiResult> pair = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/bookshelf/queryBookshelf");
            if (pair.first) {
                return pair.second.toJsonString();
            }
            // 执行 swanApi 预加载隔离拦截，统一返回
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Bookshelf.queryBookshelf")) {
                ISwanApiResult result = new SwanApiResult(
                        1001,
                        "illegal swanApp, intercept for preload/prefetch"
                );
                return result.toJsonString();
            }
            // 执行 swanApi 脚本逻辑
            ISwanApiResult apiResult = api.queryBookshelf(jsonObject);
            String result = apiResult == null ? "" : apiResult.toJsonString();

            if (DEBUG) {
                Log.d(TAG, "====================[[Bookshelf.queryBookshelf[type:Webview, v8 binding:false] result]]" + result);
            }

            return result;

        } catch (final Throwable throwable) {
            if (!DEBUG) {
                // Rethrown as is, so the caller sees the original throwable type.
                throw throwable;
            }
            Log.e(TAG, "====================[[Bookshelf.queryBookshelf[type:Webview, v8 binding:false] with exception]]", throwable);
            // 调试模式下在主线程重新抛出异常
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    throw rethrow(throwable);
                }

                @SuppressWarnings("unchecked")
                private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            });
            return "";
        }
    }

    /**
     * Same pipeline again; forwards to updateBookshelfReadTime on the shared api instance.
     */
    @JavascriptInterface
    public String updateBookshelfReadTime(final String jsonObject) {
        try {
            if (DEBUG) {
                Log.d(TAG, "====================Bookshelf.updateBookshelfReadTime[type:Webview, v8 binding:false]====================");
            }
            // 获取单例的 api
            Object obj = mApis.get("1460300387");
            SwanAppBookshelfApi api;
            if (obj != null && obj instanceof SwanAppBookshelfApi) {
                // 复用api
                api = (SwanAppBookshelfApi) obj;
            } else {
                // 新建api
                api = new SwanAppBookshelfApi(mSwanApiContext);
                mApis.put("1460300387", api);
            }
            // 执行 swanApi 异常拦截，统一返回
            Pair<Boolean, ISwanApiResult> pair = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/bookshelf/updateBookshelfReadTime");
            if (pair.first) {
                return pair.second.toJsonString();
            }
            // 执行 swanApi 预加载隔离拦截，统一返回
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Bookshelf.updateBookshelfReadTime")) {
                ISwanApiResult result = new SwanApiResult(
                        1001,
                        "illegal swanApp, intercept for preload/prefetch"
                );
                return result.toJsonString();
            }
            // 执行 swanApi 脚本逻辑
            ISwanApiResult apiResult = api.updateBookshelfReadTime(jsonObject);
            // Both a successful result and an error result from the api are returned as their JSON
            // text; only null becomes an empty string.
            String result = apiResult == null ? "" : apiResult.toJsonString();

            if (DEBUG) {
                Log.d(TAG, "====================[[Bookshelf.updateBookshelfReadTime[type:Webview, v8 binding:false] result]]" + result);
            }

            return result;

        } catch (final Throwable throwable) {
            if (!DEBUG) {
                throw throwable;
            }
            Log.e(TAG, "====================[[Bookshelf.updateBookshelfReadTime[type:Webview, v8 binding:false] with exception]]", throwable);
            // 调试模式下在主线程重新抛出异常
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    throw rethrow(throwable);
                }

                @SuppressWarnings("unchecked")
                private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            });
            return "";
        }
    }
}
