package com.un.base.network.http

import com.un.mvvm.http.HttpUtil
import com.un.utils_.ContextUtils
import com.un.utils_.XLogUtils
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

object BaseRequest {

    /**
     * Must be assigned before the first call that relies on the default url. While the
     * app.server.url setting is given (a run or test against the stand-in server), it is read in
     * place of the assigned host.
     */
    var defUrl: String = ""
        get() = System.getProperty("app.server.url") ?: field

    /**
     * Each interceptor is created once and shared by every client built here.
     */
    private val deviceInfoInterceptorLazy = lazy { DeviceInfoInterceptor() }
    private val deviceInfoInterceptor: DeviceInfoInterceptor get() = deviceInfoInterceptorLazy.value

    private val tokenInterceptorLazy = lazy { TokenInterceptor() }
    private val tokenInterceptor: TokenInterceptor get() = tokenInterceptorLazy.value

    /**
     * BODY level logs headers and full bodies of every request and response through logMessage.
     */
    private val logInterceptorLazy = lazy { HttpLoggingInterceptor { logMessage(it) }.setLevel(HttpLoggingInterceptor.Level.BODY) }
    private val logInterceptor: HttpLoggingInterceptor get() = logInterceptorLazy.value

    private val encryptionInterceptorLazy = lazy { EncryptionInterceptor() }
    private val encryptionInterceptor: EncryptionInterceptor get() = encryptionInterceptorLazy.value

    /**
     * 创建带 Token 的 服务
     * @param url 请求地址。不传则使用默认地址
     */
    fun <T> fetchServiceWithToken(url: String = defUrl, c: Class<T>): T = HttpUtil.create(
            ContextUtils.getContext(),
            c,
            url,
            { it: OkHttpClient.Builder ->
                it.addInterceptor(deviceInfoInterceptor) // 增加统一Header
                // Interceptors run in the order added. Logging sees the request before
                // encryptionInterceptor handles it, and the response after.
                it.addInterceptor(tokenInterceptor) // 增加Token信息
                it.addInterceptor(logInterceptor) // 打印请求日志
                it.addInterceptor(encryptionInterceptor) // 加密、解密
            },
            { it: Retrofit.Builder ->
                it.addCallAdapterFactory(RxJava2CallAdapterFactory.create()) // RxJava 支持
            },
    )

    private fun logMessage(s: String) {
        XLogUtils.w("log: $s", "httpLog", "NotUseStackTrace")
    }
}
