/*
 * Gson reads a user record from JSON; all fields except userType are nullable, so readers must
 * check them.
 */
package com.un.cityPage.http.bean

import com.google.gson.annotations.SerializedName

/**
 * userType takes its default of 2 only when Kotlin code leaves it out of a constructor call.
 */
data class UNServiceUserDetailInfo(
    @SerializedName("address") val address: String?,
    @SerializedName("avatarUrl") val avatarUrl: String?,
    @SerializedName("hId") val hId: String?,
    @SerializedName("level") val level: Int?,
    @SerializedName("phone") val phone: String?,
    @SerializedName("upvoteCount") val upvoteCount: Int?,
    @SerializedName("userName") val userName: String?,
    @SerializedName("userTagList") val userTagList: List<UserDetailTag>?,
    @SerializedName("userType") val userType: Int = 2
)
