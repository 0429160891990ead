/*
 * Exposes three location calls to page JavaScript as JavascriptInterface methods that return their
 * result as a JSON string; getLocation and startLocationUpdate take a string parameter and
 * stopLocationUpdate takes none. Each call looks up a GetLocationApi in mApis under one shared
 * key, or creates it around the stored ISwanApiContext, so the three calls normally reuse one
 * instance. Before the API runs, each call passes two gates in order:
 * SwanApiSafeUtils.shouldInterceptApi, then MasterIsolationHelper.intercept. A throwable after
 * that point is logged and rethrown on the main thread when DEBUG is set, and otherwise propagates
 * to the caller.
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
import com.baidu.swan.apps.api.module.location.GetLocationApi;
import com.baidu.swan.apps.api.result.ISwanApiResult;
import com.baidu.swan.apps.api.result.SwanApiResult;
import com.baidu.swan.apps.api.utils.SwanApiSafeUtils;
import com.baidu.swan.apps.core.master.isolation.MasterIsolationHelper;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Swan API declaration for LocationService.
 */
@Keep
public class SwanApi$$LocationServiceWebviewModule {
    /**
     * Same log tag as the other generated API modules, so their debug output shows up under one
     * filter.
     */
    private static final String TAG = "Api-Base";
    private static final boolean DEBUG = SwanBaseApi.DEBUG;
    /**
     * Context handed to every API instance this module creates; it is also queried for the JS
     * container in the isolation check.
     */
    private ISwanApiContext mSwanApiContext;
    /**
     * Lazily filled cache of API objects keyed by string; a concurrent map because
     * JavascriptInterface calls can arrive off the main thread.
     */
    private ConcurrentHashMap<String, Object> mApis = new ConcurrentHashMap<String, Object>();

    public SwanApi$$LocationServiceWebviewModule(ISwanApiContext swanApiContext) {
        mSwanApiContext = swanApiContext;
    }

    /**
     * Returns the JSON of GetLocationApi.getLocation, the JSON of an interception result, or ""
     * when the API returns null.
     */
    @JavascriptInterface
    public String getLocation(String param) {
        try {
            if (DEBUG) {
                Log.d(TAG, "====================LocationService.getLocation[type:Webview, v8 binding:false]====================");
            }
            GetLocationApi instance;
            // All three methods here use this key, so a GetLocationApi created by any of them is
            // reused by the others.
            Object obj = mApis.get("-397373095");
            if (obj != null && obj instanceof GetLocationApi) {
                instance = (GetLocationApi) obj;
            } else {
                instance = new GetLocationApi(mSwanApiContext);
                mApis.put("-397373095", instance);
            }

            // The pair's first element is a Boolean that decides interception; when it is true,
            // the second element is the ISwanApiResult sent back instead of calling the API.
            Pair result = SwanApiSafeUtils.shouldInterceptApi(instance, "swanAPI/getLocation");
            if ((Boolean) result.first) {
                return ((ISwanApiResult) result.second).toJsonString();
            } else if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "LocationService.getLocation")) {
                // Code 1001 is returned when the isolation helper rejects this call for the
                // current JS container; the API object is created but never invoked.
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }

            final ISwanApiResult swanApiResult = instance.getLocation(param);
            // Starts empty so a null result from the API reaches JavaScript as "" rather than
            // causing a NullPointerException.
            String resultJson = "";
            if (swanApiResult != null) {
                resultJson = swanApiResult.toJsonString();
            }
            if (DEBUG) {
                Log.d(TAG, "====================[[LocationService.getLocation[type:Webview, v8 binding:false] result]]" + resultJson);
            }
            return resultJson;
        } catch (final Throwable throwable) {
            if (DEBUG) {
                Log.e(TAG, "====================[[LocationService.getLocation[type:Webview, v8 binding:false] with exception]]", throwable);
                // In debug builds the throwable is posted to the main looper and thrown there, so
                // the failure surfaces on the UI thread instead of being hidden inside the bridge
                // call.
                new Handler(Looper.getMainLooper()).post(
                        new Runnable() {
                            @Override
                            public void run() {
                                // rethrow the original throwable on the main thread
                                this.<RuntimeException>rethrow(throwable);
                            }

                            @SuppressWarnings("unchecked")
                            private <T extends Throwable> void rethrow(Throwable thrown) throws T {
                                throw (T) thrown;
                            }
                        });
            } else {
                // Outside debug the throwable propagates straight back to the caller of this
                // bridge method.
                throw throwable;
            }
        }
        // Reached only in debug builds after a caught throwable, because every other path either
        // returns inside try or rethrows.
        return "";
    }

    /**
     * Shares the cached GetLocationApi with getLocation and stopLocationUpdate and passes the raw
     * string parameter through unchanged.
     */
    @JavascriptInterface
    public String startLocationUpdate(String param) {
        try {
            if (DEBUG) {
                Log.d(TAG, "====================LocationService.startLocationUpdate[type:Webview, v8 binding:false]====================");
            }
            GetLocationApi instance;
            Object obj = mApis.get("-397373095");
            if (obj != null && obj instanceof GetLocationApi) {
                instance = (GetLocationApi) obj;
            } else {
                instance = new GetLocationApi(mSwanApiContext);
                mApis.put("-397373095", instance);
            }

            Pair result = SwanApiSafeUtils.shouldInterceptApi(instance, "swanAPI/startLocationUpdate");
            if ((Boolean) result.first) {
                return ((ISwanApiResult) result.second).toJsonString();
            } else if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "LocationService.startLocationUpdate")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }

            final ISwanApiResult swanApiResult = instance.startLocationUpdate(param);
            String resultJson = "";
            if (swanApiResult != null) {
                resultJson = swanApiResult.toJsonString();
            }
            if (DEBUG) {
                Log.d(TAG, "====================[[LocationService.startLocationUpdate[type:Webview, v8 binding:false] result]]" + resultJson);
            }
            return resultJson;
        } catch (final Throwable throwable) {
            if (DEBUG) {
                Log.e(TAG, "====================[[LocationService.startLocationUpdate[type:Webview, v8 binding:false] with exception]]", throwable);
                new Handler(Looper.getMainLooper()).post(
                        new Runnable() {
                            @Override
                            public void run() {
                                // rethrow the original throwable on the main thread
                                this.<RuntimeException>rethrow(throwable);
                            }

                            @SuppressWarnings("unchecked")
                            private <T extends Throwable> void rethrow(Throwable thrown) throws T {
                                throw (T) thrown;
                            }
                        });
            } else {
                throw throwable;
            }
        }
        return "";
    }

    /**
     * Takes no parameter and uses the same GetLocationApi as the start call, so updates started
     * there can be stopped on that object.
     */
    @JavascriptInterface
    public String stopLocationUpdate() {
        try {
            if (DEBUG) {
                Log.d(TAG, "====================LocationService.stopLocationUpdate[type:Webview, v8 binding:false]====================");
            }
            GetLocationApi instance;
            Object obj = mApis.get("-397373095");
            if (obj != null && obj instanceof GetLocationApi) {
                instance = (GetLocationApi) obj;
            } else {
                instance = new GetLocationApi(mSwanApiContext);
                mApis.put("-397373095", instance);
            }

            Pair result = SwanApiSafeUtils.shouldInterceptApi(instance, "swanAPI/stopLocationUpdate");
            if ((Boolean) result.first) {
                return ((ISwanApiResult) result.second).toJsonString();
            } else if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "LocationService.stopLocationUpdate")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }

            final ISwanApiResult swanApiResult = instance.stopLocationUpdate();
            String resultJson = "";
            if (swanApiResult != null) {
                resultJson = swanApiResult.toJsonString();
            }
            if (DEBUG) {
                Log.d(TAG, "====================[[LocationService.stopLocationUpdate[type:Webview, v8 binding:false] result]]" + resultJson);
            }
            return resultJson;
        } catch (final Throwable throwable) {
            if (DEBUG) {
                Log.e(TAG, "====================[[LocationService.stopLocationUpdate[type:Webview, v8 binding:false] with exception]]", throwable);
                new Handler(Looper.getMainLooper()).post(
                        new Runnable() {
                            @Override
                            public void run() {
                                // rethrow the original throwable on the main thread
                                this.<RuntimeException>rethrow(throwable);
                            }

                            @SuppressWarnings("unchecked")
                            private <T extends Throwable> void rethrow(Throwable thrown) throws T {
                                throw (T) thrown;
                            }
                        });
            } else {
                throw throwable;
            }
        }
        return "";
    }
}
