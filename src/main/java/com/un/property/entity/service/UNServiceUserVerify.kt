/*
 * Holds one user verification record parsed by Gson, where each JSON key named in @SerializedName
 * maps onto the immutable property of the same name.
 */
package com.un.property.entity.service

import com.google.gson.annotations.SerializedName

data class UNServiceUserVerify(
    @SerializedName("id") val id: String,
    @SerializedName("coName") val coName: String,
    @SerializedName("buildName") val buildName: String,
    @SerializedName("unitName") val unitName: String,
    @SerializedName("roomName") val roomName: String,
    @SerializedName("idCardPos") val idCardPos: String? = null,
    @SerializedName("idCardObv") val idCardObv: String? = null,
    @SerializedName("hevidence") val hevidence: String? = null,
    @SerializedName("desMobile") val desMobile: String,
    @SerializedName("mobile") val mobile: String,
    @SerializedName("hname") val hname: String,
    @SerializedName("hImage") val hImage: String,
    @SerializedName("registerMethod") val registerMethod: String,
    @SerializedName("createTime") val createTime: String,
    @SerializedName("htype") val htype: String?,
    @SerializedName("appReviewExpireTime") val appReviewExpireTime: Int = 1,
)
