/*
 * Serializable Gson-mapped equipment category with sort order, icon data and its list of
 * UNServiceAPIEquipment.
 */
package com.brirolor.meiguanggong.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class UNServiceAPIEquipmentType : Serializable {
    @SerializedName("id")
    var id: Int? = null
    @SerializedName("type")
    var type: String? = null
    @SerializedName("sort")
    var sort: Int? = null
    @SerializedName("iconUrl")
    var iconUrl: String? = null
    @SerializedName("equipmentList")
    var equipmentList: List<UNServiceAPIEquipment>? = null
    @SerializedName("iconName")
    var iconName: String? = null
    /**
     * Not annotated, so Gson maps it by field name; it stays false unless the JSON supplies
     * checked.
     */
    var checked = false
}
