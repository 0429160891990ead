package com.un.mall.bean

import com.google.gson.annotations.SerializedName

/**
 * A page of recommended products and how many there are in all.
 */
data class UNAPIRecommend(
    @SerializedName("total")
    val total: Int,
    @SerializedName("list")
    val list: List<UNAPIProduct>?,
)
