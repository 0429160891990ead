/*
 * Wraps the single orderId string read from JSON.
 */
package com.brirolor.meiguanggong.bean

import com.google.gson.annotations.SerializedName

data class UNServiceAPISavePay (
    @SerializedName("orderId")
    val orderId: String
)
