/*
 * Exposes sub-package loading to JavaScript through two @JavascriptInterface methods that return
 * JSON strings. Both resolve the same PreLoadSubPackageApi from mApis under one key, so the first
 * call creates it and the other reuses it. Each call applies the SwanApiSafeUtils check and then
 * the MasterIsolationHelper check before forwarding the raw data string. A null handler result
 * becomes an empty string. A throwable is rethrown to the caller, or in debug builds logged,
 * answered with an empty string and thrown again on the main looper.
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

/**
 * Swan API Module
 */
@Keep
public class SwanApi$$BasicV8Module {

    private static final String TAG = "Api-Base";
    private static final boolean DEBUG = SwanBaseApi.DEBUG;
    /**
     * Handler cache; both methods look up the same key, so one PreLoadSubPackageApi serves them
     * both.
     */
    private ConcurrentHashMap<String, Object> mApis = new ConcurrentHashMap<>();

    private ISwanApiContext mSwanApiContext;

    public SwanApi$$BasicV8Module(ISwanApiContext swanApiContext) {
        this.mSwanApiContext = swanApiContext;
    }

    /**
     * load sub package
     * 分包加载
     * <p>
     * 对应的方法名：loadSubPackage
     *
     * @param data information of api
     */
    @JavascriptInterface
    public String loadSubPackage(final String data) {
        try {
            if (DEBUG) {
                Log.d(TAG, "====================Basic.loadSubPackage[type:V8, v8 binding:false]====================");
            }
            // Reuse the cached handler when it is present and of the right type; otherwise build
            // one with the shared context and store it.
            Object apiObject = mApis.get("-1249666566");
            PreLoadSubPackageApi api;
            if (apiObject != null && apiObject instanceof PreLoadSubPackageApi) {
                api = (PreLoadSubPackageApi) apiObject;
            } else {
                api = new PreLoadSubPackageApi(mSwanApiContext);
                mApis.put("-1249666566", api);
            }
            // When the first element of the pair is true, its second element is serialized and
            // returned, and the handler is skipped.
            Pair<Boolean, ISwanApiResult> interceptor = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/loadSubPackage");
            if (interceptor.first) {
                return interceptor.second.toJsonString();
            }
            // A container refused here gets the fixed 1001 result instead of starting a load.
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Basic.loadSubPackage")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }
            // The raw data string goes to the single-package entry of the handler; loadSubPackages
            // below calls a different method on the same object.
            ISwanApiResult result = api.loadSubPackage(data);
            String resultStr = (result == null) ? "" : result.toJsonString();
            if (DEBUG) {
                Log.d(TAG, "====================[[Basic.loadSubPackage[type:V8, v8 binding:false] result]]" + resultStr);
            }
            return resultStr;
        } catch (Throwable throwable) {
            if (!DEBUG) {
                // Release builds hand the throwable back to the caller directly.
                throw throwable;
            }
            Log.e(TAG, "====================[[Basic.loadSubPackage[type:V8, v8 binding:false] with exception]]", throwable);
            // rethrow the original throwable on the main thread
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
     * load sub packages
     * 分包加载
     * <p>
     * 对应的方法名：loadSubPackages
     *
     * @param data information of api
     */
    @JavascriptInterface
    public String loadSubPackages(final String data) {
        try {
            if (DEBUG) {
                Log.d(TAG, "====================Basic.loadSubPackages[type:V8, v8 binding:false]====================");
            }
            // Same key as loadSubPackage, so this call shares its handler instance.
            Object apiObject = mApis.get("-1249666566");
            PreLoadSubPackageApi api;
            if (apiObject != null && apiObject instanceof PreLoadSubPackageApi) {
                api = (PreLoadSubPackageApi) apiObject;
            } else {
                api = new PreLoadSubPackageApi(mSwanApiContext);
                mApis.put("-1249666566", api);
            }
            Pair<Boolean, ISwanApiResult> interceptor = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/loadSubPackages");
            if (interceptor.first) {
                return interceptor.second.toJsonString();
            }
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Basic.loadSubPackages")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }
            // Calls the plural entry of the shared handler with the page's data string unchanged.
            ISwanApiResult result = api.loadSubPackages(data);
            String resultStr = (result == null) ? "" : result.toJsonString();
            if (DEBUG) {
                Log.d(TAG, "====================[[Basic.loadSubPackages[type:V8, v8 binding:false] result]]" + resultStr);
            }
            return resultStr;
        } catch (Throwable throwable) {
            if (!DEBUG) {
                throw throwable;
            }
            Log.e(TAG, "====================[[Basic.loadSubPackages[type:V8, v8 binding:false] with exception]]", throwable);
            // rethrow the original throwable on the main thread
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
            // Same empty-string answer as a null result.
            return "";
        }
    }
}
