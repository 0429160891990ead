package com.un.base.loginManager

import androidx.annotation.Keep

/**
 * 登录结果 (密码、验证码、QQ、微信、一键登录). Expiry times are epoch milliseconds.
 */
@Keep
data class UNServiceAPIOneKeyLogin(
    val userId: String,
    val userName: String,
    val accessToken: String,
    val refreshToken: String,
    val accessExpireTime: Long,
    val refreshExpireTime: Long,
    val houseType: Int,
)
