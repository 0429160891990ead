/*
 * Gson maps the JSON keys hId, rId and sdMac onto this class's three read-only strings.
 */
package com.brirolor.meiguanggong.bean

import com.google.gson.annotations.SerializedName

data class UnBindSmartDeviceData(
    @SerializedName("hId")
    val hId: String,
    @SerializedName("rId")
    val rId: String,
    @SerializedName("sdMac")
    val sdMac: String
)
