/*
 * Exposes four page-navigation calls (navigateBack, navigateTo, reLaunch and redirectTo) as
 * JavascriptInterface methods that each take a raw parameter string and return a JSON string.
 * Every method takes the same path: fetch or create its handler in the per-instance mApis cache,
 * return early if SwanApiSafeUtils.shouldInterceptApi intercepts, return a code 1001 error if
 * MasterIsolationHelper.intercept flags the context's JS container, and otherwise forward params
 * to the handler and serialize its result. The only state is the context given at construction and
 * the handler cache, which all four methods share, each through its own key.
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
public class SwanApi$$RouterV8Module {

    private ISwanApiContext mSwanApiContext;
    /**
     * Holds one handler per router method; the four keys are distinct, so no method overwrites
     * another's slot, and the concurrent map lets simultaneous calls share it without locking.
     */
    private ConcurrentHashMap<String, Object> mApis;

    private static final String TAG = "Api-Base";
    /**
     * Read once from SwanBaseApi when the class loads; when false, nothing is logged and
     * exceptions go straight back to the caller instead of being posted.
     */
    private static final boolean DEBUG = SwanBaseApi.DEBUG;

    /**
     * Only the empty cache is set up here; each handler is built on the first call of its method,
     * using this context.
     */
    public SwanApi$$RouterV8Module(ISwanApiContext context){
        this.mApis = new ConcurrentHashMap<String, Object>();
        this.mSwanApiContext = context;
    }

    /**
     * Returns the handler's JSON result, the intercept result, the 1001 error, or an empty string
     * when the handler returns null or, in debug builds, when it throws.
     */
    @JavascriptInterface
    public String navigateBack(String params) {
        try{
            if (DEBUG) {
                Log.d(TAG, "====================Router.navigateBack[type:V8, v8 binding:false]====================");
            }
            String apiKey = "-1495163604";

            NavigateBackApi api = null;
            Object obj = mApis.get(apiKey);
            // An empty slot, or one holding another type, gets a new NavigateBackApi that replaces
            // the old value; later calls reuse that instance.
            if(obj == null || !(obj instanceof NavigateBackApi)){
                api = new NavigateBackApi(mSwanApiContext);
                mApis.put(apiKey, api);
            }else{
                api = (NavigateBackApi) obj;
            }

            // The check needs the handler, hence the lookup above; a true first value means second
            // holds the reply and the navigation is not run.
            Pair<Boolean,ISwanApiResult> paramResult = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/navigateBack");
            if(paramResult.first){
                return paramResult.second.toJsonString();
            }

            // Runs only after the safety check passes; when it returns true the handler is never
            // called.
            final boolean isTempProcess = MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Router.navigateBack");
            if (isTempProcess){

                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }

            final ISwanApiResult apiResult = api.navigateBack(params);
            final String result = apiResult == null ? "" : apiResult.toJsonString();

            if (DEBUG) {
                Log.d(TAG, "====================[[Router.navigateBack[type:V8, v8 binding:false] result]]" + result);
            }
            return result;
        }catch (Throwable throwable){
            if (DEBUG) {
                Log.e(TAG, "====================[[Router.navigateBack[type:V8, v8 binding:false] with exception]]", throwable);
                // In debug builds the throwable is posted to the main looper and thrown from run,
                // so it shows on the main thread after this method has already returned the empty
                // string.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        throw rethrow(throwable);
                    }

                    // Rethrows any throwable without declaring it
                    @SuppressWarnings("unchecked")
                    private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                        // The cast to T is erased at runtime, so the original throwable is thrown
                        // as it is, without wrapping, even if it is checked.
                        throw (T) thrown;
                    }
                });
            }else{
                // Allowed without a throws clause because the try body throws only unchecked
                // types; the caller gets the original exception.
                throw throwable;
            }
            return "";
        }
    }

    /**
     * Forwards params to NavigateToApi.navigateTo under its own cache key; the return cases match
     * those of navigateBack.
     */
    @JavascriptInterface
    public String navigateTo(String params) {
        try{
            if (DEBUG) {
                Log.d(TAG, "====================Router.navigateTo[type:V8, v8 binding:false]====================");
            }
            String apiKey = "1968522584";

            NavigateToApi api = null;
            Object obj = mApis.get(apiKey);
            // A missing or mistyped entry is replaced by a fresh NavigateToApi built from the
            // shared context.
            if(obj == null || !(obj instanceof NavigateToApi)){
                api = new NavigateToApi(mSwanApiContext);
                mApis.put(apiKey, api);
            }else{
                api = (NavigateToApi) obj;
            }

            // An intercept answer short-circuits before the isolation check and before any
            // navigation.
            Pair<Boolean,ISwanApiResult> paramResult = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/navigateTo");
            if(paramResult.first){
                return paramResult.second.toJsonString();
            }

            final boolean isTempProcess = MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Router.navigateTo");
            if (isTempProcess){

                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }

            // A null result is mapped to an empty string on the next line.
            final ISwanApiResult apiResult = api.navigateTo(params);
            final String result = apiResult == null ? "" : apiResult.toJsonString();

            if (DEBUG) {
                Log.d(TAG, "====================[[Router.navigateTo[type:V8, v8 binding:false] result]]" + result);
            }
            return result;
        }catch (Throwable throwable){
            if (DEBUG) {
                Log.e(TAG, "====================[[Router.navigateTo[type:V8, v8 binding:false] with exception]]", throwable);
                // Debug only: the failure is logged, then rethrown on the main thread through the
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
     * Forwards params to RelaunchApi.reLaunch after the same cache lookup and two gates as the
     * other router calls.
     */
    @JavascriptInterface
    public String reLaunch(String params) {
        try{
            if (DEBUG) {
                Log.d(TAG, "====================Router.reLaunch[type:V8, v8 binding:false]====================");
            }
            String apiKey = "1317280190";

            RelaunchApi api = null;
            Object obj = mApis.get(apiKey);
            // On the first call, or if the slot holds another type, a RelaunchApi is created and
            // cached for reuse.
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

            // Refused with code 1001 when the isolation helper flags the JS container; the handler
            // is not reached.
            final boolean isTempProcess = MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Router.reLaunch");
            if (isTempProcess){

                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }

            final ISwanApiResult apiResult = api.reLaunch(params);
            final String result = apiResult == null ? "" : apiResult.toJsonString();

            if (DEBUG) {
                Log.d(TAG, "====================[[Router.reLaunch[type:V8, v8 binding:false] result]]" + result);
            }
            return result;
        }catch (Throwable throwable){
            if (DEBUG) {
                Log.e(TAG, "====================[[Router.reLaunch[type:V8, v8 binding:false] with exception]]", throwable);
                // Debug builds rethrow on the main thread instead of returning the failure to the
                // caller.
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
     * Forwards params to RedirectToApi.redirectTo; it returns the intercept result, the 1001
     * error, the handler's JSON or an empty string.
     */
    @JavascriptInterface
    public String redirectTo(String params) {
        try{
            if (DEBUG) {
                Log.d(TAG, "====================Router.redirectTo[type:V8, v8 binding:false]====================");
            }
            String apiKey = "1792515533";

            RedirectToApi api = null;
            Object obj = mApis.get(apiKey);
            // The cached RedirectToApi is reused when present; otherwise a new one is built and
            // stored under this method's key.
            if(obj == null || !(obj instanceof RedirectToApi)){
                api = new RedirectToApi(mSwanApiContext);
                mApis.put(apiKey, api);
            }else{
                api = (RedirectToApi) obj;
            }

            // When this reports interception, its stored result is serialized and returned as the
            // reply.
            Pair<Boolean,ISwanApiResult> paramResult = SwanApiSafeUtils.shouldInterceptApi(api, "swanAPI/redirectTo");
            if(paramResult.first){
                return paramResult.second.toJsonString();
            }

            final boolean isTempProcess = MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Router.redirectTo");
            if (isTempProcess){

                return new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch").toJsonString();
            }

            final ISwanApiResult apiResult = api.redirectTo(params);
            // A null handler result gives an empty string.
            final String result = apiResult == null ? "" : apiResult.toJsonString();

            if (DEBUG) {
                Log.d(TAG, "====================[[Router.redirectTo[type:V8, v8 binding:false] result]]" + result);
            }
            return result;
        }catch (Throwable throwable){
            if (DEBUG) {
                Log.e(TAG, "====================[[Router.redirectTo[type:V8, v8 binding:false] with exception]]", throwable);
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
                // In release builds the exception goes back unchanged to whatever invoked this
                // method.
                throw throwable;
            }
            return "";
        }
    }
}
