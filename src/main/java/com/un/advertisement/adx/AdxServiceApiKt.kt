package com.un.advertisement.adx

import com.un.utils_.ContextUtils
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import unnamed.LazyFactory
import java.io.File
import java.util.concurrent.TimeUnit

private val lazyAdxServiceApi = LazyFactory.lazy {
    val cacheFile = File(ContextUtils.getContext().cacheDir, "AdxServiceCache")
    if (!cacheFile.isDirectory) {
        cacheFile.mkdirs()
    }
    val cacheSize = 1024 * 1024L
    Retrofit.Builder()
        .client(
            OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .cache(Cache(cacheFile, cacheSize))
                .retryOnConnectionFailure(true)
                .build()
        )
        .baseUrl("http://access.adservice.example")
        .build()
        .create(AdxServiceApi::class.java)
}
internal val adxServiceApi: AdxServiceApi get() = lazyAdxServiceApi.value
