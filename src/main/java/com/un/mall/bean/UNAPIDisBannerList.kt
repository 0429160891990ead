/*
 * Holds one banner entry of a discovery section. Gson fills each field from the JSON key named in
 * its SerializedName annotation, so those keys must match the server's keys exactly.
 */
package com.un.mall.bean

import com.google.gson.annotations.SerializedName

data class UNAPIDisBannerList(
    @SerializedName("id")
    val id: String?,
    @SerializedName("discoveryId")
    val discoveryId: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("orders") val orders: Int,
    @SerializedName("type") val type: Int,
    @SerializedName("bannerPicture")
    val bannerPicture: String?,
    @SerializedName("relText")
    val relText: String,
    @SerializedName("relAppid")
    val relAppid: String,
    @SerializedName("bannerType")
    val bannerType: String)
