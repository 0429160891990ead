/*
 * Lazily creates the LoginConfig instance on MMKV and, on first access, moves up to seven legacy
 * SharedPreferences login entries into it. Each move runs only when checkKeyExists finds the old
 * key. The old key is removed right after copying, so later accesses find nothing to migrate and
 * leave the stored values unchanged.
 */
package com.un.base.config

import com.un.config.Config

/**
 * JvmField exposes the Lazy as a static field for Java callers.
 */
@JvmField
val loginConfigLazy = lazy {
    val loginConfig: LoginConfig = Config(ConfigMMKV(), LiveDataConfigAnalysis()).create(
        LoginConfig::class.java
    )

    //操作迁移逻辑
    if (SharedPreferencesUtil.checkKeyExists("isLogin")) {
        // The new value is written before the old key is removed. If the process dies in between,
        // the old key survives and the copy is simply repeated next time, so nothing is lost.
        loginConfig.login = SharedPreferencesUtil.getBoolean("isLogin")
        SharedPreferencesUtil.remove("isLogin")
    }
    if (SharedPreferencesUtil.checkKeyExists("token")) {
        loginConfig.token = SharedPreferencesUtil.getString("token")
        SharedPreferencesUtil.remove("token")
    }
    if (SharedPreferencesUtil.checkKeyExists("access_token")) {
        loginConfig.accessToken = SharedPreferencesUtil.getString("access_token")
        SharedPreferencesUtil.remove("access_token")
    }
    if (SharedPreferencesUtil.checkKeyExists("refresh_token")) {
        loginConfig.refreshToken = SharedPreferencesUtil.getString("refresh_token")
        SharedPreferencesUtil.remove("refresh_token")
    }
    if (SharedPreferencesUtil.checkKeyExists("access_expires")) {
        // The -1L fallback matches DefaultLongValue(-1), so a fallback read still looks like an
        // unset expiry.
        loginConfig.accessExpires = SharedPreferencesUtil.getLong("access_expires", -1L)
        SharedPreferencesUtil.remove("access_expires")
    }
    if (SharedPreferencesUtil.checkKeyExists("refresh_expires")) {
        loginConfig.refreshExpires = SharedPreferencesUtil.getLong("refresh_expires", -1L)
        SharedPreferencesUtil.remove("refresh_expires")
    }
    if (SharedPreferencesUtil.checkKeyExists("three_of_four_expires")) {
        loginConfig.threeOfFourExpires = SharedPreferencesUtil.getLong("three_of_four_expires", -1L)
        SharedPreferencesUtil.remove("three_of_four_expires")
    }
    // The block's last expression becomes the lazy value.
    loginConfig
}
val loginConfig: LoginConfig get() = loginConfigLazy.value
