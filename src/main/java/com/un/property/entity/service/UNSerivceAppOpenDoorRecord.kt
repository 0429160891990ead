package com.un.property.entity.service

import com.google.gson.annotations.SerializedName

/**
 * 手动开门记录
 */
data class UNSerivceAppOpenDoorRecord(
    @SerializedName("openDoorTime")
    val openDoorTime: String,//开锁时间
    @SerializedName("eqName")
    val eqName: String
)
