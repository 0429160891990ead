/*
 * Gson-mapped payment record; the no-argument constructor sets each default, so fields missing
 * from the JSON keep them.
 */
package com.un.mall.bean

import com.google.gson.annotations.SerializedName

class CardPayInfo {

    @SerializedName("payAmount")
    var payAmount:Double = 0.0
    @SerializedName("id")
    var id:String = ""
    @SerializedName("payType")
    var payType=-1
    @SerializedName("payUrl")
    var payUrl:String = ""
    @SerializedName("payTradeNo")
    var payTradeNo:String = ""
}
