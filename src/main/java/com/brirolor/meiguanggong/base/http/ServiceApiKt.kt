/*
 * Holds one lazily created ServiceApi, built by BaseRequest with the token on first access and
 * shared by both the property and the getter.
 */
@file:JvmName("ServiceApiKt")

package com.brirolor.meiguanggong.base.http

import com.un.base.network.http.BaseRequest

/**
 * 当前版本的网络请求服务对象,懒加载 (BaseRequest.defUrl 须先设置)
 */
private val serviceApiLazy = lazy { BaseRequest.fetchServiceWithToken(c = ServiceApi::class.java) }

val serviceApi: ServiceApi
    @JvmName("serviceApi") get() = serviceApiLazy.value

fun getServiceApi(): ServiceApi = serviceApiLazy.value
