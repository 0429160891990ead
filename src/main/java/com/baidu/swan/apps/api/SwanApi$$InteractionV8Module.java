/*
 * Exposes a set of UI-interaction calls to a JavaScript engine, one public string-in, string-out
 * method per call, and hands each call to a handler object from the module.interaction package.
 * Every method runs the same pipeline. It looks up or creates its handler in a per-instance cache,
 * then asks SwanApiSafeUtils whether the "swanAPI/<name>" call must be intercepted, then asks
 * MasterIsolationHelper whether the current JS container must be blocked. Only then does it invoke
 * the handler and turn the returned ISwanApiResult into a JSON string. Methods that use the same
 * handler class share one cached instance. Throwables are logged and reposted to the main thread
 * in debug builds and rethrown otherwise.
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
import com.baidu.swan.apps.api.module.interaction.LoadingViewApi;
import com.baidu.swan.apps.api.module.interaction.ModalApi;
import com.baidu.swan.apps.api.module.interaction.NavigationBarApi;
import com.baidu.swan.apps.api.module.interaction.PageScrollToApi;
import com.baidu.swan.apps.api.module.interaction.PickerApi;
import com.baidu.swan.apps.api.module.interaction.PullDownRefreshApi;
import com.baidu.swan.apps.api.module.interaction.TabBarApi;
import com.baidu.swan.apps.api.module.interaction.ToastApi;
import com.baidu.swan.apps.api.module.interaction.WebPopWindowApi;
import com.baidu.swan.apps.api.result.ISwanApiResult;
import com.baidu.swan.apps.api.result.SwanApiResult;
import com.baidu.swan.apps.api.utils.SwanApiSafeUtils;
import com.baidu.swan.apps.core.master.isolation.MasterIsolationHelper;

import java.util.concurrent.ConcurrentHashMap;

@Keep
public class SwanApi$$InteractionV8Module {

    /**
     * Log tag shared by every debug message below. Nothing is logged unless DEBUG is true.
     */
    private static final String TAG = "Api-Base";

    /**
     * Read once from SwanBaseApi.DEBUG when the class loads, so it stays fixed for the life of the
     * process. Besides gating logging, it chooses the exception path: post the throwable to the
     * main thread and return "", or rethrow it to the caller.
     */
    private static final boolean DEBUG = SwanBaseApi.DEBUG;

    // 缓存api实例，key=api类标识，value=类实例
    private ConcurrentHashMap<String,Object> mApis;

    /**
     * Passed to every handler constructor and queried for its JS container on every call. It is
     * set only in the constructor, so all handlers cached by this instance share the same context.
     */
    private ISwanApiContext mSwanApiContext;

    /**
     * Starts with an empty handler cache. Handlers are built lazily by the first call that needs
     * them, so constructing this module creates no handler objects at all.
     */
    public SwanApi$$InteractionV8Module(ISwanApiContext context) {
        this.mApis = new ConcurrentHashMap<>();
        this.mSwanApiContext = context;

    }

    /**
     * Forwards to TabBarApi.closeTabBar. Every method below repeats these steps, so they are
     * traced once here. The returned string is one of four things: the handler's result as JSON,
     * the JSON of an interception result, a 1001 error result, or "" when the handler returns null
     * or the debug exception path runs.
     */
    @JavascriptInterface
    public String closeTabBar(String params) {
        try {
            // The marker line lets a debug log pair each call with the result line written after
            // the handler returns, or with the exception line from the catch block.
            if (DEBUG) {
                Log.d(TAG, "====================Interaction.closeTabBar[type:V8, v8 binding:false]====================");
            }
            // Cache lookup by a fixed string key. Every method that uses TabBarApi reads this same
            // key, so closeTabBar, closeTabBarRedDot, openTabBar and setTabBarItem share one
            // instance.
            Object object = mApis.get("-1871435471");
            TabBarApi api;
            // The instanceof test also rejects an object of some other class stored under this
            // key. In that case a fresh TabBarApi is created and overwrites the entry.
            if (object != null && object instanceof TabBarApi) {
                api = (TabBarApi) object;
            } else {
                // This branch runs on the first call for this key. For example, openTabBar
                // followed by closeTabBar builds the TabBarApi on the first call and stores it;
                // the second call takes the branch above and reuses it.
                api = new TabBarApi(mSwanApiContext);
                mApis.put("-1871435471", api);
            }
            // First gate. The safety check is keyed by "swanAPI/" plus the call name, a different
            // string from the one the isolation check uses below. Renaming a method therefore
            // means updating both literals.
            Pair<Boolean, ISwanApiResult> restResult = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/closeTabBar");
            // When first is true, the handler is never invoked and the JSON of the supplied result
            // is returned instead. second is dereferenced without a null check, so any
            // intercepting answer must carry a result.
            if (restResult.first) {
                return restResult.second.toJsonString();
            }
            // Second gate, reached only when the first let the call through. It tests the current
            // JS container against the name "Interaction.<name>".
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Interaction.closeTabBar")) {
                // A blocked call gets a fresh SwanApiResult with code 1001 and this fixed message.
                // The result is built here rather than by the handler, so the handler never sees
                // the call.
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }
            // The raw params string from script is passed on untouched. Parsing and validation are
            // left to the handler.
            ISwanApiResult result = api.closeTabBar(params);
            // A null result becomes "" instead of JSON, so script must read an empty string as "no
            // result" rather than try to parse it.
            String stringResult = (result == null) ? "" : result.toJsonString();
            if (DEBUG) {
                Log.d(TAG, "====================[[Interaction.closeTabBar[type:V8, v8 binding:false] result]]" + stringResult);
            }
            return stringResult;
        } catch (Throwable t) {
            if (DEBUG) {
                Log.e(TAG, "====================[[Interaction.closeTabBar[type:V8, v8 binding:false] with exception]]", t);
                // In debug builds the throwable is logged and then thrown again from a Runnable on
                // the main looper. It therefore surfaces as an uncaught exception on the main
                // thread rather than on the thread that called this bridge method.
                new Handler(Looper.getMainLooper()).post(new Runnable(){
                    @Override
                    public void run(){
                        throw t;
                    }
                });
                // Debug path only: the script caller gets "" immediately, before the posted
                // Runnable has run.
                return "";
            }
            // In non-debug builds the same throwable propagates to whatever invoked this bridge
            // method, and nothing is logged here.
            throw t;
        }
    }

    /**
     * Forwards to TabBarApi.closeTabBarRedDot through the same cache, gates and serialization as
     * closeTabBar. It uses the same cache key, so it reuses a TabBarApi built by any earlier
     * tab-bar call, and later tab-bar calls reuse one built here.
     */
    @JavascriptInterface
    public String closeTabBarRedDot(String params) {
        try {
            if (DEBUG) {
                Log.d(TAG, "====================Interaction.closeTabBarRedDot[type:V8, v8 binding:false]====================");
            }
            Object object = mApis.get("-1871435471");
            TabBarApi api;
            if (object != null && object instanceof TabBarApi) {
                api = (TabBarApi) object;
            } else {
                api = new TabBarApi(mSwanApiContext);
                mApis.put("-1871435471", api);
            }
            // Interception is decided per call name, so this call can be intercepted while
            // closeTabBar, on the same shared handler, is let through.
            Pair<Boolean, ISwanApiResult> restResult = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/closeTabBarRedDot");
            if (restResult.first) {
                return restResult.second.toJsonString();
            }
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Interaction.closeTabBarRedDot")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }
            ISwanApiResult result = api.closeTabBarRedDot(params);
            String stringResult = (result == null) ? "" : result.toJsonString();
            if (DEBUG) {
                Log.d(TAG, "====================[[Interaction.closeTabBarRedDot[type:V8, v8 binding:false] result]]" + stringResult);
            }
            return stringResult;
        } catch (Throwable t) {
            if (DEBUG) {
                Log.e(TAG, "====================[[Interaction.closeTabBarRedDot[type:V8, v8 binding:false] with exception]]", t);
                new Handler(Looper.getMainLooper()).post(new Runnable(){
                    @Override
                    public void run(){
                        throw t;
                    }
                });
                return "";
            }
            throw t;
        }
    }

    /**
     * Takes no params and calls LoadingViewApi.hideLoading() with no arguments, so nothing from
     * script reaches the handler. It shares its cache key with showLoading, so showLoading
     * followed by hideLoading runs both on one LoadingViewApi. If hideLoading comes first, it
     * creates that instance itself.
     */
    @JavascriptInterface
    public String hideLoading() {
        try {
            if (DEBUG) {
                Log.d(TAG, "====================Interaction.hideLoading[type:V8, v8 binding:false]====================");
            }
            Object object = mApis.get("5236036");
            LoadingViewApi api;
            if (object != null && object instanceof LoadingViewApi) {
                api = (LoadingViewApi) object;
            } else {
                api = new LoadingViewApi(mSwanApiContext);
                mApis.put("5236036", api);
            }
            Pair<Boolean, ISwanApiResult> restResult = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/hideLoading");
            if (restResult.first) {
                return restResult.second.toJsonString();
            }
            // The isolation name still has to be supplied even though no params are involved,
            // because the gate is decided by the call name and the JS container alone.
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Interaction.hideLoading")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }
            ISwanApiResult result = api.hideLoading();
            String stringResult = (result == null) ? "" : result.toJsonString();
            if (DEBUG) {
                Log.d(TAG, "====================[[Interaction.hideLoading[type:V8, v8 binding:false] result]]" + stringResult);
            }
            return stringResult;
        } catch (Throwable t) {
            if (DEBUG) {
                Log.e(TAG, "====================[[Interaction.hideLoading[type:V8, v8 binding:false] with exception]]", t);
                new Handler(Looper.getMainLooper()).post(new Runnable(){
                    @Override
                    public void run(){
                        throw t;
                    }
                });
                return "";
            }
            throw t;
        }
    }

    /**
     * Forwards to NavigationBarApi.hideNavigationBarLoading. Its key is shared with
     * setNavigationBarColor, setNavigationBarTitle and showNavigationBarLoading, so all four run
     * on whichever NavigationBarApi the first of them created.
     */
    @JavascriptInterface
    public String hideNavigationBarLoading(String params) {
        try {
            if (DEBUG) {
                Log.d(TAG, "====================Interaction.hideNavigationBarLoading[type:V8, v8 binding:false]====================");
            }
            Object object = mApis.get("-246386074");
            NavigationBarApi api;
            if (object != null && object instanceof NavigationBarApi) {
                api = (NavigationBarApi) object;
            } else {
                api = new NavigationBarApi(mSwanApiContext);
                mApis.put("-246386074", api);
            }
            Pair<Boolean, ISwanApiResult> restResult = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/hideNavigationBarLoading");
            if (restResult.first) {
                return restResult.second.toJsonString();
            }
            // The isolation name uses the "Interaction." prefix. It must match this method's name
            // for the check to apply to this call and not another.
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Interaction.hideNavigationBarLoading")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }
            ISwanApiResult result = api.hideNavigationBarLoading(params);
            String stringResult = (result == null) ? "" : result.toJsonString();
            if (DEBUG) {
                Log.d(TAG, "====================[[Interaction.hideNavigationBarLoading[type:V8, v8 binding:false] result]]" + stringResult);
            }
            return stringResult;
        } catch (Throwable t) {
            if (DEBUG) {
                Log.e(TAG, "====================[[Interaction.hideNavigationBarLoading[type:V8, v8 binding:false] with exception]]", t);
                new Handler(Looper.getMainLooper()).post(new Runnable(){
                    @Override
                    public void run(){
                        throw t;
                    }
                });
                return "";
            }
            throw t;
        }
    }

    /**
     * Takes no params, like hideLoading, and calls ToastApi.hideToast(). It shares one ToastApi
     * with showToast through the same key, so any state that handler keeps between a show and a
     * hide lives in that single cached instance.
     */
    @JavascriptInterface
    public String hideToast() {
        try {
            if (DEBUG) {
                Log.d(TAG, "====================Interaction.hideToast[type:V8, v8 binding:false]====================");
            }
            Object object = mApis.get("1159492510");
            ToastApi api;
            if (object != null && object instanceof ToastApi) {
                api = (ToastApi) object;
            } else {
                api = new ToastApi(mSwanApiContext);
                mApis.put("1159492510", api);
            }
            // This gate runs before the isolation gate, so an intercepting result is returned even
            // when the container would also have been blocked with 1001.
            Pair<Boolean, ISwanApiResult> restResult = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/hideToast");
            if (restResult.first) {
                return restResult.second.toJsonString();
            }
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Interaction.hideToast")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }
            ISwanApiResult result = api.hideToast();
            String stringResult = (result == null) ? "" : result.toJsonString();
            if (DEBUG) {
                Log.d(TAG, "====================[[Interaction.hideToast[type:V8, v8 binding:false] result]]" + stringResult);
            }
            return stringResult;
        } catch (Throwable t) {
            if (DEBUG) {
                Log.e(TAG, "====================[[Interaction.hideToast[type:V8, v8 binding:false] with exception]]", t);
                new Handler(Looper.getMainLooper()).post(new Runnable(){
                    @Override
                    public void run(){
                        throw t;
                    }
                });
                return "";
            }
            throw t;
        }
    }

    /**
     * Forwards to PickerApi.openMultiPicker. One key holds the PickerApi for openMultiPicker,
     * openPicker, showDatePickerView and updateMultiPicker, so a later updateMultiPicker call
     * reaches the same instance that served openMultiPicker.
     */
    @JavascriptInterface
    public String openMultiPicker(String params) {
        try {
            if (DEBUG) {
                Log.d(TAG, "====================Interaction.openMultiPicker[type:V8, v8 binding:false]====================");
            }
            Object object = mApis.get("-108978463");
            PickerApi api;
            if (object != null && object instanceof PickerApi) {
                api = (PickerApi) object;
            } else {
                api = new PickerApi(mSwanApiContext);
                mApis.put("-108978463", api);
            }
            Pair<Boolean, ISwanApiResult> restResult = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/openMultiPicker");
            if (restResult.first) {
                return restResult.second.toJsonString();
            }
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Interaction.openMultiPicker")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }
            // Reached only after both gates pass. Any throwable raised by the handler leaves
            // through the catch block below.
            ISwanApiResult result = api.openMultiPicker(params);
            String stringResult = (result == null) ? "" : result.toJsonString();
            if (DEBUG) {
                Log.d(TAG, "====================[[Interaction.openMultiPicker[type:V8, v8 binding:false] result]]" + stringResult);
            }
            return stringResult;
        } catch (Throwable t) {
            if (DEBUG) {
                Log.e(TAG, "====================[[Interaction.openMultiPicker[type:V8, v8 binding:false] with exception]]", t);
                new Handler(Looper.getMainLooper()).post(new Runnable(){
                    @Override
                    public void run(){
                        throw t;
                    }
                });
                return "";
            }
            throw t;
        }
    }

    /**
     * Forwards to PickerApi.openPicker on the shared PickerApi instance. Apart from the handler
     * method and the two gate strings, it matches openMultiPicker step for step.
     */
    @JavascriptInterface
    public String openPicker(String params) {
        try {
            if (DEBUG) {
                Log.d(TAG, "====================Interaction.openPicker[type:V8, v8 binding:false]====================");
            }
            Object object = mApis.get("-108978463");
            PickerApi api;
            if (object != null && object instanceof PickerApi) {
                api = (PickerApi) object;
            } else {
                api = new PickerApi(mSwanApiContext);
                mApis.put("-108978463", api);
            }
            Pair<Boolean, ISwanApiResult> restResult = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/openPicker");
            if (restResult.first) {
                return restResult.second.toJsonString();
            }
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Interaction.openPicker")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }
            // A handler that returns null produces "" here, the same string the debug exception
            // path returns, so script cannot tell those two cases apart from the value alone.
            ISwanApiResult result = api.openPicker(params);
            String stringResult = (result == null) ? "" : result.toJsonString();
            if (DEBUG) {
                Log.d(TAG, "====================[[Interaction.openPicker[type:V8, v8 binding:false] result]]" + stringResult);
            }
            return stringResult;
        } catch (Throwable t) {
            if (DEBUG) {
                Log.e(TAG, "====================[[Interaction.openPicker[type:V8, v8 binding:false] with exception]]", t);
                new Handler(Looper.getMainLooper()).post(new Runnable(){
                    @Override
                    public void run(){
                        throw t;
                    }
                });
                return "";
            }
            throw t;
        }
    }

    /**
     * Forwards to TabBarApi.openTabBar on the shared TabBarApi instance. Its gate strings are
     * "swanAPI/openTabBar" and "Interaction.openTabBar", and both must change together with the
     * method name.
     */
    @JavascriptInterface
    public String openTabBar(String params) {
        try {
            if (DEBUG) {
                Log.d(TAG, "====================Interaction.openTabBar[type:V8, v8 binding:false]====================");
            }
            Object object = mApis.get("-1871435471");
            TabBarApi api;
            if (object != null && object instanceof TabBarApi) {
                api = (TabBarApi) object;
            } else {
                api = new TabBarApi(mSwanApiContext);
                mApis.put("-1871435471", api);
            }
            Pair<Boolean, ISwanApiResult> restResult = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/openTabBar");
            if (restResult.first) {
                return restResult.second.toJsonString();
            }
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Interaction.openTabBar")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }
            ISwanApiResult result = api.openTabBar(params);
            // As elsewhere, an empty string here means the handler returned null, not that
            // serialization failed.
            String stringResult = (result == null) ? "" : result.toJsonString();
            if (DEBUG) {
                Log.d(TAG, "====================[[Interaction.openTabBar[type:V8, v8 binding:false] result]]" + stringResult);
            }
            return stringResult;
        } catch (Throwable t) {
            if (DEBUG) {
                Log.e(TAG, "====================[[Interaction.openTabBar[type:V8, v8 binding:false] with exception]]", t);
                new Handler(Looper.getMainLooper()).post(new Runnable(){
                    @Override
                    public void run(){
                        throw t;
                    }
                });
                return "";
            }
            throw t;
        }
    }

    /**
     * Forwards to PageScrollToApi.pageScrollTo. No other method uses this key, so the
     * PageScrollToApi is created by the first pageScrollTo call and reused by each later one.
     */
    @JavascriptInterface
    public String pageScrollTo(String params) {
        try {
            if (DEBUG) {
                Log.d(TAG, "====================Interaction.pageScrollTo[type:V8, v8 binding:false]====================");
            }
            Object object = mApis.get("-1750613704");
            PageScrollToApi api;
            if (object != null && object instanceof PageScrollToApi) {
                api = (PageScrollToApi) object;
            } else {
                api = new PageScrollToApi(mSwanApiContext);
                mApis.put("-1750613704", api);
            }
            // Each call repeats both gates, so a call let through once can still be intercepted or
            // blocked later if either check changes its answer.
            Pair<Boolean, ISwanApiResult> restResult = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/pageScrollTo");
            if (restResult.first) {
                return restResult.second.toJsonString();
            }
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Interaction.pageScrollTo")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }
            ISwanApiResult result = api.pageScrollTo(params);
            String stringResult = (result == null) ? "" : result.toJsonString();
            if (DEBUG) {
                Log.d(TAG, "====================[[Interaction.pageScrollTo[type:V8, v8 binding:false] result]]" + stringResult);
            }
            return stringResult;
        } catch (Throwable t) {
            if (DEBUG) {
                Log.e(TAG, "====================[[Interaction.pageScrollTo[type:V8, v8 binding:false] with exception]]", t);
                new Handler(Looper.getMainLooper()).post(new Runnable(){
                    @Override
                    public void run(){
                        throw t;
                    }
                });
                return "";
            }
            throw t;
        }
    }

    /**
     * Forwards to NavigationBarApi.setNavigationBarColor on the instance shared with the other
     * navigation-bar calls. Color values travel inside params and are not looked at here.
     */
    @JavascriptInterface
    public String setNavigationBarColor(String params) {
        try {
            if (DEBUG) {
                Log.d(TAG, "====================Interaction.setNavigationBarColor[type:V8, v8 binding:false]====================");
            }
            Object object = mApis.get("-246386074");
            NavigationBarApi api;
            if (object != null && object instanceof NavigationBarApi) {
                api = (NavigationBarApi) object;
            } else {
                api = new NavigationBarApi(mSwanApiContext);
                mApis.put("-246386074", api);
            }
            Pair<Boolean, ISwanApiResult> restResult = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/setNavigationBarColor");
            if (restResult.first) {
                return restResult.second.toJsonString();
            }
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Interaction.setNavigationBarColor")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }
            // The handler receives exactly the string script sent. No defaults are filled in at
            // this layer.
            ISwanApiResult result = api.setNavigationBarColor(params);
            String stringResult = (result == null) ? "" : result.toJsonString();
            if (DEBUG) {
                Log.d(TAG, "====================[[Interaction.setNavigationBarColor[type:V8, v8 binding:false] result]]" + stringResult);
            }
            return stringResult;
        } catch (Throwable t) {
            if (DEBUG) {
                Log.e(TAG, "====================[[Interaction.setNavigationBarColor[type:V8, v8 binding:false] with exception]]", t);
                new Handler(Looper.getMainLooper()).post(new Runnable(){
                    @Override
                    public void run(){
                        throw t;
                    }
                });
                return "";
            }
            throw t;
        }
    }

    /**
     * Forwards to NavigationBarApi.setNavigationBarTitle on the shared NavigationBarApi. Like
     * setNavigationBarColor, it passes params straight through after the two gates.
     */
    @JavascriptInterface
    public String setNavigationBarTitle(String params) {
        try {
            if (DEBUG) {
                Log.d(TAG, "====================Interaction.setNavigationBarTitle[type:V8, v8 binding:false]====================");
            }
            Object object = mApis.get("-246386074");
            NavigationBarApi api;
            if (object != null && object instanceof NavigationBarApi) {
                api = (NavigationBarApi) object;
            } else {
                api = new NavigationBarApi(mSwanApiContext);
                mApis.put("-246386074", api);
            }
            Pair<Boolean, ISwanApiResult> restResult = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/setNavigationBarTitle");
            if (restResult.first) {
                return restResult.second.toJsonString();
            }
            // A blocked title update returns the 1001 result without touching the handler, so the
            // handler's state is left as it was.
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Interaction.setNavigationBarTitle")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }
            ISwanApiResult result = api.setNavigationBarTitle(params);
            String stringResult = (result == null) ? "" : result.toJsonString();
            if (DEBUG) {
                Log.d(TAG, "====================[[Interaction.setNavigationBarTitle[type:V8, v8 binding:false] result]]" + stringResult);
            }
            return stringResult;
        } catch (Throwable t) {
            if (DEBUG) {
                Log.e(TAG, "====================[[Interaction.setNavigationBarTitle[type:V8, v8 binding:false] with exception]]", t);
                new Handler(Looper.getMainLooper()).post(new Runnable(){
                    @Override
                    public void run(){
                        throw t;
                    }
                });
                return "";
            }
            throw t;
        }
    }

    /**
     * Forwards to TabBarApi.setTabBarItem on the shared TabBarApi. It is the fourth call on that
     * cache key, after closeTabBar, closeTabBarRedDot and openTabBar.
     */
    @JavascriptInterface
    public String setTabBarItem(String params) {
        try {
            if (DEBUG) {
                Log.d(TAG, "====================Interaction.setTabBarItem[type:V8, v8 binding:false]====================");
            }
            Object object = mApis.get("-1871435471");
            TabBarApi api;
            if (object != null && object instanceof TabBarApi) {
                api = (TabBarApi) object;
            } else {
                api = new TabBarApi(mSwanApiContext);
                mApis.put("-1871435471", api);
            }
            Pair<Boolean, ISwanApiResult> restResult = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/setTabBarItem");
            if (restResult.first) {
                return restResult.second.toJsonString();
            }
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Interaction.setTabBarItem")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }
            ISwanApiResult result = api.setTabBarItem(params);
            String stringResult = (result == null) ? "" : result.toJsonString();
            if (DEBUG) {
                Log.d(TAG, "====================[[Interaction.setTabBarItem[type:V8, v8 binding:false] result]]" + stringResult);
            }
            return stringResult;
        } catch (Throwable t) {
            // Debug builds log under the call's own name, so the stack trace can be matched to
            // this tab-bar call even though the handler is shared.
            if (DEBUG) {
                Log.e(TAG, "====================[[Interaction.setTabBarItem[type:V8, v8 binding:false] with exception]]", t);
                new Handler(Looper.getMainLooper()).post(new Runnable(){
                    @Override
                    public void run(){
                        throw t;
                    }
                });
                return "";
            }
            throw t;
        }
    }

    /**
     * Forwards to PickerApi.showDatePickerView on the PickerApi shared with the other picker
     * calls. It goes through the same two gates under its own names.
     */
    @JavascriptInterface
    public String showDatePickerView(String params) {
        try {
            if (DEBUG) {
                Log.d(TAG, "====================Interaction.showDatePickerView[type:V8, v8 binding:false]====================");
            }
            Object object = mApis.get("-108978463");
            PickerApi api;
            if (object != null && object instanceof PickerApi) {
                api = (PickerApi) object;
            } else {
                api = new PickerApi(mSwanApiContext);
                mApis.put("-108978463", api);
            }
            Pair<Boolean, ISwanApiResult> restResult = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/showDatePickerView");
            if (restResult.first) {
                return restResult.second.toJsonString();
            }
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Interaction.showDatePickerView")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }
            // Any throwable from the handler is caught below. In non-debug builds it is rethrown
            // unchanged.
            ISwanApiResult result = api.showDatePickerView(params);
            String stringResult = (result == null) ? "" : result.toJsonString();
            if (DEBUG) {
                Log.d(TAG, "====================[[Interaction.showDatePickerView[type:V8, v8 binding:false] result]]" + stringResult);
            }
            return stringResult;
        } catch (Throwable t) {
            if (DEBUG) {
                Log.e(TAG, "====================[[Interaction.showDatePickerView[type:V8, v8 binding:false] with exception]]", t);
                new Handler(Looper.getMainLooper()).post(new Runnable(){
                    @Override
                    public void run(){
                        throw t;
                    }
                });
                return "";
            }
            throw t;
        }
    }

    /**
     * Forwards to WebPopWindowApi.showHalfScreenWebview. Its key is used by this method only, so
     * the WebPopWindowApi exists only after the first call here and is reused afterwards.
     */
    @JavascriptInterface
    public String showHalfScreenWebview(String params) {
        try {
            if (DEBUG) {
                Log.d(TAG, "====================Interaction.showHalfScreenWebview[type:V8, v8 binding:false]====================");
            }
            Object object = mApis.get("1172469410");
            WebPopWindowApi api;
            if (object != null && object instanceof WebPopWindowApi) {
                api = (WebPopWindowApi) object;
            } else {
                api = new WebPopWindowApi(mSwanApiContext);
                mApis.put("1172469410", api);
            }
            // The interception name is "swanAPI/showHalfScreenWebview". Script-side naming must
            // match it exactly for the safety check to recognize the call.
            Pair<Boolean, ISwanApiResult> restResult = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/showHalfScreenWebview");
            if (restResult.first) {
                return restResult.second.toJsonString();
            }
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Interaction.showHalfScreenWebview")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }
            ISwanApiResult result = api.showHalfScreenWebview(params);
            String stringResult = (result == null) ? "" : result.toJsonString();
            if (DEBUG) {
                Log.d(TAG, "====================[[Interaction.showHalfScreenWebview[type:V8, v8 binding:false] result]]" + stringResult);
            }
            return stringResult;
        } catch (Throwable t) {
            if (DEBUG) {
                Log.e(TAG, "====================[[Interaction.showHalfScreenWebview[type:V8, v8 binding:false] with exception]]", t);
                new Handler(Looper.getMainLooper()).post(new Runnable(){
                    @Override
                    public void run(){
                        throw t;
                    }
                });
                return "";
            }
            throw t;
        }
    }

    /**
     * Forwards to LoadingViewApi.showLoading on the LoadingViewApi shared with hideLoading. Unlike
     * hideLoading, it passes the params string through to the handler.
     */
    @JavascriptInterface
    public String showLoading(String params) {
        try {
            if (DEBUG) {
                Log.d(TAG, "====================Interaction.showLoading[type:V8, v8 binding:false]====================");
            }
            Object object = mApis.get("5236036");
            LoadingViewApi api;
            if (object != null && object instanceof LoadingViewApi) {
                api = (LoadingViewApi) object;
            } else {
                api = new LoadingViewApi(mSwanApiContext);
                mApis.put("5236036", api);
            }
            Pair<Boolean, ISwanApiResult> restResult = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/showLoading");
            if (restResult.first) {
                return restResult.second.toJsonString();
            }
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Interaction.showLoading")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }
            // If hideLoading was called earlier, this is the same handler object it used, because
            // both read the same cache entry.
            ISwanApiResult result = api.showLoading(params);
            String stringResult = (result == null) ? "" : result.toJsonString();
            if (DEBUG) {
                Log.d(TAG, "====================[[Interaction.showLoading[type:V8, v8 binding:false] result]]" + stringResult);
            }
            return stringResult;
        } catch (Throwable t) {
            if (DEBUG) {
                Log.e(TAG, "====================[[Interaction.showLoading[type:V8, v8 binding:false] with exception]]", t);
                new Handler(Looper.getMainLooper()).post(new Runnable(){
                    @Override
                    public void run(){
                        throw t;
                    }
                });
                return "";
            }
            throw t;
        }
    }

    /**
     * Forwards to ModalApi.showModal. ModalApi has a cache key of its own, so the first showModal
     * call creates the instance and later calls reuse it.
     */
    @JavascriptInterface
    public String showModal(String params) {
        try {
            if (DEBUG) {
                Log.d(TAG, "====================Interaction.showModal[type:V8, v8 binding:false]====================");
            }
            Object object = mApis.get("1913747800");
            ModalApi api;
            if (object != null && object instanceof ModalApi) {
                api = (ModalApi) object;
            } else {
                api = new ModalApi(mSwanApiContext);
                mApis.put("1913747800", api);
            }
            Pair<Boolean, ISwanApiResult> restResult = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/showModal");
            if (restResult.first) {
                return restResult.second.toJsonString();
            }
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Interaction.showModal")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }
            // Only the value the handler returns is converted here. If ModalApi reports results
            // later, that happens outside this method.
            ISwanApiResult result = api.showModal(params);
            String stringResult = (result == null) ? "" : result.toJsonString();
            if (DEBUG) {
                Log.d(TAG, "====================[[Interaction.showModal[type:V8, v8 binding:false] result]]" + stringResult);
            }
            return stringResult;
        } catch (Throwable t) {
            if (DEBUG) {
                Log.e(TAG, "====================[[Interaction.showModal[type:V8, v8 binding:false] with exception]]", t);
                new Handler(Looper.getMainLooper()).post(new Runnable(){
                    @Override
                    public void run(){
                        throw t;
                    }
                });
                return "";
            }
            throw t;
        }
    }

    /**
     * Forwards to NavigationBarApi.showNavigationBarLoading on the shared NavigationBarApi. It is
     * the counterpart of hideNavigationBarLoading, which reads the same cache entry.
     */
    @JavascriptInterface
    public String showNavigationBarLoading(String params) {
        try {
            if (DEBUG) {
                Log.d(TAG, "====================Interaction.showNavigationBarLoading[type:V8, v8 binding:false]====================");
            }
            Object object = mApis.get("-246386074");
            NavigationBarApi api;
            if (object != null && object instanceof NavigationBarApi) {
                api = (NavigationBarApi) object;
            } else {
                api = new NavigationBarApi(mSwanApiContext);
                mApis.put("-246386074", api);
            }
            Pair<Boolean, ISwanApiResult> restResult = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/showNavigationBarLoading");
            if (restResult.first) {
                return restResult.second.toJsonString();
            }
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Interaction.showNavigationBarLoading")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }
            // Same pipeline as the other navigation-bar calls; only the handler method differs.
            ISwanApiResult result = api.showNavigationBarLoading(params);
            String stringResult = (result == null) ? "" : result.toJsonString();
            if (DEBUG) {
                Log.d(TAG, "====================[[Interaction.showNavigationBarLoading[type:V8, v8 binding:false] result]]" + stringResult);
            }
            return stringResult;
        } catch (Throwable t) {
            if (DEBUG) {
                Log.e(TAG, "====================[[Interaction.showNavigationBarLoading[type:V8, v8 binding:false] with exception]]", t);
                new Handler(Looper.getMainLooper()).post(new Runnable(){
                    @Override
                    public void run(){
                        throw t;
                    }
                });
                return "";
            }
            throw t;
        }
    }

    /**
     * Forwards to ToastApi.showToast on the instance shared with hideToast. Unlike hideToast, it
     * passes params on to the handler.
     */
    @JavascriptInterface
    public String showToast(String params) {
        try {
            if (DEBUG) {
                Log.d(TAG, "====================Interaction.showToast[type:V8, v8 binding:false]====================");
            }
            Object object = mApis.get("1159492510");
            ToastApi api;
            if (object != null && object instanceof ToastApi) {
                api = (ToastApi) object;
            } else {
                api = new ToastApi(mSwanApiContext);
                mApis.put("1159492510", api);
            }
            Pair<Boolean, ISwanApiResult> restResult = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/showToast");
            if (restResult.first) {
                return restResult.second.toJsonString();
            }
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Interaction.showToast")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }
            ISwanApiResult result = api.showToast(params);
            String stringResult = (result == null) ? "" : result.toJsonString();
            if (DEBUG) {
                Log.d(TAG, "====================[[Interaction.showToast[type:V8, v8 binding:false] result]]" + stringResult);
            }
            return stringResult;
        } catch (Throwable t) {
            // Debug builds return "" to script and raise the throwable again on the main thread.
            // Non-debug builds skip this block and rethrow.
            if (DEBUG) {
                Log.e(TAG, "====================[[Interaction.showToast[type:V8, v8 binding:false] with exception]]", t);
                new Handler(Looper.getMainLooper()).post(new Runnable(){
                    @Override
                    public void run(){
                        throw t;
                    }
                });
                return "";
            }
            throw t;
        }
    }

    /**
     * Forwards to PullDownRefreshApi.stopPullDownRefresh. This handler has a cache key of its own,
     * so its instance is created by the first stopPullDownRefresh call only.
     */
    @JavascriptInterface
    public String stopPullDownRefresh(String params) {
        try {
            if (DEBUG) {
                Log.d(TAG, "====================Interaction.stopPullDownRefresh[type:V8, v8 binding:false]====================");
            }
            Object object = mApis.get("1165118609");
            PullDownRefreshApi api;
            if (object != null && object instanceof PullDownRefreshApi) {
                api = (PullDownRefreshApi) object;
            } else {
                api = new PullDownRefreshApi(mSwanApiContext);
                mApis.put("1165118609", api);
            }
            // The two gate names, "swanAPI/stopPullDownRefresh" and
            // "Interaction.stopPullDownRefresh", must both match this method's name.
            Pair<Boolean, ISwanApiResult> restResult = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/stopPullDownRefresh");
            if (restResult.first) {
                return restResult.second.toJsonString();
            }
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Interaction.stopPullDownRefresh")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }
            ISwanApiResult result = api.stopPullDownRefresh(params);
            String stringResult = (result == null) ? "" : result.toJsonString();
            if (DEBUG) {
                Log.d(TAG, "====================[[Interaction.stopPullDownRefresh[type:V8, v8 binding:false] result]]" + stringResult);
            }
            return stringResult;
        } catch (Throwable t) {
            if (DEBUG) {
                Log.e(TAG, "====================[[Interaction.stopPullDownRefresh[type:V8, v8 binding:false] with exception]]", t);
                new Handler(Looper.getMainLooper()).post(new Runnable(){
                    @Override
                    public void run(){
                        throw t;
                    }
                });
                return "";
            }
            throw t;
        }
    }

    /**
     * Forwards to PickerApi.updateMultiPicker on the shared PickerApi. It therefore reaches the
     * same instance that served openMultiPicker, unless that entry was overwritten by an object of
     * another class in between.
     */
    @JavascriptInterface
    public String updateMultiPicker(String params) {
        try {
            if (DEBUG) {
                Log.d(TAG, "====================Interaction.updateMultiPicker[type:V8, v8 binding:false]====================");
            }
            Object object = mApis.get("-108978463");
            PickerApi api;
            if (object != null && object instanceof PickerApi) {
                api = (PickerApi) object;
            } else {
                api = new PickerApi(mSwanApiContext);
                mApis.put("-108978463", api);
            }
            Pair<Boolean, ISwanApiResult> restResult = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/updateMultiPicker");
            if (restResult.first) {
                return restResult.second.toJsonString();
            }
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Interaction.updateMultiPicker")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }
            // params is passed on unchanged. It is the handler's job to relate this update to an
            // earlier multi-picker call.
            ISwanApiResult result = api.updateMultiPicker(params);
            String stringResult = (result == null) ? "" : result.toJsonString();
            if (DEBUG) {
                Log.d(TAG, "====================[[Interaction.updateMultiPicker[type:V8, v8 binding:false] result]]" + stringResult);
            }
            return stringResult;
        } catch (Throwable t) {
            // Same exception handling as every other method: log and repost in debug builds,
            // rethrow otherwise.
            if (DEBUG) {
                Log.e(TAG, "====================[[Interaction.updateMultiPicker[type:V8, v8 binding:false] with exception]]", t);
                new Handler(Looper.getMainLooper()).post(new Runnable(){
                    @Override
                    public void run(){
                        throw t;
                    }
                });
                return "";
            }
            throw t;
        }
    }
}
