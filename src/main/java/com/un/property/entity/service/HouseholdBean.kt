/*
 * Holds one household record that Gson reads from JSON, with each field bound to its JSON key
 * through SerializedName. Several constructor properties override HouseholdAdapter.Data members,
 * so the adapter reads them directly from the parsed object. The room value is worked out on each
 * read from the community name and room description.
 */
package com.un.property.entity.service

import com.google.gson.annotations.SerializedName
import com.un.property.ui.adapter.HouseholdAdapter

data class HouseholdBean(
    @SerializedName("faceImg")
    val faceImg: String,
    @SerializedName("hId")
    override var id: String,
    @SerializedName("headImage")
    val headImage: String,
    @SerializedName("hRegmethod")
    override var register: String,
    @SerializedName("mobile")
    val mobile: String,
    @SerializedName("name")
    override var name: String,
    @SerializedName("rhIshouseholder")
    override var type: Int,
    @SerializedName("roomHouseStatus")
    override var roomHouseStatus: Int,
    @SerializedName("rhPowerendtime")
    val rhPowerendtime: String,
    @SerializedName("rhPowerstarttime")
    val rhPowerstarttime: String,
    @SerializedName("roomFullDesc")
    var roomFullDesc: String,
    @SerializedName("coName")
    var coName: String,
    @SerializedName("cityName")
    var cityName: String,
    @SerializedName("roomId")
    override val roomId: String,
    @SerializedName("sex")
    val sex: Double
) : HouseholdAdapter.Data{
    /**
     * Declared in the body rather than the constructor, so it is absent from the JSON mapping and
     * starts null.
     */
    override var isSelect: Boolean? = null
    /**
     * For example, with coName "A", roomFullDesc "1-101" and room left empty, reading room gives
     * "A1-101".
     */
    override var room: String = ""
        get() {
            // Falls back to community name plus room description when no room text was set
            return if (field.isNullOrEmpty()) "$coName$roomFullDesc" else field
        }
}
