/*
 * Builds the ApiService through BaseRequest.fetchServiceWithToken; as a function object, it serves
 * directly as apiServiceLazy's initializer.
 */
package com.brirolor.meiguanggong.request

import com.un.base.network.http.BaseRequest

/**
 * 创建带token的网络请求服务对象
 */
object ServiceProvider : () -> ApiService{
    override fun invoke(): ApiService = BaseRequest.fetchServiceWithToken(c = ApiService::class.java)
}
