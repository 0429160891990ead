/*
 * Adds an Authorization header to requests while the user is logged in, refreshing tokens first
 * when they are near or past expiry. getToken reads the expiry times from loginConfig under a
 * shared lock. When the access token has expired or its three-quarter point has passed, it calls
 * requestRefreshToken synchronously and stores the result through tokenHandle. It then returns the
 * current token.
 */
package com.un.base.network.http

import com.google.gson.Gson
import com.un.base.config.loginConfig
import com.un.utils_.PhoneModelUtil
import com.un.utils_.XLogUtils
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import java.util.concurrent.locks.ReentrantLock

/**
 * 加载token的拦截器
 */
class TokenInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        // 请求头token为refreshToken时不添加Authorization
        if (request.header("token") != "refreshToken" && loginConfig.login) {
            val tokenValue = getToken()
            // A null or empty token leaves the request without an Authorization header.
            if (!tokenValue.isNullOrEmpty()) {
                request = request.newBuilder().addHeader("Authorization", tokenValue).build()
            }
        }
        return chain.proceed(request)
    }

    companion object {

        /**
         * Serializes getToken across threads, so concurrent requests refresh one at a time. A
         * waiter that acquires the lock after a successful refresh reads the new expiry times.
         */
        private val tokenLock = ReentrantLock(false)

        /**
         * 续票的方法
         * @return 续票结果, 失败时为null
         */
        fun requestRefreshToken(): UNServiceAPIRefreshToken? {
            val mode = CommonLoginData(PhoneModelUtil.brandName)

            val objToString: String = Gson().toJson(mode, CommonLoginData::class.java)
            val refreshToken: String? = loginConfig.refreshToken
            val jsonObject = "{\"commonLoginFormData\":$objToString,\"refreshToken\":\"${refreshToken}\"}"

            val requestBody: RequestBody = jsonObject.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()
            )
            // execute() runs the call on the current thread, so getToken holds the lock until it
            // finishes. A non-200 status or missing body yields null, while an IOException
            // propagates.
            return getBaseApiService().refreshTokens(requestBody = requestBody).execute().run {
                if (code() == 200) {
                    this.body()?.data
                } else {
                    null
                }
            }
        }

        fun getToken(): String? {
            try {
                tokenLock.lock()
                val accessExpires: Long = loginConfig.accessExpires
                val refreshExpires: Long = loginConfig.refreshExpires
                val threeOfFourExpires: Long = loginConfig.threeOfFourExpires
                val currentTimeMillis: Long = System.currentTimeMillis()

                XLogUtils.i("judgeTokenIsValid ===> accessExpires=" + accessExpires + ";" + "refreshExpires=" + refreshExpires + ";" + "curTime=" + currentTimeMillis + ";" + "3/4Time=" + threeOfFourExpires, "TokenInterceptor", "TokenInterceptor")
                // A value of -1 in either expiry skips the refresh check and returns whatever
                // token is stored.
                if (accessExpires != -1L && refreshExpires != -1L) {
                    if (refreshExpires <= currentTimeMillis) {
                        //不能续票了.....
                        XLogUtils.i("不能续票了...", "TokenInterceptor")
                    } else {
                        if (accessExpires <= currentTimeMillis || threeOfFourExpires <= currentTimeMillis) {
                            XLogUtils.i("进行续票...", "TokenInterceptor")
                            requestRefreshToken()?.let { tokenHandle(it) }
                        }
                    }
                }
                // Prefers accessToken; otherwise a non-empty token is returned with a "Bearer "
                // prefix, and null when neither is set.
                return loginConfig.accessToken
                    ?: (loginConfig.token?.takeIf { it.isNotEmpty() }?.let { "Bearer ${loginConfig.token}"})
            } finally {
                tokenLock.unlock()
            }
        }

        fun tokenHandle(it: UNServiceAPIRefreshToken) {
            // Token信息
            loginConfig.accessToken = it.accessToken
            loginConfig.refreshToken = it.refreshToken
            loginConfig.accessExpires = it.accessExpireTime
            loginConfig.refreshExpires = it.refreshExpireTime
            // 计算3/4时间点
            val curTime = System.currentTimeMillis()
            // 开始续票时间点
            val threeOfFourTime = curTime + (it.accessExpireTime - curTime) * 3 / 4
            loginConfig.threeOfFourExpires = threeOfFourTime
        }
    }

}
