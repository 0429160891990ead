/*
 * Pairs an opusId and an hId under their JSON keys for Gson.
 */
package com.un.cityPage.http.bean

import com.google.gson.annotations.SerializedName

data class UpVoteBean(
    @SerializedName("opusId") val opusId: String,
    @SerializedName("hId") val hId: String
)
