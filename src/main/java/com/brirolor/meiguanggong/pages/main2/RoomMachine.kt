/*
 * A Serializable bundle of a room and its equipment. openRoomSetting fills only roomItem,
 * equipmentItem and isWiseCol before passing it to RoomSettingActivity.
 */
package com.brirolor.meiguanggong.pages.main2

import com.brirolor.meiguanggong.database.entity.UNAccessEquipment
import com.brirolor.meiguanggong.database.entity.UNAccessRoom
import java.io.Serializable

class RoomMachine : Serializable {
    var machineCode: String? = null
    var hourseName: String? = null
    var unitName: String? = null
    var isSelect = false

    var communityName: String? = null

    var isOldEquipment = false

    var isWiseCol = false

    var roomItem: UNAccessRoom? = null

    var equipmentItem: UNAccessEquipment? = null

    var equipments: MutableList<UNAccessEquipment>? = null

    var curIndex = 0
}
