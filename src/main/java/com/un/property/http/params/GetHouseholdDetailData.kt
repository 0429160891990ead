/*
 * Gson request body with two required string keys, hId and roomId.
 */
package com.un.property.http.params

import com.google.gson.annotations.SerializedName

data class GetHouseholdDetailData(
    @SerializedName("hId")
    val hId: String,
    @SerializedName("roomId")
    val roomId: String
)
