/*
 * Exposes the same statistics call as the V8 module to a WebView's JavaScript and returns a JSON
 * string. On first use it builds its own UbcAndCeresStatisticEventApi in its own mApis, so it
 * shares no instance with any other module object. Each call passes SwanApiSafeUtils and then
 * MasterIsolationHelper before the raw parameter string is forwarded. When DEBUG is set, a thrown
 * error is logged, rethrown on the main thread and answered with an empty string.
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
import com.baidu.swan.apps.api.result.ISwanApiResult;
import com.baidu.swan.apps.api.result.SwanApiResult;
import com.baidu.swan.apps.api.utils.SwanApiSafeUtils;
import com.baidu.swan.apps.core.master.isolation.MasterIsolationHelper;
import com.baidu.swan.apps.statistic.UbcAndCeresStatisticEventApi;

import java.util.concurrent.ConcurrentHashMap;

@Keep
public class SwanApi$$StatisticEventWebviewModule {

  private static final String TAG = "Api-Base";
  private static final boolean DEBUG = SwanBaseApi.DEBUG;

  /**
   * The cache belongs to each object, so two module objects built with the same context still hold
   * separate API instances.
   */
  private ConcurrentHashMap<String, Object> mApis = new ConcurrentHashMap<>();
  private ISwanApiContext mSwanApiContext;

  public SwanApi$$StatisticEventWebviewModule(ISwanApiContext context) {
    mSwanApiContext = context;
  }

  /**
   * Only the log labels mark this as the WebView variant; the key, gates and backing call match
   * the V8 module.
   */
  @JavascriptInterface
  public String ubcAndCeresStatisticEvent(String unitedParamsJsonString) {
    try {

      if (DEBUG) Log.d(TAG, "====================StatisticEvent.ubcAndCeresStatisticEvent[type:Webview, v8 binding:false]====================");

      Object instance = mApis.get("712777136");
      UbcAndCeresStatisticEventApi api;
      if (instance == null || !(instance instanceof UbcAndCeresStatisticEventApi)) {
        api = new UbcAndCeresStatisticEventApi(mSwanApiContext);
        mApis.put("712777136", api);
      } else {
        api = (UbcAndCeresStatisticEventApi) instance;
      }

      // If this gate stops the call, its own result is returned and the isolation check below is
      // never consulted.
      Pair<Boolean, ISwanApiResult> p = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/ubcAndCeresStatisticEvent");
      if (p.first) {
        return p.second.toJsonString();
      }

      if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "StatisticEvent.ubcAndCeresStatisticEvent")) {
        return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
      }

      ISwanApiResult result = api.ubcAndCeresStatisticApi(unitedParamsJsonString);

      // A null result maps to an empty string rather than a JSON object.
      String returnResultString = (result == null ? "" : result.toJsonString());
      if (DEBUG) Log.d(TAG, "====================[[StatisticEvent.ubcAndCeresStatisticEvent[type:Webview, v8 binding:false] result]]" + returnResultString);
      return returnResultString;

    } catch (Throwable t) {
      if (DEBUG) {
        Log.e(TAG, "====================[[StatisticEvent.ubcAndCeresStatisticEvent[type:Webview, v8 binding:false] with exception]]", t);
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
        // Without DEBUG nothing is logged or posted, and the original throwable reaches the bridge
        // caller.
        throw t;
      }
    }
  }

}
