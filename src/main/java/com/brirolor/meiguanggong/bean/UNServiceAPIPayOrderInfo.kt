/*
 * Maps one payment order record read from JSON, with its amounts held as nullable integers and its
 * order status as a non-null Int.
 */
package com.brirolor.meiguanggong.bean

import com.google.gson.annotations.SerializedName

/**
 * Gson has no no-arg constructor to call here, so orderStatus = 0 is not applied; a missing key
 * still reads 0 as the field's zero value.
 */
data class UNServiceAPIPayOrderInfo (
    @SerializedName("busNo")
    val busNo: String?,
    @SerializedName("cashAmount")
    val cashAmount: Int?,
    @SerializedName("createTime")
    val createTime: String?,
    @SerializedName("csId")
    val csId: String?,
    @SerializedName("csName")
    val csName: String?,
    @SerializedName("minusAmount")
    val minusAmount: Int?,
    @SerializedName("objId")
    val objId: String?,
    @SerializedName("objName")
    val objName: String?,
    @SerializedName("orderRemark")
    val orderRemark: String?,
    @SerializedName("orderStatus")
    val orderStatus: Int = 0,
    @SerializedName("redBagAmount")
    val redBagAmount: Int?,
    @SerializedName("totalAmount")
    val totalAmount: Int?,
)
