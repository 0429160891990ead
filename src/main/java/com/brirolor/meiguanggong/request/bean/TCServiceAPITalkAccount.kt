/*
 * Talk account credentials read from the JSON keys Account and PassWord into nullable strings.
 */
package com.brirolor.meiguanggong.request.bean

import com.google.gson.annotations.SerializedName

class TCServiceAPITalkAccount {
    @SerializedName("Account")
    var account: String? = null
    @SerializedName("PassWord")
    var passWord: String? = null
}
