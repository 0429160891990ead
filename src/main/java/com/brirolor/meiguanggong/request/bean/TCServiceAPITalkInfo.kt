/*
 * Maps the JSON keys AccountID and AccountJson to two nullable strings. accountJson stays a plain
 * string and is not parsed further here.
 */
package com.brirolor.meiguanggong.request.bean

import com.google.gson.annotations.SerializedName

class TCServiceAPITalkInfo {
    @SerializedName("AccountID")
    var accountID: String? = null
    @SerializedName("AccountJson")
    var accountJson: String? = null
}
