/*
 * Builds one shared AdxServiceApi lazily, on first access. It uses an OkHttp client with a 1 MiB
 * disk cache under the app cache directory, fixed timeouts, and an interceptor that can redirect
 * every request. The client is bound to Retrofit with the exchange's base URL. Because the build
 * reads the cache directory, ContextUtils must already hold a context.
 */
package com.un.advertisement.adx

import com.un.utils_.ContextUtils
import okhttp3.Cache
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import java.io.File
import java.util.concurrent.TimeUnit

private val lazyAdxServiceApi = lazy {
    val cacheFile = File(ContextUtils.getContext().cacheDir, "AdxServiceCache")
    if (!cacheFile.isDirectory) {
        cacheFile.mkdirs()
    }
    // 1024 * 1024 gives 1,048,576 bytes of response cache.
    val cacheSize = 1024 * 1024L
    Retrofit.Builder()
        .client(
            OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .cache(Cache(cacheFile, cacheSize))
                .retryOnConnectionFailure(true)
                .addInterceptor { chain ->
                    // The app.server.url setting points the ad exchange's hosts at that server.
                    val server = System.getProperty("app.server.url")?.toHttpUrlOrNull()
                    val request = chain.request()
                    chain.proceed(
                        if (server == null) request
                        else request.newBuilder().url(
                            request.url.newBuilder().scheme(server.scheme).host(server.host).port(server.port).build()
                        ).build()
                    )
                }
                .build()
        )
        .baseUrl("http://access.adservice.example")
        .build()
        .create(AdxServiceApi::class.java)
}
/**
 * Every read after the first returns the same instance.
 */
internal val adxServiceApi: AdxServiceApi get() = lazyAdxServiceApi.value
