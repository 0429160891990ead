/*
 * Exposes storage calls to JavaScript as synchronous methods that return strings. Each method
 * forwards to one of two backing API objects and returns that object's result as JSON. Methods
 * with "Global" in their name use a SwanGlobalStorageApi, and the rest use a StorageApi. Each
 * backing object is created on first use and kept in mApis, so later calls in the same family
 * reuse it. Every method follows the same steps: cache lookup, a safety check from
 * SwanApiSafeUtils, a master-isolation check that can answer with code 1001, the backing call, and
 * conversion of a null result to "". On failure, debug builds log the error and rethrow it on the
 * main thread, and other builds rethrow it straight to the caller.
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
import com.baidu.swan.apps.api.module.storage.StorageApi;
import com.baidu.swan.apps.api.module.storage.SwanGlobalStorageApi;
import com.baidu.swan.apps.api.result.ISwanApiResult;
import com.baidu.swan.apps.api.result.SwanApiResult;
import com.baidu.swan.apps.api.utils.SwanApiSafeUtils;
import com.baidu.swan.apps.core.master.isolation.MasterIsolationHelper;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Stops code shrinking from removing or renaming this class, which JavaScript reaches by its
 * method names.
 */
@Keep
public class SwanApi$$StorageV8Module {
    /**
     * Log tag for every debug message in this class. Messages are written only when DEBUG is true.
     */
    private static final String TAG = "Api-Base";
    /**
     * Read once when the class loads. It gates all logging and picks the error path in each catch
     * block: when true, the error is posted to the main thread and "" is returned; when false, the
     * error is rethrown straight away.
     */
    private static final boolean DEBUG = SwanBaseApi.DEBUG;

    /**
     * Cache of backing API objects, keyed by string. Only two keys are used: one for the
     * SwanGlobalStorageApi and one for the StorageApi. Each method tests the stored value with
     * instanceof, so a missing entry, or one of another type, is replaced by a new instance before
     * use.
     */
    private ConcurrentHashMap<String, Object> mApis = new ConcurrentHashMap<>();
    /**
     * Passed to every backing API constructor and asked for the JS container during the isolation
     * check. It is set once in the constructor and not reassigned here.
     */
    private ISwanApiContext mSwanApiContext;

    /**
     * Nothing is built here. Backing APIs are created by the first call that needs them.
     */
    public SwanApi$$StorageV8Module(ISwanApiContext swanApiContext) {
        mSwanApiContext = swanApiContext;
    }

    // Rethrows any throwable unchecked so it can escape Runnable.run().
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast does no runtime check and a checked exception passes through
        // unchanged, even though run() declares none. The RuntimeException return type lets
        // callers write "throw rethrow(t)", so the compiler treats that statement as never
        // completing. The method itself never returns.
        throw (T) thrown;
    }

    /**
     * Clears global storage by calling clearStorage() on the cached SwanGlobalStorageApi. Returns
     * that call's JSON, or "" when it returns null. If a check intercepts the call, returns the
     * safety-check result or a 1001 result instead.
     */
    @JavascriptInterface
    public String clearGlobalStorage() {

        // The try covers the whole body, including cache setup and both checks. So a throwable
        // from any of them takes the same error path as one from the backing call.
        try {
            if (DEBUG) {
                Log.d(TAG, "====================Storage.clearGlobalStorage[type:V8, v8 binding:false]====================");
            }

            // This starting value is overwritten on every path that reaches the final return.
            String result = "";
            // All ten global-storage methods share this key, so they all work on one
            // SwanGlobalStorageApi instance.
            Object cachedApi = mApis.get("-804054859");
            SwanGlobalStorageApi api;
            // instanceof is also false for null, so both a first call and an entry of another type
            // lead to a new instance being created and stored.
            if (cachedApi instanceof SwanGlobalStorageApi) {
                api = (SwanGlobalStorageApi) cachedApi;
            } else {
                api = new SwanGlobalStorageApi(mSwanApiContext);
                mApis.put("-804054859", api);
            }
            // Checks the backing object against the "swanAPI/" name of this call. When first is
            // true, second holds the reply to send back, and nothing after this runs.
            Pair<Boolean, ISwanApiResult> intercept = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/clearGlobalStorage");

            if (intercept.first) {
                return intercept.second.toJsonString();
            }

            // Runs after the safety check, so a call blocked by both gets the safety-check reply,
            // not 1001. The backing instance is already cached at this point, even when the call
            // is refused.
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Storage.clearGlobalStorage")) {
                // Code 1001 with this message is the fixed reply to a call blocked by isolation.
                // JavaScript receives it as JSON, not as an exception.
                return new SwanApiResult(
                        1001,
                        "illegal swanApp, intercept for preload/prefetch"
                ).toJsonString();
            }

            ISwanApiResult apiResult = api.clearStorage();
            // A null result from the backing API becomes an empty string, the same value the debug
            // error path returns.
            if (apiResult == null) {
                result = "";
            } else {
                result = apiResult.toJsonString();
            }

            if (DEBUG) {
                Log.d(TAG, "====================[[Storage.clearGlobalStorage[type:V8, v8 binding:false] result]]" + result);
            }

            return result;
        } catch (Throwable t) {
            // In debug builds the error is logged and then thrown again on the main thread by a
            // posted Runnable, where it becomes an uncaught exception. Meanwhile this call returns
            // "" to JavaScript at once.
            if (DEBUG) {
                Log.e(TAG, "====================[[Storage.clearGlobalStorage[type:V8, v8 binding:false] with exception]]", t);
                // t is effectively final, so the anonymous Runnable can capture it.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        throw SwanApi$$StorageV8Module.<RuntimeException>rethrow(t);
                    }
                });
                return "";
            } else {
                // The method declares no checked exceptions. Under Java's precise rethrow rule, an
                // effectively final t here can only be a RuntimeException or an Error, so no
                // throws clause is needed.
                throw t;
            }
        }

    }


    /**
     * Works like clearGlobalStorage but calls clearStorageSync() on the same cached
     * SwanGlobalStorageApi. It passes its own "swanAPI/clearGlobalStorageSync" name to the safety
     * check, so that check can treat this variant on its own.
     */
    @JavascriptInterface
    public String clearGlobalStorageSync() {

        try {
            if (DEBUG) {
                Log.d(TAG, "====================Storage.clearGlobalStorageSync[type:V8, v8 binding:false]====================");
            }

            String result = "";
            // If any global method ran earlier, this finds and reuses that method's instance.
            Object cachedApi = mApis.get("-804054859");
            SwanGlobalStorageApi api;
            if (cachedApi instanceof SwanGlobalStorageApi) {
                api = (SwanGlobalStorageApi) cachedApi;
            } else {
                api = new SwanGlobalStorageApi(mSwanApiContext);
                mApis.put("-804054859", api);
            }
            Pair<Boolean, ISwanApiResult> intercept = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/clearGlobalStorageSync");

            if (intercept.first) {
                return intercept.second.toJsonString();
            }

            // The isolation check uses the "Storage." name while the safety check uses "swanAPI/".
            // Both names must change together if the call is renamed.
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Storage.clearGlobalStorageSync")) {
                return new SwanApiResult(
                        1001,
                        "illegal swanApp, intercept for preload/prefetch"
                ).toJsonString();
            }

            // Same null-to-"" rule as the other methods: only a non-null result is serialized.
            ISwanApiResult apiResult = api.clearStorageSync();
            if (apiResult == null) {
                result = "";
            } else {
                result = apiResult.toJsonString();
            }

            if (DEBUG) {
                Log.d(TAG, "====================[[Storage.clearGlobalStorageSync[type:V8, v8 binding:false] result]]" + result);
            }

            return result;
        } catch (Throwable t) {
            if (DEBUG) {
                Log.e(TAG, "====================[[Storage.clearGlobalStorageSync[type:V8, v8 binding:false] with exception]]", t);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        throw SwanApi$$StorageV8Module.<RuntimeException>rethrow(t);
                    }
                });
                return "";
            } else {
                throw t;
            }
        }

    }


    /**
     * Clears app storage through the non-global StorageApi's clearStorage(). Returns its JSON, ""
     * when it returns null, or an intercept reply.
     */
    @JavascriptInterface
    public String clearStorage() {

        try {
            if (DEBUG) {
                Log.d(TAG, "====================Storage.clearStorage[type:V8, v8 binding:false]====================");
            }

            String result = "";
            // The second cache key, shared by the ten non-global methods. It is separate from the
            // global key, so the two families never share an instance.
            Object cachedApi = mApis.get("130910081");
            StorageApi api;
            if (cachedApi instanceof StorageApi) {
                api = (StorageApi) cachedApi;
            } else {
                api = new StorageApi(mSwanApiContext);
                mApis.put("130910081", api);
            }
            Pair<Boolean, ISwanApiResult> intercept = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/clearStorage");

            if (intercept.first) {
                return intercept.second.toJsonString();
            }

            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Storage.clearStorage")) {
                return new SwanApiResult(
                        1001,
                        "illegal swanApp, intercept for preload/prefetch"
                ).toJsonString();
            }

            // The StorageApi and SwanGlobalStorageApi methods have the same names. Which store is
            // affected depends only on which cached object is used.
            ISwanApiResult apiResult = api.clearStorage();
            if (apiResult == null) {
                result = "";
            } else {
                result = apiResult.toJsonString();
            }

            if (DEBUG) {
                Log.d(TAG, "====================[[Storage.clearStorage[type:V8, v8 binding:false] result]]" + result);
            }

            return result;
        } catch (Throwable t) {
            if (DEBUG) {
                Log.e(TAG, "====================[[Storage.clearStorage[type:V8, v8 binding:false] with exception]]", t);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        throw SwanApi$$StorageV8Module.<RuntimeException>rethrow(t);
                    }
                });
                return "";
            } else {
                throw t;
            }
        }

    }


    /**
     * Sync variant of clearStorage. It uses the same cached StorageApi and differs only in its
     * check names and in calling clearStorageSync().
     */
    @JavascriptInterface
    public String clearStorageSync() {

        try {
            if (DEBUG) {
                Log.d(TAG, "====================Storage.clearStorageSync[type:V8, v8 binding:false]====================");
            }

            String result = "";
            // Shares the StorageApi instance with clearStorage and the other non-global methods.
            Object cachedApi = mApis.get("130910081");
            StorageApi api;
            if (cachedApi instanceof StorageApi) {
                api = (StorageApi) cachedApi;
            } else {
                api = new StorageApi(mSwanApiContext);
                mApis.put("130910081", api);
            }
            Pair<Boolean, ISwanApiResult> intercept = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/clearStorageSync");

            if (intercept.first) {
                return intercept.second.toJsonString();
            }

            // A 1001 reply here means clearStorageSync() is never called.
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Storage.clearStorageSync")) {
                return new SwanApiResult(
                        1001,
                        "illegal swanApp, intercept for preload/prefetch"
                ).toJsonString();
            }

            ISwanApiResult apiResult = api.clearStorageSync();
            if (apiResult == null) {
                result = "";
            } else {
                result = apiResult.toJsonString();
            }

            if (DEBUG) {
                Log.d(TAG, "====================[[Storage.clearStorageSync[type:V8, v8 binding:false] result]]" + result);
            }

            return result;
        } catch (Throwable t) {
            if (DEBUG) {
                Log.e(TAG, "====================[[Storage.clearStorageSync[type:V8, v8 binding:false] with exception]]", t);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        throw SwanApi$$StorageV8Module.<RuntimeException>rethrow(t);
                    }
                });
                return "";
            } else {
                throw t;
            }
        }

    }


    /**
     * Passes ver unchanged to getStorage on the global API. No parsing or null check happens here,
     * so whatever JavaScript sends, null included, reaches the backing API as it is.
     */
    @JavascriptInterface
    public String getGlobalStorage(String ver) {

        try {
            if (DEBUG) {
                Log.d(TAG, "====================Storage.getGlobalStorage[type:V8, v8 binding:false]====================");
            }

            String result = "";
            Object cachedApi = mApis.get("-804054859");
            SwanGlobalStorageApi api;
            if (cachedApi instanceof SwanGlobalStorageApi) {
                api = (SwanGlobalStorageApi) cachedApi;
            } else {
                api = new SwanGlobalStorageApi(mSwanApiContext);
                mApis.put("-804054859", api);
            }
            // The safety check sees only the API object and the call name, not ver.
            Pair<Boolean, ISwanApiResult> intercept = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/getGlobalStorage");

            if (intercept.first) {
                return intercept.second.toJsonString();
            }

            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Storage.getGlobalStorage")) {
                return new SwanApiResult(
                        1001,
                        "illegal swanApp, intercept for preload/prefetch"
                ).toJsonString();
            }

            // The same getStorage(ver) call is made by getStorage below, but on the StorageApi
            // instead.
            ISwanApiResult apiResult = api.getStorage(ver);
            if (apiResult == null) {
                result = "";
            } else {
                result = apiResult.toJsonString();
            }

            if (DEBUG) {
                Log.d(TAG, "====================[[Storage.getGlobalStorage[type:V8, v8 binding:false] result]]" + result);
            }

            return result;
        } catch (Throwable t) {
            if (DEBUG) {
                Log.e(TAG, "====================[[Storage.getGlobalStorage[type:V8, v8 binding:false] with exception]]", t);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        throw SwanApi$$StorageV8Module.<RuntimeException>rethrow(t);
                    }
                });
                return "";
            } else {
                throw t;
            }
        }

    }


    /**
     * Reads global storage information through getStorageInfo() on the cached
     * SwanGlobalStorageApi. It takes no arguments from JavaScript.
     */
    @JavascriptInterface
    public String getGlobalStorageInfo() {

        try {
            if (DEBUG) {
                Log.d(TAG, "====================Storage.getGlobalStorageInfo[type:V8, v8 binding:false]====================");
            }

            String result = "";
            Object cachedApi = mApis.get("-804054859");
            SwanGlobalStorageApi api;
            if (cachedApi instanceof SwanGlobalStorageApi) {
                api = (SwanGlobalStorageApi) cachedApi;
            } else {
                api = new SwanGlobalStorageApi(mSwanApiContext);
                mApis.put("-804054859", api);
            }
            // If this check intercepts, its reply is returned as JSON and the isolation check
            // below is skipped.
            Pair<Boolean, ISwanApiResult> intercept = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/getGlobalStorageInfo");

            if (intercept.first) {
                return intercept.second.toJsonString();
            }

            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Storage.getGlobalStorageInfo")) {
                return new SwanApiResult(
                        1001,
                        "illegal swanApp, intercept for preload/prefetch"
                ).toJsonString();
            }

            // A null info result is returned as "", like every other backing call here.
            ISwanApiResult apiResult = api.getStorageInfo();
            if (apiResult == null) {
                result = "";
            } else {
                result = apiResult.toJsonString();
            }

            if (DEBUG) {
                Log.d(TAG, "====================[[Storage.getGlobalStorageInfo[type:V8, v8 binding:false] result]]" + result);
            }

            return result;
        } catch (Throwable t) {
            if (DEBUG) {
                Log.e(TAG, "====================[[Storage.getGlobalStorageInfo[type:V8, v8 binding:false] with exception]]", t);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        throw SwanApi$$StorageV8Module.<RuntimeException>rethrow(t);
                    }
                });
                return "";
            } else {
                throw t;
            }
        }

    }


    /**
     * Sync variant of getGlobalStorageInfo. It calls getStorageInfoSync() on the same global
     * instance.
     */
    @JavascriptInterface
    public String getGlobalStorageInfoSync() {

        try {
            if (DEBUG) {
                Log.d(TAG, "====================Storage.getGlobalStorageInfoSync[type:V8, v8 binding:false]====================");
            }

            String result = "";
            Object cachedApi = mApis.get("-804054859");
            SwanGlobalStorageApi api;
            if (cachedApi instanceof SwanGlobalStorageApi) {
                api = (SwanGlobalStorageApi) cachedApi;
            } else {
                api = new SwanGlobalStorageApi(mSwanApiContext);
                mApis.put("-804054859", api);
            }
            Pair<Boolean, ISwanApiResult> intercept = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/getGlobalStorageInfoSync");

            if (intercept.first) {
                return intercept.second.toJsonString();
            }

            // Blocked calls get the same 1001 reply as the async variant. Only the name passed
            // here differs.
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Storage.getGlobalStorageInfoSync")) {
                return new SwanApiResult(
                        1001,
                        "illegal swanApp, intercept for preload/prefetch"
                ).toJsonString();
            }

            ISwanApiResult apiResult = api.getStorageInfoSync();
            if (apiResult == null) {
                result = "";
            } else {
                result = apiResult.toJsonString();
            }

            if (DEBUG) {
                Log.d(TAG, "====================[[Storage.getGlobalStorageInfoSync[type:V8, v8 binding:false] result]]" + result);
            }

            return result;
        } catch (Throwable t) {
            if (DEBUG) {
                Log.e(TAG, "====================[[Storage.getGlobalStorageInfoSync[type:V8, v8 binding:false] with exception]]", t);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        throw SwanApi$$StorageV8Module.<RuntimeException>rethrow(t);
                    }
                });
                return "";
            } else {
                throw t;
            }
        }

    }


    /**
     * Sync read from global storage. ver goes unchanged to getStorageSync on the cached
     * SwanGlobalStorageApi.
     */
    @JavascriptInterface
    public String getGlobalStorageSync(String ver) {

        try {
            if (DEBUG) {
                Log.d(TAG, "====================Storage.getGlobalStorageSync[type:V8, v8 binding:false]====================");
            }

            String result = "";
            Object cachedApi = mApis.get("-804054859");
            SwanGlobalStorageApi api;
            if (cachedApi instanceof SwanGlobalStorageApi) {
                api = (SwanGlobalStorageApi) cachedApi;
            } else {
                api = new SwanGlobalStorageApi(mSwanApiContext);
                mApis.put("-804054859", api);
            }
            Pair<Boolean, ISwanApiResult> intercept = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/getGlobalStorageSync");

            if (intercept.first) {
                return intercept.second.toJsonString();
            }

            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Storage.getGlobalStorageSync")) {
                return new SwanApiResult(
                        1001,
                        "illegal swanApp, intercept for preload/prefetch"
                ).toJsonString();
            }

            // The result depends wholly on the backing API's handling of ver. This method adds
            // only the null-to-"" conversion.
            ISwanApiResult apiResult = api.getStorageSync(ver);
            if (apiResult == null) {
                result = "";
            } else {
                result = apiResult.toJsonString();
            }

            if (DEBUG) {
                Log.d(TAG, "====================[[Storage.getGlobalStorageSync[type:V8, v8 binding:false] result]]" + result);
            }

            return result;
        } catch (Throwable t) {
            if (DEBUG) {
                Log.e(TAG, "====================[[Storage.getGlobalStorageSync[type:V8, v8 binding:false] with exception]]", t);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        throw SwanApi$$StorageV8Module.<RuntimeException>rethrow(t);
                    }
                });
                return "";
            } else {
                throw t;
            }
        }

    }


    /**
     * Reads app storage by passing ver unchanged to getStorage on the cached StorageApi.
     */
    @JavascriptInterface
    public String getStorage(String ver) {

        try {
            if (DEBUG) {
                Log.d(TAG, "====================Storage.getStorage[type:V8, v8 binding:false]====================");
            }

            String result = "";
            Object cachedApi = mApis.get("130910081");
            StorageApi api;
            if (cachedApi instanceof StorageApi) {
                api = (StorageApi) cachedApi;
            } else {
                api = new StorageApi(mSwanApiContext);
                mApis.put("130910081", api);
            }
            Pair<Boolean, ISwanApiResult> intercept = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/getStorage");

            if (intercept.first) {
                return intercept.second.toJsonString();
            }

            // The backing object is created and cached before this check, so even a refused first
            // call leaves a StorageApi in mApis.
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Storage.getStorage")) {
                return new SwanApiResult(
                        1001,
                        "illegal swanApp, intercept for preload/prefetch"
                ).toJsonString();
            }

            // Same call as in getGlobalStorage, made on the non-global object.
            ISwanApiResult apiResult = api.getStorage(ver);
            if (apiResult == null) {
                result = "";
            } else {
                result = apiResult.toJsonString();
            }

            if (DEBUG) {
                Log.d(TAG, "====================[[Storage.getStorage[type:V8, v8 binding:false] result]]" + result);
            }

            return result;
        } catch (Throwable t) {
            if (DEBUG) {
                Log.e(TAG, "====================[[Storage.getStorage[type:V8, v8 binding:false] with exception]]", t);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        throw SwanApi$$StorageV8Module.<RuntimeException>rethrow(t);
                    }
                });
                return "";
            } else {
                throw t;
            }
        }

    }


    /**
     * Returns storage information from the cached StorageApi's getStorageInfo(). There are no
     * arguments.
     */
    @JavascriptInterface
    public String getStorageInfo() {

        try {
            if (DEBUG) {
                Log.d(TAG, "====================Storage.getStorageInfo[type:V8, v8 binding:false]====================");
            }

            String result = "";
            Object cachedApi = mApis.get("130910081");
            StorageApi api;
            if (cachedApi instanceof StorageApi) {
                api = (StorageApi) cachedApi;
            } else {
                api = new StorageApi(mSwanApiContext);
                mApis.put("130910081", api);
            }
            Pair<Boolean, ISwanApiResult> intercept = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/getStorageInfo");

            if (intercept.first) {
                return intercept.second.toJsonString();
            }

            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Storage.getStorageInfo")) {
                return new SwanApiResult(
                        1001,
                        "illegal swanApp, intercept for preload/prefetch"
                ).toJsonString();
            }

            // When this returns null, the JavaScript side receives an empty string, not JSON.
            ISwanApiResult apiResult = api.getStorageInfo();
            if (apiResult == null) {
                result = "";
            } else {
                result = apiResult.toJsonString();
            }

            if (DEBUG) {
                Log.d(TAG, "====================[[Storage.getStorageInfo[type:V8, v8 binding:false] result]]" + result);
            }

            return result;
        } catch (Throwable t) {
            if (DEBUG) {
                Log.e(TAG, "====================[[Storage.getStorageInfo[type:V8, v8 binding:false] with exception]]", t);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        throw SwanApi$$StorageV8Module.<RuntimeException>rethrow(t);
                    }
                });
                return "";
            } else {
                throw t;
            }
        }

    }


    /**
     * Sync read from app storage. It forwards ver to getStorageSync on the cached StorageApi.
     */
    @JavascriptInterface
    public String getStorageSync(String ver) {

        try {
            if (DEBUG) {
                Log.d(TAG, "====================Storage.getStorageSync[type:V8, v8 binding:false]====================");
            }

            String result = "";
            Object cachedApi = mApis.get("130910081");
            StorageApi api;
            if (cachedApi instanceof StorageApi) {
                api = (StorageApi) cachedApi;
            } else {
                api = new StorageApi(mSwanApiContext);
                mApis.put("130910081", api);
            }
            Pair<Boolean, ISwanApiResult> intercept = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/getStorageSync");

            if (intercept.first) {
                return intercept.second.toJsonString();
            }

            // Checked on every call. Nothing here caches the outcome, so each call asks
            // MasterIsolationHelper again.
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Storage.getStorageSync")) {
                return new SwanApiResult(
                        1001,
                        "illegal swanApp, intercept for preload/prefetch"
                ).toJsonString();
            }

            // ver is passed through unchanged.
            ISwanApiResult apiResult = api.getStorageSync(ver);
            if (apiResult == null) {
                result = "";
            } else {
                result = apiResult.toJsonString();
            }

            if (DEBUG) {
                Log.d(TAG, "====================[[Storage.getStorageSync[type:V8, v8 binding:false] result]]" + result);
            }

            return result;
        } catch (Throwable t) {
            if (DEBUG) {
                Log.e(TAG, "====================[[Storage.getStorageSync[type:V8, v8 binding:false] with exception]]", t);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        throw SwanApi$$StorageV8Module.<RuntimeException>rethrow(t);
                    }
                });
                return "";
            } else {
                throw t;
            }
        }

    }


    /**
     * Removes from global storage by passing ver to removeStorage on the cached
     * SwanGlobalStorageApi.
     */
    @JavascriptInterface
    public String removeGlobalStorage(String ver) {

        try {
            if (DEBUG) {
                Log.d(TAG, "====================Storage.removeGlobalStorage[type:V8, v8 binding:false]====================");
            }

            String result = "";
            Object cachedApi = mApis.get("-804054859");
            SwanGlobalStorageApi api;
            if (cachedApi instanceof SwanGlobalStorageApi) {
                api = (SwanGlobalStorageApi) cachedApi;
            } else {
                api = new SwanGlobalStorageApi(mSwanApiContext);
                mApis.put("-804054859", api);
            }
            // A blocked remove returns the safety-check JSON, and removeStorage is never called.
            Pair<Boolean, ISwanApiResult> intercept = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/removeGlobalStorage");

            if (intercept.first) {
                return intercept.second.toJsonString();
            }

            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Storage.removeGlobalStorage")) {
                return new SwanApiResult(
                        1001,
                        "illegal swanApp, intercept for preload/prefetch"
                ).toJsonString();
            }

            // Any throwable from the removal takes the catch path below: in debug builds "" is
            // returned and the error is rethrown on the main thread, otherwise it propagates to
            // the caller.
            ISwanApiResult apiResult = api.removeStorage(ver);
            if (apiResult == null) {
                result = "";
            } else {
                result = apiResult.toJsonString();
            }

            if (DEBUG) {
                Log.d(TAG, "====================[[Storage.removeGlobalStorage[type:V8, v8 binding:false] result]]" + result);
            }

            return result;
        } catch (Throwable t) {
            if (DEBUG) {
                Log.e(TAG, "====================[[Storage.removeGlobalStorage[type:V8, v8 binding:false] with exception]]", t);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        throw SwanApi$$StorageV8Module.<RuntimeException>rethrow(t);
                    }
                });
                return "";
            } else {
                throw t;
            }
        }

    }


    /**
     * Sync variant of removeGlobalStorage. It calls removeStorageSync(ver) on the shared global
     * instance.
     */
    @JavascriptInterface
    public String removeGlobalStorageSync(String ver) {

        try {
            if (DEBUG) {
                Log.d(TAG, "====================Storage.removeGlobalStorageSync[type:V8, v8 binding:false]====================");
            }

            String result = "";
            Object cachedApi = mApis.get("-804054859");
            SwanGlobalStorageApi api;
            if (cachedApi instanceof SwanGlobalStorageApi) {
                api = (SwanGlobalStorageApi) cachedApi;
            } else {
                api = new SwanGlobalStorageApi(mSwanApiContext);
                mApis.put("-804054859", api);
            }
            Pair<Boolean, ISwanApiResult> intercept = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/removeGlobalStorageSync");

            if (intercept.first) {
                return intercept.second.toJsonString();
            }

            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Storage.removeGlobalStorageSync")) {
                return new SwanApiResult(
                        1001,
                        "illegal swanApp, intercept for preload/prefetch"
                ).toJsonString();
            }

            // A null result becomes "", like every other call here.
            ISwanApiResult apiResult = api.removeStorageSync(ver);
            if (apiResult == null) {
                result = "";
            } else {
                result = apiResult.toJsonString();
            }

            if (DEBUG) {
                Log.d(TAG, "====================[[Storage.removeGlobalStorageSync[type:V8, v8 binding:false] result]]" + result);
            }

            return result;
        } catch (Throwable t) {
            if (DEBUG) {
                Log.e(TAG, "====================[[Storage.removeGlobalStorageSync[type:V8, v8 binding:false] with exception]]", t);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        throw SwanApi$$StorageV8Module.<RuntimeException>rethrow(t);
                    }
                });
                return "";
            } else {
                throw t;
            }
        }

    }


    /**
     * Removes from app storage through removeStorage(ver) on the cached StorageApi.
     */
    @JavascriptInterface
    public String removeStorage(String ver) {

        try {
            if (DEBUG) {
                Log.d(TAG, "====================Storage.removeStorage[type:V8, v8 binding:false]====================");
            }

            String result = "";
            Object cachedApi = mApis.get("130910081");
            StorageApi api;
            if (cachedApi instanceof StorageApi) {
                api = (StorageApi) cachedApi;
            } else {
                api = new StorageApi(mSwanApiContext);
                mApis.put("130910081", api);
            }
            // Each call name is unique to its method, so the safety check can treat removeStorage
            // and removeStorageSync differently.
            Pair<Boolean, ISwanApiResult> intercept = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/removeStorage");

            if (intercept.first) {
                return intercept.second.toJsonString();
            }

            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Storage.removeStorage")) {
                return new SwanApiResult(
                        1001,
                        "illegal swanApp, intercept for preload/prefetch"
                ).toJsonString();
            }

            // Only this line differs from removeGlobalStorage apart from names and the cached
            // object.
            ISwanApiResult apiResult = api.removeStorage(ver);
            if (apiResult == null) {
                result = "";
            } else {
                result = apiResult.toJsonString();
            }

            if (DEBUG) {
                Log.d(TAG, "====================[[Storage.removeStorage[type:V8, v8 binding:false] result]]" + result);
            }

            return result;
        } catch (Throwable t) {
            if (DEBUG) {
                Log.e(TAG, "====================[[Storage.removeStorage[type:V8, v8 binding:false] with exception]]", t);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        throw SwanApi$$StorageV8Module.<RuntimeException>rethrow(t);
                    }
                });
                return "";
            } else {
                throw t;
            }
        }

    }


    /**
     * Sync variant of removeStorage. It uses the same cached StorageApi and calls
     * removeStorageSync(ver).
     */
    @JavascriptInterface
    public String removeStorageSync(String ver) {

        try {
            if (DEBUG) {
                Log.d(TAG, "====================Storage.removeStorageSync[type:V8, v8 binding:false]====================");
            }

            String result = "";
            Object cachedApi = mApis.get("130910081");
            StorageApi api;
            if (cachedApi instanceof StorageApi) {
                api = (StorageApi) cachedApi;
            } else {
                api = new StorageApi(mSwanApiContext);
                mApis.put("130910081", api);
            }
            Pair<Boolean, ISwanApiResult> intercept = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/removeStorageSync");

            if (intercept.first) {
                return intercept.second.toJsonString();
            }

            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Storage.removeStorageSync")) {
                return new SwanApiResult(
                        1001,
                        "illegal swanApp, intercept for preload/prefetch"
                ).toJsonString();
            }

            // ver is passed through unchanged; nothing here validates it.
            ISwanApiResult apiResult = api.removeStorageSync(ver);
            if (apiResult == null) {
                result = "";
            } else {
                result = apiResult.toJsonString();
            }

            if (DEBUG) {
                Log.d(TAG, "====================[[Storage.removeStorageSync[type:V8, v8 binding:false] result]]" + result);
            }

            return result;
        } catch (Throwable t) {
            if (DEBUG) {
                Log.e(TAG, "====================[[Storage.removeStorageSync[type:V8, v8 binding:false] with exception]]", t);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        throw SwanApi$$StorageV8Module.<RuntimeException>rethrow(t);
                    }
                });
                return "";
            } else {
                throw t;
            }
        }

    }


    /**
     * Writes to global storage by passing ver unchanged to setStorage on the cached
     * SwanGlobalStorageApi.
     */
    @JavascriptInterface
    public String setGlobalStorage(String ver) {

        try {
            if (DEBUG) {
                Log.d(TAG, "====================Storage.setGlobalStorage[type:V8, v8 binding:false]====================");
            }

            String result = "";
            Object cachedApi = mApis.get("-804054859");
            SwanGlobalStorageApi api;
            if (cachedApi instanceof SwanGlobalStorageApi) {
                api = (SwanGlobalStorageApi) cachedApi;
            } else {
                api = new SwanGlobalStorageApi(mSwanApiContext);
                mApis.put("-804054859", api);
            }
            // Runs before any write, so an intercepted call leaves storage unchanged.
            Pair<Boolean, ISwanApiResult> intercept = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/setGlobalStorage");

            if (intercept.first) {
                return intercept.second.toJsonString();
            }

            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Storage.setGlobalStorage")) {
                return new SwanApiResult(
                        1001,
                        "illegal swanApp, intercept for preload/prefetch"
                ).toJsonString();
            }

            // The returned JSON is whatever the backing API's result serializes to. This class
            // adds no fields of its own.
            ISwanApiResult apiResult = api.setStorage(ver);
            if (apiResult == null) {
                result = "";
            } else {
                result = apiResult.toJsonString();
            }

            if (DEBUG) {
                Log.d(TAG, "====================[[Storage.setGlobalStorage[type:V8, v8 binding:false] result]]" + result);
            }

            return result;
        } catch (Throwable t) {
            if (DEBUG) {
                Log.e(TAG, "====================[[Storage.setGlobalStorage[type:V8, v8 binding:false] with exception]]", t);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        throw SwanApi$$StorageV8Module.<RuntimeException>rethrow(t);
                    }
                });
                return "";
            } else {
                throw t;
            }
        }

    }


    /**
     * Sync variant of setGlobalStorage. It calls setStorageSync(ver) on the same global instance.
     */
    @JavascriptInterface
    public String setGlobalStorageSync(String ver) {

        try {
            if (DEBUG) {
                Log.d(TAG, "====================Storage.setGlobalStorageSync[type:V8, v8 binding:false]====================");
            }

            String result = "";
            Object cachedApi = mApis.get("-804054859");
            SwanGlobalStorageApi api;
            if (cachedApi instanceof SwanGlobalStorageApi) {
                api = (SwanGlobalStorageApi) cachedApi;
            } else {
                api = new SwanGlobalStorageApi(mSwanApiContext);
                mApis.put("-804054859", api);
            }
            Pair<Boolean, ISwanApiResult> intercept = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/setGlobalStorageSync");

            if (intercept.first) {
                return intercept.second.toJsonString();
            }

            // A 1001 reply means setStorageSync() was never called, so nothing was written.
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Storage.setGlobalStorageSync")) {
                return new SwanApiResult(
                        1001,
                        "illegal swanApp, intercept for preload/prefetch"
                ).toJsonString();
            }

            // The same setStorageSync call is made on the StorageApi by setStorageSync below.
            ISwanApiResult apiResult = api.setStorageSync(ver);
            if (apiResult == null) {
                result = "";
            } else {
                result = apiResult.toJsonString();
            }

            if (DEBUG) {
                Log.d(TAG, "====================[[Storage.setGlobalStorageSync[type:V8, v8 binding:false] result]]" + result);
            }

            return result;
        } catch (Throwable t) {
            if (DEBUG) {
                Log.e(TAG, "====================[[Storage.setGlobalStorageSync[type:V8, v8 binding:false] with exception]]", t);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        throw SwanApi$$StorageV8Module.<RuntimeException>rethrow(t);
                    }
                });
                return "";
            } else {
                throw t;
            }
        }

    }


    /**
     * Writes to app storage by passing ver unchanged to setStorage on the cached StorageApi.
     */
    @JavascriptInterface
    public String setStorage(String ver) {

        try {
            if (DEBUG) {
                Log.d(TAG, "====================Storage.setStorage[type:V8, v8 binding:false]====================");
            }

            String result = "";
            Object cachedApi = mApis.get("130910081");
            StorageApi api;
            if (cachedApi instanceof StorageApi) {
                api = (StorageApi) cachedApi;
            } else {
                api = new StorageApi(mSwanApiContext);
                mApis.put("130910081", api);
            }
            // If no StorageApi was cached, the one created just above is what gets checked and
            // then used.
            Pair<Boolean, ISwanApiResult> intercept = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/setStorage");

            if (intercept.first) {
                return intercept.second.toJsonString();
            }

            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Storage.setStorage")) {
                return new SwanApiResult(
                        1001,
                        "illegal swanApp, intercept for preload/prefetch"
                ).toJsonString();
            }

            // Null from the backing call becomes "", as in every method here.
            ISwanApiResult apiResult = api.setStorage(ver);
            if (apiResult == null) {
                result = "";
            } else {
                result = apiResult.toJsonString();
            }

            if (DEBUG) {
                Log.d(TAG, "====================[[Storage.setStorage[type:V8, v8 binding:false] result]]" + result);
            }

            return result;
        } catch (Throwable t) {
            if (DEBUG) {
                Log.e(TAG, "====================[[Storage.setStorage[type:V8, v8 binding:false] with exception]]", t);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        throw SwanApi$$StorageV8Module.<RuntimeException>rethrow(t);
                    }
                });
                return "";
            } else {
                throw t;
            }
        }

    }


    /**
     * Sync variant of setStorage and the last non-global method. It calls setStorageSync(ver) on
     * the shared StorageApi.
     */
    @JavascriptInterface
    public String setStorageSync(String ver) {

        try {
            if (DEBUG) {
                Log.d(TAG, "====================Storage.setStorageSync[type:V8, v8 binding:false]====================");
            }

            String result = "";
            Object cachedApi = mApis.get("130910081");
            StorageApi api;
            if (cachedApi instanceof StorageApi) {
                api = (StorageApi) cachedApi;
            } else {
                api = new StorageApi(mSwanApiContext);
                mApis.put("130910081", api);
            }
            Pair<Boolean, ISwanApiResult> intercept = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/setStorageSync");

            if (intercept.first) {
                return intercept.second.toJsonString();
            }

            // The isolation check needs mSwanApiContext to supply a JS container on every call.
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Storage.setStorageSync")) {
                return new SwanApiResult(
                        1001,
                        "illegal swanApp, intercept for preload/prefetch"
                ).toJsonString();
            }

            // Only a non-null result is turned into JSON with toJsonString().
            ISwanApiResult apiResult = api.setStorageSync(ver);
            if (apiResult == null) {
                result = "";
            } else {
                result = apiResult.toJsonString();
            }

            if (DEBUG) {
                Log.d(TAG, "====================[[Storage.setStorageSync[type:V8, v8 binding:false] result]]" + result);
            }

            return result;
        } catch (Throwable t) {
            // Same split as in every method here: in debug builds, log, post the error to the main
            // thread and return ""; otherwise rethrow at once.
            if (DEBUG) {
                Log.e(TAG, "====================[[Storage.setStorageSync[type:V8, v8 binding:false] with exception]]", t);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        throw SwanApi$$StorageV8Module.<RuntimeException>rethrow(t);
                    }
                });
                return "";
            } else {
                // Reaches the JavaScript caller unchanged, with nothing logged here.
                throw t;
            }
        }

    }

}
