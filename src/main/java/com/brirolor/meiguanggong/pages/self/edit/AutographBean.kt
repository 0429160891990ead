/*
 * Gson-mapped signature record holding the text, an identifier and the creation time as a Long.
 */
package com.brirolor.meiguanggong.pages.self.edit

import com.google.gson.annotations.SerializedName

data class AutographBean(
    @SerializedName("signature") val signature: String,
    @SerializedName("id") val id: String,
    @SerializedName("createTime") val createTime: Long
)
