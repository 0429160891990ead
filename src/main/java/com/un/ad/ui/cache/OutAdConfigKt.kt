/*
 * Builds the shared OutAdConfig once, on first access, from ConfigMMKV storage and
 * LiveDataConfigAnalysis.
 */
@file:JvmName("OutAdConfigKt")

package com.un.ad.ui.cache

import com.un.base.config.ConfigMMKV
import com.un.base.config.LiveDataConfigAnalysis
import com.un.config.Config

val outAdConfig: OutAdConfig by lazy { Config(ConfigMMKV(), LiveDataConfigAnalysis()).create(OutAdConfig::class.java) }
