/*
 * Provides two of the OkHttp interceptors BaseRequest adds: a body-level logger and one that
 * attaches the stored token.
 */
package com.brirolor.meiguanggong.request

import android.text.TextUtils
import android.util.Log

import com.brirolor.meiguanggong.util.SharedPreferencesUtil

import okhttp3.Interceptor
import okhttp3.logging.HttpLoggingInterceptor

/**
 * 拦截器设计
 */
object InterceptorUtil {

    fun LogInterceptor(): HttpLoggingInterceptor {
        val logInterceptor = HttpLoggingInterceptor(HttpLoggingInterceptor.Logger { Log.w(TAG, "log: $it") })
        // BODY level writes headers and full request and response bodies to the warning log.
        logInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY)
        // 日志中不输出token
        logInterceptor.redactHeader("Authorization")
        return logInterceptor
    }

    var TAG:String = "----"

    /**
     * 添加token请求头的拦截器
     */
   fun headerInterceptor(): Interceptor {
        return Interceptor {
            val builder = it.request().newBuilder()
            val tokenString = SharedPreferencesUtil.getString("token")
            // The token is read on every request, so a newly saved or cleared token applies
            // without rebuilding the client; a null or empty token sends no Authorization header.
            if (!TextUtils.isEmpty(tokenString)) {
                builder.addHeader("Authorization", "Bearer $tokenString")
            }

            it.proceed(builder.build())
        }
    }
}
