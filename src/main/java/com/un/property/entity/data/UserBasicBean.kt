/*
 * Immutable basic user profile parsed by Gson; being a data class, it gets value-based equals,
 * hashCode and copy.
 */
package com.un.property.entity.data

import com.google.gson.annotations.SerializedName

data class UserBasicBean(

    @SerializedName("faceImg")
    val faceImg: String,
    @SerializedName("hId")
    val hId: String,
    @SerializedName("hName")
    val hName: String,
    @SerializedName("sex")
    val sex: Int
)
