/*
 * Bridges a swan app page's storage calls from WebView JavaScript to native storage objects, with
 * each public method returning a JSON string to the page. Every method takes the same path. It
 * fetches or lazily creates a backing object in mApis, lets SwanApiSafeUtils block the call, then
 * lets MasterIsolationHelper block it for the JS container, and finally forwards to StorageApi or
 * SwanGlobalStorageApi and serializes the result. mApis is only written under two fixed keys, so
 * the global family and the non-global family each share one backing instance built from the same
 * ISwanApiContext. Release builds rethrow failures directly, while debug builds log them and
 * re-raise them later on the main thread.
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

@Keep
public class SwanApi$$StorageWebviewModule {

    /**
     * Log tag for every debug message in this class. The banners name the JavaScript call and
     * state that it came through the Webview binding.
     */
    private static final String TAG = "Api-Base";
    /**
     * Read from SwanBaseApi once, when the class is initialized. Both the logging and the choice
     * between rethrowing immediately and re-raising on the main thread are therefore fixed for the
     * process lifetime.
     */
    private static final boolean DEBUG = SwanBaseApi.DEBUG;


    /**
     * Cache of backing API objects, keyed by one fixed string for SwanGlobalStorageApi and another
     * for StorageApi. WebView calls JavascriptInterface methods on its own bridge thread rather
     * than the UI thread, which is why a concurrent map is used. Each method does a get followed
     * by a put, and the pair is not atomic: two first calls racing each other may both build an
     * instance, and the later put replaces the earlier one.
     */
    private ConcurrentHashMap<String, Object> mApis = new ConcurrentHashMap<>();
    /**
     * Set once by the constructor. It is passed to every backing API this module creates and is
     * asked for the JS container before each storage operation runs.
     */
    private ISwanApiContext mSwanApiContext = null;

    /**
     * Only stores the context. No backing API is built until the first bridge call that needs one,
     * so construction stays cheap.
     */
    public SwanApi$$StorageWebviewModule(ISwanApiContext apiContext) {
       mSwanApiContext = apiContext;
    }

    /**
     * Rethrows any throwable without declaring it, so it can escape Runnable.run().
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and checks nothing at run time, so the original throwable,
        // checked or unchecked, propagates unchanged. The method never returns normally; its
        // RuntimeException return type only lets callers write throw sneakyThrow(...) inside
        // run().
        throw (T) thrown;
    }

    /**
     * Clears the global store through SwanGlobalStorageApi.clearStorage. It returns that call's
     * JSON, or an interception result as JSON. It returns an empty string when the backing call
     * yields null or, in debug builds, when anything throws.
     */
    @JavascriptInterface
    public String clearGlobalStorage() {
        try {
            if (DEBUG) {
                Log.d(TAG, "====================Storage.clearGlobalStorage[type:Webview, v8 binding:false]====================");
            }
            // The instanceof test also fails for a missing (null) entry. On the first call it
            // therefore builds a SwanGlobalStorageApi and caches it, and later calls reuse that
            // object.
            Object apiObject = mApis.get("-804054859");
            SwanGlobalStorageApi apiInstance;
            if (apiObject != null && (apiObject instanceof SwanGlobalStorageApi)) {
                apiInstance = (SwanGlobalStorageApi)apiObject;
            } else {
                apiInstance = new SwanGlobalStorageApi(mSwanApiContext);
                mApis.put("-804054859", apiInstance);
            }

            // First gate, decided from the backing instance and the swanAPI/ path. When the pair's
            // first element is true, its second element is serialized and returned, and the
            // storage is never touched.
            Pair<Boolean, ISwanApiResult> isIntercept = SwanApiSafeUtils.shouldInterceptApi(apiInstance, "swanAPI/clearGlobalStorage");
            if (isIntercept.first) {
                return isIntercept.second.toJsonString();
            }

            // Second gate, reached only when the first let the call through. If
            // MasterIsolationHelper intercepts the current JS container under the Storage. name, a
            // fixed result with code 1001 is returned instead of running the operation.
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Storage.clearGlobalStorage")) {
                ISwanApiResult aftermathResult = new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch");
                return aftermathResult.toJsonString();
            }

            // Serialization happens here, inside the try. A null result becomes the empty string,
            // not a JSON object, so callers on the page must treat an empty reply as no result.
            ISwanApiResult apiResult = apiInstance.clearStorage();
            String result = apiResult == null ? "" : apiResult.toJsonString();
            if (DEBUG) {
                Log.d(TAG, "====================[[Storage.clearGlobalStorage[type:Webview, v8 binding:false] result]]" + result);
            }
            return result;
        } catch (Throwable throwable) {
            if (DEBUG) {
                Log.e(TAG, "====================[[Storage.clearGlobalStorage[type:Webview, v8 binding:false] with exception]]", throwable);
                // In debug builds the throwable is logged, then posted to the main looper and
                // thrown there, so it surfaces as an uncaught main-thread exception. Meanwhile
                // this bridge call still completes and returns the empty string below.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        throw sneakyThrow(throwable);
                    }
                });
            } else {
                // In release builds the throwable propagates straight back to the bridge thread
                // that invoked this method, and nothing is returned.
                throw throwable;
            }
        }

        // Reached only through the debug branch of the catch, because every other path returns or
        // throws inside the try.
        return "";
    }

    /**
     * Synchronous counterpart of clearGlobalStorage that forwards to clearStorageSync on the same
     * cached SwanGlobalStorageApi. Its gate names carry the Sync suffix, so interception rules can
     * treat it separately from the asynchronous form.
     */
    @JavascriptInterface
    public String clearGlobalStorageSync() {
        try {
            if (DEBUG) {
                Log.d(TAG, "====================Storage.clearGlobalStorageSync[type:Webview, v8 binding:false]====================");
            }
            // Uses the same key as clearGlobalStorage. Whichever global method runs first creates
            // the instance, and every later global call, this one included, reuses it.
            Object apiObject = mApis.get("-804054859");
            SwanGlobalStorageApi apiInstance;
            if (apiObject != null && (apiObject instanceof SwanGlobalStorageApi)) {
                apiInstance = (SwanGlobalStorageApi)apiObject;
            } else {
                apiInstance = new SwanGlobalStorageApi(mSwanApiContext);
                mApis.put("-804054859", apiInstance);
            }

            // The path string must match the name the interception rules expect. A mismatch would
            // let the call bypass the first gate unnoticed.
            Pair<Boolean, ISwanApiResult> isIntercept = SwanApiSafeUtils.shouldInterceptApi(apiInstance, "swanAPI/clearGlobalStorageSync");
            if (isIntercept.first) {
                return isIntercept.second.toJsonString();
            }

            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Storage.clearGlobalStorageSync")) {
                ISwanApiResult aftermathResult = new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch");
                return aftermathResult.toJsonString();
            }

            // The page receives whatever clearStorageSync returns, serialized. Null again maps to
            // the empty string.
            ISwanApiResult apiResult = apiInstance.clearStorageSync();
            String result = apiResult == null ? "" : apiResult.toJsonString();
            if (DEBUG) {
                Log.d(TAG, "====================[[Storage.clearGlobalStorageSync[type:Webview, v8 binding:false] result]]" + result);
            }
            return result;
        } catch (Throwable throwable) {
            if (DEBUG) {
                Log.e(TAG, "====================[[Storage.clearGlobalStorageSync[type:Webview, v8 binding:false] with exception]]", throwable);
                // The posted Runnable captures the throwable; the effectively final catch
                // parameter is what allows the anonymous class to refer to it.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        throw sneakyThrow(throwable);
                    }
                });
            } else {
                throw throwable;
            }
        }

        return "";
    }

    /**
     * Clears the app's own store through StorageApi rather than the global store. Apart from the
     * backing class and key, the flow matches clearGlobalStorage.
     */
    @JavascriptInterface
    public String clearStorage() {
        try {
            if (DEBUG) {
                Log.d(TAG, "====================Storage.clearStorage[type:Webview, v8 binding:false]====================");
            }
            // Second cache key, shared by every non-global method. For example, if getStorage runs
            // first it builds and stores the StorageApi, and a later clearStorage finds that same
            // object here.
            Object apiObject = mApis.get("130910081");
            StorageApi apiInstance;
            if (apiObject != null && (apiObject instanceof StorageApi)) {
                apiInstance = (StorageApi)apiObject;
            } else {
                apiInstance = new StorageApi(mSwanApiContext);
                mApis.put("130910081", apiInstance);
            }

            Pair<Boolean, ISwanApiResult> isIntercept = SwanApiSafeUtils.shouldInterceptApi(apiInstance, "swanAPI/clearStorage");
            if (isIntercept.first) {
                return isIntercept.second.toJsonString();
            }

            // This gate calls getJSContainer on the context, so it needs a non-null context. It
            // runs only when SwanApiSafeUtils did not already answer.
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Storage.clearStorage")) {
                ISwanApiResult aftermathResult = new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch");
                return aftermathResult.toJsonString();
            }

            // clearStorage on StorageApi, not the global instance. Mixing up the two keys or
            // classes would clear the wrong store.
            ISwanApiResult apiResult = apiInstance.clearStorage();
            String result = apiResult == null ? "" : apiResult.toJsonString();
            if (DEBUG) {
                Log.d(TAG, "====================[[Storage.clearStorage[type:Webview, v8 binding:false] result]]" + result);
            }
            return result;
        } catch (Throwable throwable) {
            if (DEBUG) {
                Log.e(TAG, "====================[[Storage.clearStorage[type:Webview, v8 binding:false] with exception]]", throwable);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        throw sneakyThrow(throwable);
                    }
                });
            } else {
                throw throwable;
            }
        }

        return "";
    }

    /**
     * Synchronous clear of the app's own store, backed by StorageApi.clearStorageSync and the
     * shared non-global instance.
     */
    @JavascriptInterface
    public String clearStorageSync() {
        try {
            if (DEBUG) {
                Log.d(TAG, "====================Storage.clearStorageSync[type:Webview, v8 binding:false]====================");
            }
            // Same key as clearStorage, so the synchronous and asynchronous forms share one
            // StorageApi and whatever state it holds.
            Object apiObject = mApis.get("130910081");
            StorageApi apiInstance;
            if (apiObject != null && (apiObject instanceof StorageApi)) {
                apiInstance = (StorageApi)apiObject;
            } else {
                apiInstance = new StorageApi(mSwanApiContext);
                mApis.put("130910081", apiInstance);
            }

            Pair<Boolean, ISwanApiResult> isIntercept = SwanApiSafeUtils.shouldInterceptApi(apiInstance, "swanAPI/clearStorageSync");
            if (isIntercept.first) {
                return isIntercept.second.toJsonString();
            }

            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Storage.clearStorageSync")) {
                ISwanApiResult aftermathResult = new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch");
                return aftermathResult.toJsonString();
            }

            // The result of clearStorageSync is serialized here. When it is null, the page gets an
            // empty string and the debug log shows a result banner with nothing after it.
            ISwanApiResult apiResult = apiInstance.clearStorageSync();
            String result = apiResult == null ? "" : apiResult.toJsonString();
            if (DEBUG) {
                Log.d(TAG, "====================[[Storage.clearStorageSync[type:Webview, v8 binding:false] result]]" + result);
            }
            return result;
        } catch (Throwable throwable) {
            if (DEBUG) {
                Log.e(TAG, "====================[[Storage.clearStorageSync[type:Webview, v8 binding:false] with exception]]", throwable);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        throw sneakyThrow(throwable);
                    }
                });
            } else {
                throw throwable;
            }
        }

        return "";
    }

    /**
     * Reads from the global store. cb reaches SwanGlobalStorageApi.getStorage unchanged; this
     * method neither parses nor validates it.
     */
    @JavascriptInterface
    public String getGlobalStorage(String cb) {
        try {
            if (DEBUG) {
                Log.d(TAG, "====================Storage.getGlobalStorage[type:Webview, v8 binding:false]====================");
            }
            // Global family key. The object cached here is shared with the set, remove, clear and
            // info calls on the global store.
            Object apiObject = mApis.get("-804054859");
            SwanGlobalStorageApi apiInstance;
            if (apiObject != null && (apiObject instanceof SwanGlobalStorageApi)) {
                apiInstance = (SwanGlobalStorageApi)apiObject;
            } else {
                apiInstance = new SwanGlobalStorageApi(mSwanApiContext);
                mApis.put("-804054859", apiInstance);
            }

            Pair<Boolean, ISwanApiResult> isIntercept = SwanApiSafeUtils.shouldInterceptApi(apiInstance, "swanAPI/getGlobalStorage");
            if (isIntercept.first) {
                return isIntercept.second.toJsonString();
            }

            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Storage.getGlobalStorage")) {
                ISwanApiResult aftermathResult = new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch");
                return aftermathResult.toJsonString();
            }

            // getStorage on the global instance, not on StorageApi. The Global in the bridge name
            // is carried only by which object is picked, not by a different method name.
            ISwanApiResult apiResult = apiInstance.getStorage(cb);
            String result = apiResult == null ? "" : apiResult.toJsonString();
            if (DEBUG) {
                Log.d(TAG, "====================[[Storage.getGlobalStorage[type:Webview, v8 binding:false] result]]" + result);
            }
            return result;
        } catch (Throwable throwable) {
            if (DEBUG) {
                Log.e(TAG, "====================[[Storage.getGlobalStorage[type:Webview, v8 binding:false] with exception]]", throwable);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        throw sneakyThrow(throwable);
                    }
                });
            } else {
                throw throwable;
            }
        }

        return "";
    }

    /**
     * Takes no argument and asks the global store for its info through getStorageInfo on the
     * shared SwanGlobalStorageApi.
     */
    @JavascriptInterface
    public String getGlobalStorageInfo() {
        try {
            if (DEBUG) {
                Log.d(TAG, "====================Storage.getGlobalStorageInfo[type:Webview, v8 binding:false]====================");
            }
            Object apiObject = mApis.get("-804054859");
            SwanGlobalStorageApi apiInstance;
            if (apiObject != null && (apiObject instanceof SwanGlobalStorageApi)) {
                apiInstance = (SwanGlobalStorageApi)apiObject;
            } else {
                apiInstance = new SwanGlobalStorageApi(mSwanApiContext);
                mApis.put("-804054859", apiInstance);
            }

            // The swanAPI/ path and the Storage. name passed to the two gates differ in prefix.
            // Each gate gets the form it expects, so both literals must change together if this
            // method is renamed.
            Pair<Boolean, ISwanApiResult> isIntercept = SwanApiSafeUtils.shouldInterceptApi(apiInstance, "swanAPI/getGlobalStorageInfo");
            if (isIntercept.first) {
                return isIntercept.second.toJsonString();
            }

            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Storage.getGlobalStorageInfo")) {
                ISwanApiResult aftermathResult = new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch");
                return aftermathResult.toJsonString();
            }

            // Whatever getStorageInfo reports is serialized as-is, and a null report becomes an
            // empty string.
            ISwanApiResult apiResult = apiInstance.getStorageInfo();
            String result = apiResult == null ? "" : apiResult.toJsonString();
            if (DEBUG) {
                Log.d(TAG, "====================[[Storage.getGlobalStorageInfo[type:Webview, v8 binding:false] result]]" + result);
            }
            return result;
        } catch (Throwable throwable) {
            if (DEBUG) {
                Log.e(TAG, "====================[[Storage.getGlobalStorageInfo[type:Webview, v8 binding:false] with exception]]", throwable);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        throw sneakyThrow(throwable);
                    }
                });
            } else {
                throw throwable;
            }
        }

        return "";
    }

    /**
     * Synchronous info query on the global store, forwarding to getStorageInfoSync on the shared
     * SwanGlobalStorageApi.
     */
    @JavascriptInterface
    public String getGlobalStorageInfoSync() {
        try {
            if (DEBUG) {
                Log.d(TAG, "====================Storage.getGlobalStorageInfoSync[type:Webview, v8 binding:false]====================");
            }
            Object apiObject = mApis.get("-804054859");
            SwanGlobalStorageApi apiInstance;
            if (apiObject != null && (apiObject instanceof SwanGlobalStorageApi)) {
                apiInstance = (SwanGlobalStorageApi)apiObject;
            } else {
                apiInstance = new SwanGlobalStorageApi(mSwanApiContext);
                mApis.put("-804054859", apiInstance);
            }

            Pair<Boolean, ISwanApiResult> isIntercept = SwanApiSafeUtils.shouldInterceptApi(apiInstance, "swanAPI/getGlobalStorageInfoSync");
            if (isIntercept.first) {
                return isIntercept.second.toJsonString();
            }

            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Storage.getGlobalStorageInfoSync")) {
                ISwanApiResult aftermathResult = new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch");
                return aftermathResult.toJsonString();
            }

            // getStorageInfoSync is called with no arguments, so the backing instance and its
            // context fully decide the answer.
            ISwanApiResult apiResult = apiInstance.getStorageInfoSync();
            String result = apiResult == null ? "" : apiResult.toJsonString();
            if (DEBUG) {
                Log.d(TAG, "====================[[Storage.getGlobalStorageInfoSync[type:Webview, v8 binding:false] result]]" + result);
            }
            return result;
        } catch (Throwable throwable) {
            if (DEBUG) {
                Log.e(TAG, "====================[[Storage.getGlobalStorageInfoSync[type:Webview, v8 binding:false] with exception]]", throwable);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        throw sneakyThrow(throwable);
                    }
                });
            } else {
                throw throwable;
            }
        }

        return "";
    }

    /**
     * Synchronous read from the global store. Its argument is named params here but, like cb
     * elsewhere, is passed to getStorageSync unchanged.
     */
    @JavascriptInterface
    public String getGlobalStorageSync(String params) {
        try {
            if (DEBUG) {
                Log.d(TAG, "====================Storage.getGlobalStorageSync[type:Webview, v8 binding:false]====================");
            }
            Object apiObject = mApis.get("-804054859");
            SwanGlobalStorageApi apiInstance;
            if (apiObject != null && (apiObject instanceof SwanGlobalStorageApi)) {
                apiInstance = (SwanGlobalStorageApi)apiObject;
            } else {
                apiInstance = new SwanGlobalStorageApi(mSwanApiContext);
                mApis.put("-804054859", apiInstance);
            }

            // If this gate blocks the call, params is never passed on and no storage read happens.
            Pair<Boolean, ISwanApiResult> isIntercept = SwanApiSafeUtils.shouldInterceptApi(apiInstance, "swanAPI/getGlobalStorageSync");
            if (isIntercept.first) {
                return isIntercept.second.toJsonString();
            }

            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Storage.getGlobalStorageSync")) {
                ISwanApiResult aftermathResult = new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch");
                return aftermathResult.toJsonString();
            }

            // Both the global and non-global synchronous reads call getStorageSync; only the
            // instance chosen above decides which store is read.
            ISwanApiResult apiResult = apiInstance.getStorageSync(params);
            String result = apiResult == null ? "" : apiResult.toJsonString();
            if (DEBUG) {
                Log.d(TAG, "====================[[Storage.getGlobalStorageSync[type:Webview, v8 binding:false] result]]" + result);
            }
            return result;
        } catch (Throwable throwable) {
            if (DEBUG) {
                Log.e(TAG, "====================[[Storage.getGlobalStorageSync[type:Webview, v8 binding:false] with exception]]", throwable);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        throw sneakyThrow(throwable);
                    }
                });
            } else {
                throw throwable;
            }
        }

        return "";
    }

    /**
     * Reads the app's own store through StorageApi.getStorage, passing cb unchanged.
     */
    @JavascriptInterface
    public String getStorage(String cb) {
        try {
            if (DEBUG) {
                Log.d(TAG, "====================Storage.getStorage[type:Webview, v8 binding:false]====================");
            }
            // Non-global key. A StorageApi created by any earlier non-global call is reused rather
            // than rebuilt.
            Object apiObject = mApis.get("130910081");
            StorageApi apiInstance;
            if (apiObject != null && (apiObject instanceof StorageApi)) {
                apiInstance = (StorageApi)apiObject;
            } else {
                apiInstance = new StorageApi(mSwanApiContext);
                mApis.put("130910081", apiInstance);
            }

            Pair<Boolean, ISwanApiResult> isIntercept = SwanApiSafeUtils.shouldInterceptApi(apiInstance, "swanAPI/getStorage");
            if (isIntercept.first) {
                return isIntercept.second.toJsonString();
            }

            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Storage.getStorage")) {
                ISwanApiResult aftermathResult = new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch");
                return aftermathResult.toJsonString();
            }

            // The backing getStorage result is serialized on this thread before returning to the
            // page.
            ISwanApiResult apiResult = apiInstance.getStorage(cb);
            String result = apiResult == null ? "" : apiResult.toJsonString();
            if (DEBUG) {
                Log.d(TAG, "====================[[Storage.getStorage[type:Webview, v8 binding:false] result]]" + result);
            }
            return result;
        } catch (Throwable throwable) {
            if (DEBUG) {
                Log.e(TAG, "====================[[Storage.getStorage[type:Webview, v8 binding:false] with exception]]", throwable);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        throw sneakyThrow(throwable);
                    }
                });
            } else {
                throw throwable;
            }
        }

        return "";
    }

    /**
     * Takes no argument and reports on the app's own store through StorageApi.getStorageInfo.
     */
    @JavascriptInterface
    public String getStorageInfo() {
        try {
            if (DEBUG) {
                Log.d(TAG, "====================Storage.getStorageInfo[type:Webview, v8 binding:false]====================");
            }
            Object apiObject = mApis.get("130910081");
            StorageApi apiInstance;
            if (apiObject != null && (apiObject instanceof StorageApi)) {
                apiInstance = (StorageApi)apiObject;
            } else {
                apiInstance = new StorageApi(mSwanApiContext);
                mApis.put("130910081", apiInstance);
            }

            Pair<Boolean, ISwanApiResult> isIntercept = SwanApiSafeUtils.shouldInterceptApi(apiInstance, "swanAPI/getStorageInfo");
            if (isIntercept.first) {
                return isIntercept.second.toJsonString();
            }

            // Returns a 1001 result rather than storage info when the container is intercepted.
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Storage.getStorageInfo")) {
                ISwanApiResult aftermathResult = new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch");
                return aftermathResult.toJsonString();
            }

            // A null info result becomes an empty string, the same rule every method in this class
            // follows.
            ISwanApiResult apiResult = apiInstance.getStorageInfo();
            String result = apiResult == null ? "" : apiResult.toJsonString();
            if (DEBUG) {
                Log.d(TAG, "====================[[Storage.getStorageInfo[type:Webview, v8 binding:false] result]]" + result);
            }
            return result;
        } catch (Throwable throwable) {
            if (DEBUG) {
                Log.e(TAG, "====================[[Storage.getStorageInfo[type:Webview, v8 binding:false] with exception]]", throwable);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        throw sneakyThrow(throwable);
                    }
                });
            } else {
                throw throwable;
            }
        }

        return "";
    }

    /**
     * Synchronous read of the app's own store, forwarding cb to StorageApi.getStorageSync.
     */
    @JavascriptInterface
    public String getStorageSync(String cb) {
        try {
            if (DEBUG) {
                Log.d(TAG, "====================Storage.getStorageSync[type:Webview, v8 binding:false]====================");
            }
            Object apiObject = mApis.get("130910081");
            StorageApi apiInstance;
            if (apiObject != null && (apiObject instanceof StorageApi)) {
                apiInstance = (StorageApi)apiObject;
            } else {
                apiInstance = new StorageApi(mSwanApiContext);
                mApis.put("130910081", apiInstance);
            }

            Pair<Boolean, ISwanApiResult> isIntercept = SwanApiSafeUtils.shouldInterceptApi(apiInstance, "swanAPI/getStorageSync");
            if (isIntercept.first) {
                return isIntercept.second.toJsonString();
            }

            // The message in the 1001 result is the same fixed text for every method, so the page
            // cannot tell from it which call was blocked.
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Storage.getStorageSync")) {
                ISwanApiResult aftermathResult = new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch");
                return aftermathResult.toJsonString();
            }

            // The read happens only after both gates pass; a gate that answers skips the backing
            // call entirely.
            ISwanApiResult apiResult = apiInstance.getStorageSync(cb);
            String result = apiResult == null ? "" : apiResult.toJsonString();
            if (DEBUG) {
                Log.d(TAG, "====================[[Storage.getStorageSync[type:Webview, v8 binding:false] result]]" + result);
            }
            return result;
        } catch (Throwable throwable) {
            if (DEBUG) {
                Log.e(TAG, "====================[[Storage.getStorageSync[type:Webview, v8 binding:false] with exception]]", throwable);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        throw sneakyThrow(throwable);
                    }
                });
            } else {
                throw throwable;
            }
        }

        return "";
    }

    /**
     * Removes from the global store through SwanGlobalStorageApi.removeStorage, passing cb
     * unchanged.
     */
    @JavascriptInterface
    public String removeGlobalStorage(String cb) {
        try {
            if (DEBUG) {
                Log.d(TAG, "====================Storage.removeGlobalStorage[type:Webview, v8 binding:false]====================");
            }
            Object apiObject = mApis.get("-804054859");
            SwanGlobalStorageApi apiInstance;
            if (apiObject != null && (apiObject instanceof SwanGlobalStorageApi)) {
                apiInstance = (SwanGlobalStorageApi)apiObject;
            } else {
                apiInstance = new SwanGlobalStorageApi(mSwanApiContext);
                mApis.put("-804054859", apiInstance);
            }

            // The removal is skipped entirely when SwanApiSafeUtils intercepts, and its result is
            // returned in its place.
            Pair<Boolean, ISwanApiResult> isIntercept = SwanApiSafeUtils.shouldInterceptApi(apiInstance, "swanAPI/removeGlobalStorage");
            if (isIntercept.first) {
                return isIntercept.second.toJsonString();
            }

            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Storage.removeGlobalStorage")) {
                ISwanApiResult aftermathResult = new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch");
                return aftermathResult.toJsonString();
            }

            // The remove result is serialized for the page; null maps to an empty string.
            ISwanApiResult apiResult = apiInstance.removeStorage(cb);
            String result = apiResult == null ? "" : apiResult.toJsonString();
            if (DEBUG) {
                Log.d(TAG, "====================[[Storage.removeGlobalStorage[type:Webview, v8 binding:false] result]]" + result);
            }
            return result;
        } catch (Throwable throwable) {
            if (DEBUG) {
                Log.e(TAG, "====================[[Storage.removeGlobalStorage[type:Webview, v8 binding:false] with exception]]", throwable);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        throw sneakyThrow(throwable);
                    }
                });
            } else {
                throw throwable;
            }
        }

        return "";
    }

    /**
     * Synchronous removal from the global store, through removeStorageSync on the shared
     * SwanGlobalStorageApi.
     */
    @JavascriptInterface
    public String removeGlobalStorageSync(String cb) {
        try {
            if (DEBUG) {
                Log.d(TAG, "====================Storage.removeGlobalStorageSync[type:Webview, v8 binding:false]====================");
            }
            Object apiObject = mApis.get("-804054859");
            SwanGlobalStorageApi apiInstance;
            if (apiObject != null && (apiObject instanceof SwanGlobalStorageApi)) {
                apiInstance = (SwanGlobalStorageApi)apiObject;
            } else {
                apiInstance = new SwanGlobalStorageApi(mSwanApiContext);
                mApis.put("-804054859", apiInstance);
            }

            // The Sync suffix in the path keeps this call distinct from removeGlobalStorage for
            // the first gate.
            Pair<Boolean, ISwanApiResult> isIntercept = SwanApiSafeUtils.shouldInterceptApi(apiInstance, "swanAPI/removeGlobalStorageSync");
            if (isIntercept.first) {
                return isIntercept.second.toJsonString();
            }

            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Storage.removeGlobalStorageSync")) {
                ISwanApiResult aftermathResult = new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch");
                return aftermathResult.toJsonString();
            }

            // removeStorageSync runs on the calling bridge thread, so the reply reflects its
            // outcome once it has returned.
            ISwanApiResult apiResult = apiInstance.removeStorageSync(cb);
            String result = apiResult == null ? "" : apiResult.toJsonString();
            if (DEBUG) {
                Log.d(TAG, "====================[[Storage.removeGlobalStorageSync[type:Webview, v8 binding:false] result]]" + result);
            }
            return result;
        } catch (Throwable throwable) {
            if (DEBUG) {
                Log.e(TAG, "====================[[Storage.removeGlobalStorageSync[type:Webview, v8 binding:false] with exception]]", throwable);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        throw sneakyThrow(throwable);
                    }
                });
            } else {
                throw throwable;
            }
        }

        return "";
    }

    /**
     * Removes from the app's own store through StorageApi.removeStorage, passing cb unchanged.
     */
    @JavascriptInterface
    public String removeStorage(String cb) {
        try {
            if (DEBUG) {
                Log.d(TAG, "====================Storage.removeStorage[type:Webview, v8 binding:false]====================");
            }
            Object apiObject = mApis.get("130910081");
            StorageApi apiInstance;
            if (apiObject != null && (apiObject instanceof StorageApi)) {
                apiInstance = (StorageApi)apiObject;
            } else {
                apiInstance = new StorageApi(mSwanApiContext);
                mApis.put("130910081", apiInstance);
            }

            Pair<Boolean, ISwanApiResult> isIntercept = SwanApiSafeUtils.shouldInterceptApi(apiInstance, "swanAPI/removeStorage");
            if (isIntercept.first) {
                return isIntercept.second.toJsonString();
            }

            // When the container is intercepted, nothing is removed and a 1001 result is returned.
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Storage.removeStorage")) {
                ISwanApiResult aftermathResult = new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch");
                return aftermathResult.toJsonString();
            }

            // The returned JSON comes from StorageApi.removeStorage, or is the empty string if
            // that returns null.
            ISwanApiResult apiResult = apiInstance.removeStorage(cb);
            String result = apiResult == null ? "" : apiResult.toJsonString();
            if (DEBUG) {
                Log.d(TAG, "====================[[Storage.removeStorage[type:Webview, v8 binding:false] result]]" + result);
            }
            return result;
        } catch (Throwable throwable) {
            if (DEBUG) {
                Log.e(TAG, "====================[[Storage.removeStorage[type:Webview, v8 binding:false] with exception]]", throwable);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        throw sneakyThrow(throwable);
                    }
                });
            } else {
                throw throwable;
            }
        }

        return "";
    }

    /**
     * Synchronous removal from the app's own store through StorageApi.removeStorageSync.
     */
    @JavascriptInterface
    public String removeStorageSync(String cb) {
        try {
            if (DEBUG) {
                Log.d(TAG, "====================Storage.removeStorageSync[type:Webview, v8 binding:false]====================");
            }
            // A cached object under this key that is not a StorageApi fails the check and is
            // replaced by a new instance.
            Object apiObject = mApis.get("130910081");
            StorageApi apiInstance;
            if (apiObject != null && (apiObject instanceof StorageApi)) {
                apiInstance = (StorageApi)apiObject;
            } else {
                apiInstance = new StorageApi(mSwanApiContext);
                mApis.put("130910081", apiInstance);
            }

            Pair<Boolean, ISwanApiResult> isIntercept = SwanApiSafeUtils.shouldInterceptApi(apiInstance, "swanAPI/removeStorageSync");
            if (isIntercept.first) {
                return isIntercept.second.toJsonString();
            }

            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Storage.removeStorageSync")) {
                ISwanApiResult aftermathResult = new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch");
                return aftermathResult.toJsonString();
            }

            // The removal result is serialized here, and any exception from it goes to the catch
            // below.
            ISwanApiResult apiResult = apiInstance.removeStorageSync(cb);
            String result = apiResult == null ? "" : apiResult.toJsonString();
            if (DEBUG) {
                Log.d(TAG, "====================[[Storage.removeStorageSync[type:Webview, v8 binding:false] result]]" + result);
            }
            return result;
        } catch (Throwable throwable) {
            if (DEBUG) {
                Log.e(TAG, "====================[[Storage.removeStorageSync[type:Webview, v8 binding:false] with exception]]", throwable);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        throw sneakyThrow(throwable);
                    }
                });
            } else {
                throw throwable;
            }
        }

        return "";
    }

    /**
     * Writes to the global store through SwanGlobalStorageApi.setStorage, passing cb unchanged.
     */
    @JavascriptInterface
    public String setGlobalStorage(String cb) {
        try {
            if (DEBUG) {
                Log.d(TAG, "====================Storage.setGlobalStorage[type:Webview, v8 binding:false]====================");
            }
            Object apiObject = mApis.get("-804054859");
            SwanGlobalStorageApi apiInstance;
            if (apiObject != null && (apiObject instanceof SwanGlobalStorageApi)) {
                apiInstance = (SwanGlobalStorageApi)apiObject;
            } else {
                apiInstance = new SwanGlobalStorageApi(mSwanApiContext);
                mApis.put("-804054859", apiInstance);
            }

            // Blocking here keeps the write from running, and the interception result is returned
            // to the page instead.
            Pair<Boolean, ISwanApiResult> isIntercept = SwanApiSafeUtils.shouldInterceptApi(apiInstance, "swanAPI/setGlobalStorage");
            if (isIntercept.first) {
                return isIntercept.second.toJsonString();
            }

            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Storage.setGlobalStorage")) {
                ISwanApiResult aftermathResult = new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch");
                return aftermathResult.toJsonString();
            }

            // setStorage on the global instance. The same method name on StorageApi, used by
            // setStorage below, writes to the app's own store.
            ISwanApiResult apiResult = apiInstance.setStorage(cb);
            String result = apiResult == null ? "" : apiResult.toJsonString();
            if (DEBUG) {
                Log.d(TAG, "====================[[Storage.setGlobalStorage[type:Webview, v8 binding:false] result]]" + result);
            }
            return result;
        } catch (Throwable throwable) {
            if (DEBUG) {
                Log.e(TAG, "====================[[Storage.setGlobalStorage[type:Webview, v8 binding:false] with exception]]", throwable);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        throw sneakyThrow(throwable);
                    }
                });
            } else {
                throw throwable;
            }
        }

        return "";
    }

    /**
     * Synchronous write to the global store through setStorageSync on the shared
     * SwanGlobalStorageApi.
     */
    @JavascriptInterface
    public String setGlobalStorageSync(String cb) {
        try {
            if (DEBUG) {
                Log.d(TAG, "====================Storage.setGlobalStorageSync[type:Webview, v8 binding:false]====================");
            }
            Object apiObject = mApis.get("-804054859");
            SwanGlobalStorageApi apiInstance;
            if (apiObject != null && (apiObject instanceof SwanGlobalStorageApi)) {
                apiInstance = (SwanGlobalStorageApi)apiObject;
            } else {
                apiInstance = new SwanGlobalStorageApi(mSwanApiContext);
                mApis.put("-804054859", apiInstance);
            }

            // The first gate gets the instance as well as the path, so its decision can depend on
            // which backing class is handling the call.
            Pair<Boolean, ISwanApiResult> isIntercept = SwanApiSafeUtils.shouldInterceptApi(apiInstance, "swanAPI/setGlobalStorageSync");
            if (isIntercept.first) {
                return isIntercept.second.toJsonString();
            }

            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Storage.setGlobalStorageSync")) {
                ISwanApiResult aftermathResult = new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch");
                return aftermathResult.toJsonString();
            }

            // The write result is serialized for the page, with null becoming an empty string.
            ISwanApiResult apiResult = apiInstance.setStorageSync(cb);
            String result = apiResult == null ? "" : apiResult.toJsonString();
            if (DEBUG) {
                Log.d(TAG, "====================[[Storage.setGlobalStorageSync[type:Webview, v8 binding:false] result]]" + result);
            }
            return result;
        } catch (Throwable throwable) {
            if (DEBUG) {
                Log.e(TAG, "====================[[Storage.setGlobalStorageSync[type:Webview, v8 binding:false] with exception]]", throwable);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        throw sneakyThrow(throwable);
                    }
                });
            } else {
                throw throwable;
            }
        }

        return "";
    }

    /**
     * Writes to the app's own store through StorageApi.setStorage, passing cb unchanged.
     */
    @JavascriptInterface
    public String setStorage(String cb) {
        try {
            if (DEBUG) {
                Log.d(TAG, "====================Storage.setStorage[type:Webview, v8 binding:false]====================");
            }
            Object apiObject = mApis.get("130910081");
            StorageApi apiInstance;
            if (apiObject != null && (apiObject instanceof StorageApi)) {
                apiInstance = (StorageApi)apiObject;
            } else {
                apiInstance = new StorageApi(mSwanApiContext);
                mApis.put("130910081", apiInstance);
            }

            // Every check, including this one, sees the same shared StorageApi that the other
            // non-global calls use.
            Pair<Boolean, ISwanApiResult> isIntercept = SwanApiSafeUtils.shouldInterceptApi(apiInstance, "swanAPI/setStorage");
            if (isIntercept.first) {
                return isIntercept.second.toJsonString();
            }

            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Storage.setStorage")) {
                ISwanApiResult aftermathResult = new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch");
                return aftermathResult.toJsonString();
            }

            // setStorage result is serialized here, and a failure inside it is handled by the
            // catch below.
            ISwanApiResult apiResult = apiInstance.setStorage(cb);
            String result = apiResult == null ? "" : apiResult.toJsonString();
            if (DEBUG) {
                Log.d(TAG, "====================[[Storage.setStorage[type:Webview, v8 binding:false] result]]" + result);
            }
            return result;
        } catch (Throwable throwable) {
            if (DEBUG) {
                Log.e(TAG, "====================[[Storage.setStorage[type:Webview, v8 binding:false] with exception]]", throwable);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        throw sneakyThrow(throwable);
                    }
                });
            } else {
                throw throwable;
            }
        }

        return "";
    }

    /**
     * Synchronous write to the app's own store through StorageApi.setStorageSync, following the
     * same lookup, two gates, forward and serialize path as every other method.
     */
    @JavascriptInterface
    public String setStorageSync(String cb) {
        try {
            if (DEBUG) {
                Log.d(TAG, "====================Storage.setStorageSync[type:Webview, v8 binding:false]====================");
            }
            Object apiObject = mApis.get("130910081");
            StorageApi apiInstance;
            if (apiObject != null && (apiObject instanceof StorageApi)) {
                apiInstance = (StorageApi)apiObject;
            } else {
                apiInstance = new StorageApi(mSwanApiContext);
                mApis.put("130910081", apiInstance);
            }

            Pair<Boolean, ISwanApiResult> isIntercept = SwanApiSafeUtils.shouldInterceptApi(apiInstance, "swanAPI/setStorageSync");
            if (isIntercept.first) {
                return isIntercept.second.toJsonString();
            }

            // Returns the fixed 1001 result instead of writing when MasterIsolationHelper
            // intercepts this container.
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Storage.setStorageSync")) {
                ISwanApiResult aftermathResult = new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch");
                return aftermathResult.toJsonString();
            }

            // setStorageSync on the shared non-global instance. Its result, or an empty string for
            // null, is what the page receives.
            ISwanApiResult apiResult = apiInstance.setStorageSync(cb);
            String result = apiResult == null ? "" : apiResult.toJsonString();
            if (DEBUG) {
                Log.d(TAG, "====================[[Storage.setStorageSync[type:Webview, v8 binding:false] result]]" + result);
            }
            return result;
        } catch (Throwable throwable) {
            if (DEBUG) {
                Log.e(TAG, "====================[[Storage.setStorageSync[type:Webview, v8 binding:false] with exception]]", throwable);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        throw sneakyThrow(throwable);
                    }
                });
            } else {
                throw throwable;
            }
        }

        // As in every method, reached only after a debug-build failure, once the error has been
        // logged and posted to the main thread.
        return "";
    }
}
