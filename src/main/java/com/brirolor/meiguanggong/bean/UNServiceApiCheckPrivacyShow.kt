/*
 * Gson model carrying the integer flag for whether privacy content is shown.
 */
package com.brirolor.meiguanggong.bean

import com.google.gson.annotations.SerializedName

data class UNServiceApiCheckPrivacyShow(
    @SerializedName("show")
    val show: Int
)
