/*
 * Maps a member's JSON record through Gson, with the member's payments nested in payHistory as
 * UNAPIPayHistory entries.
 */
package com.un.mall.bean

import com.google.gson.annotations.SerializedName

/**
 * validStartTime and validEndTime stay raw strings with no date parsing here, and status is the
 * only non-null property.
 */
data class UNAPIMemberInfo
(
    @SerializedName("memberId")
    val memberId:String?,
    @SerializedName("mobile")
    val mobile:String?,
    @SerializedName("name")
    val name:String?,
    @SerializedName("memberCardId")
    val memberCardId:String?,
    @SerializedName("validStartTime")
    val validStartTime:String?,
    @SerializedName("validEndTime")
    val validEndTime:String?,
    @SerializedName("status")
    val status:Int,
    @SerializedName("carType")
    val carType:String?,
    @SerializedName("payHistory")
    val payHistory:List<UNAPIPayHistory>?
)
