/*
 * Exposes shareFile to JavaScript in the V8 engine. It takes a params string and returns the API
 * result as JSON. A FileApi is created on first call and kept in mApis under a fixed key for
 * reuse. Each call passes a SwanApiSafeUtils intercept check, then a MasterIsolationHelper check,
 * before FileApi.shareFile runs; either check can return a result first. Debug builds log a
 * failure, return an empty string and re-raise the failure on the main thread; other builds throw
 * it to the caller.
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
import com.baidu.swan.apps.api.module.file.FileApi;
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
public class SwanApi$$FileV8Module {
    private static final String TAG = "Api-Base";
    private static final boolean DEBUG = SwanBaseApi.DEBUG;

    private ISwanApiContext mSwanApiContext;
    /**
     * Stores the FileApi under a fixed key so every shareFile call after the first reuses one
     * instance.
     */
    private ConcurrentHashMap<String, Object> mApis = new ConcurrentHashMap<>();

    public SwanApi$$FileV8Module(ISwanApiContext context) {
        mSwanApiContext = context;
    }

    @JavascriptInterface
    public String shareFile(final String params) {
        try {
            if (DEBUG) {
                Log.d(TAG,
                        "====================File.shareFile[type:V8, v8 binding:false]====================");
            }

            FileApi api;
            Object obj = mApis.get("-2057135077");
            // An empty slot, or one holding an object of another type, leads to creating and
            // storing a new FileApi.
            if (obj != null && obj instanceof FileApi) {
                api = (FileApi) obj;
            } else {
                api = new FileApi(mSwanApiContext);
                mApis.put("-2057135077", api);
            }

            // When the pair's first value is true, its second value is the result returned to JS,
            // and FileApi is never reached.
            Pair<Boolean, ISwanApiResult> interceptPair =
                    SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/shareFile");
            if (interceptPair.first) {
                return interceptPair.second.toJsonString();
            }

            // Checked second; a blocked container produces result code 1001 instead of sharing the
            // file.
            if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(),
                    "File.shareFile")) {
                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }
            ISwanApiResult result = api.shareFile(params);
            // A null result from FileApi is sent to JS as an empty string.
            String resultString = (result == null) ? "" : result.toJsonString();
            if (DEBUG) {
                Log.d(TAG, "====================[[File.shareFile[type:V8, v8 binding:false] result]]"
                        + resultString);
            }

            return resultString;
        } catch (final Throwable t) {
            if (DEBUG) {
                Log.e(TAG, "====================[[File.shareFile[type:V8, v8 binding:false] with exception]]", t);
                // The failure is raised again on the main looper as an uncaught exception, while
                // JS still gets "" from this call.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        // The RuntimeException type argument lets run() throw t without a throws
                        // clause, and t keeps its original type and stack trace.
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
                // This compiles without a throws clause because t is effectively final and the try
                // body throws no checked exceptions.
                throw (t);
            }
        }
    }
}
