/*
 * Gson-mapped response holding an expired total as a string plus a list of per-entry expiry
 * details.
 */
package com.un.wallet.http.bean

import com.google.gson.annotations.SerializedName

class AboutExpired(
    @SerializedName("expiredAmount")
    val expiredAmount: String,
    @SerializedName("expiredList")
    val expiredList: List<Item>,
) {
    /**
     * One expiry entry; amount stays a string, expiredTime a raw Long.
     */
    data class Item(
        @SerializedName("amount")
        val amount: String,
        @SerializedName("expiredTime")
        val expiredTime: Long,
        @SerializedName("daysDifference")
        val daysDifference: Int
    )
}
