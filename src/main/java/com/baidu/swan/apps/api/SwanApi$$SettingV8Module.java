/*
 * Exposes Setting calls to a JavaScript engine as methods that return strings, each routed to an
 * API handler object that is created on first use and kept in a per-instance map. Every method
 * takes the same path: look up or create the handler in mApis, let SwanApiSafeUtils veto the call,
 * let MasterIsolationHelper veto it for the current JS container, then invoke the handler and turn
 * its result into JSON. The five Setting methods share one SettingApi instance under a single key,
 * while isAllowedAdOpenAppSync uses its own ActionConfigApi under another key. In release builds a
 * failure is rethrown to the caller; in debug builds it is logged, thrown again on the main
 * thread, and answered with an empty string.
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
import com.baidu.swan.apps.api.module.setting.ActionConfigApi;
import com.baidu.swan.apps.api.module.setting.SettingApi;
import com.baidu.swan.apps.api.result.ISwanApiResult;
import com.baidu.swan.apps.api.result.SwanApiResult;
import com.baidu.swan.apps.api.utils.SwanApiSafeUtils;
import com.baidu.swan.apps.core.master.isolation.MasterIsolationHelper;

import java.util.concurrent.ConcurrentHashMap;

@Keep
public class SwanApi$$SettingV8Module {
    private static final String TAG = "Api-Base";
    /**
     * Read once from SwanBaseApi when the class loads; it controls both the log lines and which
     * failure path every catch block takes.
     */
    private static final boolean DEBUG = SwanBaseApi.DEBUG;
    /**
     * Cache of handler objects under fixed string keys, filled on first use and never cleared in
     * this class, so one handler serves every later call made through this module instance. It is
     * a concurrent map so that lookups and puts from different calling threads do not corrupt it.
     */
    private ConcurrentHashMap<String, Object> mApis = new ConcurrentHashMap<String, Object>();
    /**
     * Given to each handler's constructor and asked for the JS container on every call that passes
     * the safety check, so it must be non-null before any exposed method runs.
     */
    private ISwanApiContext mSwanApiContext;

    public SwanApi$$SettingV8Module(ISwanApiContext context) {
        mSwanApiContext = context;
    }

    // Rethrows any throwable unchecked so it can escape Runnable.run() on the main thread.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast has no effect at run time, so the original throwable, checked or not,
        // is thrown unchanged. At the call site T is inferred as an unchecked type, so no throws
        // clause is needed, and the declared return type lets callers write throw rethrow(t) as a
        // statement that ends the block.
        throw (T) thrown;
    }

    @JavascriptInterface
    public String getAppInfoSync() {
        try {
            if(DEBUG) {
                Log.d(TAG,"====================Setting.getAppInfoSync[type:V8, v8 binding:false]====================");
            }
            SettingApi api;
            // All five SettingApi methods read and write this same key, so whichever of them runs
            // first creates the shared instance and the others reuse it.
            Object apiObj = mApis.get("-594895721");
            if(apiObj != null && apiObj instanceof SettingApi) {
                api = (SettingApi)apiObj;
            } else {
                api = new SettingApi(mSwanApiContext);
                mApis.put("-594895721", api);
            }
            // First gate: SwanApiSafeUtils judges the handler and the "swanAPI/..." name. When it
            // intercepts, its own result becomes the reply, and neither the isolation check nor
            // the handler runs.
            Pair<Boolean, ISwanApiResult> pair = SwanApiSafeUtils.shouldInterceptApi(api,"swanAPI/getAppInfoSync");
            boolean isIntercept = pair.first;
            if (isIntercept) {
                return pair.second.toJsonString();
            }
            // Second gate, reached only after the safety check lets the call through. A true
            // answer for this container and the "Setting.<method>" name returns a fixed code-1001
            // error as JSON instead of calling the handler.
            if(MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Setting.getAppInfoSync")){
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }
            ISwanApiResult result = api.getAppInfoSync();
            // A null result from the handler becomes an empty string rather than a JSON body, so
            // callers can receive either JSON or "".
            String resultString = (result == null) ? "" : result.toJsonString();
            if(DEBUG) {
                Log.d(TAG, "====================[[Setting.getAppInfoSync[type:V8, v8 binding:false] result]]" + resultString);
            }
            return resultString;
        } catch(final Throwable t) {
            // Release builds let the throwable propagate unchanged to the engine that made the
            // call, with no logging here.
            if(!DEBUG) {
                throw t;
            }
            Log.e(TAG, "====================[[Setting.getAppInfoSync[type:V8, v8 binding:false] with exception]]" , t);
            // Debug builds post the throwable to the main looper, where it is thrown outside this
            // call, while the script still gets "" back. For example, with DEBUG true and
            // api.getAppInfoSync() throwing, the log gets the stack trace, this method returns "",
            // and the main thread throws the same throwable shortly afterwards.
            new Handler(Looper.getMainLooper()).post(new Runnable() { public void run() { throw rethrow(t); } });
            return "";
        }
    }
    @JavascriptInterface
    public String getSetting(String params) {
        try {
            if(DEBUG) {
                Log.d(TAG,"====================Setting.getSetting[type:V8, v8 binding:false]====================");
            }
            SettingApi api;
            Object apiObj = mApis.get("-594895721");
            if(apiObj != null && apiObj instanceof SettingApi) {
                api = (SettingApi)apiObj;
            } else {
                api = new SettingApi(mSwanApiContext);
                mApis.put("-594895721", api);
            }
            Pair<Boolean, ISwanApiResult> pair = SwanApiSafeUtils.shouldInterceptApi(api,"swanAPI/getSetting");
            boolean isIntercept = pair.first;
            if (isIntercept) {
                return pair.second.toJsonString();
            }
            if(MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Setting.getSetting")){
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }
            // The params string from JavaScript reaches SettingApi.getSetting unchanged; this
            // layer does no parsing or null check on it.
            ISwanApiResult result = api.getSetting(params);
            String resultString = (result == null) ? "" : result.toJsonString();
            if(DEBUG) {
                Log.d(TAG, "====================[[Setting.getSetting[type:V8, v8 binding:false] result]]" + resultString);
            }
            return resultString;
        } catch(final Throwable t) {
            if(!DEBUG) {
                throw t;
            }
            Log.e(TAG, "====================[[Setting.getSetting[type:V8, v8 binding:false] with exception]]" , t);
            new Handler(Looper.getMainLooper()).post(new Runnable() { public void run() { throw rethrow(t); } });
            return "";
        }
    }
    @JavascriptInterface
    public String getSlaveIdSync() {
        try {
            if(DEBUG) {
                Log.d(TAG,"====================Setting.getSlaveIdSync[type:V8, v8 binding:false]====================");
            }
            SettingApi api;
            Object apiObj = mApis.get("-594895721");
            if(apiObj != null && apiObj instanceof SettingApi) {
                api = (SettingApi)apiObj;
            } else {
                api = new SettingApi(mSwanApiContext);
                mApis.put("-594895721", api);
            }
            Pair<Boolean, ISwanApiResult> pair = SwanApiSafeUtils.shouldInterceptApi(api,"swanAPI/getSlaveIdSync");
            boolean isIntercept = pair.first;
            if (isIntercept) {
                return pair.second.toJsonString();
            }
            if(MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Setting.getSlaveIdSync")){
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }
            // The slave id comes entirely from the handler; this method only serialises it or
            // returns "" when the handler returns null.
            ISwanApiResult result = api.getSlaveIdSync();
            String resultString = (result == null) ? "" : result.toJsonString();
            if(DEBUG) {
                Log.d(TAG, "====================[[Setting.getSlaveIdSync[type:V8, v8 binding:false] result]]" + resultString);
            }
            return resultString;
        } catch(final Throwable t) {
            if(!DEBUG) {
                throw t;
            }
            Log.e(TAG, "====================[[Setting.getSlaveIdSync[type:V8, v8 binding:false] with exception]]" , t);
            new Handler(Looper.getMainLooper()).post(new Runnable() { public void run() { throw rethrow(t); } });
            return "";
        }
    }
    @JavascriptInterface
    public String getSwanId(String params) {
        try {
            if(DEBUG) {
                Log.d(TAG,"====================Setting.getSwanId[type:V8, v8 binding:false]====================");
            }
            SettingApi api;
            Object apiObj = mApis.get("-594895721");
            if(apiObj != null && apiObj instanceof SettingApi) {
                api = (SettingApi)apiObj;
            } else {
                api = new SettingApi(mSwanApiContext);
                mApis.put("-594895721", api);
            }
            // The safety gate receives the "swanAPI/getSwanId" form of the name, and the isolation
            // gate below receives the "Setting.getSwanId" form, so both forms matter when matching
            // this call.
            Pair<Boolean, ISwanApiResult> pair = SwanApiSafeUtils.shouldInterceptApi(api,"swanAPI/getSwanId");
            boolean isIntercept = pair.first;
            if (isIntercept) {
                return pair.second.toJsonString();
            }
            if(MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Setting.getSwanId")){
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }
            // params is forwarded as received, so a null from the script arrives at getSwanId as
            // null.
            ISwanApiResult result = api.getSwanId(params);
            String resultString = (result == null) ? "" : result.toJsonString();
            if(DEBUG) {
                Log.d(TAG, "====================[[Setting.getSwanId[type:V8, v8 binding:false] result]]" + resultString);
            }
            return resultString;
        } catch(final Throwable t) {
            if(!DEBUG) {
                throw t;
            }
            Log.e(TAG, "====================[[Setting.getSwanId[type:V8, v8 binding:false] with exception]]" , t);
            new Handler(Looper.getMainLooper()).post(new Runnable() { public void run() { throw rethrow(t); } });
            return "";
        }
    }
    @JavascriptInterface
    public String getUserInfo(String params) {
        try {
            if(DEBUG) {
                Log.d(TAG,"====================Setting.getUserInfo[type:V8, v8 binding:false]====================");
            }
            SettingApi api;
            Object apiObj = mApis.get("-594895721");
            if(apiObj != null && apiObj instanceof SettingApi) {
                api = (SettingApi)apiObj;
            } else {
                api = new SettingApi(mSwanApiContext);
                mApis.put("-594895721", api);
            }
            Pair<Boolean, ISwanApiResult> pair = SwanApiSafeUtils.shouldInterceptApi(api,"swanAPI/getUserInfo");
            boolean isIntercept = pair.first;
            if (isIntercept) {
                return pair.second.toJsonString();
            }
            if(MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Setting.getUserInfo")){
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }
            // As with getSetting and getSwanId, the raw params string goes straight to the
            // handler, and any validation of it happens inside SettingApi.
            ISwanApiResult result = api.getUserInfo(params);
            String resultString = (result == null) ? "" : result.toJsonString();
            if(DEBUG) {
                Log.d(TAG, "====================[[Setting.getUserInfo[type:V8, v8 binding:false] result]]" + resultString);
            }
            return resultString;
        } catch(final Throwable t) {
            if(!DEBUG) {
                throw t;
            }
            Log.e(TAG, "====================[[Setting.getUserInfo[type:V8, v8 binding:false] with exception]]" , t);
            new Handler(Looper.getMainLooper()).post(new Runnable() { public void run() { throw rethrow(t); } });
            return "";
        }
    }
    @JavascriptInterface
    public String isAllowedAdOpenAppSync() {
        try {
            if(DEBUG) {
                Log.d(TAG,"====================Setting.isAllowedAdOpenAppSync[type:V8, v8 binding:false]====================");
            }
            ActionConfigApi api;
            // Uses a separate key and handler type, so ActionConfigApi gets its own cached
            // instance. The instanceof check means an entry of any other type under this key is
            // replaced by a new ActionConfigApi rather than cast.
            Object apiObj = mApis.get("450273045");
            if(apiObj != null && apiObj instanceof ActionConfigApi) {
                api = (ActionConfigApi)apiObj;
            } else {
                api = new ActionConfigApi(mSwanApiContext);
                mApis.put("450273045", api);
            }
            Pair<Boolean, ISwanApiResult> pair = SwanApiSafeUtils.shouldInterceptApi(api,"swanAPI/isAllowedAdOpenAppSync");
            boolean isIntercept = pair.first;
            if (isIntercept) {
                return pair.second.toJsonString();
            }
            if(MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Setting.isAllowedAdOpenAppSync")){
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }
            ISwanApiResult result = api.isAllowedAdOpenAppSync();
            String resultString = (result == null) ? "" : result.toJsonString();
            if(DEBUG) {
                Log.d(TAG, "====================[[Setting.isAllowedAdOpenAppSync[type:V8, v8 binding:false] result]]" + resultString);
            }
            return resultString;
        } catch(final Throwable t) {
            if(!DEBUG) {
                // Same split as the other methods: release builds rethrow at once, and debug
                // builds log the error and defer the throw to the main thread.
                throw t;
            }
            Log.e(TAG, "====================[[Setting.isAllowedAdOpenAppSync[type:V8, v8 binding:false] with exception]]" , t);
            new Handler(Looper.getMainLooper()).post(new Runnable() { public void run() { throw rethrow(t); } });
            return "";
        }
    }

}
