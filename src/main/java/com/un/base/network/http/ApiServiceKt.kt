/*
 * Builds one shared ApiService lazily, on first access, with the token-enabled client.
 */
@file:JvmName("ApiServiceKt")

package com.un.base.network.http

private val apiServiceLazy = lazy { BaseRequest.fetchServiceWithToken(c = ApiService::class.java) }

fun getBaseApiService() = apiServiceLazy.value
