/*
 * Turns server records into the local UNAccessRoom and UNAccessEquipment entities. Each list
 * method walks its input in order and hands every element to the matching single-item converter,
 * so output position i comes from input position i. The item converters copy matching fields and
 * replace each null string with an empty string. Fields with no source get fixed values. The class
 * holds no state, so its methods can be called in any order.
 */
package com.brirolor.meiguanggong.request.DataConversion

import com.brirolor.meiguanggong.database.entity.UNAccessEquipment
import com.brirolor.meiguanggong.database.entity.UNAccessRoom
import com.brirolor.meiguanggong.request.bean.TCServiceAPIEquipment
import com.brirolor.mobileapi.pri.PriRoomView
import com.brirolor.smartentry.entity.Equipment_Mobile

class TCServiceDataConversion {

    /**
     * Returns a new list. An empty input yields an empty list rather than null, and the early
     * return only skips the loop.
     */
    fun roomDataConversion(rooms: List<PriRoomView>): List<UNAccessRoom> {
        val data = arrayListOf<UNAccessRoom>()
        if (rooms.isEmpty()){
            return data
        }
        rooms.forEach {
            data.add(conversionTCRoomItem(it))
        }
        return data
    }

    fun conversionTCRoomItem(room: PriRoomView): UNAccessRoom {
        val data = UNAccessRoom()
        // Every nullable source string falls back to "", so no target field is left null. For a
        // room with id null and name "A", the result has roomID "" and roomName "A".
        data.roomID = room.id ?: ""
        data.unitID = room.cS_ID ?: ""
        data.communityID = room.cO_ID ?: ""
        data.roomName = room.name ?: ""
        data.communityName = room.coName ?: ""
        data.communityAddress = room.addressR ?: ""
        // These two have no source in PriRoomView and are always blank. isoldaccessdata and
        // roomIshousehodler below are fixed to "1" and "0" for every room.
        data.communityStdaddress = ""
        data.communityPhone = ""
        data.unitName = room.csName ?: ""
        data.unitFullname = room.fullName ?: ""
        data.isoldaccessdata = "1"
        data.roomIshousehodler = "0"
        return data
    }

    fun equipmentServiceDataConversion(equipments: List<TCServiceAPIEquipment>): List<UNAccessEquipment>{
        val data = arrayListOf<UNAccessEquipment>()
        // equipments has a non-null type, so isNullOrEmpty acts as a plain empty check.
        if (equipments.isNullOrEmpty()){
            return data
        }
        equipments.forEach {
            data.add(conversionTCServiceEquipmentItem(it))
        }
        return data
    }

    fun conversionTCServiceEquipmentItem(equipment: TCServiceAPIEquipment): UNAccessEquipment {
        val data = UNAccessEquipment()
        data.equipmentID = equipment.EQ_AutoID ?: ""
        data.equipmentName = equipment.EQ_Name ?: ""
        data.communityID = equipment.EQ_CommunityID ?: ""
        data.communityName = equipment.EQ_CommunityName ?: ""
        data.equipmentNum = equipment.EQ_Num ?: ""
        data.unitID = equipment.EQ_CSID ?: ""
        data.unitName = equipment.EQ_CSName ?: ""
        // The user, password, share and volume fields are always blank, and talkName is the only
        // talk field filled. EQ_Type is not carried over.
        data.userName = ""
        data.userPwd = ""
        data.talkName = equipment.EQ_TalkName ?: ""
        data.talkPwd = ""
        data.ststemPwd = ""
        data.sharePwd = ""
        data.volume = ""
        data.isoldaccessdata = "1"
        return data
    }

    fun equipmentDataConversion(equipments: List<Equipment_Mobile>): List<UNAccessEquipment>{
        val data = arrayListOf<UNAccessEquipment>()
        if (equipments.isEmpty()){
            return data
        }
        equipments.forEach {
            data.add(conversionTCEquipmentItem(it))
        }
        return data
    }

    /**
     * Uses the same field mapping and fixed values as conversionTCServiceEquipmentItem, read from
     * Equipment_Mobile's eQ_ properties instead.
     */
    fun conversionTCEquipmentItem(equipment: Equipment_Mobile): UNAccessEquipment {
        val data = UNAccessEquipment()
        data.equipmentID = equipment.eQ_AutoID ?: ""
        data.equipmentName = equipment.eQ_Name ?: ""
        data.communityID = equipment.eQ_CommunityID ?: ""
        data.communityName = equipment.eQ_CommunityName ?: ""
        data.equipmentNum = equipment.eQ_Num ?: ""
        data.unitID = equipment.eQ_CSID ?: ""
        data.unitName = equipment.eQ_CSName ?: ""
        data.userName = ""
        data.userPwd = ""
        data.talkName = equipment.eQ_TalkName ?: ""
        data.talkPwd = ""
        data.ststemPwd = ""
        data.sharePwd = ""
        data.volume = ""
        data.isoldaccessdata = "1"
        return data
    }

}
