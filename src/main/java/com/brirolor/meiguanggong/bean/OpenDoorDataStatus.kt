package com.brirolor.meiguanggong.bean

import com.google.gson.annotations.SerializedName

/**
 * 描述：开门设备状态对象
 */
data class OpenDoorDataStatus(
        @SerializedName("hId")
        val hId: String,
        @SerializedName("id")
        val id: String

)
