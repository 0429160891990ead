/*
 * Serves system-level calls from WebView JavaScript: each method marked @JavascriptInterface
 * returns a JSON string built from an ISwanApiResult. Every bridge method takes the same path:
 * fetch or lazily create a module object in the shared mApis cache, let SwanApiSafeUtils decide
 * whether to intercept, let MasterIsolationHelper decide whether to block the JS container, then
 * call the module and serialise what it returns. The cached module objects belong to one instance
 * of this class and are shared by paired calls, so clipboard get and set, accelerometer start and
 * stop, and compass start and stop each work on a single object. When DEBUG is off, a failure is
 * rethrown to the bridge caller. When DEBUG is on, the failure is logged and then rethrown later
 * on the main thread.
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
import com.baidu.swan.apps.api.module.system.AccelerometerApi;
import com.baidu.swan.apps.api.module.system.BrightnessApi;
import com.baidu.swan.apps.api.module.system.ClipboardApi;
import com.baidu.swan.apps.api.module.system.CompassApi;
import com.baidu.swan.apps.api.module.system.DeviceInfoApi;
import com.baidu.swan.apps.api.module.system.ExitFullScreenApi;
import com.baidu.swan.apps.api.module.system.PhoneCallApi;
import com.baidu.swan.apps.api.module.system.PhoneContactsApi;
import com.baidu.swan.apps.api.module.system.RequestFullScreenApi;
import com.baidu.swan.apps.api.module.system.ShowSMSPanelApi;
import com.baidu.swan.apps.api.result.ISwanApiResult;
import com.baidu.swan.apps.api.result.SwanApiResult;
import com.baidu.swan.apps.api.utils.SwanApiSafeUtils;
import com.baidu.swan.apps.core.master.isolation.MasterIsolationHelper;

import java.util.concurrent.ConcurrentHashMap;

/**
 * WebView JavaScript bridge for the System swan APIs.
 */
@Keep
public class SwanApi$$SystemWebviewModule {

    /**
     * Copied from SwanBaseApi.DEBUG, so all bridge methods log and fail in the same way as the
     * base API layer. It also decides whether an exception reaches the JavaScript caller or is
     * deferred to the main looper.
     */
    private static final boolean DEBUG = SwanBaseApi.DEBUG;
    /**
     * One log tag for every bridge method here, so the entry, result and exception lines of all
     * system calls can be filtered together.
     */
    private static final String TAG = "Api-Base";

    private ConcurrentHashMap<String, Object> mApis = new ConcurrentHashMap();
    /**
     * Handed to every module constructor and read again on each call for getJSContainer(), which
     * the isolation check inspects. It is set once in the constructor and never replaced.
     */
    private ISwanApiContext mSwanApiContext;

    /**
     * Only stores the context. No module is built here; each one is created on the first bridge
     * call that needs it.
     */
    public SwanApi$$SystemWebviewModule(ISwanApiContext context) {
        this.mSwanApiContext = context;
    }

    /**
     * Throws any throwable without declaring it, so it can escape a Runnable on the main thread.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Casting to the type variable T is unchecked and erased at runtime, so the original
        // throwable is thrown as it is, even a checked one, without a throws clause. The
        // RuntimeException return type is never produced. It only lets callers write "throw
        // rethrowUnchecked(t)", so the compiler treats the Runnable body as ending there.
        throw (T) thrown;
    }
    /**
     * Bridge entry for the contacts-authorization check; the raw JavaScript string is passed to
     * PhoneContactsApi unchanged. This method shows the steps that every other bridge method below
     * repeats with its own key, module class and API names.
     */
    @JavascriptInterface()
    public String checkPhoneContactsAuthorization(final String param) {
        try {
            if (DEBUG) {
                Log.d(TAG, "====================System.checkPhoneContactsAuthorization[type:Webview, v8 binding:" + Boolean.valueOf(false) + "]====================");
            }
            // The lookup is by a fixed string key rather than by class. A miss, or an entry of
            // another type under the same key, leads to a new module.
            Object obj = mApis.get("-1112806039");
            PhoneContactsApi module;
            // The null test and instanceof together decide reuse. On a miss the new module
            // replaces the map entry, so later calls with this key reuse it. Two threads racing
            // here may each build one, and the last put wins.
            if ((obj != null) && (obj instanceof PhoneContactsApi)) {
                module = (PhoneContactsApi)obj;
            } else {
                module = new PhoneContactsApi(mSwanApiContext);
                mApis.put("-1112806039", module);
            }
            // First gate, keyed by the "swanAPI/..." form of the name. The Pair's first value says
            // whether to stop, and its second value carries the result to return instead.
            Pair<Boolean, ISwanApiResult> safeUtilsRet = SwanApiSafeUtils.shouldInterceptApi(module, "swanAPI/checkPhoneContactsAuthorization");
            if (safeUtilsRet.first) {
                // When intercepted, the module method is never invoked. The caller receives the
                // JSON of the result chosen by SwanApiSafeUtils.
                return ((ISwanApiResult)safeUtilsRet.second).toJsonString();
            }
            // Second gate, keyed by the "System.<method>" form of the name and checked against the
            // current JS container. It runs only after the safe-utils check has passed.
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "System.checkPhoneContactsAuthorization")) {
                // A blocked container gets a fixed result with code 1001 and the preload/prefetch
                // message, again without touching the module.
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }
            ISwanApiResult apiResult = module.checkPhoneContactsAuthorization(param);
            // A null result from the module becomes an empty string rather than a null return, so
            // the bridge always hands back a String.
            String result =  apiResult == null ? "" : apiResult.toJsonString();
            if (DEBUG) {
                Log.d(TAG, "====================[[System.checkPhoneContactsAuthorization[type:Webview, v8 binding:" + Boolean.valueOf(false) + "] result]]" + result);
            }
            return result;
        } catch (final Throwable t) {
            if (DEBUG) {
                Log.e(TAG, "====================[[System.checkPhoneContactsAuthorization[type:Webview, v8 binding:" + Boolean.valueOf(false) + "] with exception]]", t);
                // In debug builds the failure is posted to the main looper and thrown from there.
                // The main thread then fails loudly, while this bridge call still returns
                // normally.
                new android.os.Handler(android.os.Looper.getMainLooper()).post(new Runnable() {
                    public void run() {
                        throw rethrowUnchecked(t);
                    }
                });
            } else {
                // With DEBUG off, the same throwable leaves this method at once. Since Throwable
                // is caught, Java's precise rethrow allows it only because the try body throws no
                // checked exceptions.
                throw t;
            }
        }
        // Reached only on the debug failure path after the post, so the JavaScript caller receives
        // an empty string while the real error surfaces later on the main thread.
        return "";
    }
    /**
     * Bridge for leaving full screen. It has its own ExitFullScreenApi cache entry, separate from
     * the RequestFullScreenApi entry used by requestFullScreen, so the two calls do not share an
     * object.
     */
    @JavascriptInterface()
    public String exitFullScreen(final String param) {
        try {
            if (DEBUG) {
                Log.d(TAG, "====================System.exitFullScreen[type:Webview, v8 binding:" + Boolean.valueOf(false) + "]====================");
            }
            // This key is used by no other method here. The ExitFullScreenApi object is created on
            // the first exitFullScreen call and reused afterwards.
            Object obj = mApis.get("1936205521");
            ExitFullScreenApi module;
            if ((obj != null) && (obj instanceof ExitFullScreenApi)) {
                module = (ExitFullScreenApi)obj;
            } else {
                module = new ExitFullScreenApi(mSwanApiContext);
                mApis.put("1936205521", module);
            }
            Pair<Boolean, ISwanApiResult> safeUtilsRet = SwanApiSafeUtils.shouldInterceptApi(module, "swanAPI/exitFullScreen");
            if (safeUtilsRet.first) {
                return ((ISwanApiResult)safeUtilsRet.second).toJsonString();
            }
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "System.exitFullScreen")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }
            ISwanApiResult apiResult = module.exitFullScreen(param);
            String result =  apiResult == null ? "" : apiResult.toJsonString();
            if (DEBUG) {
                Log.d(TAG, "====================[[System.exitFullScreen[type:Webview, v8 binding:" + Boolean.valueOf(false) + "] result]]" + result);
            }
            return result;
        } catch (final Throwable t) {
            if (DEBUG) {
                Log.e(TAG, "====================[[System.exitFullScreen[type:Webview, v8 binding:" + Boolean.valueOf(false) + "] with exception]]", t);
                new android.os.Handler(android.os.Looper.getMainLooper()).post(new Runnable() {
                    public void run() {
                        throw rethrowUnchecked(t);
                    }
                });
            } else {
                throw t;
            }
        }
        return "";
    }
    /**
     * Takes no argument from JavaScript. The module call getBrightness() also receives nothing, so
     * the only inputs are the cached module and its context.
     */
    @JavascriptInterface()
    public String getBrightness() {
        try {
            if (DEBUG) {
                Log.d(TAG, "====================System.getBrightness[type:Webview, v8 binding:" + Boolean.valueOf(false) + "]====================");
            }
            Object obj = mApis.get("99997465");
            BrightnessApi module;
            if ((obj != null) && (obj instanceof BrightnessApi)) {
                module = (BrightnessApi)obj;
            } else {
                module = new BrightnessApi(mSwanApiContext);
                mApis.put("99997465", module);
            }
            Pair<Boolean, ISwanApiResult> safeUtilsRet = SwanApiSafeUtils.shouldInterceptApi(module, "swanAPI/getBrightness");
            if (safeUtilsRet.first) {
                return ((ISwanApiResult)safeUtilsRet.second).toJsonString();
            }
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "System.getBrightness")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }
            ISwanApiResult apiResult = module.getBrightness();
            String result =  apiResult == null ? "" : apiResult.toJsonString();
            if (DEBUG) {
                Log.d(TAG, "====================[[System.getBrightness[type:Webview, v8 binding:" + Boolean.valueOf(false) + "] result]]" + result);
            }
            return result;
        } catch (final Throwable t) {
            if (DEBUG) {
                Log.e(TAG, "====================[[System.getBrightness[type:Webview, v8 binding:" + Boolean.valueOf(false) + "] with exception]]", t);
                new android.os.Handler(android.os.Looper.getMainLooper()).post(new Runnable() {
                    public void run() {
                        throw rethrowUnchecked(t);
                    }
                });
            } else {
                throw t;
            }
        }
        return "";
    }
    /**
     * Reads the clipboard. For example, if getClipboardData runs first on an empty cache, it
     * creates a ClipboardApi under its key. A later setClipboardData finds that entry and reuses
     * the same object, and the reverse order works the same way.
     */
    @JavascriptInterface()
    public String getClipboardData() {
        try {
            if (DEBUG) {
                Log.d(TAG, "====================System.getClipboardData[type:Webview, v8 binding:" + Boolean.valueOf(false) + "]====================");
            }
            // This key is the same one setClipboardData uses, which is what makes the two calls
            // share one ClipboardApi.
            Object obj = mApis.get("-518757484");
            ClipboardApi module;
            if ((obj != null) && (obj instanceof ClipboardApi)) {
                module = (ClipboardApi)obj;
            } else {
                module = new ClipboardApi(mSwanApiContext);
                mApis.put("-518757484", module);
            }
            // Although the module is shared, the interception name here is
            // "swanAPI/getClipboardData". Reading and writing the clipboard can therefore be
            // blocked independently.
            Pair<Boolean, ISwanApiResult> safeUtilsRet = SwanApiSafeUtils.shouldInterceptApi(module, "swanAPI/getClipboardData");
            if (safeUtilsRet.first) {
                return ((ISwanApiResult)safeUtilsRet.second).toJsonString();
            }
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "System.getClipboardData")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }
            ISwanApiResult apiResult = module.getClipboardData();
            String result =  apiResult == null ? "" : apiResult.toJsonString();
            if (DEBUG) {
                Log.d(TAG, "====================[[System.getClipboardData[type:Webview, v8 binding:" + Boolean.valueOf(false) + "] result]]" + result);
            }
            return result;
        } catch (final Throwable t) {
            if (DEBUG) {
                Log.e(TAG, "====================[[System.getClipboardData[type:Webview, v8 binding:" + Boolean.valueOf(false) + "] with exception]]", t);
                new android.os.Handler(android.os.Looper.getMainLooper()).post(new Runnable() {
                    public void run() {
                        throw rethrowUnchecked(t);
                    }
                });
            } else {
                throw t;
            }
        }
        return "";
    }
    /**
     * Passes the JavaScript string through to getDeviceInfo. Any parsing or validation of that
     * string is left to DeviceInfoApi.
     */
    @JavascriptInterface()
    public String getDeviceInfo(final String param) {
        try {
            if (DEBUG) {
                Log.d(TAG, "====================System.getDeviceInfo[type:Webview, v8 binding:" + Boolean.valueOf(false) + "]====================");
            }
            Object obj = mApis.get("1694151270");
            DeviceInfoApi module;
            if ((obj != null) && (obj instanceof DeviceInfoApi)) {
                module = (DeviceInfoApi)obj;
            } else {
                module = new DeviceInfoApi(mSwanApiContext);
                mApis.put("1694151270", module);
            }
            Pair<Boolean, ISwanApiResult> safeUtilsRet = SwanApiSafeUtils.shouldInterceptApi(module, "swanAPI/getDeviceInfo");
            if (safeUtilsRet.first) {
                return ((ISwanApiResult)safeUtilsRet.second).toJsonString();
            }
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "System.getDeviceInfo")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }
            ISwanApiResult apiResult = module.getDeviceInfo(param);
            String result =  apiResult == null ? "" : apiResult.toJsonString();
            if (DEBUG) {
                Log.d(TAG, "====================[[System.getDeviceInfo[type:Webview, v8 binding:" + Boolean.valueOf(false) + "] result]]" + result);
            }
            return result;
        } catch (final Throwable t) {
            if (DEBUG) {
                Log.e(TAG, "====================[[System.getDeviceInfo[type:Webview, v8 binding:" + Boolean.valueOf(false) + "] with exception]]", t);
                new android.os.Handler(android.os.Looper.getMainLooper()).post(new Runnable() {
                    public void run() {
                        throw rethrowUnchecked(t);
                    }
                });
            } else {
                throw t;
            }
        }
        return "";
    }
    /**
     * Bridge for placing a phone call; the string from JavaScript is forwarded unchanged to
     * PhoneCallApi.makePhoneCall.
     */
    @JavascriptInterface()
    public String makePhoneCall(final String param) {
        try {
            if (DEBUG) {
                Log.d(TAG, "====================System.makePhoneCall[type:Webview, v8 binding:" + Boolean.valueOf(false) + "]====================");
            }
            Object obj = mApis.get("-1569246082");
            PhoneCallApi module;
            if ((obj != null) && (obj instanceof PhoneCallApi)) {
                module = (PhoneCallApi)obj;
            } else {
                module = new PhoneCallApi(mSwanApiContext);
                mApis.put("-1569246082", module);
            }
            // Both gates run before the module is asked to act, so an intercepted or isolated
            // container never reaches makePhoneCall.
            Pair<Boolean, ISwanApiResult> safeUtilsRet = SwanApiSafeUtils.shouldInterceptApi(module, "swanAPI/makePhoneCall");
            if (safeUtilsRet.first) {
                return ((ISwanApiResult)safeUtilsRet.second).toJsonString();
            }
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "System.makePhoneCall")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }
            ISwanApiResult apiResult = module.makePhoneCall(param);
            String result =  apiResult == null ? "" : apiResult.toJsonString();
            if (DEBUG) {
                Log.d(TAG, "====================[[System.makePhoneCall[type:Webview, v8 binding:" + Boolean.valueOf(false) + "] result]]" + result);
            }
            return result;
        } catch (final Throwable t) {
            if (DEBUG) {
                Log.e(TAG, "====================[[System.makePhoneCall[type:Webview, v8 binding:" + Boolean.valueOf(false) + "] with exception]]", t);
                new android.os.Handler(android.os.Looper.getMainLooper()).post(new Runnable() {
                    public void run() {
                        throw rethrowUnchecked(t);
                    }
                });
            } else {
                throw t;
            }
        }
        return "";
    }
    /**
     * The exposed name, the module class and the module method all differ here. JavaScript calls
     * openSMSPanel, the cached object is a ShowSMSPanelApi, and the method invoked is
     * openSystemSMSPanel.
     */
    @JavascriptInterface()
    public String openSMSPanel(final String param) {
        try {
            if (DEBUG) {
                Log.d(TAG, "====================System.openSMSPanel[type:Webview, v8 binding:" + Boolean.valueOf(false) + "]====================");
            }
            Object obj = mApis.get("1099851202");
            ShowSMSPanelApi module;
            if ((obj != null) && (obj instanceof ShowSMSPanelApi)) {
                module = (ShowSMSPanelApi)obj;
            } else {
                module = new ShowSMSPanelApi(mSwanApiContext);
                mApis.put("1099851202", module);
            }
            // Both gate names still use openSMSPanel ("swanAPI/openSMSPanel" and
            // "System.openSMSPanel"), so any interception rule must match the exposed name, not
            // the module method.
            Pair<Boolean, ISwanApiResult> safeUtilsRet = SwanApiSafeUtils.shouldInterceptApi(module, "swanAPI/openSMSPanel");
            if (safeUtilsRet.first) {
                return ((ISwanApiResult)safeUtilsRet.second).toJsonString();
            }
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "System.openSMSPanel")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }
            ISwanApiResult apiResult = module.openSystemSMSPanel(param);
            String result =  apiResult == null ? "" : apiResult.toJsonString();
            if (DEBUG) {
                Log.d(TAG, "====================[[System.openSMSPanel[type:Webview, v8 binding:" + Boolean.valueOf(false) + "] result]]" + result);
            }
            return result;
        } catch (final Throwable t) {
            if (DEBUG) {
                Log.e(TAG, "====================[[System.openSMSPanel[type:Webview, v8 binding:" + Boolean.valueOf(false) + "] with exception]]", t);
                new android.os.Handler(android.os.Looper.getMainLooper()).post(new Runnable() {
                    public void run() {
                        throw rethrowUnchecked(t);
                    }
                });
            } else {
                throw t;
            }
        }
        return "";
    }
    /**
     * Exposed as requestFullScreen, but the module method invoked is setFullScreen on
     * RequestFullScreenApi.
     */
    @JavascriptInterface()
    public String requestFullScreen(final String param) {
        try {
            if (DEBUG) {
                Log.d(TAG, "====================System.requestFullScreen[type:Webview, v8 binding:" + Boolean.valueOf(false) + "]====================");
            }
            Object obj = mApis.get("-1707203360");
            RequestFullScreenApi module;
            if ((obj != null) && (obj instanceof RequestFullScreenApi)) {
                module = (RequestFullScreenApi)obj;
            } else {
                module = new RequestFullScreenApi(mSwanApiContext);
                mApis.put("-1707203360", module);
            }
            Pair<Boolean, ISwanApiResult> safeUtilsRet = SwanApiSafeUtils.shouldInterceptApi(module, "swanAPI/requestFullScreen");
            if (safeUtilsRet.first) {
                return ((ISwanApiResult)safeUtilsRet.second).toJsonString();
            }
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "System.requestFullScreen")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }
            // The raw parameter reaches setFullScreen only after both interception checks have
            // returned false.
            ISwanApiResult apiResult = module.setFullScreen(param);
            String result =  apiResult == null ? "" : apiResult.toJsonString();
            if (DEBUG) {
                Log.d(TAG, "====================[[System.requestFullScreen[type:Webview, v8 binding:" + Boolean.valueOf(false) + "] result]]" + result);
            }
            return result;
        } catch (final Throwable t) {
            if (DEBUG) {
                Log.e(TAG, "====================[[System.requestFullScreen[type:Webview, v8 binding:" + Boolean.valueOf(false) + "] with exception]]", t);
                new android.os.Handler(android.os.Looper.getMainLooper()).post(new Runnable() {
                    public void run() {
                        throw rethrowUnchecked(t);
                    }
                });
            } else {
                throw t;
            }
        }
        return "";
    }
    /**
     * Writes the clipboard through the same cached ClipboardApi that getClipboardData uses,
     * created here if this call comes first.
     */
    @JavascriptInterface()
    public String setClipboardData(final String param) {
        try {
            if (DEBUG) {
                Log.d(TAG, "====================System.setClipboardData[type:Webview, v8 binding:" + Boolean.valueOf(false) + "]====================");
            }
            // Same key as getClipboardData. Changing either key would split the two calls onto
            // separate ClipboardApi objects.
            Object obj = mApis.get("-518757484");
            ClipboardApi module;
            if ((obj != null) && (obj instanceof ClipboardApi)) {
                module = (ClipboardApi)obj;
            } else {
                module = new ClipboardApi(mSwanApiContext);
                mApis.put("-518757484", module);
            }
            Pair<Boolean, ISwanApiResult> safeUtilsRet = SwanApiSafeUtils.shouldInterceptApi(module, "swanAPI/setClipboardData");
            if (safeUtilsRet.first) {
                return ((ISwanApiResult)safeUtilsRet.second).toJsonString();
            }
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "System.setClipboardData")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }
            ISwanApiResult apiResult = module.setClipboardData(param);
            String result =  apiResult == null ? "" : apiResult.toJsonString();
            if (DEBUG) {
                Log.d(TAG, "====================[[System.setClipboardData[type:Webview, v8 binding:" + Boolean.valueOf(false) + "] result]]" + result);
            }
            return result;
        } catch (final Throwable t) {
            if (DEBUG) {
                Log.e(TAG, "====================[[System.setClipboardData[type:Webview, v8 binding:" + Boolean.valueOf(false) + "] with exception]]", t);
                new android.os.Handler(android.os.Looper.getMainLooper()).post(new Runnable() {
                    public void run() {
                        throw rethrowUnchecked(t);
                    }
                });
            } else {
                throw t;
            }
        }
        return "";
    }
    /**
     * Starts accelerometer updates on the AccelerometerApi stored under the key that
     * stopAccelerometer also reads. The object that is stopped is therefore the one that was
     * started.
     */
    @JavascriptInterface()
    public String startAccelerometer(final String param) {
        try {
            if (DEBUG) {
                Log.d(TAG, "====================System.startAccelerometer[type:Webview, v8 binding:" + Boolean.valueOf(false) + "]====================");
            }
            Object obj = mApis.get("1372680763");
            AccelerometerApi module;
            if ((obj != null) && (obj instanceof AccelerometerApi)) {
                module = (AccelerometerApi)obj;
            } else {
                module = new AccelerometerApi(mSwanApiContext);
                // Storing the new instance is what lets a later stopAccelerometer reach this
                // object. Without the put, each call would act on a fresh module.
                mApis.put("1372680763", module);
            }
            Pair<Boolean, ISwanApiResult> safeUtilsRet = SwanApiSafeUtils.shouldInterceptApi(module, "swanAPI/startAccelerometer");
            if (safeUtilsRet.first) {
                return ((ISwanApiResult)safeUtilsRet.second).toJsonString();
            }
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "System.startAccelerometer")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }
            ISwanApiResult apiResult = module.startAccelerometer(param);
            String result =  apiResult == null ? "" : apiResult.toJsonString();
            if (DEBUG) {
                Log.d(TAG, "====================[[System.startAccelerometer[type:Webview, v8 binding:" + Boolean.valueOf(false) + "] result]]" + result);
            }
            return result;
        } catch (final Throwable t) {
            if (DEBUG) {
                Log.e(TAG, "====================[[System.startAccelerometer[type:Webview, v8 binding:" + Boolean.valueOf(false) + "] with exception]]", t);
                new android.os.Handler(android.os.Looper.getMainLooper()).post(new Runnable() {
                    public void run() {
                        throw rethrowUnchecked(t);
                    }
                });
            } else {
                throw t;
            }
        }
        return "";
    }
    /**
     * Starts the compass on a CompassApi cached under the key that stopCompass also reads.
     */
    @JavascriptInterface()
    public String startCompass(final String param) {
        try {
            if (DEBUG) {
                Log.d(TAG, "====================System.startCompass[type:Webview, v8 binding:" + Boolean.valueOf(false) + "]====================");
            }
            Object obj = mApis.get("1689255576");
            CompassApi module;
            if ((obj != null) && (obj instanceof CompassApi)) {
                module = (CompassApi)obj;
            } else {
                module = new CompassApi(mSwanApiContext);
                // Caching here keeps one CompassApi for both start and stop, as the accelerometer
                // pair does.
                mApis.put("1689255576", module);
            }
            Pair<Boolean, ISwanApiResult> safeUtilsRet = SwanApiSafeUtils.shouldInterceptApi(module, "swanAPI/startCompass");
            if (safeUtilsRet.first) {
                return ((ISwanApiResult)safeUtilsRet.second).toJsonString();
            }
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "System.startCompass")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }
            ISwanApiResult apiResult = module.startCompass(param);
            String result =  apiResult == null ? "" : apiResult.toJsonString();
            if (DEBUG) {
                Log.d(TAG, "====================[[System.startCompass[type:Webview, v8 binding:" + Boolean.valueOf(false) + "] result]]" + result);
            }
            return result;
        } catch (final Throwable t) {
            if (DEBUG) {
                Log.e(TAG, "====================[[System.startCompass[type:Webview, v8 binding:" + Boolean.valueOf(false) + "] with exception]]", t);
                new android.os.Handler(android.os.Looper.getMainLooper()).post(new Runnable() {
                    public void run() {
                        throw rethrowUnchecked(t);
                    }
                });
            } else {
                throw t;
            }
        }
        return "";
    }
    /**
     * Takes no argument. If no start call has run yet, a fresh AccelerometerApi is created and
     * cached, and stopAccelerometer is called on it.
     */
    @JavascriptInterface()
    public String stopAccelerometer() {
        try {
            if (DEBUG) {
                Log.d(TAG, "====================System.stopAccelerometer[type:Webview, v8 binding:" + Boolean.valueOf(false) + "]====================");
            }
            // Same key as startAccelerometer, so the stop request reaches the module that holds
            // the started state.
            Object obj = mApis.get("1372680763");
            AccelerometerApi module;
            if ((obj != null) && (obj instanceof AccelerometerApi)) {
                module = (AccelerometerApi)obj;
            } else {
                module = new AccelerometerApi(mSwanApiContext);
                mApis.put("1372680763", module);
            }
            Pair<Boolean, ISwanApiResult> safeUtilsRet = SwanApiSafeUtils.shouldInterceptApi(module, "swanAPI/stopAccelerometer");
            if (safeUtilsRet.first) {
                return ((ISwanApiResult)safeUtilsRet.second).toJsonString();
            }
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "System.stopAccelerometer")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }
            ISwanApiResult apiResult = module.stopAccelerometer();
            String result =  apiResult == null ? "" : apiResult.toJsonString();
            if (DEBUG) {
                Log.d(TAG, "====================[[System.stopAccelerometer[type:Webview, v8 binding:" + Boolean.valueOf(false) + "] result]]" + result);
            }
            return result;
        } catch (final Throwable t) {
            if (DEBUG) {
                Log.e(TAG, "====================[[System.stopAccelerometer[type:Webview, v8 binding:" + Boolean.valueOf(false) + "] with exception]]", t);
                new android.os.Handler(android.os.Looper.getMainLooper()).post(new Runnable() {
                    public void run() {
                        throw rethrowUnchecked(t);
                    }
                });
            } else {
                throw t;
            }
        }
        return "";
    }
    /**
     * Takes no argument and reuses the CompassApi cached by startCompass. If none exists, it
     * creates and caches a new one before calling stopCompass.
     */
    @JavascriptInterface()
    public String stopCompass() {
        try {
            if (DEBUG) {
                Log.d(TAG, "====================System.stopCompass[type:Webview, v8 binding:" + Boolean.valueOf(false) + "]====================");
            }
            // Same key as startCompass; keeping the keys equal is what pairs the two calls on one
            // object.
            Object obj = mApis.get("1689255576");
            CompassApi module;
            if ((obj != null) && (obj instanceof CompassApi)) {
                module = (CompassApi)obj;
            } else {
                module = new CompassApi(mSwanApiContext);
                mApis.put("1689255576", module);
            }
            Pair<Boolean, ISwanApiResult> safeUtilsRet = SwanApiSafeUtils.shouldInterceptApi(module, "swanAPI/stopCompass");
            if (safeUtilsRet.first) {
                return ((ISwanApiResult)safeUtilsRet.second).toJsonString();
            }
            // As in every other method, the isolation check runs after the safe-utils check. A
            // blocked container gets the 1001 result and the compass module is not called.
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "System.stopCompass")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }
            ISwanApiResult apiResult = module.stopCompass();
            String result =  apiResult == null ? "" : apiResult.toJsonString();
            if (DEBUG) {
                Log.d(TAG, "====================[[System.stopCompass[type:Webview, v8 binding:" + Boolean.valueOf(false) + "] result]]" + result);
            }
            return result;
        } catch (final Throwable t) {
            if (DEBUG) {
                Log.e(TAG, "====================[[System.stopCompass[type:Webview, v8 binding:" + Boolean.valueOf(false) + "] with exception]]", t);
                new android.os.Handler(android.os.Looper.getMainLooper()).post(new Runnable() {
                    public void run() {
                        throw rethrowUnchecked(t);
                    }
                });
            } else {
                throw t;
            }
        }
        // Only the debug failure path reaches this return. Every successful or intercepted call
        // has already returned its JSON string above.
        return "";
    }
}
