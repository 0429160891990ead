/*
 * Turns server response beans into local database entity objects: rooms with their households and
 * smart devices, door equipment, and verification records. roomDataConversion walks each
 * community's room list and builds one room entity per room. It then builds household and smart
 * device entities from that room, copying the room's community, unit and room IDs into each child.
 * The equipmentDataConversion overloads walk the nested community, room, equipment type and
 * equipment lists, either collecting every item or returning the first match by ID. Room
 * conversion also writes to the shared tempAppConfig through applyNoFeelingOpen.
 */
package com.brirolor.meiguanggong.request.DataConversion

import com.brirolor.meiguanggong.bean.UNServiceAPICommunity
import com.brirolor.meiguanggong.bean.UNServiceAPIEquipment
import com.brirolor.meiguanggong.bean.UNServiceAPIFamily
import com.brirolor.meiguanggong.bean.UNServiceAPIRoom
import com.brirolor.meiguanggong.bean.UNServiceAPISmartDevice
import com.brirolor.meiguanggong.bean.UNServiceVerifyInfos
import com.brirolor.meiguanggong.database.entity.UNAccessEquipment
import com.brirolor.meiguanggong.database.entity.UNAccessFamily
import com.brirolor.meiguanggong.database.entity.UNAccessPwd
import com.brirolor.meiguanggong.database.entity.UNAccessRoom
import com.brirolor.meiguanggong.database.entity.UNAccessSmartDevice
import com.brirolor.meiguanggong.database.entity.UNAccessVerifyInfo
import com.un.base.config.tempAppConfig

/**
 * Holds no fields, so instances are interchangeable; the only state outside its return values that
 * it changes is tempAppConfig.
 */
class UNServiceDataConversion {

    /**
     * Returns a new list; empty input, or communities without rooms, give an empty list. Smart
     * devices are read only inside the households branch, so a room with no households gets
     * neither families nor smartDevices assigned and keeps the entity defaults.
     */
    fun roomDataConversion(communitys: List<UNServiceAPICommunity>): MutableList<UNAccessRoom> {

        val rooms = mutableListOf<UNAccessRoom>()
        if (communitys.isNullOrEmpty()) {
            return rooms
        }

        for (community in communitys) {

            // Runs for every community before the room check, so a community with an empty room
            // list can still turn the flag on.
            applyNoFeelingOpen(community)

            val singleRooms = community.roomList

            if (singleRooms.isNullOrEmpty()) {
                continue
            }

            for (singleRoom in singleRooms) {

                val room = conversionRoomItem(community, singleRoom)
                // The room is added before its children are attached; the list holds the same
                // object, so the later assignments still show up in the result.
                rooms.add(room)


                // Set here rather than in conversionRoomItem, so calling conversionRoomItem on its
                // own leaves privatePwdStatus at its default.
                community.communityConfig?.also {
                    room.privatePwdStatus = it.privatePwdStatus
                }

                val families = mutableListOf<UNAccessFamily>()

                if (!singleRoom.houses.isNullOrEmpty()) {
                    for (item in singleRoom.houses) {
                        val family = conversionFamilyItem(room, item)
                        families.add(family)
                    }

                    room.families = families

                    val sds = mutableListOf<UNAccessSmartDevice>()
                    if (!singleRoom.smartDevices.isNullOrEmpty()) {
                        for (smartDevice in singleRoom.smartDevices) {
                            val sd = conversionSmartDeviceItem(room, smartDevice)
                            sds.add(sd)
                        }

                        room.smartDevices = sds

                    }
                }
            }
        }

        return rooms
    }

    /**
     * Reads the IDs of an already converted room, so the room must be built first. Flags are true
     * only for the value 1: rhIsDefaultSip 1 gives true, while 0 or 2 give false.
     */
    fun conversionFamilyItem(room: UNAccessRoom, family: UNServiceAPIFamily): UNAccessFamily {

        val accessFamily = UNAccessFamily()

        // Key for the local row, built with + from the room ID and hId, so the same household
        // under two rooms gets two distinct keys.
        accessFamily.familyAutoID = room.roomID + family.hId
        accessFamily.familyID = family.hId
        accessFamily.communityID = room.communityID
        accessFamily.roomID = room.roomID
        accessFamily.unitID = room.unitID
        accessFamily.name = family.hName
        accessFamily.mobile = family.hMobile
        accessFamily.headImage = family.hHeadimage
        accessFamily.isoldaccessdata = "0"
        accessFamily.isdefaultSIP = family.rhIsDefaultSip == 1
        accessFamily.houseType = family.rhIshouseholder
        accessFamily.hLogintype = family.hLogintype == 1
        accessFamily.sort = family.sort
        return accessFamily
    }

    /**
     * Maps one server room plus its community's name, address and config into a room entity.
     */
    fun conversionRoomItem(community: UNServiceAPICommunity, room: UNServiceAPIRoom): UNAccessRoom {

        val accessRoom = UNAccessRoom()
        accessRoom.roomID = room.rId
        accessRoom.rhIsvideocall = room.rhIsvideocall
        accessRoom.rhPhonetalkable = room.rhPhonetalkable
        accessRoom.unitID = room.rCsId
        accessRoom.communityID = community.coId
        accessRoom.roomName = room.rName
        accessRoom.isoldaccessdata = "0"
        accessRoom.communityName = community.coName
        accessRoom.communityAddress = community.coAddress
        accessRoom.cityName = community.cityName
        accessRoom.areaName = community.areaName

        accessRoom.openFace = community.coFunControl
        accessRoom.unitFullname = room.csFullName
        // Stored as text, so the number read from the server is kept as its string form.
        accessRoom.roomIshousehodler = room.rhIshouseholder.toString()
        accessRoom.roomType = room.rType

        // A password entity is always created and tied to the room ID; when the server sends no
        // exclusivePwd, its password and time fields keep their defaults.
        var exclusivePwd = UNAccessPwd()
        exclusivePwd.roomID = room.rId
        room.exclusivePwd?.also {
            exclusivePwd.exclusivePwd = it.exclusivePwd
            exclusivePwd.exclusivePwdStarttime = it.exclusivePwdStarttime
            exclusivePwd.exclusivePwdEndtime = it.exclusivePwdEndtime
        }
        accessRoom.exclusivePwd = exclusivePwd
        accessRoom.startTime = room.rhPowerstarttime
        accessRoom.endTime = room.rhPowerendtime

        accessRoom.startHour = room.startHour
        accessRoom.startMinute = room.startMinute
        accessRoom.endHour = room.endHour
        accessRoom.endMinute = room.endMinute

        // True only when the config exists and isScpCommunity equals the string "1"; a null config
        // yields null == "1", which is false.
        accessRoom.isWiseCol = community.communityConfig?.isScpCommunity == "1"

        community.communityConfig?.also {
            accessRoom.appVisitorStatus = it.appVisitorStatus
            //健康码上报
            accessRoom.healthCodeSwitch = it.healthCodeSwitch
        }

        return accessRoom
    }


    /**
     * Like families, the key combines sdId with the room ID, and the location IDs come from the
     * converted room rather than from the server object.
     */
    fun conversionSmartDeviceItem(accessRoom: UNAccessRoom, smartDevice: UNServiceAPISmartDevice): UNAccessSmartDevice {
        val accessSmartDevice = UNAccessSmartDevice()

        accessSmartDevice.sdAutoId = smartDevice.sdId + accessRoom.roomID
        accessSmartDevice.sdId = smartDevice.sdId
        accessSmartDevice.sdManufacturer = smartDevice.sdManufacturer
        accessSmartDevice.sdMac = smartDevice.sdMac
        accessSmartDevice.sdModel = smartDevice.sdModel
        accessSmartDevice.sdName = smartDevice.sdName
        accessSmartDevice.communityID = accessRoom.communityID
        accessSmartDevice.unitID = accessRoom.unitID
        accessSmartDevice.roomID = accessRoom.roomID

        return accessSmartDevice
    }

    /**
     * Flattens every equipment item, in community, room, type, item order; a room or type with an
     * empty or null list is skipped.
     */
    fun equipmentDataConversion(communitys: List<UNServiceAPICommunity>): MutableList<UNAccessEquipment> {

        val equipments = mutableListOf<UNAccessEquipment>()
        if (communitys.isNullOrEmpty()) {
            return equipments
        }

        for (community in communitys) {

            val singleRooms = community?.roomList

            if (singleRooms.isNullOrEmpty()) {
                continue
            }

            for (room in singleRooms) {
                if (room.equipmentTypeList.isNullOrEmpty()) {
                    continue
                }
                for (eqType in room.equipmentTypeList) {

                    if (eqType.equipmentList.isNullOrEmpty()) {
                        continue
                    }

                    for (equipment in eqType.equipmentList) {
                        val item = conversionEquipmentItem(community, room, equipment)
                        equipments.add(item)
                    }
                }
            }
        }

        return equipments
    }

    /**
     * Same walk as the list version, but stops at the first equipment whose eqAutoid equals
     * equipmentID and converts only that one; returns null for empty input or no match.
     */
    fun equipmentDataConversion(communitys: List<UNServiceAPICommunity>, equipmentID: String): UNAccessEquipment? {

        if (communitys.isNullOrEmpty()) {
            return null
        }

        for (community in communitys) {

            val singleRooms = community.roomList

            if (singleRooms.isNullOrEmpty()) {
                continue
            }

            for (room in singleRooms) {
                if (room.equipmentTypeList.isNullOrEmpty()) {
                    continue
                }
                for (eqType in room.equipmentTypeList) {

                    if (eqType.equipmentList.isNullOrEmpty()) {
                        continue
                    }

                    for (equipment in eqType.equipmentList) {
                        if (equipment.eqAutoid == equipmentID) {
                            return conversionEquipmentItem(community, room, equipment)
                        }
                    }
                }
            }
        }

        return null
    }

    /**
     * Fills community and unit fields from the enclosing objects, plus the community's password
     * length.
     */
    fun conversionEquipmentItem(community: UNServiceAPICommunity, room: UNServiceAPIRoom, equipment: UNServiceAPIEquipment): UNAccessEquipment {

        val accessEquipment = UNAccessEquipment()

        accessEquipment.communityID = community.coId
        accessEquipment.communityName = community.coName
        accessEquipment.equipmentNum = equipment.eqNum
        accessEquipment.unitID = room.rCsId
        accessEquipment.unitName = room.csName
        accessEquipment.userName = equipment.eqName
        accessEquipment.equipmentID = equipment.eqAutoid
        accessEquipment.isoldaccessdata = "0"
        accessEquipment.equipOnLine = equipment.eqIsonline
        accessEquipment.repairStaus = equipment.repairStatus
        accessEquipment.equipGeneration = equipment.eqModelnumber
        accessEquipment.pwdLength = community.pwdLength

        return accessEquipment
    }

    /**
     * Takes only the equipment, so community, unit and pwdLength stay at the entity defaults.
     */
    fun conversionEquipmentItem(equipment: UNServiceAPIEquipment): UNAccessEquipment {

        val accessEquipment = UNAccessEquipment()

        accessEquipment.equipmentNum = equipment.eqNum
        accessEquipment.userName = equipment.eqName
        accessEquipment.equipmentID = equipment.eqAutoid
        accessEquipment.isoldaccessdata = "0"
        accessEquipment.equipOnLine = equipment.eqIsonline
        accessEquipment.repairStaus = equipment.repairStatus
        accessEquipment.equipGeneration = equipment.eqModelnumber

        return accessEquipment
    }

    /**
     * Only ever sets the flag to true, when doorNonInductive is 1. Nothing here sets it back to
     * false, so once any community enables it, the flag stays on across later calls.
     */
    fun applyNoFeelingOpen(community: UNServiceAPICommunity) {
        community.communityConfig?.also {
            if (it.doorNonInductive == 1) {
                tempAppConfig.showNoFeelingOpen = true
            }
        }
    }

    /**
     * Field-by-field copy, one entity per input item in the same order; an empty list yields an
     * empty result.
     */
    fun verifyDataConversion(verifyDatas: List<UNServiceVerifyInfos>): List<UNAccessVerifyInfo> {

        val verifyInfoList = mutableListOf<UNAccessVerifyInfo>()
        for (info in verifyDatas) {
            val verifyInfo = UNAccessVerifyInfo()
            verifyInfo.id = info.id
            verifyInfo.areaId = info.areaId
            verifyInfo.areaName = info.areaName
            verifyInfo.coId = info.coId
            verifyInfo.coName = info.coName
            verifyInfo.buildId = info.buildId
            verifyInfo.buildName = info.buildName
            verifyInfo.unitId = info.unitId
            verifyInfo.unitName = info.unitName
            verifyInfo.roomId = info.roomId
            verifyInfo.roomName = info.roomName
            verifyInfo.hId = info.hId
            verifyInfo.hName = info.hName
            verifyInfo.hGender = info.hGender
            //备注
            verifyInfo.remark = info.remark
            //核验方式
            verifyInfo.type = info.type
            //核验人
            verifyInfo.verifier = info.verifier
            verifyInfo.status = info.status
            verifyInfoList.add(verifyInfo)
        }

        return verifyInfoList
    }
}
