/*
 * Gson-mapped pair of a card id and an integer payType.
 */
package com.un.mall.bean

import com.google.gson.annotations.SerializedName

data class CardPayData(@SerializedName("cardId")var cardId:String, @SerializedName("payType")var payType:Int)
