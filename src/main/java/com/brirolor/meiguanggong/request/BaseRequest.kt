/*
 * Builds a shared Retrofit service: an OkHttp client with 20-second timeouts and three
 * interceptors in order (User-Agent replacement, bearer token, body logging), Gson parsing and
 * RxJava2 call adapters. Callers reach the ApiService through getInstance, which creates the
 * instance on first use.
 */
package com.brirolor.meiguanggong.request

import android.webkit.WebSettings

import com.brirolor.meiguanggong.UnApplication
import com.brirolor.meiguanggong.util.SimpleLogUtils

import java.util.concurrent.TimeUnit

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * 功能：请求基类
 */
class BaseRequest(private val baseUrl: String) {

    private var client: OkHttpClient? = null
    private var retrofit: Retrofit? = null
    lateinit var service: ApiService

    init {
        client = OkHttpClient.Builder()
                .addInterceptor(object:Interceptor{
                    override fun intercept(chain: Interceptor.Chain): Response {
                        val request = chain.request().newBuilder()
                                .removeHeader("User-Agent").addHeader("User-Agent", WebSettings.getDefaultUserAgent(UnApplication.context)).build()
                        SimpleLogUtils.logE("newUrl=" + request.url.toString() + ";" + WebSettings.getDefaultUserAgent(UnApplication.context));
                        return chain.proceed(request)
                    }
                })
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .addInterceptor(InterceptorUtil.headerInterceptor())
                .addInterceptor(InterceptorUtil.LogInterceptor())
                .build()
        retrofit = Retrofit.Builder()
                //设置数据解析器
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                // The app.server.url setting points the given host at that server.
                .baseUrl(System.getProperty("app.server.url") ?: baseUrl)
                .client(client)
                .build()
        this.service = retrofit!!.create<ApiService>(ApiService::class.java)
    }

    companion object {

        private var instance: BaseRequest? = null

        @Synchronized
        fun getInstance(baseUrl: String): BaseRequest {
            // Only the first call's baseUrl is used; later calls return the existing instance
            // whatever URL they pass. Synchronized keeps two threads from building two clients.
            if (instance == null) {
                instance = BaseRequest(baseUrl)
            }
            return instance as BaseRequest
        }
    }
}
