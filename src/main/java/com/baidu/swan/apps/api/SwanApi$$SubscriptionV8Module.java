/*
 * Exposes a subscription call to JavaScript and returns a JSON string. On first use it stores a
 * SubscribeServiceApi in mApis. Each call then checks SwanApiSafeUtils and MasterIsolationHelper,
 * in that order, before handing the raw parameter string to subscribe. When DEBUG is set, errors
 * are logged and rethrown on the main thread with an empty answer; otherwise they propagate.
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
import com.baidu.swan.apps.api.module.subscription.SubscribeServiceApi;
import com.baidu.swan.apps.api.result.ISwanApiResult;
import com.baidu.swan.apps.api.result.SwanApiResult;
import com.baidu.swan.apps.api.utils.SwanApiSafeUtils;
import com.baidu.swan.apps.core.master.isolation.MasterIsolationHelper;

import java.util.concurrent.ConcurrentHashMap;

@Keep
public class SwanApi$$SubscriptionV8Module {

  private static final String TAG = "Api-Base";
  private static final boolean DEBUG = SwanBaseApi.DEBUG;

  /**
   * Lazily filled cache with a single possible key; the stored SubscribeServiceApi is reused by
   * every later call on this object.
   */
  private ConcurrentHashMap<String, Object> mApis = new ConcurrentHashMap<>();
  private ISwanApiContext mSwanApiContext;

  public SwanApi$$SubscriptionV8Module(ISwanApiContext context) {
    mSwanApiContext = context;
  }

  /**
   * The JavaScript name subscribeService maps to SubscribeServiceApi.subscribe, and both gates
   * check the JavaScript-facing name.
   */
  @JavascriptInterface
  public String subscribeService(String unitedParamsJsonString) {
    try {

      if (DEBUG) Log.d(TAG, "====================Subscription.subscribeService[type:V8, v8 binding:false]====================");

      Object instance = mApis.get("-947445811");
      SubscribeServiceApi api;
      if (instance == null || !(instance instanceof SubscribeServiceApi)) {
        api = new SubscribeServiceApi(mSwanApiContext);
        mApis.put("-947445811", api);
      } else {
        api = (SubscribeServiceApi) instance;
      }

      Pair<Boolean, ISwanApiResult> p = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/subscribeService");
      if (p.first) {
        return p.second.toJsonString();
      }

      // Code 1001 is returned without calling subscribe when the helper intercepts this container
      // for the named call.
      if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Subscription.subscribeService")) {
        return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
      }

      ISwanApiResult result = api.subscribe(unitedParamsJsonString);

      // Outside the debug error path, an empty string here means the backing call returned null.
      String returnResultString = (result == null ? "" : result.toJsonString());
      if (DEBUG) Log.d(TAG, "====================[[Subscription.subscribeService[type:V8, v8 binding:false] result]]" + returnResultString);
      return returnResultString;

    } catch (Throwable t) {
      if (DEBUG) {
        Log.e(TAG, "====================[[Subscription.subscribeService[type:V8, v8 binding:false] with exception]]", t);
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
        // Returned before the posted task runs, so the JavaScript caller gets an answer and the
        // error is thrown later on the main thread.
        return "";
      } else {
        throw t;
      }
    }
  }

}
