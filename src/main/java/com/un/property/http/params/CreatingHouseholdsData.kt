/*
 * Carries household-creation fields as a Gson request body, with each property written under the
 * JSON key in its @SerializedName; the nullable photo, time, and sex fields may be left null.
 */
package com.un.property.http.params

import com.google.gson.annotations.SerializedName

data class CreatingHouseholdsData(
    @SerializedName("faceImageUrl")
    val faceImageUrl: String?,
    @SerializedName("mobile")
    val mobile: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("rhPowerendtime")
    val rhPowerendtime: Long?,
    @SerializedName("rhPowerstarttime")
    val rhPowerstarttime: Long?,
    @SerializedName("roomHouseType")
    val roomHouseType: Int,
    @SerializedName("roomId")
    val roomId: String,
    @SerializedName("sex")
    val sex: Int?
)
