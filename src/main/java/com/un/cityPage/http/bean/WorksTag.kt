/*
 * Holds one tag that Gson parses from JSON.
 */
package com.un.cityPage.http.bean

import com.google.gson.annotations.SerializedName

/**
 * Gson fills tagId from cityCode and tagName from cityName when those keys appear instead.
 */
data class WorksTag(
    @SerializedName(value = "tagId", alternate = ["cityCode"])
    val tagId: String,
    @SerializedName(value = "tagName", alternate = ["cityName"])
    val tagName: String
)
