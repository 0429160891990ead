/*
 * Builds the TempAppConfig through Config, then copies the legacy red-dot counts and wsUrl from
 * SharedPreferencesUtil into it and deletes each key. Because every key is removed after it is
 * copied, each copy happens only once. SharedPreferencesUtil.init must have run before
 * tempAppConfig is first read.
 */
package com.un.base.config

import com.un.base.config.SharedPreferencesUtil.SharedPreferenceKey
import com.un.config.Config

/**
 * Creates the [TempAppConfig] behind the lazy [tempAppConfig] and moves the old
 * SharedPreferences values into it.
 */
object TempAppConfigFactory : () -> TempAppConfig {
    override operator fun invoke(): TempAppConfig {
        return Config(
            ConfigMMKV(),
            LiveDataConfigAnalysis()
        ).create(TempAppConfig::class.java).also {
            SharedPreferencesUtil.apply {
                //红点-门禁
                if (checkKeyExists(SharedPreferenceKey.RED_DOT_OPEN_DOOR)) {
                    it.doorRedDotCount = getInt(
                        SharedPreferenceKey.RED_DOT_OPEN_DOOR,
                        0
                    )
                    // Removing the key after the write stops a later run from overwriting newer
                    // values with the stale legacy one.
                    remove(SharedPreferenceKey.RED_DOT_OPEN_DOOR)
                }
                if (checkKeyExists(SharedPreferenceKey.RED_DOT_COUNT_COMMUNITY)) {
                    it.colSysRedDotCount = getInt(SharedPreferenceKey.RED_DOT_COUNT_COMMUNITY, 0)
                    remove(SharedPreferenceKey.RED_DOT_COUNT_COMMUNITY)
                }
                if (checkKeyExists(SharedPreferenceKey.UN_WS_URL)) {
                    it.wsUrl = getString(SharedPreferenceKey.UN_WS_URL)
                    remove(SharedPreferenceKey.UN_WS_URL)
                }
            }
        }
    }
}
