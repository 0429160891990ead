/*
 * Holds one ApiService, built by BaseRequest.fetchServiceWithToken on the first getApiService call
 * and reused after that.
 */
@file:JvmName("ApiServiceKt")
package com.un.cityPage.http

import com.un.base.network.http.BaseRequest

private val apiServiceLazy = lazy(::createApiService)
fun getApiService(): ApiService = apiServiceLazy.value
private fun createApiService(): ApiService {
    return BaseRequest.fetchServiceWithToken(c = ApiService::class.java)
}
