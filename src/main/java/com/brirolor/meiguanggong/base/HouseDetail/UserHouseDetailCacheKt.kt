/*
 * Extension functions that turn the singleton's cached server data into database entity types,
 * creating a new UNServiceDataConversion on each call. The JvmName annotation fixes the class name
 * that Java code uses to reach these top-level functions. The review, equipment and room-list
 * conversions return null without calling the converter when their source list is null or empty.
 */
@file:JvmName("UserHouseDetailCacheKt")

package com.brirolor.meiguanggong.base.HouseDetail

import com.brirolor.meiguanggong.database.entity.UNAccessEquipment
import com.brirolor.meiguanggong.database.entity.UNAccessRoom
import com.brirolor.meiguanggong.database.entity.UNAccessVerifyInfo
import com.brirolor.meiguanggong.request.DataConversion.UNServiceDataConversion

fun UserHouseDetailCache.getReviewItems(): List<UNAccessVerifyInfo>? {
    val reviewList = this.getReviewList()
    if (reviewList.isNullOrEmpty()) {
        return null
    }
    return UNServiceDataConversion().verifyDataConversion(reviewList)
}

/**
 * @param equipmentId 设备ID
 */
fun UserHouseDetailCache.getEquipmentItem(equipmentId: String): UNAccessEquipment? {
    val community = this.getCommunityList()
    if (community.isNullOrEmpty()) {
        return null
    }
    // isNullOrEmpty above has already ruled out null, so this !! cannot throw.
    return UNServiceDataConversion().equipmentDataConversion(community!!, equipmentId)
}

/**
 * @param communityId 社区ID
 * @param roomId 房间ID
 */
fun UserHouseDetailCache.getFristEquipmentItem(communityId: String, roomId: String): UNAccessEquipment? {
    // Takes the first equipment of type "csDoor" in the given community and room, or returns null
    // if there is none; the !! below require the community and room lookups with the same IDs to
    // find entries.
    val equipment = this.getEquipmentList(communityId, roomId, "csDoor")?.firstOrNull() ?: return null
    val community = this.getCommunity(communityId)
    val room = this.getRoom(communityId, roomId)
    return UNServiceDataConversion().conversionEquipmentItem(community!!, room!!, equipment)
}

fun UserHouseDetailCache.getRoomItems(): List<UNAccessRoom>? {
    val community = this.getCommunityList()
    if (community.isNullOrEmpty()) {
        return null
    }
    return UNServiceDataConversion().roomDataConversion(community!!)
}

fun UserHouseDetailCache.getRoomItem(roomId: String): UNAccessRoom? {
    // Converts every room of every community and then keeps the first with a matching roomID, so
    // its cost grows with the whole cached room set.
    val roomItems = this.getRoomItems()
    val xListByPredicate =
        roomItems?.filter { item -> item.roomID == roomId }
    return xListByPredicate?.firstOrNull()
}
