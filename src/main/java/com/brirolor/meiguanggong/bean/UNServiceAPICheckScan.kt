package com.brirolor.meiguanggong.bean

import com.google.gson.annotations.SerializedName

/**
 * 查询是否是有效二维码
 */
data class UNServiceAPICheckScan(
    @SerializedName("resultCode")
    val resultCode: Int,
    @SerializedName("msg")
    val msg: String?,
    @SerializedName("route")
    val route: String?
)
