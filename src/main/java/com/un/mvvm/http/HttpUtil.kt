/*
 * Builds Retrofit service proxies, keeping one Retrofit per base URL in a map and one OkHttp disk
 * cache shared by all clients. The context-taking create checks the map first and builds an
 * OkHttpClient only on a miss. It then delegates to the client-taking create, which builds the
 * Retrofit, stores it and uses it. Once a base URL is stored, later calls for it reuse the first
 * client and configuration.
 */
package com.un.mvvm.http

import android.content.Context
import java.io.File
import java.util.HashMap
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * 请求初始化对象
 */
object HttpUtil {

    /**
     * Retrofit 保存的请求服务缓存，避免重复创建
     */
    private val retrofitCache = HashMap<String, Retrofit>()

    /**
     * 所有 OkHttpClient 共用的磁盘缓存，同一目录只能有一个 Cache 实例
     */
    private var httpCache: Cache? = null


    fun dispatch(runnable: Runnable){}

    /**
     * On a cache miss this builds a Retrofit with Gson conversion and the custom call adapter. On
     * a hit it returns a service from the stored Retrofit and ignores the given okHttpClient and
     * retrofit lambda.
     */
    fun <T> create(
        c: Class<T>,
        baseUrl: String,
        okHttpClient: OkHttpClient,
        retrofit: (Retrofit.Builder) -> Unit = RetrofitEmptyConfig::configure,
    ): T {
        /**
         * 获取Retrofit 对象缓存，避免重复创建Retrofit 对象
         */
        val myRetrofit = retrofitCache[baseUrl] ?: Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(MyCallAdapterFactory { dispatch(it) })
            .client(okHttpClient).apply(retrofit).build().also {
                /**
                 * baseUrl相同时，默认只创建一次Retrofit，再次调用create方法时直接返回
                 */
                retrofitCache[baseUrl] = it
            }
        return myRetrofit.create(c)
    }


    /**
     * 创建带缓存目录的 OkHttpClient
     */
    @Synchronized
    fun createHttpClient(
        context: Context,
        httpProcess: (OkHttpClient.Builder) -> Unit = OkHttpEmptyConfig::configure,
    ): OkHttpClient {

        // The directory is created if it is missing. If httpCache is already set, it is reused and
        // this cacheFile goes unused, so the first call's directory wins.
        val cacheFile = File(context.cacheDir, "httpCache")
        if (!cacheFile.isDirectory) {
            cacheFile.mkdirs()
        }

        // The disk cache cap is 10 * 1024 * 1024 = 10 MiB. httpProcess runs last, so it can
        // override the timeouts and the retry setting above.
        return OkHttpClient.Builder()
            // 连接
            .connectTimeout(10, TimeUnit.SECONDS)
            // 响应
            .readTimeout(10, TimeUnit.SECONDS)
            // 写入
            .writeTimeout(15, TimeUnit.SECONDS)
            // 缓存
            .cache(httpCache ?: Cache(cacheFile, 10 * 1024 * 1024).also { httpCache = it })

            //连接失败后，是否重新连接
            .retryOnConnectionFailure(true)
            .apply(httpProcess)
            .build()
    }


    /**
     * 已缓存该 baseUrl 的 Retrofit 时直接使用，否则先创建 OkHttpClient
     */
    fun <T> create(
        context: Context,
        c: Class<T>,
        baseUrl: String,
        httpProcess: (OkHttpClient.Builder) -> Unit = OkHttpDefaultConfig::configure,
        retrofit: (Retrofit.Builder) -> Unit = RetrofitDefaultConfig::configure,
    ): T {
        val myRetrofit = retrofitCache[baseUrl] ?: return create(
            c,
            baseUrl,
            createHttpClient(context, httpProcess),
            retrofit
        )
        return myRetrofit.create(c)
    }


    private object OkHttpEmptyConfig {
        fun configure(it: OkHttpClient.Builder) {}
    }

    private object OkHttpDefaultConfig {
        fun configure(it: OkHttpClient.Builder) {
        }
    }


    private object RetrofitEmptyConfig {
        fun configure(it: Retrofit.Builder) {}
    }

    private object RetrofitDefaultConfig {
        fun configure(it: Retrofit.Builder) {
        }
    }

}
