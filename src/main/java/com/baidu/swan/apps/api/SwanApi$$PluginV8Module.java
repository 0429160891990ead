/*
 * Exposes three plugin operations to JavaScript, each forwarding its raw params string to a single
 * SwanInvokeFunPageApi instance that is created on first use and cached, so all three methods
 * share one handler object. Each method runs the same sequence: cache lookup, SwanApiSafeUtils
 * interception, MasterIsolationHelper interception with a fixed code-1001 result, then the
 * delegated call, whose result is returned as JSON or as an empty string when null. Exceptions are
 * logged and rethrown on the main looper in debug builds, and propagated directly to the caller
 * otherwise.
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
import com.baidu.swan.apps.api.result.ISwanApiResult;
import com.baidu.swan.apps.api.result.SwanApiResult;
import com.baidu.swan.apps.api.utils.SwanApiSafeUtils;
import com.baidu.swan.apps.core.master.isolation.MasterIsolationHelper;
import com.baidu.swan.apps.plugin.function.api.SwanInvokeFunPageApi;

import java.util.concurrent.ConcurrentHashMap;

/**
 * JavaScript bridge for the Plugin APIs.
 */
@Keep
public class SwanApi$$PluginV8Module  {
    private static final boolean DEBUG = SwanBaseApi.DEBUG;
    private static final String TAG = "Api-Base";

    /**
     * Holds the one SwanInvokeFunPageApi under a single fixed key; the entry lives as long as this
     * module instance.
     */
    private ConcurrentHashMap<String, Object> mApis = new ConcurrentHashMap<>();
    /**
     * Passed to the handler when it is built and asked for its JS container by the isolation
     * check.
     */
    private ISwanApiContext mSwanApiContext;

    public SwanApi$$PluginV8Module(ISwanApiContext context) {
        mSwanApiContext = context;
    }

    // Rethrows the given throwable as is, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void throwUnchecked(Throwable throwable) throws T {
        // The generic cast lets a posted Runnable raise any throwable without declaring it;
        // callers fix T to RuntimeException.
        throw (T) throwable;
    }

    /**
     * Returns the interception result's JSON if either gate fires, otherwise the handler's result
     * as JSON, or an empty string when the handler returns null.
     */
    @JavascriptInterface
    public String invokePluginChooseAddress(String params) {
        try {            if (DEBUG) {
                Log.d(TAG, "====================Plugin.invokePluginChooseAddress[type:V8, v8 binding:false]====================");

            }

            // The same key is read by all three methods, so whichever method runs first creates
            // the handler the others reuse.
            Object object = mApis.get("-254510461");
            SwanInvokeFunPageApi domainImpl = null;
            if (object != null && object instanceof SwanInvokeFunPageApi) {
                domainImpl = (SwanInvokeFunPageApi) object;
            } else {
                SwanInvokeFunPageApi api = new SwanInvokeFunPageApi(mSwanApiContext);
                mApis.put("-254510461", api);
                domainImpl = api;
            }

            // When first is true, second is the reply sent to JavaScript and neither the isolation
            // check nor the handler runs.
            Pair<Boolean, ISwanApiResult> pairSafe =
                SwanApiSafeUtils.shouldInterceptApi(domainImpl, "swanAPI/invokePluginChooseAddress");
            if (pairSafe.first) {
                return pairSafe.second.toJsonString();
            }



            // Checked only after the safety gate passes; an intercepted call gets code 1001
            // without reaching the handler.
            if(MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Plugin.invokePluginChooseAddress")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }

            String resultStr = "";
            ISwanApiResult result = domainImpl.invokePluginChooseAddress(params);
            if (result != null) {
                resultStr = result.toJsonString();
            }

            if (DEBUG) {
                Log.d(TAG, "====================[[Plugin.invokePluginChooseAddress[type:V8, v8 binding:false] result]]" + resultStr);
            }
            return resultStr;
        } catch(final Throwable throwable) {
            // Debug builds log, schedule a rethrow on the main looper and return an empty string;
            // other builds rethrow here, so the JavaScript caller sees the failure directly.
            if (DEBUG) {
                Log.e(TAG, "====================[[Plugin.invokePluginChooseAddress[type:V8, v8 binding:false] with exception]]", throwable);

                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        SwanApi$$PluginV8Module.<RuntimeException>throwUnchecked(throwable);
                    }
                });
            } else {
                throw throwable;
            }

            return "";
        }
    }

    /**
     * Same flow as invokePluginChooseAddress, calling invokePluginLoginAndGetUserInfo on the
     * shared handler.
     */
    @JavascriptInterface
    public String invokePluginLoginAndGetUserInfo(String params) {
        try {            if (DEBUG) {
                Log.d(TAG, "====================Plugin.invokePluginLoginAndGetUserInfo[type:V8, v8 binding:false]====================");

            }

            Object object = mApis.get("-254510461");
            SwanInvokeFunPageApi domainImpl = null;
            if (object != null && object instanceof SwanInvokeFunPageApi) {
                domainImpl = (SwanInvokeFunPageApi) object;
            } else {
                SwanInvokeFunPageApi api = new SwanInvokeFunPageApi(mSwanApiContext);
                mApis.put("-254510461", api);
                domainImpl = api;
            }

            Pair<Boolean, ISwanApiResult> pairSafe =
                SwanApiSafeUtils.shouldInterceptApi(domainImpl, "swanAPI/invokePluginLoginAndGetUserInfo");
            if (pairSafe.first) {
                return pairSafe.second.toJsonString();
            }



            if(MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Plugin.invokePluginLoginAndGetUserInfo")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }

            String resultStr = "";
            ISwanApiResult result = domainImpl.invokePluginLoginAndGetUserInfo(params);
            if (result != null) {
                resultStr = result.toJsonString();
            }

            if (DEBUG) {
                Log.d(TAG, "====================[[Plugin.invokePluginLoginAndGetUserInfo[type:V8, v8 binding:false] result]]" + resultStr);
            }
            return resultStr;
        } catch(final Throwable throwable) {
            if (DEBUG) {
                Log.e(TAG, "====================[[Plugin.invokePluginLoginAndGetUserInfo[type:V8, v8 binding:false] with exception]]", throwable);

                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        SwanApi$$PluginV8Module.<RuntimeException>throwUnchecked(throwable);
                    }
                });
            } else {
                throw throwable;
            }

            return "";
        }
    }

    /**
     * Same flow again, calling invokePluginPayment on the same shared handler instance.
     */
    @JavascriptInterface
    public String invokePluginPayment(String params) {
        try {            if (DEBUG) {
                Log.d(TAG, "====================Plugin.invokePluginPayment[type:V8, v8 binding:false]====================");

            }

            Object object = mApis.get("-254510461");
            SwanInvokeFunPageApi domainImpl = null;
            if (object != null && object instanceof SwanInvokeFunPageApi) {
                domainImpl = (SwanInvokeFunPageApi) object;
            } else {
                SwanInvokeFunPageApi api = new SwanInvokeFunPageApi(mSwanApiContext);
                mApis.put("-254510461", api);
                domainImpl = api;
            }

            Pair<Boolean, ISwanApiResult> pairSafe =
                SwanApiSafeUtils.shouldInterceptApi(domainImpl, "swanAPI/invokePluginPayment");
            if (pairSafe.first) {
                return pairSafe.second.toJsonString();
            }



            if(MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Plugin.invokePluginPayment")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }

            String resultStr = "";
            ISwanApiResult result = domainImpl.invokePluginPayment(params);
            if (result != null) {
                resultStr = result.toJsonString();
            }

            if (DEBUG) {
                Log.d(TAG, "====================[[Plugin.invokePluginPayment[type:V8, v8 binding:false] result]]" + resultStr);
            }
            return resultStr;
        } catch(final Throwable throwable) {
            if (DEBUG) {
                Log.e(TAG, "====================[[Plugin.invokePluginPayment[type:V8, v8 binding:false] with exception]]", throwable);

                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        SwanApi$$PluginV8Module.<RuntimeException>throwUnchecked(throwable);
                    }
                });
            } else {
                // Propagates to the caller of this method, so the empty-string return below is
                // reached only in debug builds.
                throw throwable;
            }

            return "";
        }
    }
}
