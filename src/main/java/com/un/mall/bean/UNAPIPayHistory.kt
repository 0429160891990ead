/*
 * Describes one payment record parsed by Gson, the element type of UNAPIMemberInfo.payHistory. It
 * also carries its own memberId and memberCardId.
 */
package com.un.mall.bean

import com.google.gson.annotations.SerializedName

/**
 * payPrice, payType, payResultStatus and memberCardType are non-null primitives, while payTime and
 * validEndTime are kept as unparsed nullable strings.
 */
data class UNAPIPayHistory(
    @SerializedName("id")
    val id:String?,
    @SerializedName("memberId")
    val memberId:String?,
    @SerializedName("memberCardId")
    val memberCardId:String?,
    @SerializedName("payPrice")
    val payPrice:Float,
    @SerializedName("payType")
    val payType:Int,
    @SerializedName("payTime")
    val payTime:String?,
    @SerializedName("payTradeNo")
    val payTradeNo:String?,
    @SerializedName("payResultStatus")
    val payResultStatus:Int,
    @SerializedName("memberCardType")
    val memberCardType:Int ,
    @SerializedName("validEndTime")
    val validEndTime:String?,
)
