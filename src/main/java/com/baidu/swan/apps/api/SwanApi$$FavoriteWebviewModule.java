/*
 * Exposes showFavoriteGuide to WebView JavaScript through a @JavascriptInterface method that
 * returns a JSON string. The method reuses a ShowFavoriteGuideApi cached in mApis, creating one on
 * first use. It then runs the SwanApiSafeUtils intercept check and the MasterIsolationHelper
 * check, in that order, before forwarding params. This module's cache is separate from the V8
 * module's, so each bridge holds its own API instance. Debug builds report failures on the main
 * thread; release builds throw them to the caller.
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
import com.baidu.swan.apps.api.module.favorite.ShowFavoriteGuideApi;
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
public class SwanApi$$FavoriteWebviewModule {
    private static final String TAG = "Api-Base";
    private static final boolean DEBUG = SwanBaseApi.DEBUG;

    private ISwanApiContext mSwanApiContext;
    /**
     * WebView calls JS interface methods on a background thread; the concurrent map lets those
     * calls share the cached API.
     */
    private ConcurrentHashMap<String, Object> mApis = new ConcurrentHashMap<>();

    public SwanApi$$FavoriteWebviewModule(ISwanApiContext context) {
        mSwanApiContext = context;
    }

    /**
     * Callable from page JavaScript once this object is registered on a WebView.
     */
    @JavascriptInterface
    public String showFavoriteGuide(final String params) {
        try {
            if (DEBUG)
                Log.d(TAG,
                        "====================Favorite.showFavoriteGuide[type:Webview, v8 binding:false]====================");

            ShowFavoriteGuideApi api = null;
            Object obj = mApis.get("269275578");
            // A missing entry, or one of the wrong type, is replaced by a fresh
            // ShowFavoriteGuideApi built from the module's context.
            if (obj != null && obj instanceof ShowFavoriteGuideApi) {
                api = (ShowFavoriteGuideApi) obj;
            } else {
                api = new ShowFavoriteGuideApi(mSwanApiContext);
                mApis.put("269275578", api);
            }

            // When the first value is true, the call ends with the second value's JSON and the API
            // is not invoked.
            Pair<Boolean, ISwanApiResult> interceptPair =
                    SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/showFavoriteGuide");
            if (interceptPair.first) {
                return interceptPair.second.toJsonString();
            }

            // Runs only after the safety check passes; a true result returns code 1001.
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Favorite.showFavoriteGuide")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }
            ISwanApiResult result = api.showFavoriteGuide(params);
            // A null result reaches JS as an empty string.
            String resultString = (result == null) ? "" : result.toJsonString();
            if (DEBUG)
                Log.d(TAG, "====================[[Favorite.showFavoriteGuide[type:Webview, v8 binding:false] result]]"
                        + resultString);

            return resultString;
        } catch (final Throwable t) {
            if (DEBUG) {
                Log.e(TAG, "====================[[Favorite.showFavoriteGuide[type:Webview, v8 binding:false] with "
                        + "exception]]", t);
                // The handler moves the rethrow from the WebView thread to the main looper, where
                // it is raised as an uncaught exception.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        // The RuntimeException type argument lets run() throw t unchanged without
                        // declaring a checked exception.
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
                // Outside debug builds the Throwable is handed straight back to the WebView
                // bridge.
                throw (t);
            }
        }
    }
}
