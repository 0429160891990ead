/*
 * Builds one shared ApiService through BaseRequest.fetchServiceWithToken, lazily on first access.
 */
package com.un.ad.ui

import com.un.base.network.http.BaseRequest

val apiService: ApiService by lazy {
    BaseRequest.fetchServiceWithToken(c = ApiService::class.java)
}
