/*
 * Holds one recommended meal as Gson reads it from JSON. Each property is bound to the key named
 * in its SerializedName annotation, and products nests UNAPIProduct entries.
 */
package com.un.mall.bean

import com.google.gson.annotations.SerializedName

/**
 * The text, id and list fields are nullable, while salePrice, offlineTime and remainTime are
 * non-null primitives.
 */
data class UNAPIMealRecommend(
    @SerializedName("id")
    val id:String?,
    @SerializedName("name")
    val name:String?,
    @SerializedName("salePrice")
    val salePrice:Float,
    @SerializedName("offlineTime")
    val offlineTime:Long,
    @SerializedName("remainTime")
    val remainTime:Long,
    @SerializedName("products")
    val products:List<UNAPIProduct>?,
    @SerializedName("titleTemplate")
    val titleTemplate:String?
)
