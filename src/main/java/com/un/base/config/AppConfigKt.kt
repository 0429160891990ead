/*
 * Lazily creates the single AppConfig instance on first access. It then copies three legacy
 * SharedPreferences entries into it and deletes each old key, so the copy happens only once.
 */
package com.un.base.config

import com.un.config.Config

/**
 * JvmField exposes the Lazy as a plain static field for Java callers.
 */
@JvmField
val appConfigLazy = lazy {
    val appConfig = Config(ConfigMMKV(), LiveDataConfigAnalysis()).create(
        AppConfig::class.java
    )
    //操作迁移逻辑
    if (SharedPreferencesUtil.checkKeyExists("customer_tips")) {
        appConfig.shownCustomTips = SharedPreferencesUtil.getBoolean("customer_tips")
        SharedPreferencesUtil.remove("customer_tips")
    }
    if (SharedPreferencesUtil.checkKeyExists("log_index")) {
        // The fallback 0 matches logIndex's declared default.
        appConfig.logIndex = SharedPreferencesUtil.getInt("log_index", 0)
        SharedPreferencesUtil.remove("log_index")
    }
    if (SharedPreferencesUtil.checkKeyExists("hw_token")) {
        appConfig.hwToken = SharedPreferencesUtil.getString("hw_token")
        SharedPreferencesUtil.remove("hw_token")
    }
    return@lazy appConfig
}
val appConfig: AppConfig get() = appConfigLazy.value
