/*
 * Response wrapper whose "Data" array becomes a list of TCServiceAPITalkInfo. The list is null
 * when the key is missing.
 */
package com.brirolor.meiguanggong.request.bean

import com.google.gson.annotations.SerializedName

import com.brirolor.meiguanggong.request.TCBaseResult

class TCTalkVideoResult: TCBaseResult() {
    @SerializedName("Data")
    val data: List<TCServiceAPITalkInfo>? = null

}
