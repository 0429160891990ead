/*
 * Keeps an in-memory cache of rooms and equipment read from the local database, and answers
 * lookups against that cache. fetchData loads both lists on a new thread. It links each family
 * record to its room by roomID, then passes the rooms to the callback on that same thread. The
 * find methods only read the cached lists, so they return empty results until a fetch has assigned
 * them. exitClearData and updateRoom write to the database on background threads and do not wait
 * for the writes to finish.
 */
package com.brirolor.meiguanggong.datamanager

import com.brirolor.meiguanggong.database.database.DatabaseUtil
import com.brirolor.meiguanggong.database.entity.UNAccessEquipment
import com.brirolor.meiguanggong.database.entity.UNAccessRoom
import com.brirolor.meiguanggong.util.SharedPreferencesUtil

object UNDataUtil {
    /**
     * Both lists stay null until fetchData runs, and they are then assigned from its worker thread
     * rather than the caller's.
     */
    var rooms: List<UNAccessRoom>? = null
    var equipments: List<UNAccessEquipment>? = null

    fun fetchData(callBlock: UNDataCallBack) {
        // callBlock is invoked on this new thread, so a caller that touches UI must switch threads
        // itself.
        Thread(Runnable {
            equipments = DatabaseUtil.getDatabase().accessEquipmentDao.list()
            rooms = DatabaseUtil.getDatabase().accessRoomDao.list()
            val familyList = DatabaseUtil.getDatabase().accessFamilyDao.list()
            // With no rooms or no families there is nothing to link, so the callback gets rooms
            // exactly as loaded, which may be null or empty.
            if (rooms == null || rooms!!.isEmpty() || familyList == null || familyList.isEmpty()) {
                callBlock.callBlock(rooms)
                return@Runnable
            }
            SharedPreferencesUtil.getString("userID")
            // Attach each family to the room it belongs to
            for (family in familyList) {
                if (family == null) {
                    continue;
                }
                // Every room is compared against each family, so a family is added to every room
                // whose roomID matches; for example, 3 families and 10 rooms give 30 comparisons.
                for (room in rooms!!) {
                    if (room == null) {
                        continue
                    }
                    if (family.roomID == room.roomID) {
                        // The list is created on the first match only, and any entries already
                        // present are kept and appended to.
                        if (room.families == null) {
                            room.families = ArrayList()
                        }
                        room.families!!.add(family)
                    }
                }
            }
            callBlock.callBlock(rooms)
        }).start()
    }

    /**
     * Collects every cached equipment whose unitID equals the room's unitID, and returns a new
     * empty list when the cache is null or empty.
     */
    fun findEquipments(room: UNAccessRoom): List<UNAccessEquipment> {
        var responseList = mutableListOf<UNAccessEquipment>()
        if (equipments.isNullOrEmpty()) return responseList
        (equipments as List<UNAccessEquipment>).forEach({
            if (it.unitID == room.unitID) {
                responseList.add(it)
            }
        })

        return responseList
    }


    /**
     * Uses the same unitID match as findEquipments but returns only the first hit in list order,
     * or null if there is none.
     */
    fun findEquipment(room: UNAccessRoom): UNAccessEquipment? {
        if (equipments.isNullOrEmpty()) return null
        for (item in equipments as List<UNAccessEquipment>) {
            if (item.unitID == room.unitID) {
                return item
            }
        }
        return null
    }

    /**
     * Compares callNumber with talkName by string equality, and the first match wins.
     */
    fun findEquipmentWithCallNumber(callNumber: String): UNAccessEquipment? {
        if (equipments.isNullOrEmpty()) return null
        for (item in equipments as List<UNAccessEquipment>) {
            if (item.talkName == callNumber) {
                return item
            }
        }
        return null
    }


    /**
     * Kotlin == is null-safe, so a null roomID matches only a room whose roomID is also null.
     */
    fun findRoomWithID(roomID: String?): UNAccessRoom? {
        if (rooms.isNullOrEmpty()) return null
        for (item in rooms as List<UNAccessRoom>) {
            if (item.roomID == roomID) {
                return item
            }
        }
        return null
    }

    fun findEquipmentWithID(equipmentID: String?): UNAccessEquipment? {
        if (equipments.isNullOrEmpty()) return null
        for (item in equipments as List<UNAccessEquipment>) {
            if (item.equipmentID == equipmentID) {
                return item
            }
        }
        return null
    }


    /**
     * Preferences are cleared before this returns, but the three table deletions run later, so
     * rows may still exist right after the call.
     */
    fun exitClearData() {
        SharedPreferencesUtil.clearAll()
        Thread(Runnable {
            DatabaseUtil.getDatabase().accessEquipmentDao.deleteAllEquipment();
            DatabaseUtil.getDatabase().accessFamilyDao.deleteAllFamily()
            DatabaseUtil.getDatabase().accessRoomDao.deleteAllRoom()
        }).start()
    }

    /**
     * The caller gets no signal when the update completes.
     */
    fun updateRoom(roomItem: UNAccessRoom) {
        Thread(Runnable {
            DatabaseUtil.getDatabase().accessRoomDao.update(roomItem)
        }).start()
    }


    interface UNDataCallBack {
        fun callBlock(rooms: List<UNAccessRoom>?)
    }
}
