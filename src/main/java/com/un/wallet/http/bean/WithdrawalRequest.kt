/*
 * Withdrawal body serialized by Gson, whose Kotlin property names differ from the JSON keys it
 * writes.
 */
package com.un.wallet.http.bean

import com.google.gson.annotations.SerializedName

/**
 * money is a Long, unlike the string amounts in the responses.
 */
data class WithdrawalRequest(
    @SerializedName("withdrawAmount")
    val money: Long,
    @SerializedName("withdrawalName")
    val userName: String,
    @SerializedName("withdrawalAccount")
    val phone: String,
)
