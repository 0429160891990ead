/*
 * Exposes a fixed set of page interaction calls to JavaScript running in a WebView. Each call is a
 * String-returning bridge method that passes the raw parameter string to one of nine helper
 * objects and returns the helper's result as JSON. Every method takes the same path: fetch or
 * lazily build its helper from a shared cache, ask SwanApiSafeUtils whether to intercept, then ask
 * MasterIsolationHelper, and only then invoke the helper. Methods that target the same helper
 * class share one cached instance, so calls arriving through different methods reach the same
 * object. Failures are logged and rethrown; debug builds defer the rethrow to the main thread.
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

/**
 * The androidx Keep annotation stops code shrinking from removing or renaming this class. Its
 * bridge methods have no Java callers in this file and are exposed to JavaScript by name.
 */
@Keep
public class SwanApi$$InteractionWebviewModule {
    /**
     * Caches helper objects under fixed string keys, and each key is only ever stored with one
     * helper class here. Entries are never removed in this class, so a helper lives as long as
     * this module. Because bridge calls can arrive off the UI thread, two first calls at the same
     * moment may each build a helper. The later put replaces the earlier one, and each call still
     * uses the instance it built.
     */
    private ConcurrentHashMap<String, Object> mApis = new ConcurrentHashMap<String, Object>();
    /**
     * Passed to every helper constructor, and asked for its JS container on each call before the
     * isolation check.
     */
    private ISwanApiContext mSwanApiContext;
    private static final String TAG = "Api-Base";
    /**
     * Read once from SwanBaseApi when the class loads. It switches on both the verbose logging and
     * the deferred main-thread rethrow in every catch block below.
     */
    private static final boolean DEBUG = SwanBaseApi.DEBUG;

    /**
     * No helper is built up front; each one is created on the first call that needs it.
     */
    public SwanApi$$InteractionWebviewModule(ISwanApiContext context) {
        mSwanApiContext = context;
    }

    /**
     * Served by the TabBarApi entry, which it shares with closeTabBarRedDot, openTabBar and
     * setTabBarItem. The possible returns are: the helper's JSON, an intercept result, a 1001
     * error as JSON, or an empty string when the helper returns null or the debug path catches a
     * failure.
     */
    @JavascriptInterface
    public String closeTabBar(final String params) {
        try {
            if (DEBUG) {
                Log.d(TAG, "====================Interaction.closeTabBar[type:Webview, v8 binding:false]====================");
            }
            // Example: on the first tab bar call the map is empty, so get returns null and a new
            // TabBarApi is built and stored under this key. A later openTabBar call looks up the
            // same key, passes the instanceof test and reuses that object.
            Object apiImpl = mApis.get("-1871435471");
            TabBarApi api = null;
            // The instanceof test also guards the cast in the else branch. An entry of any other
            // class would be replaced instead of making the cast throw.
            if (apiImpl == null || !(apiImpl instanceof TabBarApi)) {
                api = new TabBarApi(mSwanApiContext);
                mApis.put("-1871435471", api);
            } else {
                api = (TabBarApi) apiImpl;
            }
            // The helper is cached before this check, so a first call that gets intercepted still
            // leaves its helper in the map. This check is given the swanAPI/ form of the name; the
            // isolation check below uses the Interaction. form.
            Pair<Boolean, ISwanApiResult> interceptPair = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/closeTabBar");
            // second is read only when first is true. first is a boxed Boolean, so a null there
            // would throw on unboxing and fall into the catch block.
            if (interceptPair.first) {
                return interceptPair.second.toJsonString();
            }
            // Reached only when the previous check lets the call through. When this returns true
            // the helper is never invoked, and the caller gets code 1001 with its message as JSON.
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Interaction.closeTabBar")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }
            ISwanApiResult result = api.closeTabBar(params);
            // A null helper result becomes an empty string rather than JSON, so the JavaScript
            // side has to handle both shapes.
            String resultString = result == null ? "" : result.toJsonString();
            // The result is logged only in debug builds, after serialization, so the log shows
            // exactly the string handed back to JavaScript.
            if (DEBUG) {
                Log.d(TAG, "====================[[Interaction.closeTabBar[type:Webview, v8 binding:false] result]]" + resultString);
            }
            return resultString;
        } catch (Throwable e) {
            if (DEBUG) {
                Log.e(TAG, "====================[[Interaction.closeTabBar[type:Webview, v8 binding:false] with exception]]", e);
                // In debug builds the failure is posted to the main looper and rethrown there. It
                // therefore surfaces as an uncaught throwable on the main thread after this bridge
                // call has already returned an empty string.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // e is effectively final, so the Runnable can capture it. Its static
                            // type is Throwable, which run cannot declare, so it is caught
                            // straight away and passed to rethrow.
                            throw e;
                        } catch (Throwable undeclared) {
                            throw rethrow(undeclared);
                        }
                    }

                    // Performs a sneaky throw. T is inferred as RuntimeException at the call site
                    // and the unchecked cast is erased, so the original Throwable propagates
                    // unchanged without run needing a throws clause. The return type only lets the
                    // call be written as throw rethrow(...); the method never returns normally.
                    @SuppressWarnings("unchecked")
                    private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                });

                // JavaScript receives an empty string here, which looks the same as a null helper
                // result.
                return "";
            } else {
                // Outside debug the same Throwable goes back to the bridge caller. Java's precise
                // rethrow allows this without a throws clause because the try body declares no
                // checked exceptions.
                throw e;
            }
        }
    }

    /**
     * Uses the same TabBarApi entry as closeTabBar. For example, if closeTabBar ran first, this
     * call finds its helper and reuses it rather than building another.
     */
    @JavascriptInterface
    public String closeTabBarRedDot(final String params) {
        try {
            if (DEBUG) {
                Log.d(TAG, "====================Interaction.closeTabBarRedDot[type:Webview, v8 binding:false]====================");
            }
            Object apiImpl = mApis.get("-1871435471");
            TabBarApi api = null;
            if (apiImpl == null || !(apiImpl instanceof TabBarApi)) {
                api = new TabBarApi(mSwanApiContext);
                mApis.put("-1871435471", api);
            } else {
                api = (TabBarApi) apiImpl;
            }
            // The check receives this method's own name together with the shared helper, so each
            // bridge method is checked on its own even when several share one TabBarApi.
            Pair<Boolean, ISwanApiResult> interceptPair = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/closeTabBarRedDot");
            if (interceptPair.first) {
                return interceptPair.second.toJsonString();
            }
            // Even when the safety check passes, this isolation check can still stop the call
            // before the helper runs.
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Interaction.closeTabBarRedDot")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }
            // params is passed through unchanged; any parsing or validation is left to TabBarApi.
            ISwanApiResult result = api.closeTabBarRedDot(params);
            String resultString = result == null ? "" : result.toJsonString();
            if (DEBUG) {
                Log.d(TAG, "====================[[Interaction.closeTabBarRedDot[type:Webview, v8 binding:false] result]]" + resultString);
            }
            return resultString;
        } catch (Throwable e) {
            if (DEBUG) {
                Log.e(TAG, "====================[[Interaction.closeTabBarRedDot[type:Webview, v8 binding:false] with exception]]", e);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            throw e;
                        } catch (Throwable undeclared) {
                            // Uses the same rethrow pattern described at closeTabBar, so the
                            // original exception type and stack trace reach the main thread
                            // unchanged.
                            throw rethrow(undeclared);
                        }
                    }

                    @SuppressWarnings("unchecked")
                    private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                });

                return "";
            } else {
                // Non-debug failures reach the WebView bridge caller instead of producing a result
                // string.
                throw e;
            }
        }
    }

    /**
     * Takes no argument, so JavaScript calls it with none and the helper method receives nothing.
     * It shares the LoadingViewApi entry with showLoading.
     */
    @JavascriptInterface
    public String hideLoading() {
        try {
            if (DEBUG) {
                Log.d(TAG, "====================Interaction.hideLoading[type:Webview, v8 binding:false]====================");
            }
            // Whichever of hideLoading and showLoading runs first builds the LoadingViewApi; the
            // other reuses it, so showing and hiding act on one helper.
            Object apiImpl = mApis.get("5236036");
            LoadingViewApi api = null;
            if (apiImpl == null || !(apiImpl instanceof LoadingViewApi)) {
                api = new LoadingViewApi(mSwanApiContext);
                mApis.put("5236036", api);
            } else {
                api = (LoadingViewApi) apiImpl;
            }
            // The helper is created before the intercept checks. If hideLoading is the first
            // loading call and it is intercepted, showLoading still finds the helper already
            // cached.
            Pair<Boolean, ISwanApiResult> interceptPair = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/hideLoading");
            if (interceptPair.first) {
                return interceptPair.second.toJsonString();
            }
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Interaction.hideLoading")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }
            // The helper's method takes no parameters, in line with the bridge method's empty
            // argument list.
            ISwanApiResult result = api.hideLoading();
            String resultString = result == null ? "" : result.toJsonString();
            if (DEBUG) {
                Log.d(TAG, "====================[[Interaction.hideLoading[type:Webview, v8 binding:false] result]]" + resultString);
            }
            return resultString;
        } catch (Throwable e) {
            if (DEBUG) {
                Log.e(TAG, "====================[[Interaction.hideLoading[type:Webview, v8 binding:false] with exception]]", e);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            throw e;
                        } catch (Throwable undeclared) {
                            throw rethrow(undeclared);
                        }
                    }

                    @SuppressWarnings("unchecked")
                    private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                });

                // Returning before the main looper runs the posted rethrow means the caller always
                // gets its answer first.
                return "";
            } else {
                throw e;
            }
        }
    }

    /**
     * One of four methods on the NavigationBarApi entry, together with setNavigationBarColor,
     * setNavigationBarTitle and showNavigationBarLoading. All four reach the same helper object.
     */
    @JavascriptInterface
    public String hideNavigationBarLoading(final String params) {
        try {
            if (DEBUG) {
                Log.d(TAG, "====================Interaction.hideNavigationBarLoading[type:Webview, v8 binding:false]====================");
            }
            // The lookup key is a fixed string that is repeated in each method using this helper.
            // Changing it in only one method would give that method its own separate
            // NavigationBarApi.
            Object apiImpl = mApis.get("-246386074");
            NavigationBarApi api = null;
            if (apiImpl == null || !(apiImpl instanceof NavigationBarApi)) {
                api = new NavigationBarApi(mSwanApiContext);
                mApis.put("-246386074", api);
            } else {
                api = (NavigationBarApi) apiImpl;
            }
            Pair<Boolean, ISwanApiResult> interceptPair = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/hideNavigationBarLoading");
            if (interceptPair.first) {
                return interceptPair.second.toJsonString();
            }
            // getJSContainer is called on every invocation rather than cached, so the check always
            // sees whatever container the context returns at that moment.
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Interaction.hideNavigationBarLoading")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }
            // Pairs with showNavigationBarLoading through the shared helper; showing and hiding go
            // to the same NavigationBarApi.
            ISwanApiResult result = api.hideNavigationBarLoading(params);
            String resultString = result == null ? "" : result.toJsonString();
            if (DEBUG) {
                Log.d(TAG, "====================[[Interaction.hideNavigationBarLoading[type:Webview, v8 binding:false] result]]" + resultString);
            }
            return resultString;
        } catch (Throwable e) {
            if (DEBUG) {
                Log.e(TAG, "====================[[Interaction.hideNavigationBarLoading[type:Webview, v8 binding:false] with exception]]", e);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            throw e;
                        } catch (Throwable undeclared) {
                            throw rethrow(undeclared);
                        }
                    }

                    @SuppressWarnings("unchecked")
                    private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                });

                return "";
            } else {
                throw e;
            }
        }
    }

    /**
     * Takes no argument, like hideLoading. It shares the ToastApi entry with showToast, so hide
     * and show act on one helper.
     */
    @JavascriptInterface
    public String hideToast() {
        try {
            if (DEBUG) {
                Log.d(TAG, "====================Interaction.hideToast[type:Webview, v8 binding:false]====================");
            }
            // On the first toast-related call the entry is absent and a ToastApi is created. After
            // that, both toast methods find it here.
            Object apiImpl = mApis.get("1159492510");
            ToastApi api = null;
            if (apiImpl == null || !(apiImpl instanceof ToastApi)) {
                api = new ToastApi(mSwanApiContext);
                mApis.put("1159492510", api);
            } else {
                api = (ToastApi) apiImpl;
            }
            // An intercept at this point returns the interceptor's own result, and hideToast on
            // the helper is never reached.
            Pair<Boolean, ISwanApiResult> interceptPair = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/hideToast");
            if (interceptPair.first) {
                return interceptPair.second.toJsonString();
            }
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Interaction.hideToast")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }
            // A null result from this call becomes an empty string in the next step.
            ISwanApiResult result = api.hideToast();
            String resultString = result == null ? "" : result.toJsonString();
            if (DEBUG) {
                Log.d(TAG, "====================[[Interaction.hideToast[type:Webview, v8 binding:false] result]]" + resultString);
            }
            return resultString;
        } catch (Throwable e) {
            if (DEBUG) {
                Log.e(TAG, "====================[[Interaction.hideToast[type:Webview, v8 binding:false] with exception]]", e);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            throw e;
                        } catch (Throwable undeclared) {
                            throw rethrow(undeclared);
                        }
                    }

                    @SuppressWarnings("unchecked")
                    private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                });

                return "";
            } else {
                throw e;
            }
        }
    }

    /**
     * Uses the PickerApi entry shared with openPicker, showDatePickerView and updateMultiPicker.
     * Because of this, updateMultiPicker later works on the same helper object that
     * openMultiPicker used.
     */
    @JavascriptInterface
    public String openMultiPicker(final String params) {
        try {
            if (DEBUG) {
                Log.d(TAG, "====================Interaction.openMultiPicker[type:Webview, v8 binding:false]====================");
            }
            // All four picker methods use this one key, so only one PickerApi exists per module
            // however many pickers are opened.
            Object apiImpl = mApis.get("-108978463");
            PickerApi api = null;
            if (apiImpl == null || !(apiImpl instanceof PickerApi)) {
                api = new PickerApi(mSwanApiContext);
                mApis.put("-108978463", api);
            } else {
                api = (PickerApi) apiImpl;
            }
            Pair<Boolean, ISwanApiResult> interceptPair = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/openMultiPicker");
            if (interceptPair.first) {
                return interceptPair.second.toJsonString();
            }
            // The isolation check receives the Interaction.openMultiPicker name, so an
            // interception can be traced back to this bridge method.
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Interaction.openMultiPicker")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }
            // The raw JSON-style parameter string goes through untouched; this class never parses
            // params.
            ISwanApiResult result = api.openMultiPicker(params);
            String resultString = result == null ? "" : result.toJsonString();
            if (DEBUG) {
                Log.d(TAG, "====================[[Interaction.openMultiPicker[type:Webview, v8 binding:false] result]]" + resultString);
            }
            return resultString;
        } catch (Throwable e) {
            if (DEBUG) {
                Log.e(TAG, "====================[[Interaction.openMultiPicker[type:Webview, v8 binding:false] with exception]]", e);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            throw e;
                        } catch (Throwable undeclared) {
                            throw rethrow(undeclared);
                        }
                    }

                    @SuppressWarnings("unchecked")
                    private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                });

                return "";
            } else {
                throw e;
            }
        }
    }

    /**
     * Shares the PickerApi helper with openMultiPicker, showDatePickerView and updateMultiPicker.
     * It differs from openMultiPicker only in the helper method it calls.
     */
    @JavascriptInterface
    public String openPicker(final String params) {
        try {
            if (DEBUG) {
                Log.d(TAG, "====================Interaction.openPicker[type:Webview, v8 binding:false]====================");
            }
            // If another picker call has already run, this lookup finds that call's PickerApi and
            // the instanceof branch reuses it.
            Object apiImpl = mApis.get("-108978463");
            PickerApi api = null;
            if (apiImpl == null || !(apiImpl instanceof PickerApi)) {
                api = new PickerApi(mSwanApiContext);
                mApis.put("-108978463", api);
            } else {
                api = (PickerApi) apiImpl;
            }
            Pair<Boolean, ISwanApiResult> interceptPair = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/openPicker");
            if (interceptPair.first) {
                return interceptPair.second.toJsonString();
            }
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Interaction.openPicker")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }
            // Reached only after both checks have returned false or let the call through.
            ISwanApiResult result = api.openPicker(params);
            String resultString = result == null ? "" : result.toJsonString();
            if (DEBUG) {
                Log.d(TAG, "====================[[Interaction.openPicker[type:Webview, v8 binding:false] result]]" + resultString);
            }
            return resultString;
        } catch (Throwable e) {
            if (DEBUG) {
                Log.e(TAG, "====================[[Interaction.openPicker[type:Webview, v8 binding:false] with exception]]", e);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            throw e;
                        } catch (Throwable undeclared) {
                            throw rethrow(undeclared);
                        }
                    }

                    @SuppressWarnings("unchecked")
                    private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                });

                return "";
            } else {
                throw e;
            }
        }
    }

    /**
     * Last of the four TabBarApi methods, together with closeTabBar, closeTabBarRedDot and
     * setTabBarItem.
     */
    @JavascriptInterface
    public String openTabBar(final String params) {
        try {
            if (DEBUG) {
                Log.d(TAG, "====================Interaction.openTabBar[type:Webview, v8 binding:false]====================");
            }
            Object apiImpl = mApis.get("-1871435471");
            TabBarApi api = null;
            if (apiImpl == null || !(apiImpl instanceof TabBarApi)) {
                api = new TabBarApi(mSwanApiContext);
                mApis.put("-1871435471", api);
            } else {
                api = (TabBarApi) apiImpl;
            }
            // The same helper instance is checked under the name swanAPI/openTabBar here and under
            // swanAPI/closeTabBar in closeTabBar, so each method can be checked on its own.
            Pair<Boolean, ISwanApiResult> interceptPair = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/openTabBar");
            if (interceptPair.first) {
                return interceptPair.second.toJsonString();
            }
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Interaction.openTabBar")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }
            // Whatever tab bar state the helper holds is shared with closeTabBar through the
            // cached instance.
            ISwanApiResult result = api.openTabBar(params);
            String resultString = result == null ? "" : result.toJsonString();
            if (DEBUG) {
                Log.d(TAG, "====================[[Interaction.openTabBar[type:Webview, v8 binding:false] result]]" + resultString);
            }
            return resultString;
        } catch (Throwable e) {
            if (DEBUG) {
                Log.e(TAG, "====================[[Interaction.openTabBar[type:Webview, v8 binding:false] with exception]]", e);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            throw e;
                        } catch (Throwable undeclared) {
                            throw rethrow(undeclared);
                        }
                    }

                    @SuppressWarnings("unchecked")
                    private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                });

                return "";
            } else {
                throw e;
            }
        }
    }

    /**
     * The only method here that uses the PageScrollToApi entry. Its helper is built on the first
     * pageScrollTo call and never shared.
     */
    @JavascriptInterface
    public String pageScrollTo(final String params) {
        try {
            if (DEBUG) {
                Log.d(TAG, "====================Interaction.pageScrollTo[type:Webview, v8 binding:false]====================");
            }
            // No other method stores under this key, so the else branch runs from the second call
            // onward.
            Object apiImpl = mApis.get("-1750613704");
            PageScrollToApi api = null;
            if (apiImpl == null || !(apiImpl instanceof PageScrollToApi)) {
                api = new PageScrollToApi(mSwanApiContext);
                mApis.put("-1750613704", api);
            } else {
                api = (PageScrollToApi) apiImpl;
            }
            Pair<Boolean, ISwanApiResult> interceptPair = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/pageScrollTo");
            if (interceptPair.first) {
                return interceptPair.second.toJsonString();
            }
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Interaction.pageScrollTo")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }
            // The helper's result is passed straight to serialization. A null becomes an empty
            // string, and any other value is sent as its toJsonString output.
            ISwanApiResult result = api.pageScrollTo(params);
            String resultString = result == null ? "" : result.toJsonString();
            if (DEBUG) {
                Log.d(TAG, "====================[[Interaction.pageScrollTo[type:Webview, v8 binding:false] result]]" + resultString);
            }
            return resultString;
        } catch (Throwable e) {
            if (DEBUG) {
                Log.e(TAG, "====================[[Interaction.pageScrollTo[type:Webview, v8 binding:false] with exception]]", e);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            throw e;
                        } catch (Throwable undeclared) {
                            throw rethrow(undeclared);
                        }
                    }

                    @SuppressWarnings("unchecked")
                    private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                });

                return "";
            } else {
                throw e;
            }
        }
    }

    /**
     * Shares the NavigationBarApi helper with setNavigationBarTitle and the two navigation bar
     * loading methods.
     */
    @JavascriptInterface
    public String setNavigationBarColor(final String params) {
        try {
            if (DEBUG) {
                Log.d(TAG, "====================Interaction.setNavigationBarColor[type:Webview, v8 binding:false]====================");
            }
            Object apiImpl = mApis.get("-246386074");
            NavigationBarApi api = null;
            if (apiImpl == null || !(apiImpl instanceof NavigationBarApi)) {
                api = new NavigationBarApi(mSwanApiContext);
                mApis.put("-246386074", api);
            } else {
                api = (NavigationBarApi) apiImpl;
            }
            // Example: if the interceptor returns true with a result, that result's JSON is
            // returned, and neither the isolation check nor setNavigationBarColor runs.
            Pair<Boolean, ISwanApiResult> interceptPair = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/setNavigationBarColor");
            if (interceptPair.first) {
                return interceptPair.second.toJsonString();
            }
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Interaction.setNavigationBarColor")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }
            // Any colour values stay inside params; this class forwards them without reading them.
            ISwanApiResult result = api.setNavigationBarColor(params);
            String resultString = result == null ? "" : result.toJsonString();
            if (DEBUG) {
                Log.d(TAG, "====================[[Interaction.setNavigationBarColor[type:Webview, v8 binding:false] result]]" + resultString);
            }
            return resultString;
        } catch (Throwable e) {
            if (DEBUG) {
                Log.e(TAG, "====================[[Interaction.setNavigationBarColor[type:Webview, v8 binding:false] with exception]]", e);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            throw e;
                        } catch (Throwable undeclared) {
                            throw rethrow(undeclared);
                        }
                    }

                    @SuppressWarnings("unchecked")
                    private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                });

                return "";
            } else {
                throw e;
            }
        }
    }

    /**
     * Another NavigationBarApi caller. Setting the title and the colour therefore reach one helper
     * object.
     */
    @JavascriptInterface
    public String setNavigationBarTitle(final String params) {
        try {
            if (DEBUG) {
                Log.d(TAG, "====================Interaction.setNavigationBarTitle[type:Webview, v8 binding:false]====================");
            }
            Object apiImpl = mApis.get("-246386074");
            NavigationBarApi api = null;
            if (apiImpl == null || !(apiImpl instanceof NavigationBarApi)) {
                api = new NavigationBarApi(mSwanApiContext);
                mApis.put("-246386074", api);
            } else {
                api = (NavigationBarApi) apiImpl;
            }
            // The interceptor is called for every invocation; no decision is cached between calls.
            Pair<Boolean, ISwanApiResult> interceptPair = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/setNavigationBarTitle");
            if (interceptPair.first) {
                return interceptPair.second.toJsonString();
            }
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Interaction.setNavigationBarTitle")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }
            // A throw from the helper skips the result logging and goes straight to the catch
            // block.
            ISwanApiResult result = api.setNavigationBarTitle(params);
            String resultString = result == null ? "" : result.toJsonString();
            if (DEBUG) {
                Log.d(TAG, "====================[[Interaction.setNavigationBarTitle[type:Webview, v8 binding:false] result]]" + resultString);
            }
            return resultString;
        } catch (Throwable e) {
            if (DEBUG) {
                Log.e(TAG, "====================[[Interaction.setNavigationBarTitle[type:Webview, v8 binding:false] with exception]]", e);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            throw e;
                        } catch (Throwable undeclared) {
                            throw rethrow(undeclared);
                        }
                    }

                    @SuppressWarnings("unchecked")
                    private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                });

                return "";
            } else {
                throw e;
            }
        }
    }

    /**
     * The fourth TabBarApi caller. It reaches the same helper as openTabBar and closeTabBar.
     */
    @JavascriptInterface
    public String setTabBarItem(final String params) {
        try {
            if (DEBUG) {
                Log.d(TAG, "====================Interaction.setTabBarItem[type:Webview, v8 binding:false]====================");
            }
            Object apiImpl = mApis.get("-1871435471");
            TabBarApi api = null;
            if (apiImpl == null || !(apiImpl instanceof TabBarApi)) {
                api = new TabBarApi(mSwanApiContext);
                mApis.put("-1871435471", api);
            } else {
                api = (TabBarApi) apiImpl;
            }
            // The intercept check happens after the cache lookup, so a new TabBarApi may be built
            // and stored even when this call is then refused.
            Pair<Boolean, ISwanApiResult> interceptPair = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/setTabBarItem");
            if (interceptPair.first) {
                return interceptPair.second.toJsonString();
            }
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Interaction.setTabBarItem")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }
            // The helper is called only after both checks pass; otherwise the method has already
            // returned.
            ISwanApiResult result = api.setTabBarItem(params);
            String resultString = result == null ? "" : result.toJsonString();
            if (DEBUG) {
                Log.d(TAG, "====================[[Interaction.setTabBarItem[type:Webview, v8 binding:false] result]]" + resultString);
            }
            return resultString;
        } catch (Throwable e) {
            if (DEBUG) {
                Log.e(TAG, "====================[[Interaction.setTabBarItem[type:Webview, v8 binding:false] with exception]]", e);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            throw e;
                        } catch (Throwable undeclared) {
                            throw rethrow(undeclared);
                        }
                    }

                    @SuppressWarnings("unchecked")
                    private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                });

                return "";
            } else {
                throw e;
            }
        }
    }

    /**
     * Uses the PickerApi entry even though its name differs from the other picker methods, so the
     * date picker shares one helper with openPicker and openMultiPicker.
     */
    @JavascriptInterface
    public String showDatePickerView(final String params) {
        try {
            if (DEBUG) {
                Log.d(TAG, "====================Interaction.showDatePickerView[type:Webview, v8 binding:false]====================");
            }
            // The key is the same one the three other picker methods use. A date picker call that
            // comes first creates the PickerApi that they later reuse.
            Object apiImpl = mApis.get("-108978463");
            PickerApi api = null;
            if (apiImpl == null || !(apiImpl instanceof PickerApi)) {
                api = new PickerApi(mSwanApiContext);
                mApis.put("-108978463", api);
            } else {
                api = (PickerApi) apiImpl;
            }
            Pair<Boolean, ISwanApiResult> interceptPair = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/showDatePickerView");
            if (interceptPair.first) {
                return interceptPair.second.toJsonString();
            }
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Interaction.showDatePickerView")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }
            // The date picker request is the raw params string, forwarded as is.
            ISwanApiResult result = api.showDatePickerView(params);
            String resultString = result == null ? "" : result.toJsonString();
            if (DEBUG) {
                Log.d(TAG, "====================[[Interaction.showDatePickerView[type:Webview, v8 binding:false] result]]" + resultString);
            }
            return resultString;
        } catch (Throwable e) {
            if (DEBUG) {
                Log.e(TAG, "====================[[Interaction.showDatePickerView[type:Webview, v8 binding:false] with exception]]", e);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            throw e;
                        } catch (Throwable undeclared) {
                            throw rethrow(undeclared);
                        }
                    }

                    @SuppressWarnings("unchecked")
                    private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                });

                return "";
            } else {
                throw e;
            }
        }
    }

    /**
     * The only method on the WebPopWindowApi entry; no other bridge method shares this helper.
     */
    @JavascriptInterface
    public String showHalfScreenWebview(final String params) {
        try {
            if (DEBUG) {
                Log.d(TAG, "====================Interaction.showHalfScreenWebview[type:Webview, v8 binding:false]====================");
            }
            // The helper is built on the first showHalfScreenWebview call and reused for every
            // later one.
            Object apiImpl = mApis.get("1172469410");
            WebPopWindowApi api = null;
            if (apiImpl == null || !(apiImpl instanceof WebPopWindowApi)) {
                api = new WebPopWindowApi(mSwanApiContext);
                mApis.put("1172469410", api);
            } else {
                api = (WebPopWindowApi) apiImpl;
            }
            Pair<Boolean, ISwanApiResult> interceptPair = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/showHalfScreenWebview");
            if (interceptPair.first) {
                return interceptPair.second.toJsonString();
            }
            // When the container is intercepted, the caller gets the same fixed code 1001 result
            // as every other method, not anything specific to the half-screen view.
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Interaction.showHalfScreenWebview")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }
            // The result string returned to JavaScript is the helper's toJsonString output, or
            // empty when the helper returns null.
            ISwanApiResult result = api.showHalfScreenWebview(params);
            String resultString = result == null ? "" : result.toJsonString();
            if (DEBUG) {
                Log.d(TAG, "====================[[Interaction.showHalfScreenWebview[type:Webview, v8 binding:false] result]]" + resultString);
            }
            return resultString;
        } catch (Throwable e) {
            if (DEBUG) {
                Log.e(TAG, "====================[[Interaction.showHalfScreenWebview[type:Webview, v8 binding:false] with exception]]", e);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            throw e;
                        } catch (Throwable undeclared) {
                            throw rethrow(undeclared);
                        }
                    }

                    @SuppressWarnings("unchecked")
                    private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                });

                return "";
            } else {
                throw e;
            }
        }
    }

    /**
     * Takes params, unlike hideLoading, and shares the LoadingViewApi entry with it.
     */
    @JavascriptInterface
    public String showLoading(final String params) {
        try {
            if (DEBUG) {
                Log.d(TAG, "====================Interaction.showLoading[type:Webview, v8 binding:false]====================");
            }
            // If hideLoading ran first, this lookup finds its helper, so both loading calls act on
            // one object.
            Object apiImpl = mApis.get("5236036");
            LoadingViewApi api = null;
            if (apiImpl == null || !(apiImpl instanceof LoadingViewApi)) {
                api = new LoadingViewApi(mSwanApiContext);
                mApis.put("5236036", api);
            } else {
                api = (LoadingViewApi) apiImpl;
            }
            Pair<Boolean, ISwanApiResult> interceptPair = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/showLoading");
            if (interceptPair.first) {
                return interceptPair.second.toJsonString();
            }
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Interaction.showLoading")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }
            // Only this loading call passes parameters; hideLoading calls its helper with none.
            ISwanApiResult result = api.showLoading(params);
            String resultString = result == null ? "" : result.toJsonString();
            if (DEBUG) {
                Log.d(TAG, "====================[[Interaction.showLoading[type:Webview, v8 binding:false] result]]" + resultString);
            }
            return resultString;
        } catch (Throwable e) {
            if (DEBUG) {
                Log.e(TAG, "====================[[Interaction.showLoading[type:Webview, v8 binding:false] with exception]]", e);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            throw e;
                        } catch (Throwable undeclared) {
                            throw rethrow(undeclared);
                        }
                    }

                    @SuppressWarnings("unchecked")
                    private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                });

                return "";
            } else {
                throw e;
            }
        }
    }

    /**
     * The only method on the ModalApi entry. The helper is created on the first showModal call.
     */
    @JavascriptInterface
    public String showModal(final String params) {
        try {
            if (DEBUG) {
                Log.d(TAG, "====================Interaction.showModal[type:Webview, v8 binding:false]====================");
            }
            // Later showModal calls reuse the cached ModalApi through the else branch.
            Object apiImpl = mApis.get("1913747800");
            ModalApi api = null;
            if (apiImpl == null || !(apiImpl instanceof ModalApi)) {
                api = new ModalApi(mSwanApiContext);
                mApis.put("1913747800", api);
            } else {
                api = (ModalApi) apiImpl;
            }
            Pair<Boolean, ISwanApiResult> interceptPair = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/showModal");
            if (interceptPair.first) {
                return interceptPair.second.toJsonString();
            }
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Interaction.showModal")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }
            // The modal result reaches JavaScript through the same JSON or empty-string conversion
            // as every other call.
            ISwanApiResult result = api.showModal(params);
            String resultString = result == null ? "" : result.toJsonString();
            if (DEBUG) {
                Log.d(TAG, "====================[[Interaction.showModal[type:Webview, v8 binding:false] result]]" + resultString);
            }
            return resultString;
        } catch (Throwable e) {
            if (DEBUG) {
                Log.e(TAG, "====================[[Interaction.showModal[type:Webview, v8 binding:false] with exception]]", e);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            throw e;
                        } catch (Throwable undeclared) {
                            throw rethrow(undeclared);
                        }
                    }

                    @SuppressWarnings("unchecked")
                    private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                });

                return "";
            } else {
                throw e;
            }
        }
    }

    /**
     * The last NavigationBarApi caller; it pairs with hideNavigationBarLoading through the shared
     * helper.
     */
    @JavascriptInterface
    public String showNavigationBarLoading(final String params) {
        try {
            if (DEBUG) {
                Log.d(TAG, "====================Interaction.showNavigationBarLoading[type:Webview, v8 binding:false]====================");
            }
            Object apiImpl = mApis.get("-246386074");
            NavigationBarApi api = null;
            if (apiImpl == null || !(apiImpl instanceof NavigationBarApi)) {
                api = new NavigationBarApi(mSwanApiContext);
                mApis.put("-246386074", api);
            } else {
                api = (NavigationBarApi) apiImpl;
            }
            // Example: the first call of a session finds no entry, builds and stores a
            // NavigationBarApi, and then runs this check against that new object.
            Pair<Boolean, ISwanApiResult> interceptPair = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/showNavigationBarLoading");
            if (interceptPair.first) {
                return interceptPair.second.toJsonString();
            }
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Interaction.showNavigationBarLoading")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }
            // Goes to the same helper instance as hideNavigationBarLoading, setNavigationBarColor
            // and setNavigationBarTitle.
            ISwanApiResult result = api.showNavigationBarLoading(params);
            String resultString = result == null ? "" : result.toJsonString();
            if (DEBUG) {
                Log.d(TAG, "====================[[Interaction.showNavigationBarLoading[type:Webview, v8 binding:false] result]]" + resultString);
            }
            return resultString;
        } catch (Throwable e) {
            if (DEBUG) {
                Log.e(TAG, "====================[[Interaction.showNavigationBarLoading[type:Webview, v8 binding:false] with exception]]", e);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            throw e;
                        } catch (Throwable undeclared) {
                            throw rethrow(undeclared);
                        }
                    }

                    @SuppressWarnings("unchecked")
                    private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                });

                return "";
            } else {
                throw e;
            }
        }
    }

    /**
     * Shares the ToastApi entry with hideToast; this is the toast method that takes params.
     */
    @JavascriptInterface
    public String showToast(final String params) {
        try {
            if (DEBUG) {
                Log.d(TAG, "====================Interaction.showToast[type:Webview, v8 binding:false]====================");
            }
            Object apiImpl = mApis.get("1159492510");
            ToastApi api = null;
            if (apiImpl == null || !(apiImpl instanceof ToastApi)) {
                api = new ToastApi(mSwanApiContext);
                mApis.put("1159492510", api);
            } else {
                api = (ToastApi) apiImpl;
            }
            // The interceptor is checked before the isolation helper, so when both would stop the
            // call, the interceptor's result is the one returned.
            Pair<Boolean, ISwanApiResult> interceptPair = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/showToast");
            if (interceptPair.first) {
                return interceptPair.second.toJsonString();
            }
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Interaction.showToast")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }
            // Toast options stay inside params and are forwarded without being read here.
            ISwanApiResult result = api.showToast(params);
            String resultString = result == null ? "" : result.toJsonString();
            if (DEBUG) {
                Log.d(TAG, "====================[[Interaction.showToast[type:Webview, v8 binding:false] result]]" + resultString);
            }
            return resultString;
        } catch (Throwable e) {
            if (DEBUG) {
                Log.e(TAG, "====================[[Interaction.showToast[type:Webview, v8 binding:false] with exception]]", e);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            throw e;
                        } catch (Throwable undeclared) {
                            throw rethrow(undeclared);
                        }
                    }

                    @SuppressWarnings("unchecked")
                    private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                });

                return "";
            } else {
                throw e;
            }
        }
    }

    /**
     * The only method on the PullDownRefreshApi entry, so its helper is built on the first
     * stopPullDownRefresh call.
     */
    @JavascriptInterface
    public String stopPullDownRefresh(final String params) {
        try {
            if (DEBUG) {
                Log.d(TAG, "====================Interaction.stopPullDownRefresh[type:Webview, v8 binding:false]====================");
            }
            Object apiImpl = mApis.get("1165118609");
            PullDownRefreshApi api = null;
            if (apiImpl == null || !(apiImpl instanceof PullDownRefreshApi)) {
                api = new PullDownRefreshApi(mSwanApiContext);
                mApis.put("1165118609", api);
            } else {
                api = (PullDownRefreshApi) apiImpl;
            }
            // The helper is cached by this point, so an intercepted first call still leaves a
            // PullDownRefreshApi in the map.
            Pair<Boolean, ISwanApiResult> interceptPair = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/stopPullDownRefresh");
            if (interceptPair.first) {
                return interceptPair.second.toJsonString();
            }
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Interaction.stopPullDownRefresh")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }
            // A null return from the helper reaches JavaScript as an empty string.
            ISwanApiResult result = api.stopPullDownRefresh(params);
            String resultString = result == null ? "" : result.toJsonString();
            if (DEBUG) {
                Log.d(TAG, "====================[[Interaction.stopPullDownRefresh[type:Webview, v8 binding:false] result]]" + resultString);
            }
            return resultString;
        } catch (Throwable e) {
            if (DEBUG) {
                Log.e(TAG, "====================[[Interaction.stopPullDownRefresh[type:Webview, v8 binding:false] with exception]]", e);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            throw e;
                        } catch (Throwable undeclared) {
                            throw rethrow(undeclared);
                        }
                    }

                    @SuppressWarnings("unchecked")
                    private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                });

                return "";
            } else {
                throw e;
            }
        }
    }

    /**
     * The fourth PickerApi caller. It updates through the same helper that openMultiPicker used,
     * because both look up one shared entry.
     */
    @JavascriptInterface
    public String updateMultiPicker(final String params) {
        try {
            if (DEBUG) {
                Log.d(TAG, "====================Interaction.updateMultiPicker[type:Webview, v8 binding:false]====================");
            }
            // When openMultiPicker has already run, the instanceof branch returns its PickerApi
            // instead of building a new one.
            Object apiImpl = mApis.get("-108978463");
            PickerApi api = null;
            if (apiImpl == null || !(apiImpl instanceof PickerApi)) {
                api = new PickerApi(mSwanApiContext);
                mApis.put("-108978463", api);
            } else {
                api = (PickerApi) apiImpl;
            }
            Pair<Boolean, ISwanApiResult> interceptPair = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/updateMultiPicker");
            if (interceptPair.first) {
                return interceptPair.second.toJsonString();
            }
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Interaction.updateMultiPicker")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }
            // Reached only when neither check stops the call. The helper gets the raw params
            // string, and its result is then converted to JSON or an empty string.
            ISwanApiResult result = api.updateMultiPicker(params);
            String resultString = result == null ? "" : result.toJsonString();
            if (DEBUG) {
                Log.d(TAG, "====================[[Interaction.updateMultiPicker[type:Webview, v8 binding:false] result]]" + resultString);
            }
            return resultString;
        } catch (Throwable e) {
            if (DEBUG) {
                Log.e(TAG, "====================[[Interaction.updateMultiPicker[type:Webview, v8 binding:false] with exception]]", e);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            throw e;
                        } catch (Throwable undeclared) {
                            throw rethrow(undeclared);
                        }
                    }

                    @SuppressWarnings("unchecked")
                    private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                });

                // Like every other method, the debug path returns an empty string and lets the
                // posted Runnable raise the failure on the main thread.
                return "";
            } else {
                throw e;
            }
        }
    }


}
