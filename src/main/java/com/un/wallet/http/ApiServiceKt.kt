/*
 * Lazily creates the wallet ApiService through BaseRequest.fetchServiceWithToken on first access.
 */
package com.un.wallet.http

import com.un.base.network.http.BaseRequest

val apiService: ApiService by lazy {
    BaseRequest.fetchServiceWithToken(c = ApiService::class.java)
}
