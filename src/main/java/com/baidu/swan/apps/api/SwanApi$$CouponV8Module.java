/*
 * Exposes three coupon calls to JavaScript running in the V8 engine. Each call takes a params
 * string and returns a JSON result string. Every call takes the same path: fetch or lazily create
 * the one SwanAppCouponApi kept in mApis, ask SwanApiSafeUtils whether the call must be
 * intercepted, then ask MasterIsolationHelper whether the JS container is blocked, and only then
 * pass params to the API and serialise its result. The three methods share one API instance
 * through a common map key, so any state inside it is seen by all of them. In debug builds a
 * failure is logged and re-raised on the main thread; otherwise it goes straight back to the
 * caller.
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
 * api module class for v8
 *
 */
@Keep
@SuppressWarnings("unused")
public class SwanApi$$CouponV8Module {
    private static final String TAG = "Api-Base";
    /**
     * Read once from SwanBaseApi when the class loads; it gates all logging and the main-thread
     * rethrow in the catch blocks.
     */
    private static final boolean DEBUG = SwanBaseApi.DEBUG;

    /**
     * Passed to every API object this module creates, and used to reach the JS container for the
     * isolation check.
     */
    private ISwanApiContext mSwanApiContext;
    /**
     * Holds API objects under a fixed string key so that repeated calls reuse one instance; the
     * concurrent map accepts reads and writes from calls that arrive on different threads.
     */
    private ConcurrentHashMap<String, Object> mApis = new ConcurrentHashMap<>();

    public SwanApi$$CouponV8Module(ISwanApiContext context) {
        mSwanApiContext = context;
    }

    @JavascriptInterface
    public String getPlatformCoupons(final String params) {
        // API creation and both checks sit inside the try, so a Throwable from any step reaches
        // the catch below.
        try {
            if (DEBUG) Log.d(TAG, "====================Coupon.getPlatformCoupons[type:V8, v8 binding:false]====================");

            SwanAppCouponApi api = null;
            // getUserCoupons and takeCoupons use the same key, so whichever coupon method runs
            // first creates the SwanAppCouponApi and the others reuse it.
            Object obj = mApis.get("-277316359");
            // When the slot is empty or holds an object of another type, a new API is built and
            // stored over it.
            if (obj != null && obj instanceof SwanAppCouponApi) {
                api = (SwanAppCouponApi) obj;
            } else {
                api = new SwanAppCouponApi(mSwanApiContext);
                mApis.put("-277316359", api);
            }

            // The safety check runs before the isolation check. When the pair's first value is
            // true, its second value is the ready-made result, and that JSON is returned without
            // calling the API.
            Pair<Boolean, ISwanApiResult> interceptPair = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/coupon/getPlatformCoupons");
            if (interceptPair.first) {
                return interceptPair.second.toJsonString();
            }

            // A true answer blocks the call with result code 1001, again before the API is
            // reached.
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Coupon.getPlatformCoupons")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }
            ISwanApiResult result = api.getPlatformCoupons(params);
            // A null result becomes an empty string, so the JS side gets "" and not the text null.
            String resultString = (result == null) ? "" : result.toJsonString();
            if (DEBUG) Log.d(TAG, "====================[[Coupon.getPlatformCoupons[type:V8, v8 binding:false] result]]" + resultString);

            return resultString;
        } catch(final Throwable t) {
            // In debug builds the caller receives an empty string, and the error is pushed onto
            // the main thread so that it cannot pass unnoticed.
            if (DEBUG) {
                Log.e(TAG, "====================[[Coupon.getPlatformCoupons[type:V8, v8 binding:false] with exception]]", t);
                // Posting to the main looper raises the original Throwable there as an uncaught
                // exception, outside the JS call, while this method has already returned "".
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        // Fixing the type argument as RuntimeException lets run() throw any
                        // Throwable without a throws clause; the cast in rethrow is unchecked, so
                        // the object thrown is t itself with its stack trace.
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
                // This compiles with no throws clause because t is effectively final, and Java's
                // precise rethrow limits it to what the try body can throw.
                throw(t);
            }
        }
    }
    /**
     * Follows getPlatformCoupons step for step; only the intercept path, the isolation name and
     * the API method differ.
     */
    @JavascriptInterface
    public String getUserCoupons(final String params) {
        try {
            if (DEBUG) Log.d(TAG, "====================Coupon.getUserCoupons[type:V8, v8 binding:false]====================");

            SwanAppCouponApi api = null;
            // This is the same cache slot as the other coupon methods, so a new API is built here
            // only when no coupon call has run yet.
            Object obj = mApis.get("-277316359");
            if (obj != null && obj instanceof SwanAppCouponApi) {
                api = (SwanAppCouponApi) obj;
            } else {
                api = new SwanAppCouponApi(mSwanApiContext);
                mApis.put("-277316359", api);
            }

            // Each method checks under its own API path, so one coupon call can be intercepted
            // while the others go through.
            Pair<Boolean, ISwanApiResult> interceptPair = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/coupon/getUserCoupons");
            if (interceptPair.first) {
                return interceptPair.second.toJsonString();
            }

            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Coupon.getUserCoupons")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }
            // Runs only after both checks have passed; params go to the API unchanged.
            ISwanApiResult result = api.getUserCoupons(params);
            String resultString = (result == null) ? "" : result.toJsonString();
            if (DEBUG) Log.d(TAG, "====================[[Coupon.getUserCoupons[type:V8, v8 binding:false] result]]" + resultString);

            return resultString;
        } catch(final Throwable t) {
            if (DEBUG) {
                Log.e(TAG, "====================[[Coupon.getUserCoupons[type:V8, v8 binding:false] with exception]]", t);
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
                // As in the other methods, the debug path gives JS an empty result and reports the
                // failure on the main thread.
                return "";
            } else {
                throw(t);
            }
        }
    }
    /**
     * The third coupon entry point follows the same cache, intercept, isolate, invoke sequence; it
     * reaches takeCoupons only when neither check blocks it.
     */
    @JavascriptInterface
    public String takeCoupons(final String params) {
        try {
            if (DEBUG) Log.d(TAG, "====================Coupon.takeCoupons[type:V8, v8 binding:false]====================");

            SwanAppCouponApi api = null;
            Object obj = mApis.get("-277316359");
            if (obj != null && obj instanceof SwanAppCouponApi) {
                api = (SwanAppCouponApi) obj;
            } else {
                api = new SwanAppCouponApi(mSwanApiContext);
                mApis.put("-277316359", api);
            }

            Pair<Boolean, ISwanApiResult> interceptPair = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/coupon/takeCoupons");
            if (interceptPair.first) {
                return interceptPair.second.toJsonString();
            }

            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Coupon.takeCoupons")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }
            // If both checks pass, the call lands on the shared instance, the same object used by
            // the two getter methods.
            ISwanApiResult result = api.takeCoupons(params);
            String resultString = (result == null) ? "" : result.toJsonString();
            if (DEBUG) Log.d(TAG, "====================[[Coupon.takeCoupons[type:V8, v8 binding:false] result]]" + resultString);

            return resultString;
        } catch(final Throwable t) {
            if (DEBUG) {
                Log.e(TAG, "====================[[Coupon.takeCoupons[type:V8, v8 binding:false] with exception]]", t);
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
                // Outside debug builds the Throwable goes back to the JS bridge that invoked this
                // method.
                throw(t);
            }
        }
    }
}
