/*
 * Takes a raw parameter string from script through one JavascriptInterface method, hands it to a
 * lazily created and cached UploadBosApi, and returns that handler's result as a JSON string. Each
 * call passes two gates in order: SwanApiSafeUtils.shouldInterceptApi, whose result is returned
 * as-is when it intercepts, and then MasterIsolationHelper.intercept on the context's JS
 * container, which turns the call into a fixed 1001 error.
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
import com.baidu.swan.apps.upload.UploadBosApi;

import java.util.concurrent.ConcurrentHashMap;

@Keep
@SuppressWarnings("unused")
public class SwanApi$$PrivateFileWebviewModule {

    private ISwanApiContext mSwanApiContext;
    /**
     * Handler cache for this module, keyed by a fixed string; a ConcurrentHashMap lets calls on
     * different threads read and write it without extra locking.
     */
    private ConcurrentHashMap<String, Object> mApis;

    private static final String TAG = "Api-Base";
    private static final boolean DEBUG = SwanBaseApi.DEBUG;

    public SwanApi$$PrivateFileWebviewModule(ISwanApiContext context){
        this.mApis = new ConcurrentHashMap<String, Object>();
        this.mSwanApiContext = context;
    }

    @JavascriptInterface
    public String uploadFileToBos(String params) {
        try{
            if (DEBUG) {
                Log.d(TAG, "====================PrivateFile.uploadFileToBos[type:Webview, v8 binding:false]====================");
            }
            String apiKey = "-1929343869";

            UploadBosApi api = null;
            Object obj = mApis.get(apiKey);
            if(obj == null || !(obj instanceof UploadBosApi)){
                api = new UploadBosApi(mSwanApiContext);
                mApis.put(apiKey, api);
            }else{
                api = (UploadBosApi) obj;
            }

            // The handler is resolved first because the check takes it as input; when first is
            // true, second already holds the result and the upload is skipped.
            Pair<Boolean,ISwanApiResult> paramResult = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/uploadFileToBos");
            if(paramResult.first){
                return paramResult.second.toJsonString();
            }

            // Checked only after the safety gate passes; a true answer refuses the call without
            // touching the handler.
            final boolean isTempProcess = MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "PrivateFile.uploadFileToBos");
            if (isTempProcess){

                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }

            final ISwanApiResult apiResult = api.uploadBosFile(params);
            // A null handler result becomes an empty string, not the text "null".
            final String result = apiResult == null ? "" : apiResult.toJsonString();

            if (DEBUG) {
                Log.d(TAG, "====================[[PrivateFile.uploadFileToBos[type:Webview, v8 binding:false] result]]" + result);
            }
            return result;
        }catch (Throwable throwable){
            if (DEBUG) {
                Log.e(TAG, "====================[[PrivateFile.uploadFileToBos[type:Webview, v8 binding:false] with exception]]", throwable);
                // Debug builds post the throwable to the main looper and rethrow it there, so it
                // surfaces on the main thread while this call returns the empty string below.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        throw rethrow(throwable);
                    }

                    // Rethrows any throwable without declaring it
                    @SuppressWarnings("unchecked")
                    private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                });
            }else{
                // This compiles without a throws clause because the try body can only throw
                // unchecked types, so the original exception reaches the caller unchanged.
                throw throwable;
            }
            return "";
        }
    }
}
