/*
 * Holds the data of a posted work for Gson to map to and from JSON: location, media type, file
 * URLs, set meals, tag and area IDs, text and title. Each property uses the JSON key named in its
 * @SerializedName, so setMealList maps to "setmealList".
 */
package com.un.cityPage.http.bean

import com.google.gson.annotations.SerializedName

/**
 * mediaType is the only parameter without a default, so every construction must pass it. userType
 * starts at 2, and the lists start empty, so an unset list is written to JSON as [] rather than
 * null.
 */
data class PublishingWorks(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("userType")
    var userType: Int = 2,
    @SerializedName("address")
    var address: String? = null,
    @SerializedName("cityCode")
    var cityCode: String? = null,
    @SerializedName("mediaType")
    var mediaType: Int,
    @SerializedName("fileUrlList")
    var fileUrlList: List<FileUrl> = emptyList(),
    @SerializedName("lat")
    var lat: String? = null,
    @SerializedName("lng")
    var lng: String? = null,
    @SerializedName("setmealList")
    var setMealList: List<SetMeal> = emptyList(),
    @SerializedName("tagIdList")
    var tagIdList: List<String> = emptyList(),
    @SerializedName("areaIdList")
    var areaIdList: List<String> = emptyList(),
    @SerializedName("text")
    var text: String? = null,
    @SerializedName("title")
    var title: String? = null
)
