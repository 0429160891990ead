/*
 * Gson fills these read-only lists from the houses and smartDevices keys, leaving null when a key
 * is absent.
 */
package com.brirolor.meiguanggong.bean

import com.google.gson.annotations.SerializedName

class UNServiceAPIRoomFamily {

    @SerializedName("houses")
    val houses: MutableList<UNServiceAPIFamily>? = null

    @SerializedName("smartDevices")
    val smartDevices: MutableList<UNServiceAPISmartDevice>? = null

}
