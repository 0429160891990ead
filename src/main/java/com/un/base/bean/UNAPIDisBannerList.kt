/*
 * Gson model for one banner entry; each property is filled from the JSON key named in its
 * SerializedName annotation.
 */
package com.un.base.bean

import com.google.gson.annotations.SerializedName

/**
 * orders and type are primitive Int, so they cannot be null, unlike the nullable String fields.
 */
data class UNAPIDisBannerList(
    @SerializedName("id") val id: String?,
    @SerializedName("iconUrl") val iconUrl: String?,
    @SerializedName("discoveryId") val discoveryId: String?,
    @SerializedName("iconName") val iconName: String?,
    @SerializedName("orders") val orders: Int,
    @SerializedName("type") val type: Int,
    @SerializedName("bannerPicture") val bannerPicture: String?,
    @SerializedName("relText") val relText: String,
    @SerializedName("relAppid") val relAppid: String,
    @SerializedName("relName") val relName: String,
    @SerializedName("bannerType") val bannerType: String
)
