package com.un.cityPage.http.bean

import com.google.gson.annotations.SerializedName

/**
 * SetMealVo
 * text : string
 * title : string
 * presentPrice : string
 * originalPrice : string
 * url : string
 */
data class SetMealVo(
    @SerializedName("originalPriceFen") val originalPrice: String?,
    @SerializedName("presentPriceFen") val presentPrice: String,
    @SerializedName("text") val text: String?,
    @SerializedName("title") val title: String,
    @SerializedName("url") val url: String,
)
