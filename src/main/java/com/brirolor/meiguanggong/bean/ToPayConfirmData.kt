/*
 * Gson body confirming an order payment; passing only orderId gives useBalance true and payType
 * null.
 */
package com.brirolor.meiguanggong.bean

import com.google.gson.annotations.SerializedName

data class ToPayConfirmData(
    @SerializedName("orderId")
    val orderId: String?,  // 支付订单ID
    @SerializedName("useBalance")
    val useBalance: Boolean = true,  // 是否使用余额支付，默认为true
    @SerializedName("payType")
    val payType: Int? = null // 支付方式
)
