/*
 * Exposes one lazily built ApiService that every caller shares after first access.
 */
package com.un.property.http

import com.un.base.network.http.BaseRequest


@JvmField
val serviceLazy = lazy { BaseRequest.fetchServiceWithToken(c = ApiService::class.java) }

val serviceProperty: ApiService get() = serviceLazy.value
