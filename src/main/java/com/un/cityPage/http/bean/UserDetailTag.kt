/*
 * One entry of a user record's userTagList; each field is nullable, so any key may be null.
 */
package com.un.cityPage.http.bean

import com.google.gson.annotations.SerializedName

data class UserDetailTag(
    @SerializedName("id") val id: String?,
    @SerializedName("tagIcon") val tagIcon: String?,
    @SerializedName("tagName") val tagName: String?,
)
