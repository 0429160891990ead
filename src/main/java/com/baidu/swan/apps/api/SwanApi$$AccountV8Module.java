/*
 * Bridges seven account calls from the JavaScript side to five handler objects and returns each
 * handler's result as a JSON string. Every call takes the same path: it fetches or lazily creates
 * its handler in the shared mApis cache, then asks SwanApiSafeUtils whether the call must be
 * blocked, then asks MasterIsolationHelper whether the current JS container may use it, and only
 * then invokes the handler and serializes the result. Handlers live as long as this module and are
 * keyed by fixed strings, so getLoginCode, isLoginSync and login all reuse a single LoginApi. In
 * debug builds a failure is logged and re-raised on the main thread; otherwise it is rethrown to
 * the caller.
 */
package com.baidu.swan.apps.api;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.Pair;
import android.webkit.JavascriptInterface;

import androidx.annotation.Keep;

import com.baidu.swan.apps.alliance.login.action.AllianceAccountApi;
import com.baidu.swan.apps.api.base.ISwanApiContext;
import com.baidu.swan.apps.api.base.SwanBaseApi;
import com.baidu.swan.apps.api.module.account.BaiduAccountApi;
import com.baidu.swan.apps.api.module.account.CheckSessionApi;
import com.baidu.swan.apps.api.module.account.LoginApi;
import com.baidu.swan.apps.api.module.account.OpenIdApi;
import com.baidu.swan.apps.api.result.ISwanApiResult;
import com.baidu.swan.apps.api.result.SwanApiResult;
import com.baidu.swan.apps.api.utils.SwanApiSafeUtils;
import com.baidu.swan.apps.core.master.isolation.MasterIsolationHelper;

import java.util.concurrent.ConcurrentHashMap;

/**
 * SwanApi V8 Module.
 */
@Keep
public class SwanApi$$AccountV8Module {
    /**
     * Log tag shared by every method here; all logging sits inside DEBUG checks, so nothing is
     * logged when DEBUG is false.
     */
    private static final String TAG = "Api-Base";
    /**
     * Read once from SwanBaseApi when the class loads; it decides whether calls are logged and how
     * a caught Throwable is handled (posted to the main thread versus rethrown to the caller).
     */
    private static final boolean DEBUG = SwanBaseApi.DEBUG;
    /**
     * Set once by the constructor; it is passed to every handler this module builds and is asked
     * for the JS container on each call.
     */
    private ISwanApiContext mSwanApiContext;
    /**
     * Handler cache keyed by one fixed string per handler class; entries are added on first use
     * and never removed here, so later calls with the same key reuse one handler. The concurrent
     * map lets bridge calls on different threads read and insert without external locking.
     */
    private ConcurrentHashMap<String, Object> mApis = new ConcurrentHashMap<>();

    public SwanApi$$AccountV8Module(ISwanApiContext context) {
        this.mSwanApiContext = context;
    }

    /**
     * Rethrows the given throwable without having to declare it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void throwUnchecked(Throwable throwable) throws T {
        // Because T is erased, this cast is unchecked at runtime, so any Throwable, checked or
        // not, leaves this method without callers having to declare it; the Runnable below depends
        // on this because run() cannot declare checked exceptions.
        throw (T) throwable;
    }

    /**
     * Entry point the JavaScript bridge can call; data goes unchanged to
     * CheckSessionApi.checkSession, and the return value is the handler's JSON, an interception
     * result, or an empty string.
     */
    @JavascriptInterface
    public String checkSession(String data) {
        try {
            if (DEBUG) {
                Log.d( TAG, "====================Account.checkSession[type:V8, v8 binding:false]====================");
            }
            CheckSessionApi action;
            // Fixed cache key for CheckSessionApi; only this method uses it, so this handler is
            // not shared with the other calls.
            String key = "1930258908";
            Object cacheObj = mApis.get(key);
            // The cached handler is reused only if it has the expected type; otherwise a new one
            // is built and stored under the key, so the first call creates it and later calls
            // share it.
            if (cacheObj != null && (cacheObj instanceof CheckSessionApi)) {
                action = (CheckSessionApi) cacheObj;
            } else {
                action = new CheckSessionApi(mSwanApiContext);
                mApis.put(key, action);
            }

            // First gate: SwanApiSafeUtils inspects the handler and the "swanAPI/checkSession"
            // name; when it says to intercept, its prepared result is returned and neither the
            // isolation check nor the handler runs.
            Pair<Boolean, ISwanApiResult> pair = SwanApiSafeUtils.shouldInterceptApi(action, "swanAPI/checkSession");
            if (pair.first) {
                return pair.second.toJsonString();
            }

            // Second gate, reached only after the first passes: if MasterIsolationHelper blocks
            // "Account.checkSession" for the current JS container, the call answers with status
            // 1001 instead of reaching the handler.
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Account.checkSession")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }

            ISwanApiResult result = action.checkSession(data);
            // A null result becomes an empty string rather than JSON, so the JS side must treat ""
            // as no result.
            String resultStr = result == null ? "" : result.toJsonString();
            if (DEBUG) {
                Log.d( TAG, "====================[[Account.checkSession[type:V8, v8 binding:false] result]]" + resultStr);
            }
            return resultStr;
        } catch (Throwable t) {
            if (DEBUG) {
                Log.e( TAG, "====================[[Account.checkSession[type:V8, v8 binding:false] with exception]]", t);
                // In debug builds the throwable is handed to the main looper and rethrown there
                // through throwUnchecked, so it surfaces as an uncaught exception on the main
                // thread rather than on the calling thread.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        throwUnchecked(t);
                    }
                });
                // The empty string goes back to JS at once; the exception is raised only later,
                // when the main thread runs the posted task.
                return  "";
            } else {
                // Outside debug builds the original throwable propagates to whatever invoked this
                // bridge method.
                throw t;
            }
        }
    }

    /**
     * Same pipeline as checkSession, but it delegates to LoginApi.getLoginCode with the raw data
     * string.
     */
    @JavascriptInterface
    public String getLoginCode(String data) {
        try {
            if (DEBUG) {
                Log.d( TAG, "====================Account.getLoginCode[type:V8, v8 binding:false]====================");
            }
            LoginApi action;
            // This key is also used by isLoginSync and login, so all three share one LoginApi
            // instance, created by whichever of them runs first.
            String key = "-1017914143";
            Object cacheObj = mApis.get(key);
            if (cacheObj != null && (cacheObj instanceof LoginApi)) {
                action = (LoginApi) cacheObj;
            } else {
                action = new LoginApi(mSwanApiContext);
                mApis.put(key, action);
            }

            // The name passed to the check is per method ("swanAPI/getLoginCode"), so the check
            // receives the method being called and not only the shared handler.
            Pair<Boolean, ISwanApiResult> pair = SwanApiSafeUtils.shouldInterceptApi(action, "swanAPI/getLoginCode");
            if (pair.first) {
                return pair.second.toJsonString();
            }

            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Account.getLoginCode")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }

            ISwanApiResult result = action.getLoginCode(data);
            String resultStr = result == null ? "" : result.toJsonString();
            if (DEBUG) {
                Log.d( TAG, "====================[[Account.getLoginCode[type:V8, v8 binding:false] result]]" + resultStr);
            }
            return resultStr;
        } catch (Throwable t) {
            if (DEBUG) {
                Log.e( TAG, "====================[[Account.getLoginCode[type:V8, v8 binding:false] with exception]]", t);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        throwUnchecked(t);
                    }
                });
                return  "";
            } else {
                throw t;
            }
        }
    }

    /**
     * Delegates to OpenIdApi.getOpenId after the same two gates; its cache key is used only by
     * this method.
     */
    @JavascriptInterface
    public String getOpenId(String data) {
        try {
            if (DEBUG) {
                Log.d( TAG, "====================Account.getOpenId[type:V8, v8 binding:false]====================");
            }
            OpenIdApi action;
            String key = "1754780133";
            Object cacheObj = mApis.get(key);
            if (cacheObj != null && (cacheObj instanceof OpenIdApi)) {
                action = (OpenIdApi) cacheObj;
            } else {
                action = new OpenIdApi(mSwanApiContext);
                mApis.put(key, action);
            }

            Pair<Boolean, ISwanApiResult> pair = SwanApiSafeUtils.shouldInterceptApi(action, "swanAPI/getOpenId");
            if (pair.first) {
                return pair.second.toJsonString();
            }

            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Account.getOpenId")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }

            ISwanApiResult result = action.getOpenId(data);
            String resultStr = result == null ? "" : result.toJsonString();
            if (DEBUG) {
                Log.d( TAG, "====================[[Account.getOpenId[type:V8, v8 binding:false] result]]" + resultStr);
            }
            return resultStr;
        } catch (Throwable t) {
            if (DEBUG) {
                Log.e( TAG, "====================[[Account.getOpenId[type:V8, v8 binding:false] with exception]]", t);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        throwUnchecked(t);
                    }
                });
                return  "";
            } else {
                throw t;
            }
        }
    }

    /**
     * Delegates to AllianceAccountApi.getUnionBDUSS; data is passed through unchanged and this
     * handler has its own cache key.
     */
    @JavascriptInterface
    public String getUnionBDUSS(String data) {
        try {
            if (DEBUG) {
                Log.d( TAG, "====================Account.getUnionBDUSS[type:V8, v8 binding:false]====================");
            }
            AllianceAccountApi action;
            String key = "-343998465";
            Object cacheObj = mApis.get(key);
            if (cacheObj != null && (cacheObj instanceof AllianceAccountApi)) {
                action = (AllianceAccountApi) cacheObj;
            } else {
                action = new AllianceAccountApi(mSwanApiContext);
                mApis.put(key, action);
            }

            Pair<Boolean, ISwanApiResult> pair = SwanApiSafeUtils.shouldInterceptApi(action, "swanAPI/getUnionBDUSS");
            if (pair.first) {
                return pair.second.toJsonString();
            }

            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Account.getUnionBDUSS")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }

            ISwanApiResult result = action.getUnionBDUSS(data);
            String resultStr = result == null ? "" : result.toJsonString();
            if (DEBUG) {
                Log.d( TAG, "====================[[Account.getUnionBDUSS[type:V8, v8 binding:false] result]]" + resultStr);
            }
            return resultStr;
        } catch (Throwable t) {
            if (DEBUG) {
                Log.e( TAG, "====================[[Account.getUnionBDUSS[type:V8, v8 binding:false] with exception]]", t);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        throwUnchecked(t);
                    }
                });
                return  "";
            } else {
                throw t;
            }
        }
    }

    /**
     * Takes no argument and calls BaiduAccountApi.isBaiduAccountSync, so no data crosses the
     * bridge; the result still passes both gates first.
     */
    @JavascriptInterface
    public String isBaiduAccountSync() {
        try {
            if (DEBUG) {
                Log.d( TAG, "====================Account.isBaiduAccountSync[type:V8, v8 binding:false]====================");
            }
            BaiduAccountApi action;
            String key = "-337742792";
            Object cacheObj = mApis.get(key);
            if (cacheObj != null && (cacheObj instanceof BaiduAccountApi)) {
                action = (BaiduAccountApi) cacheObj;
            } else {
                action = new BaiduAccountApi(mSwanApiContext);
                mApis.put(key, action);
            }

            Pair<Boolean, ISwanApiResult> pair = SwanApiSafeUtils.shouldInterceptApi(action, "swanAPI/isBaiduAccountSync");
            if (pair.first) {
                return pair.second.toJsonString();
            }

            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Account.isBaiduAccountSync")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }

            ISwanApiResult result = action.isBaiduAccountSync();
            String resultStr = result == null ? "" : result.toJsonString();
            if (DEBUG) {
                Log.d( TAG, "====================[[Account.isBaiduAccountSync[type:V8, v8 binding:false] result]]" + resultStr);
            }
            return resultStr;
        } catch (Throwable t) {
            if (DEBUG) {
                Log.e( TAG, "====================[[Account.isBaiduAccountSync[type:V8, v8 binding:false] with exception]]", t);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        throwUnchecked(t);
                    }
                });
                return  "";
            } else {
                throw t;
            }
        }
    }

    /**
     * Calls the argument-free isLoginSync on the LoginApi that getLoginCode and login share.
     */
    @JavascriptInterface
    public String isLoginSync() {
        try {
            if (DEBUG) {
                Log.d( TAG, "====================Account.isLoginSync[type:V8, v8 binding:false]====================");
            }
            LoginApi action;
            String key = "-1017914143";
            Object cacheObj = mApis.get(key);
            if (cacheObj != null && (cacheObj instanceof LoginApi)) {
                action = (LoginApi) cacheObj;
            } else {
                action = new LoginApi(mSwanApiContext);
                mApis.put(key, action);
            }

            Pair<Boolean, ISwanApiResult> pair = SwanApiSafeUtils.shouldInterceptApi(action, "swanAPI/isLoginSync");
            if (pair.first) {
                return pair.second.toJsonString();
            }

            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Account.isLoginSync")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }

            // If an earlier getLoginCode or login call stored a LoginApi under this key, that same
            // instance answers here.
            ISwanApiResult result = action.isLoginSync();
            String resultStr = result == null ? "" : result.toJsonString();
            if (DEBUG) {
                Log.d( TAG, "====================[[Account.isLoginSync[type:V8, v8 binding:false] result]]" + resultStr);
            }
            return resultStr;
        } catch (Throwable t) {
            if (DEBUG) {
                Log.e( TAG, "====================[[Account.isLoginSync[type:V8, v8 binding:false] with exception]]", t);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        throwUnchecked(t);
                    }
                });
                return  "";
            } else {
                throw t;
            }
        }
    }

    /**
     * Forwards data to LoginApi.login, with the same cache lookup, both gates and error handling
     * as the methods above.
     */
    @JavascriptInterface
    public String login(String data) {
        try {
            if (DEBUG) {
                Log.d( TAG, "====================Account.login[type:V8, v8 binding:false]====================");
            }
            LoginApi action;
            String key = "-1017914143";
            Object cacheObj = mApis.get(key);
            if (cacheObj != null && (cacheObj instanceof LoginApi)) {
                action = (LoginApi) cacheObj;
            } else {
                action = new LoginApi(mSwanApiContext);
                mApis.put(key, action);
            }

            Pair<Boolean, ISwanApiResult> pair = SwanApiSafeUtils.shouldInterceptApi(action, "swanAPI/login");
            if (pair.first) {
                return pair.second.toJsonString();
            }

            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Account.login")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }

            // A handler result is serialized exactly as in the other methods, and a null result
            // again yields an empty string.
            ISwanApiResult result = action.login(data);
            String resultStr = result == null ? "" : result.toJsonString();
            if (DEBUG) {
                Log.d( TAG, "====================[[Account.login[type:V8, v8 binding:false] result]]" + resultStr);
            }
            return resultStr;
        } catch (Throwable t) {
            if (DEBUG) {
                Log.e( TAG, "====================[[Account.login[type:V8, v8 binding:false] with exception]]", t);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        throwUnchecked(t);
                    }
                });
                return  "";
            } else {
                // In release builds a throwable from login propagates to the bridge caller, as in
                // every other method here.
                throw t;
            }
        }
    }

}
