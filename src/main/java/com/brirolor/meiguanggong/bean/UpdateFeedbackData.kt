/*
 * Holds one feedback record as a Gson-mapped data class, with each JSON key fixed by
 * @SerializedName so renaming a Kotlin property leaves the wire format unchanged.
 */
package com.brirolor.meiguanggong.bean

import com.google.gson.annotations.SerializedName

/**
 * All fourteen String fields are non-null with no default, so Kotlin callers must supply each one;
 * only status has a default, 0.
 */
data class UpdateFeedbackData(
    @SerializedName("zipUrl") val zipUrl: String,
    @SerializedName("picture") val picture: String,
    @SerializedName("userName") val userName: String,
    @SerializedName("userPhone") val userPhone: String,
    @SerializedName("softwareVersion") val softwareVersion: String,
    @SerializedName("phoneSystem") val phoneSystem: String,
    @SerializedName("phoneModel") val phoneModel: String,
    @SerializedName("hid") val hid: String,
    @SerializedName("content") val content: String,
    @SerializedName("appVersion") val appVersion: String,
    @SerializedName("roomId") val roomId: String,
    @SerializedName("coId") val coId: String,
    @SerializedName("coName") val coName: String,
    @SerializedName("address") val address: String,
    @SerializedName("status") val status:Int = 0
)
