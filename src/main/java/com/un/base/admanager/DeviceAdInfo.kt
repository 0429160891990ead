package com.un.base.admanager

import com.google.gson.annotations.SerializedName
import com.un.libunutil.Md5Utils
import java.io.Serializable

//资源地址：视频/图片列表
data class DeviceAdInfo(
    @SerializedName("ad_id")
    val ad_id: String = "",//广告id,
    @SerializedName("ad_url")
    val ad_url: String = "",//广告资源下载地址,
    @SerializedName("dua")
    val dua: Int = 15,
    @SerializedName("localAdPath")
    var localAdPath: String? = null,
    @SerializedName("adResType")
    val adResType: Int,
    @SerializedName("adUrlMD5")
    var adUrlMD5: String = Md5Utils.md5(ad_url)
) : Serializable
