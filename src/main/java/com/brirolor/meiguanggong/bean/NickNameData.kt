/*
 * Pairs an hId with a nickname under the JSON keys hId and hNickName.
 */
package com.brirolor.meiguanggong.bean

import com.google.gson.annotations.SerializedName

data class NickNameData(
    @SerializedName("hId")
    val hId: String,
    @SerializedName("hNickName")
    val hNickName: String
)
