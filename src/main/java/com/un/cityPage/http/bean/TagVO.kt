package com.un.cityPage.http.bean

import com.google.gson.annotations.SerializedName

/**
 * TagVO
 * tagId : string
 * tagName : string
 */
data class TagVO(
    @SerializedName("tagId") val tagId: String,
    @SerializedName("tagName") val tagName: String
)
