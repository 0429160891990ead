/*
 * Exposes the same three coupon calls as the V8 module, but to JavaScript in a WebView through
 * @JavascriptInterface methods that take a params string and return a JSON string. Each call
 * shares one SwanAppCouponApi kept in mApis under a fixed key, which is created on first use.
 * Before forwarding params, each call passes a SwanApiSafeUtils intercept check and then a
 * MasterIsolationHelper check; either can return a ready result, and the API is not called. This
 * module keeps its own map, separate from the V8 module's, so the two bridges hold separate API
 * instances. Failures are re-raised on the main thread in debug builds and thrown to the caller
 * otherwise.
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
import com.baidu.swan.apps.api.coupon.SwanAppCouponApi;
import com.baidu.swan.apps.api.result.ISwanApiResult;
import com.baidu.swan.apps.api.result.SwanApiResult;
import com.baidu.swan.apps.api.utils.SwanApiSafeUtils;
import com.baidu.swan.apps.core.master.isolation.MasterIsolationHelper;

import java.util.concurrent.ConcurrentHashMap;

/**
 * api module class for webview
 *
 */
@Keep
@SuppressWarnings("unused")
public class SwanApi$$CouponWebviewModule {
    private static final String TAG = "Api-Base";
    /**
     * The debug flag comes from SwanBaseApi, so this module logs and crash-reports exactly when
     * the other modules do.
     */
    private static final boolean DEBUG = SwanBaseApi.DEBUG;

    /**
     * Used both to build API objects and to look up the JS container that MasterIsolationHelper
     * inspects.
     */
    private ISwanApiContext mSwanApiContext;
    private ConcurrentHashMap<String, Object> mApis = new ConcurrentHashMap<>();

    public SwanApi$$CouponWebviewModule(ISwanApiContext context) {
        mSwanApiContext = context;
    }

    @JavascriptInterface
    public String getPlatformCoupons(final String params) {
        try {
            if (DEBUG) {
                Log.d(TAG,
                        "====================Coupon.getPlatformCoupons[type:Webview, v8 binding:false]====================");
            }

            SwanAppCouponApi api;
            // All three coupon methods read this one key, so the first call of any of them creates
            // the instance the rest reuse.
            Object obj = mApis.get("-277316359");
            // An empty slot, or one holding some other type, falls through to creating and storing
            // a fresh SwanAppCouponApi.
            if (obj != null && obj instanceof SwanAppCouponApi) {
                api = (SwanAppCouponApi) obj;
            } else {
                api = new SwanAppCouponApi(mSwanApiContext);
                mApis.put("-277316359", api);
            }

            // The first value of the pair decides whether the call stops here; when it does, the
            // second value supplies the JSON returned to JS.
            Pair<Boolean, ISwanApiResult> interceptPair =
                    SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/coupon/getPlatformCoupons");
            if (interceptPair.first) {
                return interceptPair.second.toJsonString();
            }

            // Checked only after the safety check passes; a blocked container yields result code
            // 1001 with a fixed message.
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(),
                    "Coupon.getPlatformCoupons")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }
            ISwanApiResult result = api.getPlatformCoupons(params);
            // When the API returns null, JS receives an empty string rather than a JSON object.
            String resultString = (result == null) ? "" : result.toJsonString();
            if (DEBUG) {
                Log.d(TAG, "====================[[Coupon.getPlatformCoupons[type:Webview, v8 binding:false]"
                        + " result]]" + resultString);
            }

            return resultString;
        } catch (final Throwable t) {
            // In debug builds the method returns "" to JS, and the Throwable is re-raised
            // separately on the main thread.
            if (DEBUG) {
                Log.e(TAG,
                        "====================[[Coupon.getPlatformCoupons[type:Webview, v8 binding:false]"
                                + " with exception]]", t);
                // The handler moves the rethrow off the WebView's background thread onto the main
                // looper, where it is raised as an uncaught exception.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        // The explicit RuntimeException type argument lets run() throw t without
                        // declaring it, and t keeps its original type and stack trace.
                        this.<RuntimeException>rethrow(t);
                    }

                    // rethrows the original throwable unchanged, checked or not
                    @SuppressWarnings("unchecked")
                    private <T extends Throwable> void rethrow(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                });
                return "";
            } else {
                // This compiles without a throws clause because t is effectively final, and
                // precise rethrow limits it to what the try body can throw.
                throw (t);
            }
        }
    }
    /**
     * Same sequence as getPlatformCoupons, ending in getUserCoupons on the shared API object.
     */
    @JavascriptInterface
    public String getUserCoupons(final String params) {
        try {
            if (DEBUG) {
                Log.d(TAG,
                        "====================Coupon.getUserCoupons[type:Webview, v8 binding:false]====================");
            }

            SwanAppCouponApi api;
            Object obj = mApis.get("-277316359");
            if (obj != null && obj instanceof SwanAppCouponApi) {
                api = (SwanAppCouponApi) obj;
            } else {
                api = new SwanAppCouponApi(mSwanApiContext);
                mApis.put("-277316359", api);
            }

            Pair<Boolean, ISwanApiResult> interceptPair =
                    SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/coupon/getUserCoupons");
            if (interceptPair.first) {
                return interceptPair.second.toJsonString();
            }

            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(),
                    "Coupon.getUserCoupons")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }
            ISwanApiResult result = api.getUserCoupons(params);
            // An empty string is returned if the API gives no result.
            String resultString = (result == null) ? "" : result.toJsonString();
            if (DEBUG) {
                Log.d(TAG, "====================[[Coupon.getUserCoupons[type:Webview, v8 binding:false] result]]"
                        + resultString);
            }

            return resultString;
        } catch (final Throwable t) {
            if (DEBUG) {
                Log.e(TAG, "====================[[Coupon.getUserCoupons[type:Webview, v8 binding:false] with "
                        + "exception]]", t);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        this.<RuntimeException>rethrow(t);
                    }

                    // rethrows the original throwable unchanged, checked or not
                    @SuppressWarnings("unchecked")
                    private <T extends Throwable> void rethrow(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                });
                return "";
            } else {
                throw (t);
            }
        }
    }
    /**
     * The last coupon entry point runs the cache lookup, both checks and the result serialisation
     * exactly as the two above.
     */
    @JavascriptInterface
    public String takeCoupons(final String params) {
        try {
            if (DEBUG) {
                Log.d(TAG,
                        "====================Coupon.takeCoupons[type:Webview, v8 binding:false]====================");
            }

            SwanAppCouponApi api;
            Object obj = mApis.get("-277316359");
            if (obj != null && obj instanceof SwanAppCouponApi) {
                api = (SwanAppCouponApi) obj;
            } else {
                api = new SwanAppCouponApi(mSwanApiContext);
                mApis.put("-277316359", api);
            }

            Pair<Boolean, ISwanApiResult> interceptPair =
                    SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/coupon/takeCoupons");
            if (interceptPair.first) {
                return interceptPair.second.toJsonString();
            }

            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Coupon.takeCoupons")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }
            // Reached only when neither check blocked the call; params are passed through
            // untouched.
            ISwanApiResult result = api.takeCoupons(params);
            String resultString = (result == null) ? "" : result.toJsonString();
            if (DEBUG) {
                Log.d(TAG, "====================[[Coupon.takeCoupons[type:Webview, v8 binding:false] result]]"
                        + resultString);
            }

            return resultString;
        } catch (final Throwable t) {
            if (DEBUG) {
                Log.e(TAG, "====================[[Coupon.takeCoupons[type:Webview, v8 binding:false] with "
                        + "exception]]", t);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        this.<RuntimeException>rethrow(t);
                    }

                    // rethrows the original throwable unchanged, checked or not
                    @SuppressWarnings("unchecked")
                    private <T extends Throwable> void rethrow(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                });
                return "";
            } else {
                // Outside debug builds the failure is handed back to the WebView bridge that
                // invoked the method.
                throw (t);
            }
        }
    }
}
