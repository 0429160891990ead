/*
 * Response wrapper mapping the JSON "Data" array to a list of TCServiceAPIRoomHouse. The list is
 * null if the key is missing.
 */
package com.brirolor.meiguanggong.request.bean

import com.google.gson.annotations.SerializedName

import com.brirolor.meiguanggong.request.TCBaseResult

class TCRoomHouseResult: TCBaseResult() {
    @SerializedName("Data")
    val data: List<TCServiceAPIRoomHouse> ?= null

}
