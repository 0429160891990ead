/*
 * Builds one AdServiceApi instance through Retrofit, held in a top-level val so every caller
 * shares the same client. Gson converts the JSON, and every HTTP log line is written through
 * XLogUtils.
 */
@file:JvmName("AdServiceApiKt")

package com.brirolor.meiguanggong.admanager

import com.un.utils_.XLogUtils
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

private fun logMessage(message: String) {
    XLogUtils.w("log: $message", "httpLog", "NotUseStackTrace")
}

val adServiceApi = run {
    val retrofit = Retrofit.Builder()
        .addConverterFactory(GsonConverterFactory.create())
        .baseUrl("https://adserver.example")
        .client(
            OkHttpClient.Builder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .addInterceptor(HttpLoggingInterceptor { message: String -> logMessage(message) }
                    .setLevel(HttpLoggingInterceptor.Level.BODY))
                .build()
        )
        .build()
    retrofit.create(AdServiceApi::class.java)!!
}
