package com.un.mall.bean

import com.google.gson.annotations.SerializedName

/**
 * One product of a recommendation or a meal; salePrice is in fen for currencyType 1, in points otherwise.
 */
data class UNAPIProduct(
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("mainImg")
    val mainImg: String?,
    @SerializedName("salePrice")
    val salePrice: Long,
    @SerializedName("currencyType")
    val currencyType: Int,
    @SerializedName("memberExclusive")
    val memberExclusive: Int,
)
