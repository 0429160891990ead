/*
 * One ad entry read by Gson; a field missing from the JSON keeps its empty-string default.
 */
package com.brirolor.meiguanggong.admanager

import com.google.gson.annotations.SerializedName

class AdResponseBean {
    @SerializedName("ad_id")
    var ad_id = ""

    @SerializedName("ad_url")
    var ad_url = ""

    @SerializedName("dur")
    var dur = ""

    @SerializedName("crc")
    var crc = ""
}
