/*
 * Bridges three location calls from a V8 JavaScript context to one GetLocationApi and returns each
 * result as a JSON string. That api object is created the first time any of the three methods
 * runs, using the stored context, and is cached in mApis under one fixed key, so a started update
 * and its later stop use the same instance. Every call runs SwanApiSafeUtils.shouldInterceptApi
 * first and MasterIsolationHelper.intercept second, and only then forwards to the api, passing the
 * JSON argument through untouched where there is one. Exceptions reach the caller in normal
 * builds; in debug builds they are logged and rethrown on the main thread.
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
import com.baidu.swan.apps.api.module.location.GetLocationApi;
import com.baidu.swan.apps.api.result.ISwanApiResult;
import com.baidu.swan.apps.api.result.SwanApiResult;
import com.baidu.swan.apps.api.utils.SwanApiSafeUtils;
import com.baidu.swan.apps.core.master.isolation.MasterIsolationHelper;

import java.util.concurrent.ConcurrentHashMap;

@Keep
public class SwanApi$$LocationServiceV8Module {
    /**
     * Supplies the JS container for the isolation check and is the constructor argument of each
     * GetLocationApi built here.
     */
    private ISwanApiContext mSwanApiContext;

    /**
     * Holds the shared GetLocationApi between calls; all three methods read and write the same
     * key.
     */
    private ConcurrentHashMap<String, Object> mApis = new ConcurrentHashMap<String, Object>();

    public SwanApi$$LocationServiceV8Module(ISwanApiContext swanApiContext) {
        mSwanApiContext = swanApiContext;
    }

    private static final String TAG = "Api-Base";

    /**
     * Copied from SwanBaseApi.DEBUG at class load and used to choose logging and the catch-block
     * behavior.
     */
    private static final boolean DEBUG = SwanBaseApi.DEBUG;

    @JavascriptInterface
    public String getLocation(String json) {
        ISwanApiResult result = null;
        try {
            if (DEBUG) {
                Log.d(TAG, "====================LocationService.getLocation[type:V8, v8 binding:false]====================");
            }
            // A miss, including a wrong-typed object under the key, builds a new GetLocationApi
            // and stores it for the next call.
            Object obj = mApis.get("-397373095");
            GetLocationApi api;
            if (obj != null && obj instanceof GetLocationApi) {
                api = (GetLocationApi) obj;
            } else {
                api = new GetLocationApi(mSwanApiContext);
                mApis.put("-397373095", api);
            }
            // A true first value means the safety check has already produced the reply, which is
            // returned without calling the api.
            Pair<Boolean, ISwanApiResult> interceptRet = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/getLocation");
            if (interceptRet.first) {
                result = interceptRet.second;
                return result.toJsonString();
            }
            // Checked after the safety gate; if the container is intercepted, the caller gets code
            // 1001 and the location api is not reached.
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "LocationService.getLocation")) {
                result = new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch");
                return result.toJsonString();
            }
            result = api.getLocation(json);
            // A null result from the api is turned into an empty string.
            String jsonStr = result == null ? "" : result.toJsonString();;
            if (DEBUG) {
                Log.d(TAG, "====================[[LocationService.getLocation[type:V8, v8 binding:false] result]]" + jsonStr);
            }
            return jsonStr;
        } catch (Throwable t) {
            // With debug on, the error is logged, scheduled to be rethrown on the main looper, and
            // the method returns an empty string; with debug off it is rethrown here.
            if (DEBUG) {
                Log.e(TAG, "====================[[LocationService.getLocation[type:V8, v8 binding:false] with exception]]", t);
                // Rethrow the original throwable unchecked on the main thread
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        throw sneakyThrow(t);
                    }

                    @SuppressWarnings("unchecked")
                    private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                });
            } else {
                throw t;
            }
            return "";
        }
    }

    @JavascriptInterface
    public String startLocationUpdate(String json) {
        ISwanApiResult result = null;
        try {
            if (DEBUG) {
                Log.d(TAG, "====================LocationService.startLocationUpdate[type:V8, v8 binding:false]====================");
            }
            Object obj = mApis.get("-397373095");
            GetLocationApi api;
            if (obj != null && obj instanceof GetLocationApi) {
                api = (GetLocationApi) obj;
            } else {
                api = new GetLocationApi(mSwanApiContext);
                mApis.put("-397373095", api);
            }
            // The safety check is keyed by this method's own path, so it can treat starting
            // updates differently from a one-off getLocation.
            Pair<Boolean, ISwanApiResult> interceptRet = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/startLocationUpdate");
            if (interceptRet.first) {
                result = interceptRet.second;
                return result.toJsonString();
            }
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "LocationService.startLocationUpdate")) {
                result = new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch");
                return result.toJsonString();
            }
            // The json argument is forwarded as is; any validation belongs to GetLocationApi.
            result = api.startLocationUpdate(json);
            String jsonStr = result == null ? "" : result.toJsonString();;
            if (DEBUG) {
                Log.d(TAG, "====================[[LocationService.startLocationUpdate[type:V8, v8 binding:false] result]]" + jsonStr);
            }
            return jsonStr;
        } catch (Throwable t) {
            // Debug builds defer the crash to the main thread and answer with an empty string;
            // other builds propagate the error.
            if (DEBUG) {
                Log.e(TAG, "====================[[LocationService.startLocationUpdate[type:V8, v8 binding:false] with exception]]", t);
                // Rethrow the original throwable unchecked on the main thread
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        throw sneakyThrow(t);
                    }

                    @SuppressWarnings("unchecked")
                    private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                });
            } else {
                throw t;
            }
            return "";
        }
    }

    @JavascriptInterface
    public String stopLocationUpdate() {
        ISwanApiResult result = null;
        try {
            if (DEBUG) {
                Log.d(TAG, "====================LocationService.stopLocationUpdate[type:V8, v8 binding:false]====================");
            }
            Object obj = mApis.get("-397373095");
            GetLocationApi api;
            if (obj != null && obj instanceof GetLocationApi) {
                api = (GetLocationApi) obj;
            } else {
                api = new GetLocationApi(mSwanApiContext);
                mApis.put("-397373095", api);
            }
            // A true result from the safety check ends the call with that result, and updates are
            // not stopped.
            Pair<Boolean, ISwanApiResult> interceptRet = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/stopLocationUpdate");
            if (interceptRet.first) {
                result = interceptRet.second;
                return result.toJsonString();
            }
            // When isolation intercepts, stopping is refused with code 1001 just as starting would
            // be.
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "LocationService.stopLocationUpdate")) {
                result = new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch");
                return result.toJsonString();
            }
            result = api.stopLocationUpdate();
            // Null from stopLocationUpdate is returned as an empty string.
            String jsonStr = result == null ? "" : result.toJsonString();;
            if (DEBUG) {
                Log.d(TAG, "====================[[LocationService.stopLocationUpdate[type:V8, v8 binding:false] result]]" + jsonStr);
            }
            return jsonStr;
        } catch (Throwable t) {
            if (DEBUG) {
                // Logged, then thrown on the main looper so the failure still surfaces even though
                // this call returns an empty string.
                Log.e(TAG, "====================[[LocationService.stopLocationUpdate[type:V8, v8 binding:false] with exception]]", t);
                // Rethrow the original throwable unchecked on the main thread
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        throw sneakyThrow(t);
                    }

                    @SuppressWarnings("unchecked")
                    private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                });
            } else {
                // In non-debug builds the throwable goes straight back to the JavaScript bridge
                // caller.
                throw t;
            }
            return "";
        }
    }

}
