/*
 * Holds the detail of one household as Gson reads it from JSON, each field named after its JSON
 * key through SerializedName.
 */
package com.un.property.entity.service

import com.google.gson.annotations.SerializedName

/**
 * Unlike HouseholdBean, faceImg and both rhPower times may be null, the times are Long and sex is
 * Int, and roomFullDesc fills room with no fallback.
 */
data class HouseholdDetailBean(
    @SerializedName("coId")
    val coId: String,
    @SerializedName("faceImg")
    val faceImg: String?,
    @SerializedName("hId")
    var id: String,
    @SerializedName("mobile")
    val mobile: String,
    @SerializedName("name")
    var name: String,
    @SerializedName("rhIshouseholder")
    var type: Int,
    @SerializedName("rhPowerendtime")
    val rhPowerendtime: Long?,
    @SerializedName("rhPowerstarttime")
    val rhPowerstarttime: Long?,
    @SerializedName("roomFullDesc")
    var room: String,
    @SerializedName("roomId")
    val roomId: String,
    @SerializedName("cityName")
    val cityName: String,
    @SerializedName("coName")
    val coName: String,
    @SerializedName("sex")
    val sex: Int,

)
