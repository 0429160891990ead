/*
 * Lazily creates the red packet ApiService once, on first access, through BaseRequest.
 */
@file:JvmName("ApiServiceKt")

package com.un.redpacket

import com.un.base.network.http.BaseRequest

val serviceRedPacket: ApiService by lazy { BaseRequest.fetchServiceWithToken(c = ApiService::class.java) }
