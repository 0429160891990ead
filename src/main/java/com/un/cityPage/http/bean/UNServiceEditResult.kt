/*
 * Holds a JSON reply that Gson fills field by field, with one verify result per checkResultList
 * entry.
 */
package com.un.cityPage.http.bean

import com.google.gson.annotations.SerializedName

data class UNServiceEditResult(
    @SerializedName("checkResultList") val checkResultList: List<UNServiceProjectVerifyResult>,
    @SerializedName("integral") val integral: Int,
    @SerializedName("opusId") val opusId: String,
    @SerializedName("isSuccess") val isSuccess: Boolean,
)
