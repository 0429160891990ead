/*
 * Holds the encrypted payload that encryption returns; @Keep and SerializedName keep its JSON
 * names fixed.
 */
package com.un.encrypt

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class Req(
    @SerializedName("data") val data: String,
    @SerializedName("encryptKey") val encryptKey: String,
    @SerializedName("signature") val signature: String
)
