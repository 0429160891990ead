/*
 * Holds one ApiService, built lazily by ServiceProvider on its first read; lazy's default
 * synchronized mode means concurrent first reads build it only once.
 */
@file:JvmName("ApiServiceKt")

package com.brirolor.meiguanggong.request

import kotlin.Lazy

@JvmField
val apiServiceLazy: Lazy<ApiService> = lazy(ServiceProvider)

/**
 * 获取旧的网络请求服务对象,懒加载
 */
fun getOldApiService(): ApiService
= apiServiceLazy.value

/**
 * 获取旧的网络请求服务对象 (属性形式)
 */
val oldApiService: ApiService
    @JvmName("oldApiService") get() = apiServiceLazy.value
