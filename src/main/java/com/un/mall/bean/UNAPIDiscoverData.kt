/*
 * Models one discovery section as Gson parses it, nesting banner, related and icon lists plus a
 * UNAPIDisChiTuMa payload read from the key jsonObject.
 */
package com.un.mall.bean

import com.google.gson.annotations.SerializedName

data class UNAPIDiscoverData(
    @SerializedName("id")
    val id: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("type") val type: Int = -1,
    @SerializedName("selectedColor") val selectedColor: String?,
    @SerializedName("unselectedColor") val unselectedColor: String?,
    @SerializedName("url") val url: String?,
    @SerializedName("orders") val orders: Int,
    @SerializedName("discoveryBannerList") val discoveryBannerList: List<UNAPIDisBannerList>?,
    @SerializedName("discoveryRelList") val discoveryRelList: List<UNAPIDisRelList>?,
    @SerializedName("discoveryIconList") val discoveryIconList: List<DiscoveryIconList>?,
    @SerializedName("jsonObject") val jsonObject: UNAPIDisChiTuMa?
)
