/*
 * Exposes one statistics call to JavaScript and returns a JSON string. On first use it builds an
 * UbcAndCeresStatisticEventApi and caches it in mApis. Each call then passes the SwanApiSafeUtils
 * and MasterIsolationHelper gates, in that order, before forwarding the raw parameter string to
 * ubcAndCeresStatisticApi. With DEBUG a thrown error is logged, rethrown on the main thread and
 * answered with an empty string; otherwise it propagates.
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
public class SwanApi$$StatisticEventV8Module {

  private static final String TAG = "Api-Base";
  private static final boolean DEBUG = SwanBaseApi.DEBUG;

  /**
   * Holds at most one entry, the statistics API under its fixed key, which is kept for the life of
   * this module object.
   */
  private ConcurrentHashMap<String, Object> mApis = new ConcurrentHashMap<>();
  private ISwanApiContext mSwanApiContext;

  public SwanApi$$StatisticEventV8Module(ISwanApiContext context) {
    mSwanApiContext = context;
  }

  @JavascriptInterface
  public String ubcAndCeresStatisticEvent(String unitedParamsJsonString) {
    try {

      if (DEBUG) Log.d(TAG, "====================StatisticEvent.ubcAndCeresStatisticEvent[type:V8, v8 binding:false]====================");

      // A missing entry, or one of another type, leads to a new instance being stored. The first
      // call therefore pays for construction and later calls reuse the instance.
      Object instance = mApis.get("712777136");
      UbcAndCeresStatisticEventApi api;
      if (instance == null || !(instance instanceof UbcAndCeresStatisticEventApi)) {
        api = new UbcAndCeresStatisticEventApi(mSwanApiContext);
        mApis.put("712777136", api);
      } else {
        api = (UbcAndCeresStatisticEventApi) instance;
      }

      Pair<Boolean, ISwanApiResult> p = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/ubcAndCeresStatisticEvent");
      if (p.first) {
        return p.second.toJsonString();
      }

      // A blocked container gets code 1001, and the backing call is skipped.
      if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "StatisticEvent.ubcAndCeresStatisticEvent")) {
        return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
      }

      // The JavaScript method name and the backing method name differ; the gates above check the
      // JavaScript-facing name, not this one.
      ISwanApiResult result = api.ubcAndCeresStatisticApi(unitedParamsJsonString);

      String returnResultString = (result == null ? "" : result.toJsonString());
      if (DEBUG) Log.d(TAG, "====================[[StatisticEvent.ubcAndCeresStatisticEvent[type:V8, v8 binding:false] result]]" + returnResultString);
      return returnResultString;

    } catch (Throwable t) {
      if (DEBUG) {
        Log.e(TAG, "====================[[StatisticEvent.ubcAndCeresStatisticEvent[type:V8, v8 binding:false] with exception]]", t);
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
        // The caller receives an empty string, the same value a null result produces, so
        // JavaScript cannot tell the two cases apart.
        return "";
      } else {
        throw t;
      }
    }
  }

}
