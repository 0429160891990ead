/*
 * Exposes a set of utility calls to a JavaScript engine through methods marked
 * @JavascriptInterface, each returning a JSON string to the caller. Every method follows the same
 * path. It fetches, or lazily creates, its handler object from the shared mApis cache under a
 * fixed key. It then asks SwanApiSafeUtils whether the call should be intercepted, and asks
 * MasterIsolationHelper whether the current JS container must be blocked. Only after both gates
 * does it invoke the handler and serialize the result. Handlers are all built from the one
 * ISwanApiContext given to the constructor, and failures either propagate to the caller or, in
 * debug builds, are rethrown later on the main thread.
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
import com.baidu.swan.apps.api.module.utils.CheckAppInstallApi;
import com.baidu.swan.apps.api.module.utils.DesktopShortcutApi;
import com.baidu.swan.apps.api.module.utils.HandleExceptionApi;
import com.baidu.swan.apps.api.module.utils.LogApi;
import com.baidu.swan.apps.api.module.utils.PreviewImageApi;
import com.baidu.swan.apps.api.module.utils.SystemInfoApi;
import com.baidu.swan.apps.api.module.utils.UbcFlowJarApi;
import com.baidu.swan.apps.api.result.ISwanApiResult;
import com.baidu.swan.apps.api.result.SwanApiResult;
import com.baidu.swan.apps.api.utils.SwanApiSafeUtils;
import com.baidu.swan.apps.core.master.isolation.MasterIsolationHelper;
import com.baidu.swan.apps.screenshot.HideCaptureScreenShareDialogApi;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Keep and the unused-warning suppression matter because the public methods are reached by name
 * from JavaScript rather than from Java call sites, so code shrinking must not strip or rename
 * them.
 */
@Keep
@SuppressWarnings("unused")
public class SwanApi$$UtilsV8Module {

    /**
     * Log tag shared by every debug trace and exception log in this class.
     */
    private static final String TAG = "Api-Base";
    /**
     * Read once from SwanBaseApi when the class loads. When false, all logging is skipped and
     * exceptions are rethrown directly instead of being deferred to the main thread.
     */
    private static final boolean DEBUG = SwanBaseApi.DEBUG;

    // Api instances, created lazily and cached by module key
    private ConcurrentHashMap<String, Object> mApis = new ConcurrentHashMap<>();

    /**
     * Context handed to every handler constructor and queried for the JS container in each
     * isolation check. It is assigned only in the constructor.
     */
    private ISwanApiContext mSwanApiContext;

    /**
     * No handlers are built here; each is created on the first call of a method that needs it and
     * then reused from mApis.
     */
    public SwanApi$$UtilsV8Module(ISwanApiContext context) {
        mSwanApiContext = context;
    }

    /**
     * Bridge for adding a desktop shortcut. The url argument is passed unchanged to
     * DesktopShortcutApi.addToDesktop, and the string returned is either the result's JSON or the
     * empty string.
     */
    @JavascriptInterface
    public String addToDesktop(String url) {
        try {
            if (DEBUG) {
                Log.d(TAG, "====================Utils.addToDesktop[type:V8, v8 binding:false]====================");
            }
            DesktopShortcutApi api;
            // The instanceof test means that a missing entry, or an entry of some other type under
            // this key, leads to a fresh DesktopShortcutApi that replaces it in the cache.
            Object object = mApis.get("201194468");
            if (object != null && object instanceof DesktopShortcutApi) {
                api = (DesktopShortcutApi) object;
            } else {
                // The new handler is stored before either gate runs, so even a call that ends up
                // intercepted leaves the handler cached for later calls.
                api = new DesktopShortcutApi(mSwanApiContext);
                mApis.put("201194468", api);
            }
            // First gate. When the pair's first element is true, its second element already holds
            // the response and the handler never runs. This check must stay ahead of the isolation
            // check and the real call, or blocked calls would reach the handler.
            Pair<Boolean, ISwanApiResult> resultPair = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/addToDesktop");
            if (resultPair.first) {
                return resultPair.second.toJsonString();
            }
            // Second gate, keyed by the "Utils." name rather than the "swanAPI/" name used above.
            // When it fires, the caller gets a SwanApiResult with code 1001 instead of the
            // handler's output.
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Utils.addToDesktop")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }
            ISwanApiResult result = api.addToDesktop(url);
            // A null result from the handler becomes the empty string, so JavaScript always
            // receives a String and never null.
            String resultString = (result == null) ? "" : result.toJsonString();
            if (DEBUG) {
                Log.d(TAG, "====================[[Utils.addToDesktop[type:V8, v8 binding:false] result]]" + resultString);
            }
            return resultString;
        } catch (Throwable e) {
            // In debug builds the exception is logged and the method falls through to the final
            // return, so JavaScript gets "" while the error is raised separately.
            if (DEBUG) {
                Log.e(TAG, "====================[[Utils.addToDesktop[type:V8, v8 binding:false] with exception]]", e);
                // Posting to the main looper defers the throw to the main thread's message queue
                // instead of throwing on the calling thread, so the failure surfaces as a
                // main-thread crash during development.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        // run() cannot declare checked exceptions, so sneakyThrow lets any
                        // Throwable, checked or not, escape from the Runnable unchanged.
                        throw SwanApi$$UtilsV8Module.<RuntimeException>sneakyThrow(e);
                    }
                });
            } else {
                // Outside debug builds the throwable goes straight back to the JavaScript bridge
                // caller, with no logging and no deferred rethrow.
                throw e;
            }
        }
        // Reached only through the debug branch of the catch, since every path inside the try
        // returns before this point.
        return "";
    }

    /**
     * Same steps as addToDesktop, but with CheckAppInstallApi cached under its own key and the url
     * forwarded to its checkAppInstalled method.
     */
    @JavascriptInterface
    public String checkAppInstalled(String url) {
        try {
            if (DEBUG) {
                Log.d(TAG, "====================Utils.checkAppInstalled[type:V8, v8 binding:false]====================");
            }
            CheckAppInstallApi api;
            Object object = mApis.get("1626415364");
            if (object != null && object instanceof CheckAppInstallApi) {
                api = (CheckAppInstallApi) object;
            } else {
                api = new CheckAppInstallApi(mSwanApiContext);
                mApis.put("1626415364", api);
            }
            Pair<Boolean, ISwanApiResult> resultPair = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/checkAppInstalled");
            if (resultPair.first) {
                return resultPair.second.toJsonString();
            }
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Utils.checkAppInstalled")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }
            ISwanApiResult result = api.checkAppInstalled(url);
            String resultString = (result == null) ? "" : result.toJsonString();
            if (DEBUG) {
                Log.d(TAG, "====================[[Utils.checkAppInstalled[type:V8, v8 binding:false] result]]" + resultString);
            }
            return resultString;
        } catch (Throwable e) {
            if (DEBUG) {
                Log.e(TAG, "====================[[Utils.checkAppInstalled[type:V8, v8 binding:false] with exception]]", e);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        throw SwanApi$$UtilsV8Module.<RuntimeException>sneakyThrow(e);
                    }
                });
            } else {
                throw e;
            }
        }
        return "";
    }

    /**
     * Takes no argument. It uses the same cache key as getSystemInfo and getSystemInfoSync, so all
     * three share one SystemInfoApi instance. Whichever of the three runs first creates it, and
     * the other two reuse it.
     */
    @JavascriptInterface
    public String getCommonSysInfoSync() {
        try {
            if (DEBUG) {
                Log.d(TAG, "====================Utils.getCommonSysInfoSync[type:V8, v8 binding:false]====================");
            }
            SystemInfoApi api;
            // Changing this key in only one of the three SystemInfoApi methods would give that
            // method a separate instance, and an entry of another type under the key would be
            // replaced on the next call.
            Object object = mApis.get("-1011537871");
            if (object != null && object instanceof SystemInfoApi) {
                api = (SystemInfoApi) object;
            } else {
                api = new SystemInfoApi(mSwanApiContext);
                mApis.put("-1011537871", api);
            }
            // The interception names differ per method even though the handler is shared, so each
            // of the three system-info calls can be allowed or blocked on its own.
            Pair<Boolean, ISwanApiResult> resultPair = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/getCommonSysInfoSync");
            if (resultPair.first) {
                return resultPair.second.toJsonString();
            }
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Utils.getCommonSysInfoSync")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }
            ISwanApiResult result = api.getCommonSysInfoSync();
            String resultString = (result == null) ? "" : result.toJsonString();
            if (DEBUG) {
                Log.d(TAG, "====================[[Utils.getCommonSysInfoSync[type:V8, v8 binding:false] result]]" + resultString);
            }
            return resultString;
        } catch (Throwable e) {
            if (DEBUG) {
                Log.e(TAG, "====================[[Utils.getCommonSysInfoSync[type:V8, v8 binding:false] with exception]]", e);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        throw SwanApi$$UtilsV8Module.<RuntimeException>sneakyThrow(e);
                    }
                });
            } else {
                throw e;
            }
        }
        return "";
    }

    /**
     * Takes no argument. It reuses the shared SystemInfoApi and returns the JSON of its
     * getSystemInfo result, or "" when that result is null.
     */
    @JavascriptInterface
    public String getSystemInfo() {
        try {
            if (DEBUG) {
                Log.d(TAG, "====================Utils.getSystemInfo[type:V8, v8 binding:false]====================");
            }
            SystemInfoApi api;
            Object object = mApis.get("-1011537871");
            if (object != null && object instanceof SystemInfoApi) {
                api = (SystemInfoApi) object;
            } else {
                api = new SystemInfoApi(mSwanApiContext);
                mApis.put("-1011537871", api);
            }
            Pair<Boolean, ISwanApiResult> resultPair = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/getSystemInfo");
            if (resultPair.first) {
                return resultPair.second.toJsonString();
            }
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Utils.getSystemInfo")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }
            ISwanApiResult result = api.getSystemInfo();
            String resultString = (result == null) ? "" : result.toJsonString();
            if (DEBUG) {
                Log.d(TAG, "====================[[Utils.getSystemInfo[type:V8, v8 binding:false] result]]" + resultString);
            }
            return resultString;
        } catch (Throwable e) {
            if (DEBUG) {
                Log.e(TAG, "====================[[Utils.getSystemInfo[type:V8, v8 binding:false] with exception]]", e);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        throw SwanApi$$UtilsV8Module.<RuntimeException>sneakyThrow(e);
                    }
                });
            } else {
                throw e;
            }
        }
        return "";
    }

    /**
     * Third entry point onto the shared SystemInfoApi. Only the two gate names and the handler
     * method it calls differ from getSystemInfo.
     */
    @JavascriptInterface
    public String getSystemInfoSync() {
        try {
            if (DEBUG) {
                Log.d(TAG, "====================Utils.getSystemInfoSync[type:V8, v8 binding:false]====================");
            }
            SystemInfoApi api;
            Object object = mApis.get("-1011537871");
            if (object != null && object instanceof SystemInfoApi) {
                api = (SystemInfoApi) object;
            } else {
                api = new SystemInfoApi(mSwanApiContext);
                mApis.put("-1011537871", api);
            }
            Pair<Boolean, ISwanApiResult> resultPair = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/getSystemInfoSync");
            if (resultPair.first) {
                return resultPair.second.toJsonString();
            }
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Utils.getSystemInfoSync")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }
            ISwanApiResult result = api.getSystemInfoSync();
            String resultString = (result == null) ? "" : result.toJsonString();
            if (DEBUG) {
                Log.d(TAG, "====================[[Utils.getSystemInfoSync[type:V8, v8 binding:false] result]]" + resultString);
            }
            return resultString;
        } catch (Throwable e) {
            if (DEBUG) {
                Log.e(TAG, "====================[[Utils.getSystemInfoSync[type:V8, v8 binding:false] with exception]]", e);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        throw SwanApi$$UtilsV8Module.<RuntimeException>sneakyThrow(e);
                    }
                });
            } else {
                throw e;
            }
        }
        return "";
    }

    /**
     * Forwards url to HandleExceptionApi.handleException. A failure thrown by this handler goes
     * through the same catch as any other method, so in debug builds it is logged and rethrown on
     * the main thread as well.
     */
    @JavascriptInterface
    public String handleException(String url) {
        try {
            if (DEBUG) {
                Log.d(TAG, "====================Utils.handleException[type:V8, v8 binding:false]====================");
            }
            HandleExceptionApi api;
            Object object = mApis.get("-2097727681");
            if (object != null && object instanceof HandleExceptionApi) {
                api = (HandleExceptionApi) object;
            } else {
                api = new HandleExceptionApi(mSwanApiContext);
                mApis.put("-2097727681", api);
            }
            Pair<Boolean, ISwanApiResult> resultPair = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/handleException");
            if (resultPair.first) {
                return resultPair.second.toJsonString();
            }
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Utils.handleException")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }
            ISwanApiResult result = api.handleException(url);
            String resultString = (result == null) ? "" : result.toJsonString();
            if (DEBUG) {
                Log.d(TAG, "====================[[Utils.handleException[type:V8, v8 binding:false] result]]" + resultString);
            }
            return resultString;
        } catch (Throwable e) {
            if (DEBUG) {
                Log.e(TAG, "====================[[Utils.handleException[type:V8, v8 binding:false] with exception]]", e);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        throw SwanApi$$UtilsV8Module.<RuntimeException>sneakyThrow(e);
                    }
                });
            } else {
                throw e;
            }
        }
        return "";
    }

    /**
     * Follows the common path with HideCaptureScreenShareDialogApi, a handler from the screenshot
     * package rather than module.utils. It is cached under its own key.
     */
    @JavascriptInterface
    public String hideCaptureScreenShareDialog(String url) {
        try {
            if (DEBUG) {
                Log.d(TAG, "====================Utils.hideCaptureScreenShareDialog[type:V8, v8 binding:false]====================");
            }
            HideCaptureScreenShareDialogApi api;
            Object object = mApis.get("1031678042");
            if (object != null && object instanceof HideCaptureScreenShareDialogApi) {
                api = (HideCaptureScreenShareDialogApi) object;
            } else {
                api = new HideCaptureScreenShareDialogApi(mSwanApiContext);
                mApis.put("1031678042", api);
            }
            Pair<Boolean, ISwanApiResult> resultPair = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/hideCaptureScreenShareDialog");
            if (resultPair.first) {
                return resultPair.second.toJsonString();
            }
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Utils.hideCaptureScreenShareDialog")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }
            ISwanApiResult result = api.hideCaptureScreenShareDialog(url);
            String resultString = (result == null) ? "" : result.toJsonString();
            if (DEBUG) {
                Log.d(TAG, "====================[[Utils.hideCaptureScreenShareDialog[type:V8, v8 binding:false] result]]" + resultString);
            }
            return resultString;
        } catch (Throwable e) {
            if (DEBUG) {
                Log.e(TAG, "====================[[Utils.hideCaptureScreenShareDialog[type:V8, v8 binding:false] with exception]]", e);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        throw SwanApi$$UtilsV8Module.<RuntimeException>sneakyThrow(e);
                    }
                });
            } else {
                throw e;
            }
        }
        return "";
    }

    /**
     * Forwards url to LogApi.logToFile after both gates. As elsewhere, a null result comes back to
     * JavaScript as the empty string.
     */
    @JavascriptInterface
    public String logToFile(String url) {
        try {
            if (DEBUG) {
                Log.d(TAG, "====================Utils.logToFile[type:V8, v8 binding:false]====================");
            }
            LogApi api;
            Object object = mApis.get("1751900130");
            if (object != null && object instanceof LogApi) {
                api = (LogApi) object;
            } else {
                api = new LogApi(mSwanApiContext);
                mApis.put("1751900130", api);
            }
            Pair<Boolean, ISwanApiResult> resultPair = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/logToFile");
            if (resultPair.first) {
                return resultPair.second.toJsonString();
            }
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Utils.logToFile")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }
            ISwanApiResult result = api.logToFile(url);
            String resultString = (result == null) ? "" : result.toJsonString();
            if (DEBUG) {
                Log.d(TAG, "====================[[Utils.logToFile[type:V8, v8 binding:false] result]]" + resultString);
            }
            return resultString;
        } catch (Throwable e) {
            if (DEBUG) {
                Log.e(TAG, "====================[[Utils.logToFile[type:V8, v8 binding:false] with exception]]", e);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        throw SwanApi$$UtilsV8Module.<RuntimeException>sneakyThrow(e);
                    }
                });
            } else {
                throw e;
            }
        }
        return "";
    }

    /**
     * Here the JavaScript-facing name and the handler method differ. The gates and logs use
     * previewImage, while the handler is invoked through handlePreviewImage.
     */
    @JavascriptInterface
    public String previewImage(String url) {
        try {
            if (DEBUG) {
                Log.d(TAG, "====================Utils.previewImage[type:V8, v8 binding:false]====================");
            }
            PreviewImageApi api;
            Object object = mApis.get("589529211");
            if (object != null && object instanceof PreviewImageApi) {
                api = (PreviewImageApi) object;
            } else {
                api = new PreviewImageApi(mSwanApiContext);
                mApis.put("589529211", api);
            }
            Pair<Boolean, ISwanApiResult> resultPair = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/previewImage");
            if (resultPair.first) {
                return resultPair.second.toJsonString();
            }
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Utils.previewImage")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }
            // Renaming the bridge method would not change this call, and renaming this call would
            // not change the name JavaScript uses.
            ISwanApiResult result = api.handlePreviewImage(url);
            String resultString = (result == null) ? "" : result.toJsonString();
            if (DEBUG) {
                Log.d(TAG, "====================[[Utils.previewImage[type:V8, v8 binding:false] result]]" + resultString);
            }
            return resultString;
        } catch (Throwable e) {
            if (DEBUG) {
                Log.e(TAG, "====================[[Utils.previewImage[type:V8, v8 binding:false] with exception]]", e);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        throw SwanApi$$UtilsV8Module.<RuntimeException>sneakyThrow(e);
                    }
                });
            } else {
                throw e;
            }
        }
        return "";
    }

    /**
     * Forwards url to UbcFlowJarApi.ubcFlowJar, with the handler cached under its own key and the
     * same two gates applied first.
     */
    @JavascriptInterface
    public String ubcFlowJar(String url) {
        try {
            if (DEBUG) {
                Log.d(TAG, "====================Utils.ubcFlowJar[type:V8, v8 binding:false]====================");
            }
            UbcFlowJarApi api;
            Object object = mApis.get("-577481801");
            if (object != null && object instanceof UbcFlowJarApi) {
                api = (UbcFlowJarApi) object;
            } else {
                api = new UbcFlowJarApi(mSwanApiContext);
                mApis.put("-577481801", api);
            }
            Pair<Boolean, ISwanApiResult> resultPair = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/ubcFlowJar");
            if (resultPair.first) {
                return resultPair.second.toJsonString();
            }
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Utils.ubcFlowJar")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }
            ISwanApiResult result = api.ubcFlowJar(url);
            String resultString = (result == null) ? "" : result.toJsonString();
            if (DEBUG) {
                Log.d(TAG, "====================[[Utils.ubcFlowJar[type:V8, v8 binding:false] result]]" + resultString);
            }
            return resultString;
        } catch (Throwable e) {
            if (DEBUG) {
                Log.e(TAG, "====================[[Utils.ubcFlowJar[type:V8, v8 binding:false] with exception]]", e);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        throw SwanApi$$UtilsV8Module.<RuntimeException>sneakyThrow(e);
                    }
                });
            } else {
                throw e;
            }
        }
        return "";
    }

    // Rethrows any throwable unchecked, so it can escape Runnable.run() on the main thread
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so this rethrows the original object
        // with its real type. The declared RuntimeException return type lets callers write throw
        // sneakyThrow(e), so the compiler treats the statement as ending the block.
        throw (T) thrown;
    }

}
