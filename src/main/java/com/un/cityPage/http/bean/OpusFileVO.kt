/*
 * Gson model for a file attached to a work: mimeType, url, videoCover and an integer reviewStatus,
 * all non-null.
 */
package com.un.cityPage.http.bean

import com.google.gson.annotations.SerializedName

data class OpusFileVO(
    @SerializedName("mimeType")
    val mimeType: String,
    @SerializedName("reviewStatus")
    val reviewStatus: Int,
    @SerializedName("url")
    val url: String,
    @SerializedName("videoCover")
    val videoCover: String
)
