/*
 * Lazily creates the single RedPacketConfig instance on first access, backed by ConfigMMKV storage
 * and LiveDataConfigAnalysis.
 */
@file:JvmName("RedPacketConfigKt")

package com.un.redpacket

import com.un.base.config.ConfigMMKV
import com.un.base.config.LiveDataConfigAnalysis
import com.un.config.Config

val redPacketConfig: RedPacketConfig by lazy {
    Config(
        ConfigMMKV(),
        LiveDataConfigAnalysis()
    ).create(RedPacketConfig::class.java)
}
