/*
 * Holds one in-memory copy of the current user's full account data, stored through CacheData under
 * the key "fetchAllData", and answers lookups over it. The lazily built singleton reads that key
 * once on first access. saveData writes through and replaces the in-memory copy only when the
 * write reports success, and cleanCacheData removes both. The query methods walk the nested data
 * from user to communities and rooms, then to families, smart devices, equipment types and
 * equipment, where an empty-string filter means "match all". The list and lookup methods return
 * null, not an empty list, while no user data is held.
 */
package com.brirolor.meiguanggong.base.HouseDetail

import com.google.gson.reflect.TypeToken
import com.brirolor.meiguanggong.bean.UNServiceAPICommunity
import com.brirolor.meiguanggong.bean.UNServiceAPICommunityConfig
import com.brirolor.meiguanggong.bean.UNServiceAPIEquipment
import com.brirolor.meiguanggong.bean.UNServiceAPIEquipmentType
import com.brirolor.meiguanggong.bean.UNServiceAPIFamily
import com.brirolor.meiguanggong.bean.UNServiceAPIRoom
import com.brirolor.meiguanggong.bean.UNServiceAPISmartDevice
import com.brirolor.meiguanggong.bean.UNServiceAPIUser
import com.brirolor.meiguanggong.bean.UNServiceVerifyInfos
import com.un.utils_.CacheData
import com.un.utils_.XLogUtils

/**
 * The constructor is private, so the only instance is the one built by the companion's lazy
 * property.
 */
class UserHouseDetailCache private constructor() {
    /**
     * Null until a cached copy is loaded or saveData succeeds, and only this class can assign it.
     */
    var userData: UNServiceAPIUser? = null
        private set

    companion object {

        /**
         * Reads straight from storage without touching any instance's userData.
         */
        fun loadCacheData(): UNServiceAPIUser? {
            return CacheData.readData(
                "fetchAllData",
                object : TypeToken<UNServiceAPIUser>() {}.type
            )
        }

        /**
         * Kotlin's default lazy is synchronized, so the storage read runs once, on the first
         * access from any thread; after that userData changes only through saveData and
         * cleanCacheData.
         */
        val instance: UserHouseDetailCache by lazy {
            val cache = UserHouseDetailCache()
            cache.userData = loadCacheData()
            cache
        }
    }

    /**
     * 保存最新的用户所有信息
     */
    fun saveData(data: UNServiceAPIUser): Boolean {
        val check = CacheData.saveDataCheck("fetchAllData", data)
        // userData is replaced only when the storage call returns true, so a false result keeps
        // the previous in-memory data.
        if (check) {
            userData = data
        } else {
            XLogUtils.i("缓存数据保存失败，或者数据一致忽略")
        }
        return check
    }

    /**
     * 清除缓存数据
     */
    fun cleanCacheData() {
        CacheData.del("fetchAllData")
        // Clearing the field as well keeps the getters from serving data that is no longer in
        // storage.
        userData = null
    }

    /**
     * 是否开启用户二维码扫描
     */
    val getQRCodeScanEnable: Boolean
        get() {
            val user = userData ?: return false
            // Only the exact value 1 enables scanning; any other value, or a missing user, gives
            // false.
            return user.qrCodeScanEnable == 1
        }

    /**
     * 获取缓存的当前用户认证中的project
     */
    fun getReviewList(): List<UNServiceVerifyInfos>? {
        return userData?.reviewList
    }

    /**
     * 获取Server Data House
     */
    fun getHouseUser(): UNServiceAPIUser.UNServiceAPIHouser? {
        return userData?.house
    }

    fun getCommunityList(): List<UNServiceAPICommunity>? {
        return userData?.community
    }

    fun getCommunity(communityID: String): UNServiceAPICommunity? {
        val xListByPredicate =
            userData?.community?.filter { item -> item.coId == communityID }
        // When several communities share the ID, the first in list order is returned.
        return xListByPredicate?.let { it.firstOrNull() }
    }

    fun getCommunityConfig(communityId: String): UNServiceAPICommunityConfig? {
        val xListByPredicate =
            getCommunityList()?.filter { item -> item.coId == communityId }
        return xListByPredicate?.let { it.firstOrNull()?.communityConfig }
    }

    /**
     * With the default empty communityId, the room is searched across all communities, and the
     * first room with a matching rId is returned.
     */
    fun getRoom(communityId: String = "", roomId: String): UNServiceAPIRoom? {
        val xListByPredicate =
            getRoomList(communityId)?.filter { item -> item.rId == roomId }
        return xListByPredicate?.let { it.firstOrNull() }
    }

    /**
     * @param communityId 查询条件，社区ID，为空 不筛选
     * @return 房间
     */
    fun getRoomList(communityId: String = ""): List<UNServiceAPIRoom>? {
        // Example: two communities holding 2 and 3 rooms give 5 rooms when communityId is empty,
        // or only the matching community's rooms otherwise; a community whose roomList is null
        // adds nothing.
        val xListByPredicate =
            getCommunityList()?.filter { item ->
                if (communityId.isNotEmpty()) item.coId == communityId else true
            }
        return xListByPredicate?.flatMap { item -> item.roomList ?: ArrayList() }
    }

    /**
     * @param communityId 查询条件，社区ID，为空 不筛选
     * @param roomId 查询条件，房间ID，为空 不筛选
     * @return 家庭列表
     */
    fun getFamilyList(
        communityId: String = "",
        roomId: String = ""
    ): List<UNServiceAPIFamily>? {
        // Rooms are first narrowed by community through getRoomList and then by room, and their
        // family lists are joined in room order.
        return getRoomList(communityId)
            ?.filter { item -> if (roomId.isNotEmpty()) item.rId == roomId else true }
            ?.flatMap { item -> item.houses ?: ArrayList() }
    }

    /**
     * @param communityId 查询条件，社区ID，为空 不筛选
     * @param roomId 查询条件，房间ID，为空 不筛选
     * @return 穿戴设备列表
     */
    fun getWearableDevices(
        communityId: String = "",
        roomId: String = ""
    ): List<UNServiceAPISmartDevice>? {
        return getRoomList(communityId)
            ?.filter { item -> if (roomId.isNotEmpty()) item.rId == roomId else true }
            ?.flatMap { item -> item.smartDevices ?: ArrayList() }
    }

    /**
     * @param communityId 查询条件，社区ID，为空 不筛选
     * @param roomId 查询条件，房间ID，为空 不筛选
     * @return 用户设备类型
     */
    fun getEquipmentTypeList(
        communityId: String = "",
        roomId: String = ""
    ): List<UNServiceAPIEquipmentType>? {
        return getRoomList(communityId)
            ?.filter { item -> if (roomId.isNotEmpty()) item.rId == roomId else true }
            ?.flatMap { item -> item.equipmentTypeList ?: ArrayList() }
    }

    /**
     * @param communityId 查询条件, 社区ID，为空 不筛选
     * @param roomId 查询条件，房间ID，为空 不筛选
     * @param equipmentType 查询条件，设备类型，为空 不筛选
     * @return 用户设备
     */
    fun getEquipmentList(
        communityId: String = "",
        roomId: String = "",
        equipmentType: String = ""
    ): List<UNServiceAPIEquipment>? {
        // Builds on getEquipmentTypeList, so the filters narrow in the order community, room,
        // type; for example, type "csDoor" keeps only the type groups whose type equals that
        // string before their equipment lists are joined.
        return getEquipmentTypeList(communityId, roomId)
            ?.filter { item ->
                if (equipmentType.isNotEmpty()) item.type == equipmentType else true
            }
            ?.flatMap { item -> item.equipmentList ?: ArrayList() }
    }
}
