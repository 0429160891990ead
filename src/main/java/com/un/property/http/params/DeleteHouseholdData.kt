/*
 * Gson request body carrying hId and roomId, both required non-null strings.
 */
package com.un.property.http.params

import com.google.gson.annotations.SerializedName

data class DeleteHouseholdData(
    @SerializedName("hId")
    val hId: String,
    @SerializedName("roomId")
    val roomId: String
)
