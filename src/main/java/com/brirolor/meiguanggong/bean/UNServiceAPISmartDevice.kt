/*
 * Describes one smart device with mutable nullable fields; it is Serializable so that a room
 * holding a list of these can itself be serialized.
 */
package com.brirolor.meiguanggong.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson uses the no-arg constructor, so every field missing from the JSON stays null.
 */
class UNServiceAPISmartDevice : Serializable {

    /** 智能设备ID  */
    @SerializedName("sdId")
    var sdId: String? = null

    /** 智能设备厂商  */
    @SerializedName("sdManufacturer")
    var sdManufacturer: String? = null

    /** 智能设备型号  */
    @SerializedName("sdModel")
    var sdModel: String? = null

    /** 智能设备MAC  */
    @SerializedName("sdMac")
    var sdMac: String? = null

    /** 房间ID -- 移动烟感才有  */
    @SerializedName("rId")
    var rId: String? = null

    /** sdName 设备名字 -- 移动烟感才有  */
    @SerializedName("sdName")
    var sdName: String? = null

}
