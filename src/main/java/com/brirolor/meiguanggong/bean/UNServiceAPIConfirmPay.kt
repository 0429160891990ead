/*
 * Gson-mapped payment confirmation: whether another payment step follows and which channel
 * applies.
 */
package com.brirolor.meiguanggong.bean

import com.google.gson.annotations.SerializedName

data class UNServiceAPIConfirmPay constructor(
        @SerializedName("payNext")//0：不需要，1：需要
        val payNext: Int,
        @SerializedName("payType")//0：支付宝，1：微信，2：银联，3：网银
        val payType: Int
)
