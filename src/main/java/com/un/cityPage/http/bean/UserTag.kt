/*
 * Gson maps a tag from JSON, with width and height kept as nullable strings, not numbers.
 */
package com.un.cityPage.http.bean

import com.google.gson.annotations.SerializedName

data class UserTag(
    @SerializedName("id") val id: String?,
    @SerializedName("tagName") val tagName:String?,
    @SerializedName("tagIcon") val tagIcon:String?,
    @SerializedName("width") val width: String?,
    @SerializedName("height") val height: String?,
)
