/*
 * Gson-mapped immutable icon record: name, description, URL, type, related text and app id, and
 * banner flags.
 */
package com.un.mall.bean

import com.google.gson.annotations.SerializedName

data class DiscoveryIconList(@SerializedName("id")val id:String?, @SerializedName("iconName") val iconName:String?,
                             @SerializedName("iconDesc") val iconDesc:String?,
                             @SerializedName("iconUrl") val iconUrl:String?,
                             @SerializedName("type") val type:Int=0,
                             @SerializedName("relText") val relText:String?,
                             @SerializedName("relAppid") val relAppid:String?,
                             @SerializedName("isBanner") val isBanner:Int=1,
                             @SerializedName("bannerType") val bannerType:String)
