/*
 * Exposes six synchronous setting calls to a WebView's JavaScript, each returning a JSON string.
 * Every call follows the same path: it looks up or lazily creates a backing API object in mApis,
 * asks SwanApiSafeUtils whether the call must be blocked, and then asks MasterIsolationHelper
 * whether the JS container must be blocked. Only after both checks pass does it call the backing
 * method and serialize the result. Five calls share one SettingApi instance stored under one key,
 * while isAllowedAdOpenAppSync uses an ActionConfigApi stored under another. With DEBUG a thrown
 * error is logged and rethrown on the main thread while the caller gets an empty string; otherwise
 * the error propagates to the caller.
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
public class SwanApi$$SettingWebviewModule {

  /**
   * Shared log tag. Every log line below is guarded by DEBUG, so release runs also skip building
   * the long concatenated messages.
   */
  private static final String TAG = "Api-Base";
  /**
   * Read once from SwanBaseApi.DEBUG when this class is initialized, so every method in it sees
   * the same value for the life of the process.
   */
  private static final boolean DEBUG = SwanBaseApi.DEBUG;

  /**
   * Cache of backing API objects keyed by fixed string literals. Entries are added on first use
   * and nothing here removes them, so each instance lives as long as this module object.
   */
  private ConcurrentHashMap<String, Object> mApis = new ConcurrentHashMap<>();
  /**
   * Context given to every backing API constructor. It is also asked for its JS container on each
   * call by the isolation check.
   */
  private ISwanApiContext mSwanApiContext;

  /**
   * Stores the context only; no backing API is built until the first JavaScript call that needs
   * one.
   */
  public SwanApi$$SettingWebviewModule(ISwanApiContext context) {
    mSwanApiContext = context;
  }

  /**
   * Takes no arguments and answers from the shared SettingApi. A null result from the backing call
   * becomes an empty string rather than JSON.
   */
  @JavascriptInterface
  public String getAppInfoSync() {
    try {

      if (DEBUG) Log.d(TAG, "====================Setting.getAppInfoSync[type:Webview, v8 binding:false]====================");

      // All five SettingApi calls in this class use this key, so whichever of them runs first
      // creates the instance the others reuse. A value of another type under this key would be
      // replaced by a new SettingApi.
      Object instance = mApis.get("-594895721");
      SettingApi api;
      if (instance == null || !(instance instanceof SettingApi)) {
        api = new SettingApi(mSwanApiContext);
        mApis.put("-594895721", api);
      } else {
        api = (SettingApi) instance;
      }

      // First gate. The pair's first element says whether to stop, and its second element carries
      // the result that is returned as JSON in place of running the call.
      Pair<Boolean, ISwanApiResult> p = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/getAppInfoSync");
      if (p.first) {
        return p.second.toJsonString();
      }

      // Second gate, reached only when the first lets the call through. When the helper intercepts
      // this container for the named call, the caller gets code 1001 and the backing method never
      // runs.
      if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Setting.getAppInfoSync")) {
        return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
      }

      ISwanApiResult result = api.getAppInfoSync();

      // A null result becomes an empty string, so JavaScript sees "" instead of a JSON object; the
      // debug error path below returns the same empty string.
      String returnResultString = (result == null ? "" : result.toJsonString());
      if (DEBUG) Log.d(TAG, "====================[[Setting.getAppInfoSync[type:Webview, v8 binding:false] result]]" + returnResultString);
      return returnResultString;

    } catch (Throwable t) {
      // In debug the failure is logged here and then rethrown from a task posted to the main
      // looper, where nothing in this class catches it.
      if (DEBUG) {
        Log.e(TAG, "====================[[Setting.getAppInfoSync[type:Webview, v8 binding:false] with exception]]", t);
        // The Runnable can capture t because a catch parameter that is never reassigned is
        // effectively final.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
          @Override
          public void run() {
            throw rethrow(t);
          }

          // Rethrows the original throwable unchanged, checked or not.
          @SuppressWarnings("unchecked")
          private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
          }
        });
        // Returned at once. The posted rethrow runs later on the main thread, after this call has
        // already answered.
        return "";
      } else {
        // This compiles without a throws clause because the try block throws no checked
        // exceptions, so Java's precise rethrow lets only unchecked throwables reach here.
        throw t;
      }
    }
  }

  /**
   * Passes the raw JSON parameter string straight to SettingApi.getSetting; this module neither
   * parses nor checks it.
   */
  @JavascriptInterface
  public String getSetting(String unitedParamsJsonString) {
    try {

      if (DEBUG) Log.d(TAG, "====================Setting.getSetting[type:Webview, v8 binding:false]====================");

      Object instance = mApis.get("-594895721");
      SettingApi api;
      if (instance == null || !(instance instanceof SettingApi)) {
        api = new SettingApi(mSwanApiContext);
        mApis.put("-594895721", api);
      } else {
        api = (SettingApi) instance;
      }

      Pair<Boolean, ISwanApiResult> p = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/getSetting");
      if (p.first) {
        return p.second.toJsonString();
      }

      if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Setting.getSetting")) {
        return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
      }

      ISwanApiResult result = api.getSetting(unitedParamsJsonString);

      String returnResultString = (result == null ? "" : result.toJsonString());
      if (DEBUG) Log.d(TAG, "====================[[Setting.getSetting[type:Webview, v8 binding:false] result]]" + returnResultString);
      return returnResultString;

    } catch (Throwable t) {
      if (DEBUG) {
        Log.e(TAG, "====================[[Setting.getSetting[type:Webview, v8 binding:false] with exception]]", t);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
          @Override
          public void run() {
            throw rethrow(t);
          }

          // Rethrows the original throwable unchanged, checked or not.
          @SuppressWarnings("unchecked")
          private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
          }
        });
        return "";
      } else {
        throw t;
      }
    }
  }

  /**
   * Same flow as getAppInfoSync with no input; only the interception names and the backing call
   * differ.
   */
  @JavascriptInterface
  public String getSlaveIdSync() {
    try {

      if (DEBUG) Log.d(TAG, "====================Setting.getSlaveIdSync[type:Webview, v8 binding:false]====================");

      Object instance = mApis.get("-594895721");
      SettingApi api;
      if (instance == null || !(instance instanceof SettingApi)) {
        api = new SettingApi(mSwanApiContext);
        mApis.put("-594895721", api);
      } else {
        api = (SettingApi) instance;
      }

      Pair<Boolean, ISwanApiResult> p = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/getSlaveIdSync");
      if (p.first) {
        return p.second.toJsonString();
      }

      if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Setting.getSlaveIdSync")) {
        return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
      }

      ISwanApiResult result = api.getSlaveIdSync();

      String returnResultString = (result == null ? "" : result.toJsonString());
      if (DEBUG) Log.d(TAG, "====================[[Setting.getSlaveIdSync[type:Webview, v8 binding:false] result]]" + returnResultString);
      return returnResultString;

    } catch (Throwable t) {
      if (DEBUG) {
        Log.e(TAG, "====================[[Setting.getSlaveIdSync[type:Webview, v8 binding:false] with exception]]", t);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
          @Override
          public void run() {
            throw rethrow(t);
          }

          // Rethrows the original throwable unchanged, checked or not.
          @SuppressWarnings("unchecked")
          private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
          }
        });
        return "";
      } else {
        throw t;
      }
    }
  }

  /**
   * Reuses the SettingApi instance created by any earlier call in this class and forwards its JSON
   * parameter string unchanged.
   */
  @JavascriptInterface
  public String getSwanId(String unitedParamsJsonString) {
    try {

      if (DEBUG) Log.d(TAG, "====================Setting.getSwanId[type:Webview, v8 binding:false]====================");

      Object instance = mApis.get("-594895721");
      SettingApi api;
      if (instance == null || !(instance instanceof SettingApi)) {
        api = new SettingApi(mSwanApiContext);
        mApis.put("-594895721", api);
      } else {
        api = (SettingApi) instance;
      }

      Pair<Boolean, ISwanApiResult> p = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/getSwanId");
      if (p.first) {
        return p.second.toJsonString();
      }

      if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Setting.getSwanId")) {
        return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
      }

      ISwanApiResult result = api.getSwanId(unitedParamsJsonString);

      String returnResultString = (result == null ? "" : result.toJsonString());
      if (DEBUG) Log.d(TAG, "====================[[Setting.getSwanId[type:Webview, v8 binding:false] result]]" + returnResultString);
      return returnResultString;

    } catch (Throwable t) {
      if (DEBUG) {
        Log.e(TAG, "====================[[Setting.getSwanId[type:Webview, v8 binding:false] with exception]]", t);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
          @Override
          public void run() {
            throw rethrow(t);
          }

          // Rethrows the original throwable unchanged, checked or not.
          @SuppressWarnings("unchecked")
          private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
          }
        });
        return "";
      } else {
        throw t;
      }
    }
  }

  /**
   * Forwards the JSON parameter string unchanged to SettingApi.getUserInfo. Both gates check the
   * literal "getUserInfo" names below, which are separate from the Java method name.
   */
  @JavascriptInterface
  public String getUserInfo(String unitedParamsJsonString) {
    try {

      if (DEBUG) Log.d(TAG, "====================Setting.getUserInfo[type:Webview, v8 binding:false]====================");

      Object instance = mApis.get("-594895721");
      SettingApi api;
      if (instance == null || !(instance instanceof SettingApi)) {
        api = new SettingApi(mSwanApiContext);
        mApis.put("-594895721", api);
      } else {
        api = (SettingApi) instance;
      }

      Pair<Boolean, ISwanApiResult> p = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/getUserInfo");
      if (p.first) {
        return p.second.toJsonString();
      }

      if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Setting.getUserInfo")) {
        return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
      }

      ISwanApiResult result = api.getUserInfo(unitedParamsJsonString);

      String returnResultString = (result == null ? "" : result.toJsonString());
      if (DEBUG) Log.d(TAG, "====================[[Setting.getUserInfo[type:Webview, v8 binding:false] result]]" + returnResultString);
      return returnResultString;

    } catch (Throwable t) {
      if (DEBUG) {
        Log.e(TAG, "====================[[Setting.getUserInfo[type:Webview, v8 binding:false] with exception]]", t);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
          @Override
          public void run() {
            throw rethrow(t);
          }

          // Rethrows the original throwable unchanged, checked or not.
          @SuppressWarnings("unchecked")
          private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
          }
        });
        return "";
      } else {
        throw t;
      }
    }
  }

  /**
   * Backed by ActionConfigApi, not SettingApi, and cached under its own key, so it never shares an
   * instance with the other five calls.
   */
  @JavascriptInterface
  public String isAllowedAdOpenAppSync() {
    try {

      if (DEBUG) Log.d(TAG, "====================Setting.isAllowedAdOpenAppSync[type:Webview, v8 binding:false]====================");

      // This key must differ from the SettingApi key. If the two keys were equal, each type check
      // would fail in turn and the two kinds of call would keep replacing each other's instance.
      Object instance = mApis.get("450273045");
      ActionConfigApi api;
      if (instance == null || !(instance instanceof ActionConfigApi)) {
        api = new ActionConfigApi(mSwanApiContext);
        mApis.put("450273045", api);
      } else {
        api = (ActionConfigApi) instance;
      }

      Pair<Boolean, ISwanApiResult> p = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/isAllowedAdOpenAppSync");
      if (p.first) {
        return p.second.toJsonString();
      }

      if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Setting.isAllowedAdOpenAppSync")) {
        return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
      }

      ISwanApiResult result = api.isAllowedAdOpenAppSync();

      String returnResultString = (result == null ? "" : result.toJsonString());
      if (DEBUG) Log.d(TAG, "====================[[Setting.isAllowedAdOpenAppSync[type:Webview, v8 binding:false] result]]" + returnResultString);
      return returnResultString;

    } catch (Throwable t) {
      if (DEBUG) {
        Log.e(TAG, "====================[[Setting.isAllowedAdOpenAppSync[type:Webview, v8 binding:false] with exception]]", t);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
          @Override
          public void run() {
            throw rethrow(t);
          }

          // Rethrows the original throwable unchanged, checked or not.
          @SuppressWarnings("unchecked")
          private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
          }
        });
        return "";
      } else {
        // Release path: the throwable propagates to whatever invoked this bridge method, and
        // nothing is logged here.
        throw t;
      }
    }
  }

}
