package com.un.mall.bean

import com.google.gson.annotations.SerializedName

/**
 * The member card on pre-sale: how many are sold and left, and the card's prices and messages.
 */
data class UNAPIPreSaleMember(
    @SerializedName("memberCardId")
    val memberCardId: String?,
    @SerializedName("soldOut")
    val soldOut: Boolean,
    @SerializedName("saleNum")
    val saleNum: Int,
    @SerializedName("remainNum")
    val remainNum: Int,
    @SerializedName("memberCardType")
    val memberCardType: CardType?,
)
