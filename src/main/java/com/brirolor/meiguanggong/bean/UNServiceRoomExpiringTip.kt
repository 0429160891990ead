/*
 * Gson maps the JSON keys show and message onto this tip's two fields.
 */
package com.brirolor.meiguanggong.bean

import com.google.gson.annotations.SerializedName

data class UNServiceRoomExpiringTip constructor(
    @SerializedName("show")
    val show: Int,
    @SerializedName("message")
    val message: String
)
