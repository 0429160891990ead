/*
 * Connects five bookshelf operations to JavaScript: delete, insert, navigate, query and update
 * read time. All of them go through one SwanAppBookshelfApi, and each returns its result as a JSON
 * string. Every method looks up that instance in mApis under one shared key and builds it with the
 * stored context when it is absent, so all five share its state. Each call passes two gates in a
 * fixed order: the SwanApiSafeUtils check for its swanAPI/bookshelf path, then the
 * MasterIsolationHelper check on the context's JS container. Only then does it hand the raw params
 * string to the API method. Non-debug failures propagate unchanged; debug builds log them, return
 * an empty string and rethrow on the main thread.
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

@Keep
public class SwanApi$$BookshelfV8Module {
    /**
     * This is the same tag as the basic webview module, so one logcat filter shows calls from both
     * modules.
     */
    private static final String TAG = "Api-Base";
    /**
     * Taken once from SwanBaseApi; it switches every method between throwing in place and logging
     * then posting the failure to the main thread.
     */
    private static final boolean DEBUG = SwanBaseApi.DEBUG;

    /**
     * Each SwanAppBookshelfApi this module creates is built with this context, and the isolation
     * gate reads its JS container.
     */
    private ISwanApiContext mSwanApiContext;

    // key: API id, value: API instance
    private ConcurrentHashMap<String, Object> mApis  = new ConcurrentHashMap<String, Object>();

    /**
     * Stores the context only; the bookshelf API is created lazily by whichever method is called
     * first.
     */
    public SwanApi$$BookshelfV8Module(ISwanApiContext swanApiContext) {
        this.mSwanApiContext = swanApiContext;
    }

    /**
     * bookshelf#deleteBookshelf
     * 
     * @param params request parameters
     * @return result JSON string
     */
    @JavascriptInterface
    public String deleteBookshelf(String params) {
        // The lookup, both gates and the API call all sit inside one try block, so a failure at
        // any step reaches the same handler.
        try {
            if (DEBUG) {
                Log.d(TAG, "====================Bookshelf.deleteBookshelf[type:V8, v8 binding:false]====================");
            }

            // This key is shared by all five bookshelf methods, so the instance created here is
            // reused by insert, navigate, query and update.
            Object instance = mApis.get("1460300387");
            SwanAppBookshelfApi api;
            if (instance == null || !(instance instanceof SwanAppBookshelfApi)) {
                api = new SwanAppBookshelfApi(mSwanApiContext);
                mApis.put("1460300387", api);
            } else {
                api = (SwanAppBookshelfApi) instance;
            }

            // Each method passes its own path, so deleteBookshelf can be intercepted without
            // affecting the other four operations.
            Pair<Boolean, ISwanApiResult> intercepted = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/bookshelf/deleteBookshelf");
            if (intercepted.first) {
                return intercepted.second.toJsonString();
            }

            // reject calls from an isolated master used for preload/prefetch
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Bookshelf.deleteBookshelf")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }

            // params is passed through unparsed; reading the request fields is left to
            // SwanAppBookshelfApi.
            ISwanApiResult result = api.deleteBookshelf(params);
            // A null result becomes "", the same value the caller sees after a debug-mode failure.
            String resultJsonString = result == null ? "" : result.toJsonString();


            if (DEBUG) {
                Log.d(TAG, "====================[[Bookshelf.deleteBookshelf[type:V8, v8 binding:false] result]]" + resultJsonString);
            }
            return resultJsonString;
        } catch (final Throwable throwable) {
            if (DEBUG) {
                Log.e(TAG, "====================[[Bookshelf.deleteBookshelf[type:V8, v8 binding:false] with exception]]", throwable);
                // rethrow on the main thread so the failure crashes visibly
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
            } else {
                throw throwable;
            }
        }
        return "";
    }

    /**
     * bookshelf#insertBookshelf
     * 
     * @param params request parameters
     * @return result JSON string
     */
    @JavascriptInterface
    public String insertBookshelf(String params) {
        try {
            if (DEBUG) {
                Log.d(TAG, "====================Bookshelf.insertBookshelf[type:V8, v8 binding:false]====================");
            }

            // A new instance is built here only when no earlier bookshelf call on this module
            // object has stored one, or when the stored entry is not a SwanAppBookshelfApi.
            Object instance = mApis.get("1460300387");
            SwanAppBookshelfApi api;
            if (instance == null || !(instance instanceof SwanAppBookshelfApi)) {
                api = new SwanAppBookshelfApi(mSwanApiContext);
                mApis.put("1460300387", api);
            } else {
                api = (SwanAppBookshelfApi) instance;
            }

            // When first is true, second must be non-null, because its toJsonString() is returned
            // directly.
            Pair<Boolean, ISwanApiResult> intercepted = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/bookshelf/insertBookshelf");
            if (intercepted.first) {
                return intercepted.second.toJsonString();
            }

            // reject calls from an isolated master used for preload/prefetch
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Bookshelf.insertBookshelf")) {
                // The 1001 result skips the API entirely, so nothing is inserted when the
                // container is rejected.
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }

            // This runs only after both gates pass, and with the same shared instance the other
            // bookshelf calls use.
            ISwanApiResult result = api.insertBookshelf(params);
            String resultJsonString = result == null ? "" : result.toJsonString();


            if (DEBUG) {
                Log.d(TAG, "====================[[Bookshelf.insertBookshelf[type:V8, v8 binding:false] result]]" + resultJsonString);
            }
            // In non-debug builds this is the only return path apart from the two gate results.
            return resultJsonString;
        } catch (final Throwable throwable) {
            if (DEBUG) {
                Log.e(TAG, "====================[[Bookshelf.insertBookshelf[type:V8, v8 binding:false] with exception]]", throwable);
                // rethrow on the main thread so the failure crashes visibly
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
            } else {
                // Outside debug builds the throwable propagates to the JavaScript bridge caller
                // unchanged, with no logging.
                throw throwable;
            }
        }
        return "";
    }

    /**
     * bookshelf#navigateToBookshelf
     * 
     * @param params request parameters
     * @return result JSON string
     */
    @JavascriptInterface
    public String navigateToBookshelf(String params) {
        try {
            if (DEBUG) {
                Log.d(TAG, "====================Bookshelf.navigateToBookshelf[type:V8, v8 binding:false]====================");
            }

            // Navigation uses the same cached instance, so any state that SwanAppBookshelfApi
            // keeps is shared with the data operations.
            Object instance = mApis.get("1460300387");
            SwanAppBookshelfApi api;
            if (instance == null || !(instance instanceof SwanAppBookshelfApi)) {
                api = new SwanAppBookshelfApi(mSwanApiContext);
                mApis.put("1460300387", api);
            } else {
                api = (SwanAppBookshelfApi) instance;
            }

            // The intercept decision depends on both the instance and the path string; changing
            // the path changes which rule applies.
            Pair<Boolean, ISwanApiResult> intercepted = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/bookshelf/navigateToBookshelf");
            if (intercepted.first) {
                return intercepted.second.toJsonString();
            }

            // reject calls from an isolated master used for preload/prefetch
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Bookshelf.navigateToBookshelf")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }

            // Whatever ISwanApiResult the API returns is serialized unchanged; this wrapper adds
            // no fields of its own.
            ISwanApiResult result = api.navigateToBookshelf(params);
            String resultJsonString = result == null ? "" : result.toJsonString();


            if (DEBUG) {
                Log.d(TAG, "====================[[Bookshelf.navigateToBookshelf[type:V8, v8 binding:false] result]]" + resultJsonString);
            }
            // The debug log above prints exactly the string returned here, including "" for a null
            // result.
            return resultJsonString;
        } catch (final Throwable throwable) {
            if (DEBUG) {
                Log.e(TAG, "====================[[Bookshelf.navigateToBookshelf[type:V8, v8 binding:false] with exception]]", throwable);
                // rethrow on the main thread so the failure crashes visibly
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
            } else {
                // This is a precise rethrow, so the compiler accepts it without a throws clause
                // because the try block throws no checked exceptions.
                throw throwable;
            }
        }
        return "";
    }

    /**
     * bookshelf#queryBookshelf
     * 
     * @param params request parameters
     * @return result JSON string
     */
    @JavascriptInterface
    public String queryBookshelf(String params) {
        // The query follows the same fixed order as every method: cache lookup, path gate,
        // isolation gate, API call.
        try {
            if (DEBUG) {
                Log.d(TAG, "====================Bookshelf.queryBookshelf[type:V8, v8 binding:false]====================");
            }

            // This lookup is a get followed by a separate put, not a single atomic operation on
            // the map.
            Object instance = mApis.get("1460300387");
            SwanAppBookshelfApi api;
            if (instance == null || !(instance instanceof SwanAppBookshelfApi)) {
                api = new SwanAppBookshelfApi(mSwanApiContext);
                mApis.put("1460300387", api);
            } else {
                api = (SwanAppBookshelfApi) instance;
            }

            // An intercepted query returns the interceptor's JSON, and the isolation check below
            // is never reached.
            Pair<Boolean, ISwanApiResult> intercepted = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/bookshelf/queryBookshelf");
            if (intercepted.first) {
                return intercepted.second.toJsonString();
            }

            // reject calls from an isolated master used for preload/prefetch
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Bookshelf.queryBookshelf")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }

            // The query result is whatever the API builds from params; an empty or malformed
            // params string is handled there, not here.
            ISwanApiResult result = api.queryBookshelf(params);
            String resultJsonString = result == null ? "" : result.toJsonString();


            if (DEBUG) {
                Log.d(TAG, "====================[[Bookshelf.queryBookshelf[type:V8, v8 binding:false] result]]" + resultJsonString);
            }
            // The caller can get "" in three cases: the API returned null, the call succeeded with
            // an empty JSON string, or a debug-mode failure occurred.
            return resultJsonString;
        } catch (final Throwable throwable) {
            if (DEBUG) {
                Log.e(TAG, "====================[[Bookshelf.queryBookshelf[type:V8, v8 binding:false] with exception]]", throwable);
                // rethrow on the main thread so the failure crashes visibly
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        throw rethrow(throwable);
                    }

                    @SuppressWarnings("unchecked")
                    private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                        // The cast to T is unchecked, so it never fails at run time; the original
                        // throwable object is thrown with its real class.
                        throw (T) thrown;
                    }
                });
            } else {
                throw throwable;
            }
        }
        return "";
    }

    /**
     * bookshelf#updateBookshelfReadTime
     * 
     * @param params request parameters
     * @return result JSON string
     */
    @JavascriptInterface
    public String updateBookshelfReadTime(String params) {
        // The read-time update goes through the same gates, so an isolated container cannot record
        // a read time.
        try {
            if (DEBUG) {
                Log.d(TAG, "====================Bookshelf.updateBookshelfReadTime[type:V8, v8 binding:false]====================");
            }

            Object instance = mApis.get("1460300387");
            SwanAppBookshelfApi api;
            if (instance == null || !(instance instanceof SwanAppBookshelfApi)) {
                api = new SwanAppBookshelfApi(mSwanApiContext);
                mApis.put("1460300387", api);
            } else {
                api = (SwanAppBookshelfApi) instance;
            }

            Pair<Boolean, ISwanApiResult> intercepted = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/bookshelf/updateBookshelfReadTime");
            if (intercepted.first) {
                return intercepted.second.toJsonString();
            }

            // reject calls from an isolated master used for preload/prefetch
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Bookshelf.updateBookshelfReadTime")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }

            // Only the method called differs from the other four bookshelf entry points; the
            // surrounding pipeline is identical.
            ISwanApiResult result = api.updateBookshelfReadTime(params);
            // The null check guards the conversion, so the API may return null without causing an
            // exception in this wrapper.
            String resultJsonString = result == null ? "" : result.toJsonString();


            if (DEBUG) {
                Log.d(TAG, "====================[[Bookshelf.updateBookshelfReadTime[type:V8, v8 binding:false] result]]" + resultJsonString);
            }
            return resultJsonString;
        } catch (final Throwable throwable) {
            if (DEBUG) {
                Log.e(TAG, "====================[[Bookshelf.updateBookshelfReadTime[type:V8, v8 binding:false] with exception]]", throwable);
                // rethrow on the main thread so the failure crashes visibly
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        throw rethrow(throwable);
                    }

                    @SuppressWarnings("unchecked")
                    private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                        // The unchecked generic throw lets run(), which declares no exceptions,
                        // rethrow even a checked throwable.
                        throw (T) thrown;
                    }
                });
            } else {
                throw throwable;
            }
        }
        // Reached only after a debug-mode failure, once the rethrow has been queued on the main
        // thread.
        return "";
    }

}
