package com.un.base.config

import com.un.config.Config

/**
 * Creates the [PermsConfig] behind the lazy [permsConfig].
 */
object PermsConfigFactory : () -> PermsConfig {
    /**
     * Builds a fresh Config on every call. Go through permsConfig so only one instance exists.
     */
    override operator fun invoke(): PermsConfig {
        return Config(
            ConfigMMKV(),
            LiveDataConfigAnalysis()
        ).create(PermsConfig::class.java)
    }
}
