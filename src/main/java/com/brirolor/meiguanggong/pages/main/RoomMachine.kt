/*
 * Serializable record of one room and its access device, so it can travel in a Bundle.
 * RoomPointAdapter draws a selected dot for the entry whose isSelect is true.
 */
package com.brirolor.meiguanggong.pages.main

import com.brirolor.meiguanggong.database.entity.UNAccessEquipment
import com.brirolor.meiguanggong.database.entity.UNAccessRoom
import java.io.Serializable

class RoomMachine : Serializable {
    var isSelect = false
    var machineCode: String? = null //蓝牙mac
    var communityName: String? = null   //小区名称
    var hourseName: String? = null  //房屋的地址
    var unitName: String? = null
    var equipmentItem: UNAccessEquipment? = null
    var roomItem: UNAccessRoom? = null
    var isOldEquipment = false
}
