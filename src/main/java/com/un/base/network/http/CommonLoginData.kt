package com.un.base.network.http

import com.google.gson.annotations.SerializedName

/**
 * 通用登录数据
 *
 * @property entrance 入口
 */
data class CommonLoginData(
    /**
     * 设备名称
     */
    @SerializedName("deviceName")
    val deviceName: String,
    /**
     * 入口
     */
    @SerializedName("entrance")
    val entrance: String = "APP",
    /**
     * 应用名称
     */
    @SerializedName("appName")
    val appName: String = "MGG",
    /**
     * 来自站点
     */
    @SerializedName("fromSite")
    val fromSite: Int = 0,
)
