/*
 * Gson-mapped response with three string amounts, read from the JSON keys named in each
 * SerializedName annotation.
 */
package com.un.wallet.http.bean

import com.google.gson.annotations.SerializedName

data class AmountByMonth(
    @SerializedName("incomeAmount")
    val incomeAmount: String,
    @SerializedName("withdrawAmount")
    val withdrawAmount: String,
    @SerializedName("expiredAmount")
    val expiredAmount: String,
)
