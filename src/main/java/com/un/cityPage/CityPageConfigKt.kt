/*
 * Exposes one CityPageConfig that Config builds over ConfigMMKV and LiveDataConfigAnalysis the
 * first time cityPageConfig is read.
 */
@file:JvmName("CityPageConfigKt")

package com.un.cityPage

import com.un.base.config.ConfigMMKV
import com.un.base.config.LiveDataConfigAnalysis
import com.un.config.Config

private val configLazy = lazy {
    Config(ConfigMMKV(), LiveDataConfigAnalysis()).create(CityPageConfig::class.java)
}
val cityPageConfig: CityPageConfig
    get() = configLazy.value
