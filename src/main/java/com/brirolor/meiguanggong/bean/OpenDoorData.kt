/*
 * Bundles an hId, a Long query start time and an integer count for JSON.
 */
package com.brirolor.meiguanggong.bean

import com.google.gson.annotations.SerializedName

data class OpenDoorData(
    @SerializedName("hId")
    val hId: String,
    @SerializedName("queryStartTime")
    val queryStartTime: Long,
    @SerializedName("count")
    val count: Int
)
