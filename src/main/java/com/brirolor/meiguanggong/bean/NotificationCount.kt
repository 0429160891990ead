/*
 * Carries three integer counts read from JSON: noticeCount, openDoorCount and sysnoticeCount.
 */
package com.brirolor.meiguanggong.bean

import com.google.gson.annotations.SerializedName

data class NotificationCount(
    @SerializedName("noticeCount")
    val noticeCount: Int,
    @SerializedName("openDoorCount")
    val openDoorCount: Int,
    @SerializedName("sysnoticeCount")
    val sysnoticeCount: Int
)
