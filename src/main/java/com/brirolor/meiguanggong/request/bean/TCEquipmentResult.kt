/*
 * Gson response wrapper whose JSON "Data" array fills data. data stays null when the key is
 * missing.
 */
package com.brirolor.meiguanggong.request.bean

import com.google.gson.annotations.SerializedName

import com.brirolor.meiguanggong.request.TCBaseResult

class TCEquipmentResult : TCBaseResult() {
    @SerializedName("Data")
    val data: List<TCServiceAPIEquipment> ?= null
}
