package com.brirolor.meiguanggong.bean

import com.google.gson.annotations.SerializedName

/**
 * 描述：红包配置
 */
data class RedConfigBean(
        @SerializedName("openRedpacketRain")
        val isOpen: Int,
        @SerializedName("redpacketRainRedirectUrl")
        val url: String
)
