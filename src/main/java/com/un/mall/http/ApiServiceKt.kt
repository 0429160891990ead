/*
 * Lazily creates the mall ApiService through BaseRequest once, on first access.
 */
@file:JvmName("ApiServiceKt")

package com.un.mall.http

import com.un.base.network.http.BaseRequest

val serviceMall by lazy {
    BaseRequest.fetchServiceWithToken(c = ApiService::class.java)
}
