/*
 * Exposes network calls to the V8 JavaScript runtime, turning each call into a call on a cached
 * API object and returning its result as a JSON string. API objects live in mApis keyed by string:
 * request and cancelRequest share one RequestApi, getNetworkType and networkStatusChange share one
 * NetworkApi, and callService uses its own CallServiceApi. Every call passes
 * SwanApiSafeUtils.shouldInterceptApi and then MasterIsolationHelper.intercept before the API
 * runs. request alone receives a JsObject, converts it to a JSONObject with
 * SwanBaseApi.parseParams and brackets its work with performance marks. Throwables are rethrown on
 * the main thread in debug builds and propagate to the caller otherwise.
 */
package com.baidu.swan.apps.api;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.Pair;
import android.webkit.JavascriptInterface;

import androidx.annotation.Keep;

import com.baidu.searchbox.v8engine.JsObject;
import com.baidu.swan.apps.api.base.ISwanApiContext;
import com.baidu.swan.apps.api.base.SwanBaseApi;
import com.baidu.swan.apps.api.module.network.CallServiceApi;
import com.baidu.swan.apps.api.module.network.NetworkApi;
import com.baidu.swan.apps.api.module.network.RequestApi;
import com.baidu.swan.apps.api.performance.SwanSpecifiedApiMarker;
import com.baidu.swan.apps.api.result.ISwanApiResult;
import com.baidu.swan.apps.api.result.SwanApiResult;
import com.baidu.swan.apps.api.utils.SwanApiSafeUtils;
import com.baidu.swan.apps.core.master.isolation.MasterIsolationHelper;

import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

/**
 * Swan API declaration for Network.
 */
@Keep
public class SwanApi$$NetworkV8Module {
    /**
     * Shared with the other generated modules, so all bridge traces can be filtered together.
     */
    private static final String TAG = "Api-Base";
    private static final boolean DEBUG = SwanBaseApi.DEBUG;
    private ISwanApiContext mSwanApiContext;
    /**
     * One entry per API class; a key is written the first time a method needs that class and read
     * on every later call.
     */
    private ConcurrentHashMap<String, Object> mApis = new ConcurrentHashMap<String, Object>();

    public SwanApi$$NetworkV8Module(ISwanApiContext swanApiContext) {
        mSwanApiContext = swanApiContext;
    }

    /**
     * Passes the raw string parameter to CallServiceApi.callService; this method is the only user
     * of that class's cache entry.
     */
    @JavascriptInterface
    public String callService(String param) {
        try {
            if (DEBUG) {
                Log.d(TAG, "====================Network.callService[type:V8, v8 binding:false]====================");
            }
            CallServiceApi instance;
            Object obj = mApis.get("-1076509454");
            if (obj != null && obj instanceof CallServiceApi) {
                instance = (CallServiceApi) obj;
            } else {
                instance = new CallServiceApi(mSwanApiContext);
                mApis.put("-1076509454", instance);
            }

            // The check runs before any parameter handling, so an intercepted call never reaches
            // the API object.
            Pair result = SwanApiSafeUtils.shouldInterceptApi(instance, "swanAPI/callService");
            if ((Boolean) result.first) {
                return ((ISwanApiResult) result.second).toJsonString();
            } else if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Network.callService")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }

            final ISwanApiResult swanApiResult = instance.callService(param);
            String resultJson = "";
            if (swanApiResult != null) {
                resultJson = swanApiResult.toJsonString();
            }
            if (DEBUG) {
                Log.d(TAG, "====================[[Network.callService[type:V8, v8 binding:false] result]]" + resultJson);
            }
            return resultJson;
        } catch (final Throwable throwable) {
            if (DEBUG) {
                Log.e(TAG, "====================[[Network.callService[type:V8, v8 binding:false] with exception]]", throwable);
                // Posting defers the rethrow until the main looper runs the task; meanwhile this
                // method returns "" to the JavaScript caller.
                new Handler(Looper.getMainLooper()).post(
                        new Runnable() {
                            @Override
                            public void run() {
                                // rethrow the original throwable on the main thread
                                this.<RuntimeException>rethrow(throwable);
                            }

                            // Generic sneaky throw: the cast to T is unchecked at runtime, so the
                            // original throwable, checked or not, is thrown unchanged.
                            @SuppressWarnings("unchecked")
                            private <T extends Throwable> void rethrow(Throwable thrown) throws T {
                                throw (T) thrown;
                            }
                        });
            } else {
                // In release builds the failure is not swallowed but returned to whatever invoked
                // the bridge.
                throw throwable;
            }
        }
        // Only the debug catch path gets here, since every other path returns or throws earlier.
        return "";
    }

    /**
     * Uses the same RequestApi key as request, so a cancel goes to the object that started the
     * requests.
     */
    @JavascriptInterface
    public String cancelRequest(String param) {
        try {
            if (DEBUG) {
                Log.d(TAG, "====================Network.cancelRequest[type:V8, v8 binding:false]====================");
            }
            RequestApi instance;
            // Either request or cancelRequest can create this entry first; whichever runs later
            // reuses it.
            Object obj = mApis.get("968563034");
            if (obj != null && obj instanceof RequestApi) {
                instance = (RequestApi) obj;
            } else {
                instance = new RequestApi(mSwanApiContext);
                mApis.put("968563034", instance);
            }

            Pair result = SwanApiSafeUtils.shouldInterceptApi(instance, "swanAPI/cancelRequest");
            if ((Boolean) result.first) {
                return ((ISwanApiResult) result.second).toJsonString();
            } else if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Network.cancelRequest")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }

            final ISwanApiResult swanApiResult = instance.cancelRequest(param);
            String resultJson = "";
            if (swanApiResult != null) {
                resultJson = swanApiResult.toJsonString();
            }
            if (DEBUG) {
                Log.d(TAG, "====================[[Network.cancelRequest[type:V8, v8 binding:false] result]]" + resultJson);
            }
            return resultJson;
        } catch (final Throwable throwable) {
            if (DEBUG) {
                Log.e(TAG, "====================[[Network.cancelRequest[type:V8, v8 binding:false] with exception]]", throwable);
                new Handler(Looper.getMainLooper()).post(
                        new Runnable() {
                            @Override
                            public void run() {
                                // rethrow the original throwable on the main thread
                                this.<RuntimeException>rethrow(throwable);
                            }

                            @SuppressWarnings("unchecked")
                            private <T extends Throwable> void rethrow(Throwable thrown) throws T {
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
     * Takes no parameter; the NetworkApi it creates or finds is also used by networkStatusChange.
     */
    @JavascriptInterface
    public String getNetworkType() {
        try {
            if (DEBUG) {
                Log.d(TAG, "====================Network.getNetworkType[type:V8, v8 binding:false]====================");
            }
            NetworkApi instance;
            Object obj = mApis.get("453220699");
            if (obj != null && obj instanceof NetworkApi) {
                instance = (NetworkApi) obj;
            } else {
                instance = new NetworkApi(mSwanApiContext);
                mApis.put("453220699", instance);
            }

            Pair result = SwanApiSafeUtils.shouldInterceptApi(instance, "swanAPI/getNetworkType");
            if ((Boolean) result.first) {
                return ((ISwanApiResult) result.second).toJsonString();
            } else if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Network.getNetworkType")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }

            final ISwanApiResult swanApiResult = instance.getNetworkType();
            String resultJson = "";
            if (swanApiResult != null) {
                resultJson = swanApiResult.toJsonString();
            }
            if (DEBUG) {
                Log.d(TAG, "====================[[Network.getNetworkType[type:V8, v8 binding:false] result]]" + resultJson);
            }
            return resultJson;
        } catch (final Throwable throwable) {
            if (DEBUG) {
                Log.e(TAG, "====================[[Network.getNetworkType[type:V8, v8 binding:false] with exception]]", throwable);
                new Handler(Looper.getMainLooper()).post(
                        new Runnable() {
                            @Override
                            public void run() {
                                // rethrow the original throwable on the main thread
                                this.<RuntimeException>rethrow(throwable);
                            }

                            @SuppressWarnings("unchecked")
                            private <T extends Throwable> void rethrow(Throwable thrown) throws T {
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
     * Shares the NetworkApi with getNetworkType and passes the string parameter through
     * unmodified.
     */
    @JavascriptInterface
    public String networkStatusChange(String param) {
        try {
            if (DEBUG) {
                Log.d(TAG, "====================Network.networkStatusChange[type:V8, v8 binding:false]====================");
            }
            NetworkApi instance;
            Object obj = mApis.get("453220699");
            if (obj != null && obj instanceof NetworkApi) {
                instance = (NetworkApi) obj;
            } else {
                instance = new NetworkApi(mSwanApiContext);
                mApis.put("453220699", instance);
            }

            Pair result = SwanApiSafeUtils.shouldInterceptApi(instance, "swanAPI/networkStatusChange");
            if ((Boolean) result.first) {
                return ((ISwanApiResult) result.second).toJsonString();
            } else if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Network.networkStatusChange")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }

            final ISwanApiResult swanApiResult = instance.networkStatusChange(param);
            String resultJson = "";
            if (swanApiResult != null) {
                resultJson = swanApiResult.toJsonString();
            }
            if (DEBUG) {
                Log.d(TAG, "====================[[Network.networkStatusChange[type:V8, v8 binding:false] result]]" + resultJson);
            }
            return resultJson;
        } catch (final Throwable throwable) {
            if (DEBUG) {
                Log.e(TAG, "====================[[Network.networkStatusChange[type:V8, v8 binding:false] with exception]]", throwable);
                new Handler(Looper.getMainLooper()).post(
                        new Runnable() {
                            @Override
                            public void run() {
                                // rethrow the original throwable on the main thread
                                this.<RuntimeException>rethrow(throwable);
                            }

                            @SuppressWarnings("unchecked")
                            private <T extends Throwable> void rethrow(Throwable thrown) throws T {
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
     * Unlike the other methods it receives a JsObject from the V8 binding, which is converted
     * before the API sees it.
     */
    @JavascriptInterface
    public String request(JsObject param) {
        try {
            // Starts the performance mark before any work; the finally block closes it on every
            // exit, including early returns and throws.
            SwanSpecifiedApiMarker.getInstance().markStart("request");
            if (DEBUG) {
                Log.d(TAG, "====================Network.request[type:V8, v8 binding:true]====================");
            }
            RequestApi instance;
            Object obj = mApis.get("968563034");
            if (obj != null && obj instanceof RequestApi) {
                instance = (RequestApi) obj;
            } else {
                instance = new RequestApi(mSwanApiContext);
                mApis.put("968563034", instance);
            }

            // Interception is checked before the JsObject is parsed, so rejected calls skip the
            // conversion cost.
            Pair result = SwanApiSafeUtils.shouldInterceptApi(instance, "swanAPI/request");
            if ((Boolean) result.first) {
                return ((ISwanApiResult) result.second).toJsonString();
            } else if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Network.request")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }

            // The interception pair is no longer needed, so the variable now holds the parse
            // outcome: a status ISwanApiResult first and the converted JSONObject second.
            result = SwanBaseApi.parseParams(param);

            // A failed conversion returns its own status JSON, and RequestApi is not called.
            if (!((ISwanApiResult) result.first).isSuccess()) {
                return ((ISwanApiResult) result.first).toJsonString();
            }

            JSONObject paramJsonObj = (JSONObject) result.second;
            // A successful status can still come with no object; that case gets the fixed
            // null-params result.
            if (paramJsonObj == null) {
                return ISwanApiResult.ILLEGAL_PARAMS_NULL_JSONOBJECT.toJsonString();
            }

            // In debug builds the whole converted parameter object is written to the log.
            if (DEBUG) {
                Log.d(TAG, "JsObject->JSONObject: " + paramJsonObj.toString());
            }

            // RequestApi receives the parsed JSONObject, not the original JsObject.
            final ISwanApiResult swanApiResult = instance.request(paramJsonObj);
            String resultJson = "";
            if (swanApiResult != null) {
                resultJson = swanApiResult.toJsonString();
            }
            if (DEBUG) {
                Log.d(TAG, "====================[[Network.request[type:V8, v8 binding:true] result]]" + resultJson);
            }
            return resultJson;
        } catch (final Throwable throwable) {
            if (DEBUG) {
                Log.e(TAG, "====================[[Network.request[type:V8, v8 binding:true] with exception]]", throwable);
                new Handler(Looper.getMainLooper()).post(
                        new Runnable() {
                            @Override
                            public void run() {
                                // rethrow the original throwable on the main thread
                                this.<RuntimeException>rethrow(throwable);
                            }

                            @SuppressWarnings("unchecked")
                            private <T extends Throwable> void rethrow(Throwable thrown) throws T {
                                throw (T) thrown;
                            }
                        });
            } else {
                throw throwable;
            }
        } finally {
            // Runs after every return and after the catch block, so each markStart("request") is
            // matched by exactly one markEnd.
            SwanSpecifiedApiMarker.getInstance().markEnd("request");
        }
        // Reached only after a caught throwable in a debug build; markEnd has already run in
        // finally by this point.
        return "";
    }
}
