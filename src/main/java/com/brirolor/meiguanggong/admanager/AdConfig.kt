/*
 * Gson-mapped ad settings: a pull time, a download flag that defaults to true, and a list of ad
 * entries.
 */
package com.brirolor.meiguanggong.admanager

import com.google.gson.annotations.SerializedName
import com.un.base.admanager.AdInfoBean

class AdConfig {
    @SerializedName("pullTime")
    var pullTime: Long = 0

    @SerializedName("downloadOk")
    var downloadOk = true

    @SerializedName("adInfoList")
    var adInfoList = arrayListOf<AdInfoBean>()
}
