/*
 * Exposes two JavaScript-callable entry points, loadSubPackage and loadSubPackages, and returns
 * each result to the webview as a JSON string. Both methods take one PreLoadSubPackageApi from the
 * mApis cache under a shared key, creating it on first use, so the two calls work on the same
 * instance bound to the constructor's context. Before delegating, each method asks
 * SwanApiSafeUtils whether its API path is intercepted, then asks MasterIsolationHelper whether
 * the JS container must be rejected. Either check returns its own JSON result and skips the call.
 * A failure is rethrown directly, or in debug builds logged and rethrown later on the main thread.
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
import com.baidu.swan.apps.api.module.basic.PreLoadSubPackageApi;
import com.baidu.swan.apps.api.result.ISwanApiResult;
import com.baidu.swan.apps.api.result.SwanApiResult;
import com.baidu.swan.apps.api.utils.SwanApiSafeUtils;
import com.baidu.swan.apps.core.master.isolation.MasterIsolationHelper;

import java.util.concurrent.ConcurrentHashMap;

@Keep
public class SwanApi$$BasicWebviewModule {
    private static final String TAG = "Api-Base";
    /**
     * Read once when the class loads; it controls both the logging and which path the catch blocks
     * take.
     */
    private static final boolean DEBUG = SwanBaseApi.DEBUG;

    /**
     * Passed to every API instance this module creates, and asked for its JS container in the
     * isolation check.
     */
    private ISwanApiContext mSwanApiContext;

    // key: API id, value: API instance
    private ConcurrentHashMap<String, Object> mApis  = new ConcurrentHashMap<String, Object>();

    /**
     * Only stores the context; no API instance exists until the first bridged call.
     */
    public SwanApi$$BasicWebviewModule(ISwanApiContext swanApiContext) {
        this.mSwanApiContext = swanApiContext;
    }

    /**
     * webview#loadSubPackage
     * 
     * @param params request parameters
     * @return result JSON string
     */
    @JavascriptInterface
    public String loadSubPackage(String params) {
        try {
            if (DEBUG) {
                Log.d(TAG, "====================Basic.loadSubPackage[type:Webview, v8 binding:false]====================");
            }

            // Both methods read and write this same key, so whichever runs first creates the
            // PreLoadSubPackageApi and the other reuses it.
            Object instance = mApis.get("-1249666566");
            PreLoadSubPackageApi api;
            // If the entry is missing, or holds an object of another type, a fresh instance is
            // built and stored under the key.
            if (instance == null || !(instance instanceof PreLoadSubPackageApi)) {
                api = new PreLoadSubPackageApi(mSwanApiContext);
                mApis.put("-1249666566", api);
            } else {
                api = (PreLoadSubPackageApi) instance;
            }

            // The check runs on the resolved instance; when first is true, second already holds
            // the result to return, and params is never used.
            Pair<Boolean, ISwanApiResult> intercepted = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/loadSubPackage");
            if (intercepted.first) {
                return intercepted.second.toJsonString();
            }

            // reject calls from an isolated master used for preload/prefetch
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Basic.loadSubPackage")) {
                // Code 1001 is returned as JSON rather than thrown, so the caller still gets a
                // string it can parse.
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }

            ISwanApiResult result = api.loadSubPackage(params);
            // A null result becomes an empty string, which is also what a debug-mode failure
            // returns.
            String resultJsonString = result == null ? "" : result.toJsonString();


            if (DEBUG) {
                Log.d(TAG, "====================[[Basic.loadSubPackage[type:Webview, v8 binding:false] result]]" + resultJsonString);
            }
            return resultJsonString;
        } catch (final Throwable throwable) {
            if (DEBUG) {
                Log.e(TAG, "====================[[Basic.loadSubPackage[type:Webview, v8 binding:false] with exception]]", throwable);
                // rethrow on the main thread so the failure crashes visibly
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        // run() cannot throw a checked exception directly, so the generic helper
                        // casts the throwable to an inferred unchecked T and throws it unchanged.
                        throw rethrow(throwable);
                    }

                    @SuppressWarnings("unchecked")
                    private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                });
            } else {
                // The method declares no throws clause, and rethrowing a Throwable still compiles
                // here: the catch variable is final and the try block throws no checked
                // exceptions.
                throw throwable;
            }
        }
        return "";
    }

    /**
     * webview#loadSubPackages
     * 
     * @param params request parameters
     * @return result JSON string
     */
    @JavascriptInterface
    public String loadSubPackages(String params) {
        try {
            if (DEBUG) {
                Log.d(TAG, "====================Basic.loadSubPackages[type:Webview, v8 binding:false]====================");
            }

            Object instance = mApis.get("-1249666566");
            PreLoadSubPackageApi api;
            if (instance == null || !(instance instanceof PreLoadSubPackageApi)) {
                api = new PreLoadSubPackageApi(mSwanApiContext);
                mApis.put("-1249666566", api);
            } else {
                api = (PreLoadSubPackageApi) instance;
            }

            // This is the same gate as in the single-package call but with the plural path, so
            // each entry point can be intercepted on its own.
            Pair<Boolean, ISwanApiResult> intercepted = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/loadSubPackages");
            if (intercepted.first) {
                return intercepted.second.toJsonString();
            }

            // reject calls from an isolated master used for preload/prefetch
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Basic.loadSubPackages")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }

            // Only this line differs in behaviour from the single-package method, which calls
            // loadSubPackage instead.
            ISwanApiResult result = api.loadSubPackages(params);
            String resultJsonString = result == null ? "" : result.toJsonString();


            if (DEBUG) {
                Log.d(TAG, "====================[[Basic.loadSubPackages[type:Webview, v8 binding:false] result]]" + resultJsonString);
            }
            return resultJsonString;
        } catch (final Throwable throwable) {
            if (DEBUG) {
                Log.e(TAG, "====================[[Basic.loadSubPackages[type:Webview, v8 binding:false] with exception]]", throwable);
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

}
