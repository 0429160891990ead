/*
 * Gson fills one entry of a reply's checkResultList from JSON by matching each key to a field.
 */
package com.un.cityPage.http.bean

import com.google.gson.annotations.SerializedName

data class UNServiceProjectVerifyResult(
    @SerializedName("dataId") val dataId: String,
    @SerializedName("attach") val attach: String,
    @SerializedName("pass") val pass: Boolean,
    @SerializedName("url") val url: String,
)
