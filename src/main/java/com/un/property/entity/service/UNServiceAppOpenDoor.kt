/*
 * Gson-mapped door device record giving its community, unit, equipment id and nickname. When built
 * in Kotlin without an isOnline argument, isOnline defaults to 1, which means online.
 */
package com.un.property.entity.service

import com.google.gson.annotations.SerializedName

data class UNServiceAppOpenDoor(
    @SerializedName("coId")
    val coId: String,
    @SerializedName("coName")
    val coName: String,
    @SerializedName("csName")
    val csName: String,
    @SerializedName("csId")
    val csId: String,
    @SerializedName("unitId")
    val unitId: String,
    @SerializedName("unitName")
    val unitName: String,
    @SerializedName("isOnline")
    val isOnline: Int = 1, //1 在线
    @SerializedName("eqId")
    val eqId: String,
    @SerializedName("eqName")
    val eqName: String // 设备昵称
)
