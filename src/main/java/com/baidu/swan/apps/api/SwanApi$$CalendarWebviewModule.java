/*
 * Exposes the same two calendar operations, adding and deleting an event, to JavaScript through
 * the WebView bridge annotation, using JSON strings in both directions. Each call reuses or lazily
 * creates a single CalendarApi stored in mApis under one key shared by both methods. It then
 * applies the SwanApiSafeUtils check followed by the MasterIsolationHelper check, and forwards the
 * argument to CalendarApi only if neither rejects it. Debug builds log a failure, rethrow it on
 * the main thread and reply with an empty string; release builds let it propagate. The cache
 * belongs to this object, so its CalendarApi is separate from the one in the V8 binding.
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
import com.baidu.swan.apps.api.module.calendar.CalendarApi;
import com.baidu.swan.apps.api.result.ISwanApiResult;
import com.baidu.swan.apps.api.result.SwanApiResult;
import com.baidu.swan.apps.api.utils.SwanApiSafeUtils;
import com.baidu.swan.apps.core.master.isolation.MasterIsolationHelper;

import java.util.concurrent.ConcurrentHashMap;

/**
 * 动态路由分发 API Binding 类
 */
@Keep
public class SwanApi$$CalendarWebviewModule {
    private static final String TAG = "Api-Base";
    /**
     * Decides both whether results are logged and which failure branch the catch blocks take.
     */
    private static final boolean DEBUG = SwanBaseApi.DEBUG;

    private ISwanApiContext mSwanApiContext;
    /**
     * Per-instance cache holding the CalendarApi shared by both methods; it is empty until the
     * first call.
     */
    private ConcurrentHashMap<String, Object> mApis;

    /**
     * Keeps the context for building the CalendarApi and for the isolation check's JS container
     * lookup.
     */
    public SwanApi$$CalendarWebviewModule(ISwanApiContext swanApiContext) {
        mApis = new ConcurrentHashMap<>();
        mSwanApiContext = swanApiContext;
    }

    /**
     * Gives back the api result as JSON, an interception reply, or an empty string for a null
     * result or a debug-mode failure.
     */
    @JavascriptInterface
    public String addEventOnCalendar(final String jsonObject) {
        try {
            if (DEBUG) {
                Log.d(TAG, "====================Calendar.addEventOnCalendar[type:Webview, v8 binding:false]====================");
            }
            // 获取单例的 api
            Object obj = mApis.get("6984667");
            CalendarApi api;
            if (obj != null && obj instanceof CalendarApi) {
                // 复用api
                api = (CalendarApi) obj;
            } else {
                // 新建api
                api = new CalendarApi(mSwanApiContext);
                // Put into the cache before any check runs, so the instance survives even when the
                // call is then rejected.
                mApis.put("6984667", api);
            }
            // 执行 swanApi 异常拦截，统一返回
            Pair<Boolean, ISwanApiResult> pair = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/addEventOnCalendar");
            if (pair.first) {
                return pair.second.toJsonString();
            }
            // 执行 swanApi 预加载隔离拦截，统一返回
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Calendar.addEventOnCalendar")) {
                ISwanApiResult result = new SwanApiResult(
                        1001,
                        "illegal swanApp, intercept for preload/prefetch"
                );
                return result.toJsonString();
            }
            // 执行 swanApi 脚本逻辑
            ISwanApiResult apiResult = api.addEventOnCalendar(jsonObject);
            String result = apiResult == null ? "" : apiResult.toJsonString();

            if (DEBUG) {
                Log.d(TAG, "====================[[Calendar.addEventOnCalendar[type:Webview, v8 binding:false] result]]" + result);
            }

            return result;

        } catch (final Throwable throwable) {
            // In release builds the failure goes back to the JavaScript bridge caller as the same
            // throwable.
            if (!DEBUG) {
                throw throwable;
            }
            Log.e(TAG, "====================[[Calendar.addEventOnCalendar[type:Webview, v8 binding:false] with exception]]", throwable);
            // 调试模式下在主线程重新抛出异常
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
     * Identical pipeline to addEventOnCalendar, ending in CalendarApi.deleteEventOnCalendar.
     */
    @JavascriptInterface
    public String deleteEventOnCalendar(final String jsonObject) {
        try {
            if (DEBUG) {
                Log.d(TAG, "====================Calendar.deleteEventOnCalendar[type:Webview, v8 binding:false]====================");
            }
            // 获取单例的 api
            Object obj = mApis.get("6984667");
            CalendarApi api;
            if (obj != null && obj instanceof CalendarApi) {
                // 复用api
                api = (CalendarApi) obj;
            } else {
                // 新建api
                api = new CalendarApi(mSwanApiContext);
                // Created at most once per module object in normal use, since both methods look
                // here first.
                mApis.put("6984667", api);
            }
            // 执行 swanApi 异常拦截，统一返回
            Pair<Boolean, ISwanApiResult> pair = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/deleteEventOnCalendar");
            if (pair.first) {
                return pair.second.toJsonString();
            }
            // 执行 swanApi 预加载隔离拦截，统一返回
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Calendar.deleteEventOnCalendar")) {
                ISwanApiResult result = new SwanApiResult(
                        1001,
                        "illegal swanApp, intercept for preload/prefetch"
                );
                return result.toJsonString();
            }
            // 执行 swanApi 脚本逻辑
            ISwanApiResult apiResult = api.deleteEventOnCalendar(jsonObject);
            // Null becomes an empty string; any other result is returned as its JSON text.
            String result = apiResult == null ? "" : apiResult.toJsonString();

            if (DEBUG) {
                Log.d(TAG, "====================[[Calendar.deleteEventOnCalendar[type:Webview, v8 binding:false] result]]" + result);
            }

            return result;

        } catch (final Throwable throwable) {
            if (!DEBUG) {
                throw throwable;
            }
            Log.e(TAG, "====================[[Calendar.deleteEventOnCalendar[type:Webview, v8 binding:false] with exception]]", throwable);
            // 调试模式下在主线程重新抛出异常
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
}
