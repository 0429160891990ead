/*
 * Gson body carrying hId, app token and device details for a request.
 */
package com.brirolor.meiguanggong.bean

import com.google.gson.annotations.SerializedName

/**
 * No property has a default or is nullable, so every value must be supplied.
 */
data class TokenNeedData(
    @SerializedName("hId")
    val hId: String,
    @SerializedName("appToken")
    val appToken: String,
    @SerializedName("appVersion")
    val appVersion: String,
    @SerializedName("phoneModel")
    val phoneModel: String,
    @SerializedName("brand")
    val brand: String,
    @SerializedName("phoneVersion")
    val phoneVersion: String,
    @SerializedName("os")
    val os:Int,
)
