package com.un.cityPage.http.bean

import com.google.gson.annotations.SerializedName

/**
 * SetMeal
 * text : string
 * title : string
 * presentPrice : string
 * originalPrice : string
 * url : string
 */
data class SetMeal(
    @SerializedName("originalPriceFen") val originalPrice: String?,
    @SerializedName("presentPriceFen") val presentPrice: String,
    @SerializedName("text") val text: String?,
    @SerializedName("title") val title: String,
    @SerializedName("url") val url: String,
)
