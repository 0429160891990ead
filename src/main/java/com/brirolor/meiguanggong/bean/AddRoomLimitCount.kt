package com.brirolor.meiguanggong.bean

import com.google.gson.annotations.SerializedName

/**
 * 添加住户（需要返回房间编号）接口参数
 */
data class AddRoomLimitCount(
        @SerializedName("coId")
        val coId: String,
        @SerializedName("roomId")
        val roomId: String,
        @SerializedName("houseType")
        val houseType: Int
)
