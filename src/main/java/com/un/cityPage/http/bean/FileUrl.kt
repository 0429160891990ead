/*
 * Gson model for a media file reference. Every property is nullable with a null default, and width
 * and height are mutable.
 */
package com.un.cityPage.http.bean

import com.google.gson.annotations.SerializedName

data class FileUrl(
    @SerializedName("mimeType")
    val mimeType: String? = null,
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("videoCover")
    val videoCover: String? = null,
    @SerializedName("width")
    var width: Int? = null,
    @SerializedName("height")
    var height: Int? = null,
){


    /**
     * The class never checks mimeType against these constants.
     */
    companion object{

        const val IMAGE = "image"

        const val VIDEO = "video"
    }

}
