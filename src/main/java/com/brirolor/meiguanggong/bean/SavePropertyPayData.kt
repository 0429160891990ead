/*
 * Gson request body for saving a property payment; every field is nullable and defaults to null,
 * so callers fill only what a payment needs.
 */
package com.brirolor.meiguanggong.bean

import com.google.gson.annotations.SerializedName

data class SavePropertyPayData(
    @SerializedName("objId")
    val objId: String? = null,  //楼盘id或者是roomid或者$cs
    @SerializedName("objName")
    val objName: String? = null,  //楼盘名称或房间名称或 $cs
    @SerializedName("beginTime")
    val beginTime: Long? = null,
    @SerializedName("endTime")
    val endTime: Long? = null,
    @SerializedName("totalAmount")
    val totalAmount: Int? = null,
    @SerializedName("orderRemark")
    val orderRemark: String? = null,
    @SerializedName("csId")
    val csId: String? = null,  //小区id<楼盘id>
    @SerializedName("csName")
    val csName: String? = null //小区名称<楼盘名称>
)
