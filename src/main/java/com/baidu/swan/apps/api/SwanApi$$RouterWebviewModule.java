/*
 * Exposes navigateBack, navigateTo, reLaunch and redirectTo as JavascriptInterface methods, each
 * taking a raw parameter string from script and returning a JSON string. A call looks up or lazily
 * builds its router handler in mApis, returns the SwanApiSafeUtils.shouldInterceptApi result if
 * that check intercepts, returns a code 1001 error if MasterIsolationHelper.intercept flags the
 * context's JS container, and otherwise passes params to the handler and serializes what it
 * returns. State is limited to the constructor's context and the handler cache, which the four
 * methods share, each under a distinct key.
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
import com.baidu.swan.apps.api.module.router.NavigateBackApi;
import com.baidu.swan.apps.api.module.router.NavigateToApi;
import com.baidu.swan.apps.api.module.router.RedirectToApi;
import com.baidu.swan.apps.api.module.router.RelaunchApi;
import com.baidu.swan.apps.api.result.ISwanApiResult;
import com.baidu.swan.apps.api.result.SwanApiResult;
import com.baidu.swan.apps.api.utils.SwanApiSafeUtils;
import com.baidu.swan.apps.core.master.isolation.MasterIsolationHelper;

import java.util.concurrent.ConcurrentHashMap;

@Keep
@SuppressWarnings("unused")
public class SwanApi$$RouterWebviewModule {

    private ISwanApiContext mSwanApiContext;
    /**
     * Handler cache, one slot per router method; a ConcurrentHashMap so calls on several threads
     * can use it without extra synchronization.
     */
    private ConcurrentHashMap<String, Object> mApis;

    private static final String TAG = "Api-Base";
    /**
     * Fixed when the class loads; it decides both logging and whether exceptions are posted to the
     * main thread or rethrown to the caller.
     */
    private static final boolean DEBUG = SwanBaseApi.DEBUG;

    /**
     * Handlers are not created here; each one appears on the first call of its method and is then
     * reused.
     */
    public SwanApi$$RouterWebviewModule(ISwanApiContext context){
        this.mApis = new ConcurrentHashMap<String, Object>();
        this.mSwanApiContext = context;
    }

    /**
     * The reply is the handler's JSON, the intercept result, the 1001 error, or an empty string
     * for a null handler result or a debug-build exception.
     */
    @JavascriptInterface
    public String navigateBack(String params) {
        try{
            if (DEBUG) {
                Log.d(TAG, "====================Router.navigateBack[type:Webview, v8 binding:false]====================");
            }
            String apiKey = "-1495163604";

            NavigateBackApi api = null;
            Object obj = mApis.get(apiKey);
            // When the slot is empty or holds a different type, a new NavigateBackApi replaces it;
            // otherwise the cached one is reused.
            if(obj == null || !(obj instanceof NavigateBackApi)){
                api = new NavigateBackApi(mSwanApiContext);
                mApis.put(apiKey, api);
            }else{
                api = (NavigateBackApi) obj;
            }

            // The handler must exist first because the check inspects it; a true first value
            // returns second's JSON and skips navigation.
            Pair<Boolean,ISwanApiResult> paramResult = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/navigateBack");
            if(paramResult.first){
                return paramResult.second.toJsonString();
            }

            // Reached only after the safety check passes; a true answer blocks the call before the
            // handler runs.
            final boolean isTempProcess = MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Router.navigateBack");
            if (isTempProcess){

                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }

            final ISwanApiResult apiResult = api.navigateBack(params);
            // A null result becomes an empty string, not the text "null".
            final String result = apiResult == null ? "" : apiResult.toJsonString();

            if (DEBUG) {
                Log.d(TAG, "====================[[Router.navigateBack[type:Webview, v8 binding:false] result]]" + result);
            }
            return result;
        }catch (Throwable throwable){
            if (DEBUG) {
                Log.e(TAG, "====================[[Router.navigateBack[type:Webview, v8 binding:false] with exception]]", throwable);
                // Debug builds post the throwable to the main looper, where run rethrows it, so
                // the failure appears on the main thread while this method returns an empty
                // string.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        throw rethrow(throwable);
                    }

                    // Rethrows any throwable without declaring it
                    @SuppressWarnings("unchecked")
                    private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                        // Erasure makes the cast to T unchecked at runtime, so the original
                        // throwable is thrown unwrapped even when it is checked.
                        throw (T) thrown;
                    }
                });
            }else{
                // Compiles without a throws clause because the try body only throws unchecked
                // types; the original exception goes to the caller.
                throw throwable;
            }
            return "";
        }
    }

    /**
     * Passes params to NavigateToApi.navigateTo after the cache lookup and both gates; the return
     * cases match navigateBack.
     */
    @JavascriptInterface
    public String navigateTo(String params) {
        try{
            if (DEBUG) {
                Log.d(TAG, "====================Router.navigateTo[type:Webview, v8 binding:false]====================");
            }
            String apiKey = "1968522584";

            NavigateToApi api = null;
            Object obj = mApis.get(apiKey);
            // A fresh NavigateToApi is built from the shared context on a cache miss or type
            // mismatch.
            if(obj == null || !(obj instanceof NavigateToApi)){
                api = new NavigateToApi(mSwanApiContext);
                mApis.put(apiKey, api);
            }else{
                api = (NavigateToApi) obj;
            }

            // An intercept answer returns at once, before the isolation check and before any
            // navigation.
            Pair<Boolean,ISwanApiResult> paramResult = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/navigateTo");
            if(paramResult.first){
                return paramResult.second.toJsonString();
            }

            final boolean isTempProcess = MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Router.navigateTo");
            if (isTempProcess){

                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }

            // A null handler result is turned into an empty string on the next line.
            final ISwanApiResult apiResult = api.navigateTo(params);
            final String result = apiResult == null ? "" : apiResult.toJsonString();

            if (DEBUG) {
                Log.d(TAG, "====================[[Router.navigateTo[type:Webview, v8 binding:false] result]]" + result);
            }
            return result;
        }catch (Throwable throwable){
            if (DEBUG) {
                Log.e(TAG, "====================[[Router.navigateTo[type:Webview, v8 binding:false] with exception]]", throwable);
                // Debug only: the failure is logged, then rethrown on the main thread by the
                // posted Runnable.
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
                throw throwable;
            }
            return "";
        }
    }

    /**
     * Passes params to RelaunchApi.reLaunch through the same cache, safety check and isolation
     * check as the other methods.
     */
    @JavascriptInterface
    public String reLaunch(String params) {
        try{
            if (DEBUG) {
                Log.d(TAG, "====================Router.reLaunch[type:Webview, v8 binding:false]====================");
            }
            String apiKey = "1317280190";

            RelaunchApi api = null;
            Object obj = mApis.get(apiKey);
            // The first call, or a slot holding another type, creates a RelaunchApi and caches it
            // for later calls.
            if(obj == null || !(obj instanceof RelaunchApi)){
                api = new RelaunchApi(mSwanApiContext);
                mApis.put(apiKey, api);
            }else{
                api = (RelaunchApi) obj;
            }

            Pair<Boolean,ISwanApiResult> paramResult = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/reLaunch");
            if(paramResult.first){
                return paramResult.second.toJsonString();
            }

            // A flagged JS container gets code 1001 and the handler is never reached.
            final boolean isTempProcess = MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Router.reLaunch");
            if (isTempProcess){

                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }

            final ISwanApiResult apiResult = api.reLaunch(params);
            final String result = apiResult == null ? "" : apiResult.toJsonString();

            if (DEBUG) {
                Log.d(TAG, "====================[[Router.reLaunch[type:Webview, v8 binding:false] result]]" + result);
            }
            return result;
        }catch (Throwable throwable){
            if (DEBUG) {
                Log.e(TAG, "====================[[Router.reLaunch[type:Webview, v8 binding:false] with exception]]", throwable);
                // In debug builds the exception is rethrown on the main thread instead of returned
                // to the caller.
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
                throw throwable;
            }
            return "";
        }
    }

    /**
     * Passes params to RedirectToApi.redirectTo; it returns the intercept result, the 1001 error,
     * the handler's JSON or an empty string.
     */
    @JavascriptInterface
    public String redirectTo(String params) {
        try{
            if (DEBUG) {
                Log.d(TAG, "====================Router.redirectTo[type:Webview, v8 binding:false]====================");
            }
            String apiKey = "1792515533";

            RedirectToApi api = null;
            Object obj = mApis.get(apiKey);
            // The cached RedirectToApi is reused if present; otherwise a new one is stored under
            // this method's key.
            if(obj == null || !(obj instanceof RedirectToApi)){
                api = new RedirectToApi(mSwanApiContext);
                mApis.put(apiKey, api);
            }else{
                api = (RedirectToApi) obj;
            }

            // When this intercepts, its prepared result is serialized and returned as the reply.
            Pair<Boolean,ISwanApiResult> paramResult = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/redirectTo");
            if(paramResult.first){
                return paramResult.second.toJsonString();
            }

            final boolean isTempProcess = MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Router.redirectTo");
            if (isTempProcess){

                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }

            final ISwanApiResult apiResult = api.redirectTo(params);
            // An empty string stands in for a null handler result.
            final String result = apiResult == null ? "" : apiResult.toJsonString();

            if (DEBUG) {
                Log.d(TAG, "====================[[Router.redirectTo[type:Webview, v8 binding:false] result]]" + result);
            }
            return result;
        }catch (Throwable throwable){
            if (DEBUG) {
                Log.e(TAG, "====================[[Router.redirectTo[type:Webview, v8 binding:false] with exception]]", throwable);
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
                // Release builds hand the original exception back to whatever invoked this method.
                throw throwable;
            }
            return "";
        }
    }
}
