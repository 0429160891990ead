/*
 * Holds one user's profile as Gson reads it from JSON, each property bound to the key in its
 * @SerializedName, with the JSON key hid landing in hId.
 */
package com.un.cityPage.http.bean

import com.google.gson.annotations.SerializedName

/**
 * Not every parameter has a default, so Gson builds this class without running its constructor:
 * absent keys leave null even in the non-null properties, and the null defaults apply only when
 * Kotlin code constructs it.
 */
data class UserVO(
    @SerializedName("address")
    val address: String,
    @SerializedName("avatarUrl")
    val avatarUrl: String,
    @SerializedName("hid")
    val hId: String,
    @SerializedName("level")
    val level: Int,
    @SerializedName("phone")
    val phone: String,
    @SerializedName("upvoteCount")
    val upvoteCount: Int,
    @SerializedName("userName")
    val userName: String,

    @SerializedName("businessLinkType")
    val businessLinkType: String? = null,

    @SerializedName("appId")
    val appId: String? = null,

    @SerializedName("linkUrl")
    val linkUrl: String? = null
)
