/*
 * Gson-mapped model of a New Year activity config: an id, an effective time window, an open flag,
 * a red packet rain time window and two redirect URLs.
 */
package com.brirolor.meiguanggong.bean

import com.google.gson.annotations.SerializedName

/**
 * Every time field is a non-null Int, while the id and both redirect URLs may be null.
 */
data class UNAPIServiceNewYearActivity(
    @SerializedName("id")
    val id: String?,
    @SerializedName("effectiveStartTime")
    val effectiveStartTime: Int,
    @SerializedName("effectiveEndTime")
    val effectiveEndTime: Int,
    @SerializedName("isOpen")
    val isOpen: Int = 0,
    @SerializedName("redPacketRainStartTime")
    val redPacketRainStartTime: Int,
    @SerializedName("redPacketRainEndTime")
    val redPacketRainEndTime: Int,
    @SerializedName("menuRedirectUrl")
    val menuRedirectUrl: String?,
    @SerializedName("floatWindowRedirectUrl")
    val floatWindowRedirectUrl: String?,
)
