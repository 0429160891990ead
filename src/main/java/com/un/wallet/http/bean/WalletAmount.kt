/*
 * Gson-mapped wallet summary; every field, including paySwitch and isWithdrawal, arrives as a
 * string.
 */
package com.un.wallet.http.bean

import com.google.gson.annotations.SerializedName

/**
 * Gson can leave these non-null properties null when a key is absent from the JSON.
 */
data class WalletAmount(
    @SerializedName("totalAmount")
    val totalAmount: String,
    @SerializedName("withdrawAmount")
    val withdrawAmount: String,
    @SerializedName("expiredAmount")
    val expiredAmount: String,
    @SerializedName("paySwitch")
    val paySwitch: String,
    @SerializedName("isWithdrawal")
    val isWithdrawal: String,
    @SerializedName("expiredBalanceDesc")
    val expiredBalanceDesc: String,
)
