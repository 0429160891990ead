/*
 * Gson-mapped pair of a numeric type code and its display name.
 */
package com.un.wallet.http.bean

import com.google.gson.annotations.SerializedName

data class BalanceType(
    @SerializedName("type")
    val type: Int,
    @SerializedName("typeName")
    val typeName: String
)
