/*
 * Gson-mapped entry for one listed record, with a string amount and a Long createTime.
 */
package com.un.wallet.http.bean

import com.google.gson.annotations.SerializedName

/**
 * isIncome and listStatus arrive as Int values, not Booleans, so callers compare numbers.
 */
data class Record(
    @SerializedName("listType")
    val listType: Int,
    @SerializedName("listTitle")
    val listTitle: String,
    @SerializedName("listAmount")
    val listAmount: String,
    @SerializedName("createTime")
    val createTime: Long,
    @SerializedName("isIncome")
    val isIncome: Int,
    @SerializedName("listStatus")
    val listStatus: Int,
)
