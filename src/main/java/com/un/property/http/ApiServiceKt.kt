package com.un.property.http

import com.un.base.network.http.BaseRequest

import unnamed.LazyFactory

@JvmField
val serviceLazy = LazyFactory.lazy { BaseRequest.fetchServiceWithToken(c = ApiService::class.java) }

val serviceProperty: ApiService get() = serviceLazy.value
