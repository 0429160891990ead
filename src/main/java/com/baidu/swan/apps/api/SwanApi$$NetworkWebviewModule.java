/*
 * Exposes network operations to a WebView's JavaScript as string-returning methods, each of which
 * fetches or lazily creates a handler object, runs two interception checks, delegates the call and
 * returns the handler's result as JSON. Handlers live in a per-module ConcurrentHashMap under
 * fixed string keys, so request and cancelRequest reuse one RequestApi instance, and
 * getNetworkType and networkStatusChange reuse one NetworkApi instance, for the module's lifetime.
 * Every method follows the same order: cache lookup, SwanApiSafeUtils check, MasterIsolationHelper
 * check, then the call. The request method also parses its argument into a JSONObject before the
 * call and brackets the whole call with start and end performance marks.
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
 * JavaScript bridge for the Network APIs.
 */
@Keep
public class SwanApi$$NetworkWebviewModule  {
    private static final boolean DEBUG = SwanBaseApi.DEBUG;
    private static final String TAG = "Api-Base";

    /**
     * Handler cache keyed by fixed string identifiers; methods that use the same key share one
     * handler object, and a concurrent map suits the background thread that Android uses to invoke
     * JavascriptInterface methods.
     */
    private ConcurrentHashMap<String, Object> mApis = new ConcurrentHashMap<>();
    /**
     * Passed to every handler constructed here and asked for its JS container by the isolation
     * check.
     */
    private ISwanApiContext mSwanApiContext;

    public SwanApi$$NetworkWebviewModule(ISwanApiContext context) {
        mSwanApiContext = context;
    }

    // Rethrows the given throwable as is, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void throwUnchecked(Throwable throwable) throws T {
        // Casting to the type parameter lets a checked throwable leave Runnable.run, which
        // declares none; callers fix T to RuntimeException so nothing needs declaring.
        throw (T) throwable;
    }

    /**
     * Returns the JSON of whichever check intercepts first, otherwise the handler's JSON result,
     * or an empty string when the handler returns null.
     */
    @JavascriptInterface
    public String callService(String params) {
        try {            if (DEBUG) {
                Log.d(TAG, "====================Network.callService[type:Webview, v8 binding:false]====================");

            }

            Object object = mApis.get("-1076509454");
            CallServiceApi domainImpl = null;
            // The first call creates and caches the handler, and later calls get the same instance
            // back from the map.
            if (object != null && object instanceof CallServiceApi) {
                domainImpl = (CallServiceApi) object;
            } else {
                CallServiceApi api = new CallServiceApi(mSwanApiContext);
                mApis.put("-1076509454", api);
                domainImpl = api;
            }

            // Runs before anything else: when first is true, second holds the result sent back to
            // JavaScript and the handler is never invoked.
            Pair<Boolean, ISwanApiResult> pairSafe =
                SwanApiSafeUtils.shouldInterceptApi(domainImpl, "swanAPI/callService");
            if (pairSafe.first) {
                return pairSafe.second.toJsonString();
            }



            // Second gate, keyed by the JS container and the qualified API name; when it fires,
            // the caller gets a result with code 1001 instead of the handler's output.
            if(MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Network.callService")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }

            // The empty string is also the reply when the handler returns null.
            String resultStr = "";
            ISwanApiResult result = domainImpl.callService(params);
            if (result != null) {
                resultStr = result.toJsonString();
            }

            if (DEBUG) {
                Log.d(TAG, "====================[[Network.callService[type:Webview, v8 binding:false] result]]" + resultStr);
            }
            return resultStr;
        } catch(final Throwable throwable) {
            // In debug builds the throwable is logged and rethrown on the main looper by a posted
            // runnable, while this call still returns an empty string; otherwise it propagates
            // straight out of this method to its caller.
            if (DEBUG) {
                Log.e(TAG, "====================[[Network.callService[type:Webview, v8 binding:false] with exception]]", throwable);

                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        SwanApi$$NetworkWebviewModule.<RuntimeException>throwUnchecked(throwable);
                    }
                });
            } else {
                throw throwable;
            }

            // Reached only in debug builds, after the rethrow has been scheduled on the main
            // looper.
            return "";
        }
    }

    /**
     * Same flow as callService, but cached under the key that request also uses, so cancelRequest
     * and request act on one RequestApi object.
     */
    @JavascriptInterface
    public String cancelRequest(String params) {
        try {            if (DEBUG) {
                Log.d(TAG, "====================Network.cancelRequest[type:Webview, v8 binding:false]====================");

            }

            Object object = mApis.get("968563034");
            RequestApi domainImpl = null;
            if (object != null && object instanceof RequestApi) {
                domainImpl = (RequestApi) object;
            } else {
                RequestApi api = new RequestApi(mSwanApiContext);
                mApis.put("968563034", api);
                domainImpl = api;
            }

            Pair<Boolean, ISwanApiResult> pairSafe =
                SwanApiSafeUtils.shouldInterceptApi(domainImpl, "swanAPI/cancelRequest");
            if (pairSafe.first) {
                return pairSafe.second.toJsonString();
            }



            if(MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Network.cancelRequest")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }

            String resultStr = "";
            ISwanApiResult result = domainImpl.cancelRequest(params);
            if (result != null) {
                resultStr = result.toJsonString();
            }

            if (DEBUG) {
                Log.d(TAG, "====================[[Network.cancelRequest[type:Webview, v8 binding:false] result]]" + resultStr);
            }
            return resultStr;
        } catch(final Throwable throwable) {
            if (DEBUG) {
                Log.e(TAG, "====================[[Network.cancelRequest[type:Webview, v8 binding:false] with exception]]", throwable);

                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        SwanApi$$NetworkWebviewModule.<RuntimeException>throwUnchecked(throwable);
                    }
                });
            } else {
                throw throwable;
            }

            return "";
        }
    }

    /**
     * Takes no arguments and otherwise follows the same flow, using the NetworkApi instance that
     * networkStatusChange shares.
     */
    @JavascriptInterface
    public String getNetworkType() {
        try {            if (DEBUG) {
                Log.d(TAG, "====================Network.getNetworkType[type:Webview, v8 binding:false]====================");

            }

            Object object = mApis.get("453220699");
            NetworkApi domainImpl = null;
            if (object != null && object instanceof NetworkApi) {
                domainImpl = (NetworkApi) object;
            } else {
                NetworkApi api = new NetworkApi(mSwanApiContext);
                mApis.put("453220699", api);
                domainImpl = api;
            }

            Pair<Boolean, ISwanApiResult> pairSafe =
                SwanApiSafeUtils.shouldInterceptApi(domainImpl, "swanAPI/getNetworkType");
            if (pairSafe.first) {
                return pairSafe.second.toJsonString();
            }



            if(MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Network.getNetworkType")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }

            String resultStr = "";
            ISwanApiResult result = domainImpl.getNetworkType();
            if (result != null) {
                resultStr = result.toJsonString();
            }

            if (DEBUG) {
                Log.d(TAG, "====================[[Network.getNetworkType[type:Webview, v8 binding:false] result]]" + resultStr);
            }
            return resultStr;
        } catch(final Throwable throwable) {
            if (DEBUG) {
                Log.e(TAG, "====================[[Network.getNetworkType[type:Webview, v8 binding:false] with exception]]", throwable);

                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        SwanApi$$NetworkWebviewModule.<RuntimeException>throwUnchecked(throwable);
                    }
                });
            } else {
                throw throwable;
            }

            return "";
        }
    }

    /**
     * Hands the raw params string to the shared NetworkApi handler; getNetworkType goes through
     * that same instance.
     */
    @JavascriptInterface
    public String networkStatusChange(String params) {
        try {            if (DEBUG) {
                Log.d(TAG, "====================Network.networkStatusChange[type:Webview, v8 binding:false]====================");

            }

            Object object = mApis.get("453220699");
            NetworkApi domainImpl = null;
            if (object != null && object instanceof NetworkApi) {
                domainImpl = (NetworkApi) object;
            } else {
                NetworkApi api = new NetworkApi(mSwanApiContext);
                mApis.put("453220699", api);
                domainImpl = api;
            }

            Pair<Boolean, ISwanApiResult> pairSafe =
                SwanApiSafeUtils.shouldInterceptApi(domainImpl, "swanAPI/networkStatusChange");
            if (pairSafe.first) {
                return pairSafe.second.toJsonString();
            }



            if(MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Network.networkStatusChange")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }

            String resultStr = "";
            ISwanApiResult result = domainImpl.networkStatusChange(params);
            if (result != null) {
                resultStr = result.toJsonString();
            }

            if (DEBUG) {
                Log.d(TAG, "====================[[Network.networkStatusChange[type:Webview, v8 binding:false] result]]" + resultStr);
            }
            return resultStr;
        } catch(final Throwable throwable) {
            if (DEBUG) {
                Log.e(TAG, "====================[[Network.networkStatusChange[type:Webview, v8 binding:false] with exception]]", throwable);

                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        SwanApi$$NetworkWebviewModule.<RuntimeException>throwUnchecked(throwable);
                    }
                });
            } else {
                throw throwable;
            }

            return "";
        }
    }

    /**
     * Unlike the other methods, parses params here and passes a JSONObject, not the string, to
     * RequestApi.request. The markStart call opens a timing span for the name request, and the
     * finally block closes it on every exit, including early returns from the checks and thrown
     * exceptions.
     */
    @JavascriptInterface
    public String request(String params) {
        try {SwanSpecifiedApiMarker.getInstance().markStart("request");
            if (DEBUG) {
                Log.d(TAG, "====================Network.request[type:Webview, v8 binding:true]====================");

            }

            Object object = mApis.get("968563034");
            RequestApi domainImpl = null;
            if (object != null && object instanceof RequestApi) {
                domainImpl = (RequestApi) object;
            } else {
                RequestApi api = new RequestApi(mSwanApiContext);
                mApis.put("968563034", api);
                domainImpl = api;
            }

            Pair<Boolean, ISwanApiResult> pairSafe =
                SwanApiSafeUtils.shouldInterceptApi(domainImpl, "swanAPI/request");
            if (pairSafe.first) {
                return pairSafe.second.toJsonString();
            }



            if(MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Network.request")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }

            {
                // A failed parse returns the parser's own result unchanged; a successful parse
                // that yields null returns the fixed null-object error, so the handler is only
                // ever called with a non-null JSONObject.
                Pair<ISwanApiResult,JSONObject> pair = SwanBaseApi.parseParams(params);
                if (!pair.first.isSuccess()) {
                    return pair.first.toJsonString();
                }
                JSONObject jsonObject = pair.second;
                if (jsonObject == null) {
                    return ISwanApiResult.ILLEGAL_PARAMS_NULL_JSONOBJECT.toJsonString();
                }

                // Logs the parsed object only in debug builds, before the handler runs.
                if (DEBUG) {
                    Log.d(TAG, "JsObject->JSONObject: " + jsonObject.toString());
                }
                String resultStr = "";
                ISwanApiResult result = domainImpl.request(jsonObject);
                if (result != null) {
                    resultStr = result.toJsonString();
                }

                if (DEBUG) {
                    Log.d(TAG, "====================[[Network.request[type:Webview, v8 binding:true] result]]" + resultStr);
                }
                return resultStr;
            }
        } catch(final Throwable throwable) {
            if (DEBUG) {
                Log.e(TAG, "====================[[Network.request[type:Webview, v8 binding:true] with exception]]", throwable);

                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        SwanApi$$NetworkWebviewModule.<RuntimeException>throwUnchecked(throwable);
                    }
                });
            } else {
                throw throwable;
            }

            // The finally block still records markEnd after this return, and also after the
            // rethrow in non-debug builds.
            return "";
        } finally {SwanSpecifiedApiMarker.getInstance().markEnd("request");
        }
    }
}
