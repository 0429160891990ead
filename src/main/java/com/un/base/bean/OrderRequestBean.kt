/*
 * Carries an order's id, its payment type and an optional location for a request; merchantType
 * defaults to 1 when not passed.
 */
package com.un.base.bean

import com.google.gson.annotations.SerializedName

data class OrderRequestBean(

    @SerializedName("orderId")
    var orderId: String,

    @SerializedName("payType")
    var payType: Int,

    @SerializedName("locationId")
    var locationId: String?,

    @SerializedName("merchantType")
    val merchantType: Int = 1,
)
