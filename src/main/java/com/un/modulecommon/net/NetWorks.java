/*
 * Creates one NetWorks instance and sets up Retrofit through RetrofitUtils on the first init.
 * Request observables of Retrofit Result are then wrapped so that failed calls and non-success
 * HTTP responses become errors mapped by ExceptionEngine. commonSendRequest also moves work to the
 * io scheduler and delivers results on the Android main thread, while syncSendRequest leaves
 * threading to the caller. getInstance returns null until init has run.
 */
package com.un.modulecommon.net;

import android.content.Context;

import com.un.modulecommon.net.exception.ExceptionEngine;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import okhttp3.Dns;
import okhttp3.Interceptor;

import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.adapter.rxjava2.Result;

/**
 * 网络请求工具类
 */
public class NetWorks extends RetrofitUtils {
    public static final long CACHE_STALE_SEC = 86400L;
    /**
     * Cache-Control values: only-if-cached with max-stale takes a response up to 86400 seconds
     * (one day) stale from cache only, while max-age=0 asks for a fresh one.
     */
    public static final String CACHE_CONTROL_CACHE = "only-if-cached, max-stale=" + CACHE_STALE_SEC;
    public static final String CACHE_CONTROL_NETWORK = "max-age=0";

    static public Context appContext;
    public static NetWorks instance;


    public static NetWorks getInstance() {
        return instance;
    }

    public static void init(Context context) {
        // Only the first init takes effect; later calls return early, and any new baseUrl, dns or
        // interceptors are ignored.
        if (instance != null) {
            return;
        }
        appContext = context.getApplicationContext();
        instance = new NetWorks();
        initRetrofit(context, null, null);
    }

    public static void init(Context context, String baseUrl, Dns dns, Interceptor... interceptors) {
        if (instance != null) {
            return;
        }
        appContext = context.getApplicationContext();
        instance = new NetWorks();
        initRetrofit(context, baseUrl, dns, interceptors);
    }


    /**
     * 检查response状态，请求出错或响应不成功时抛出异常
     */
    public class ResultChecker<T extends BaseResponse> implements Function<Result<T>, Result<T>> {
        @Override
        public Result<T> apply(@NonNull Result<T> tResult) throws Exception {
            return checkResult(tResult);
        }

        public Result<T> checkResult(@NonNull Result<T> tResult)
                throws Exception {
            Throwable error = tResult.error();
            // A transport failure carries no response, so the stored exception is rethrown to
            // reach ExceptionHandler through onErrorResumeNext.
            if (tResult.isError() && error != null && error instanceof Exception) {
                throw (Exception) error;
            }

            Response<T> response = tResult.response();
            // A completed call whose status lies outside 200 to 299 is turned into an
            // HttpException.
            if (response != null && !response.isSuccessful()) {
                throw new HttpException(response);
            }
            return tResult;
        }
    }


    /**
     * 异常捕捉，相关http response异常处理
     */

    public class ExceptionHandler<T> implements Function<Throwable, Observable<T>>  {
        @Override
        public Observable<T> apply(Throwable e)  {
            return Observable.error(ExceptionEngine.handleException(e));
        }
    }


    /**
     * 普通请求，在io线程执行，在主线程回调
     */
    public <T> Observable<Result<T>> commonSendRequest(Observable<Result<T>> result) {
        // The check runs before the scheduling operators, so both it and the request execute on
        // the io thread.
        return result.map(new ResultChecker())
                .onErrorResumeNext(new ExceptionHandler<Result<T>>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * 单纯调用方会处理调度器的情况 比如一个接口按顺序去获取两个接口
     */
    public <T> Observable<Result<T>> syncSendRequest(Observable<Result<T>> result) {
        return result.map(new ResultChecker())
                .onErrorResumeNext(new ExceptionHandler<Result<T>>());
    }


}
