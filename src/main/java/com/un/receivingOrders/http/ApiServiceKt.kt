/*
 * Creates the shared ApiService once, on first access, through BaseRequest.fetchServiceWithToken.
 */
package com.un.receivingOrders.http

import com.un.base.network.http.BaseRequest

val apiService: ApiService by lazy {
    BaseRequest.fetchServiceWithToken(c = ApiService::class.java)
}
