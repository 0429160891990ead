package com.brirolor.meiguanggong.bean

import com.google.gson.annotations.SerializedName

/**
 * 绑定设备  接口参数
 */
data class BindSmartDeviceData(


        @SerializedName("rId")
        val rId: String,
        @SerializedName("hId")
        val hId: String,
        @SerializedName("sdManufacturer")
        val sdManufacturer: String,
        @SerializedName("sdModel")
        val sdModel: String,
        @SerializedName("sdMac")
        val sdMac: String,
        @SerializedName("sdName")
        val sdName: String,
)
