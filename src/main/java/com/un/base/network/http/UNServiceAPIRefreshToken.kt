/*
 * Holds a token-refresh result: user details, new access and refresh tokens, and their expiry
 * times.
 */
package com.un.base.network.http

import androidx.annotation.Keep

@Keep
data class UNServiceAPIRefreshToken(
    val userId: String,
    val userName: String,
    val ipaddr: String,
    val accessToken: String,
    val refreshToken: String,
    val accessExpireTime: Long,
    val refreshExpireTime: Long,
    val loginLocation: String,
)
