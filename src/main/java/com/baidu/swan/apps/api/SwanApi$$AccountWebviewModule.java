/*
 * Exposes the account calls of a swan app to page JavaScript as @JavascriptInterface methods, each
 * returning a JSON string. Every method takes the same path: it fetches or creates its handler in
 * mApis under a fixed key, asks SwanApiSafeUtils whether to intercept, asks MasterIsolationHelper
 * whether the current JS container must be refused, and only then calls the handler. Handlers are
 * built with the shared mSwanApiContext and reused across calls, and getLoginCode, isLoginSync and
 * login share one LoginApi. A null handler result becomes an empty string. A failure propagates to
 * the caller, or in debug builds is logged and thrown again on the main thread.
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
 * Swan API Module
 */
@Keep
public class SwanApi$$AccountWebviewModule {

    private static final String TAG = "Api-Base";
    /**
     * Read once from SwanBaseApi when the class loads; it switches on the verbose logging and also
     * chooses how every catch block below handles a failure.
     */
    private static final boolean DEBUG = SwanBaseApi.DEBUG;
    /**
     * Lazy cache of handler objects, one per fixed key; methods that use the same key share one
     * instance and whatever state it keeps. The concurrent map lets bridge calls arriving on
     * different threads read and insert without extra locking.
     */
    private ConcurrentHashMap<String, Object> mApis = new ConcurrentHashMap<>();

    /**
     * Given to every handler constructor and asked for the JS container in each isolation check,
     * so it has to be set before any bridge method is called.
     */
    private ISwanApiContext mSwanApiContext;

    /**
     * Only stores the context; no handler exists until the first call that needs it.
     */
    public SwanApi$$AccountWebviewModule(ISwanApiContext swanApiContext) {
        this.mSwanApiContext = swanApiContext;
    }

    /**
     * check session
     * 检查登录态是否过期
     * <p>
     * 对应的方法名：checkSession
     *
     * @param data information of api
     */
    @JavascriptInterface
    public String checkSession(final String data) {
        try {
            if (DEBUG) {
                Log.d(TAG, "====================Account.checkSession[type:Webview, v8 binding:false]====================");
            }
            // Reuse the cached CheckSessionApi when one is stored under this key; if the slot is
            // empty or holds another type, a new handler is built and put in its place.
            Object apiObject = mApis.get("1930258908");
            CheckSessionApi api;
            if (apiObject != null && apiObject instanceof CheckSessionApi) {
                api = (CheckSessionApi) apiObject;
            } else {
                api = new CheckSessionApi(mSwanApiContext);
                mApis.put("1930258908", api);
            }
            // The safety check runs before the isolation check and before the handler; when its
            // first element is true, the JSON of its second element is the whole answer and the
            // handler is never called.
            Pair<Boolean, ISwanApiResult> interceptor = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/checkSession");
            if (interceptor.first) {
                return interceptor.second.toJsonString();
            }
            // A container that MasterIsolationHelper refuses gets a fixed result with code 1001
            // instead of the handler's output, so no session check runs for it.
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Account.checkSession")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }
            // The page's data string is passed on unparsed, and CheckSessionApi interprets it.
            ISwanApiResult result = api.checkSession(data);
            // A null result becomes an empty string rather than a JSON body, so callers have to
            // treat an empty string as no result.
            String resultStr = (result == null) ? "" : result.toJsonString();
            if (DEBUG) {
                Log.d(TAG, "====================[[Account.checkSession[type:Webview, v8 binding:false] result]]" + resultStr);
            }
            return resultStr;
        } catch (Throwable throwable) {
            // In release builds the throwable goes straight back to the bridge caller. This
            // compiles without a throws clause because the catch parameter is effectively final
            // and the try block can only throw unchecked exceptions.
            if (!DEBUG) {
                throw throwable;
            }
            Log.e(TAG, "====================[[Account.checkSession[type:Webview, v8 binding:false] with exception]]", throwable);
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
     * get the code to login
     * 登录，获取code
     * <p>
     * 对应的方法名：getLoginCode
     *
     * @param data information of api
     */
    @JavascriptInterface
    public String getLoginCode(final String data) {
        try {
            if (DEBUG) {
                Log.d(TAG, "====================Account.getLoginCode[type:Webview, v8 binding:false]====================");
            }
            // LoginApi under this key is also used by isLoginSync and login, so whichever of the
            // three runs first creates the instance the other two reuse.
            Object apiObject = mApis.get("-1017914143");
            LoginApi api;
            if (apiObject != null && apiObject instanceof LoginApi) {
                api = (LoginApi) apiObject;
            } else {
                api = new LoginApi(mSwanApiContext);
                mApis.put("-1017914143", api);
            }
            // The route string is different for each method even when the handler is shared, so
            // the safety check sees which call is being made and not only which handler serves it.
            Pair<Boolean, ISwanApiResult> interceptor = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/getLoginCode");
            if (interceptor.first) {
                return interceptor.second.toJsonString();
            }
            // Same refusal as the other methods: code 1001 and no login code is requested.
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Account.getLoginCode")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }
            // The raw data string goes to LoginApi unchanged; the result travels back the same way
            // as in checkSession, with null turned into an empty string.
            ISwanApiResult result = api.getLoginCode(data);
            String resultStr = (result == null) ? "" : result.toJsonString();
            if (DEBUG) {
                Log.d(TAG, "====================[[Account.getLoginCode[type:Webview, v8 binding:false] result]]" + resultStr);
            }
            return resultStr;
        } catch (Throwable throwable) {
            if (!DEBUG) {
                throw throwable;
            }
            Log.e(TAG, "====================[[Account.getLoginCode[type:Webview, v8 binding:false] with exception]]", throwable);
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
     * get openid
     * 获取用户的 openId
     * <p>
     * 对应的方法名：getOpenId
     *
     * @param data information of api
     */
    @JavascriptInterface
    public String getOpenId(final String data) {
        try {
            if (DEBUG) {
                Log.d(TAG, "====================Account.getOpenId[type:Webview, v8 binding:false]====================");
            }
            // OpenIdApi has its own key, so its cached instance is not shared with any other
            // method here.
            Object apiObject = mApis.get("1754780133");
            OpenIdApi api;
            if (apiObject != null && apiObject instanceof OpenIdApi) {
                api = (OpenIdApi) apiObject;
            } else {
                api = new OpenIdApi(mSwanApiContext);
                mApis.put("1754780133", api);
            }
            // An intercepted call returns the interceptor's result and never reaches OpenIdApi.
            Pair<Boolean, ISwanApiResult> interceptor = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/getOpenId");
            if (interceptor.first) {
                return interceptor.second.toJsonString();
            }
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Account.getOpenId")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }
            // Whatever OpenIdApi returns is serialized with toJsonString; a null becomes an empty
            // string below.
            ISwanApiResult result = api.getOpenId(data);
            String resultStr = (result == null) ? "" : result.toJsonString();
            if (DEBUG) {
                Log.d(TAG, "====================[[Account.getOpenId[type:Webview, v8 binding:false] result]]" + resultStr);
            }
            return resultStr;
        } catch (Throwable throwable) {
            if (!DEBUG) {
                throw throwable;
            }
            Log.e(TAG, "====================[[Account.getOpenId[type:Webview, v8 binding:false] with exception]]", throwable);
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
     * get unionBDUSS
     * 获取用户的 unionBDUSS
     * <p>
     * 对应的方法名：getUnionBDUSS
     *
     * @param data information of api
     */
    @JavascriptInterface
    public String getUnionBDUSS(final String data) {
        try {
            if (DEBUG) {
                Log.d(TAG, "====================Account.getUnionBDUSS[type:Webview, v8 binding:false]====================");
            }
            // Unlike the other account calls, this one is served by AllianceAccountApi, cached
            // under its own key.
            Object apiObject = mApis.get("-343998465");
            AllianceAccountApi api;
            if (apiObject != null && apiObject instanceof AllianceAccountApi) {
                api = (AllianceAccountApi) apiObject;
            } else {
                api = new AllianceAccountApi(mSwanApiContext);
                mApis.put("-343998465", api);
            }
            Pair<Boolean, ISwanApiResult> interceptor = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/getUnionBDUSS");
            if (interceptor.first) {
                return interceptor.second.toJsonString();
            }
            // The label passed to the isolation check names this call, while the refusal result is
            // the same fixed 1001 object used everywhere.
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Account.getUnionBDUSS")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }
            // Only reached after both checks pass; the page's data string is forwarded unparsed.
            ISwanApiResult result = api.getUnionBDUSS(data);
            String resultStr = (result == null) ? "" : result.toJsonString();
            if (DEBUG) {
                Log.d(TAG, "====================[[Account.getUnionBDUSS[type:Webview, v8 binding:false] result]]" + resultStr);
            }
            return resultStr;
        } catch (Throwable throwable) {
            if (!DEBUG) {
                throw throwable;
            }
            Log.e(TAG, "====================[[Account.getUnionBDUSS[type:Webview, v8 binding:false] with exception]]", throwable);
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
     * isBaiduAccount
     * 查询当前登录用户是否百度账号
     * <p>
     * 对应的方法名：isBaiduAccountSync
     */
    @JavascriptInterface
    public String isBaiduAccountSync() {
        try {
            if (DEBUG) {
                Log.d(TAG, "====================Account.isBaiduAccountSync[type:Webview, v8 binding:false]====================");
            }
            // BaiduAccountApi is cached under its own key and used by this method alone.
            Object apiObject = mApis.get("-337742792");
            BaiduAccountApi api;
            if (apiObject != null && apiObject instanceof BaiduAccountApi) {
                api = (BaiduAccountApi) apiObject;
            } else {
                api = new BaiduAccountApi(mSwanApiContext);
                mApis.put("-337742792", api);
            }
            Pair<Boolean, ISwanApiResult> interceptor = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/isBaiduAccountSync");
            if (interceptor.first) {
                return interceptor.second.toJsonString();
            }
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Account.isBaiduAccountSync")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }
            // No input from the page is forwarded here, unlike the methods that take a data
            // string.
            ISwanApiResult result = api.isBaiduAccountSync();
            // An empty string again stands for a null result.
            String resultStr = (result == null) ? "" : result.toJsonString();
            if (DEBUG) {
                Log.d(TAG, "====================[[Account.isBaiduAccountSync[type:Webview, v8 binding:false] result]]" + resultStr);
            }
            return resultStr;
        } catch (Throwable throwable) {
            if (!DEBUG) {
                throw throwable;
            }
            Log.e(TAG, "====================[[Account.isBaiduAccountSync[type:Webview, v8 binding:false] with exception]]", throwable);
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
     * 判断用户是否已登录
     * <p>
     * 对应的方法名：isLoginSync
     */
    @JavascriptInterface
    public String isLoginSync() {
        try {
            if (DEBUG) {
                Log.d(TAG, "====================Account.isLoginSync[type:Webview, v8 binding:false]====================");
            }
            // Same key and class as getLoginCode and login, so this call reuses their LoginApi
            // instance and any state it holds.
            Object apiObject = mApis.get("-1017914143");
            LoginApi api;
            if (apiObject != null && apiObject instanceof LoginApi) {
                api = (LoginApi) apiObject;
            } else {
                api = new LoginApi(mSwanApiContext);
                mApis.put("-1017914143", api);
            }
            // The route for this call is checked on its own, even though the handler is shared
            // with two other methods.
            Pair<Boolean, ISwanApiResult> interceptor = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/isLoginSync");
            if (interceptor.first) {
                return interceptor.second.toJsonString();
            }
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Account.isLoginSync")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }
            // Takes no page input; only the handler is consulted.
            ISwanApiResult result = api.isLoginSync();
            String resultStr = (result == null) ? "" : result.toJsonString();
            if (DEBUG) {
                Log.d(TAG, "====================[[Account.isLoginSync[type:Webview, v8 binding:false] result]]" + resultStr);
            }
            return resultStr;
        } catch (Throwable throwable) {
            if (!DEBUG) {
                throw throwable;
            }
            Log.e(TAG, "====================[[Account.isLoginSync[type:Webview, v8 binding:false] with exception]]", throwable);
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
     * 百度账号登录
     * <p>
     * 对应的方法名：login
     *
     * @param data information of api
     */
    @JavascriptInterface
    public String login(final String data) {
        try {
            if (DEBUG) {
                Log.d(TAG, "====================Account.login[type:Webview, v8 binding:false]====================");
            }
            // Third user of the shared LoginApi; if neither getLoginCode nor isLoginSync has run
            // yet, this call creates it.
            Object apiObject = mApis.get("-1017914143");
            LoginApi api;
            if (apiObject != null && apiObject instanceof LoginApi) {
                api = (LoginApi) apiObject;
            } else {
                api = new LoginApi(mSwanApiContext);
                mApis.put("-1017914143", api);
            }
            Pair<Boolean, ISwanApiResult> interceptor = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/login");
            if (interceptor.first) {
                return interceptor.second.toJsonString();
            }
            // A refused container gets the 1001 result and the login handler is never invoked.
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Account.login")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }
            // The raw data string goes to LoginApi unchanged.
            ISwanApiResult result = api.login(data);
            String resultStr = (result == null) ? "" : result.toJsonString();
            if (DEBUG) {
                Log.d(TAG, "====================[[Account.login[type:Webview, v8 binding:false] result]]" + resultStr);
            }
            return resultStr;
        } catch (Throwable throwable) {
            if (!DEBUG) {
                throw throwable;
            }
            Log.e(TAG, "====================[[Account.login[type:Webview, v8 binding:false] with exception]]", throwable);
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
            // The debug path returns an empty string, the same value a null handler result
            // produces, so the caller cannot tell the two apart from the return value alone.
            return "";
        }
    }
}
