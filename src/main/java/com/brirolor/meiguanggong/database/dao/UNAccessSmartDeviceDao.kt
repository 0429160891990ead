/*
 * Room DAO for the UNAccessSmartDevice table. It offers a single insert and a list insert that
 * replaces rows on conflict, reads of all rows or of one roomID, and deletes of the whole table,
 * one sdAutoId, or given entities. The single insert sets no strategy, so Room's default abort
 * applies and a duplicate key throws.
 */
package com.brirolor.meiguanggong.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.brirolor.meiguanggong.database.entity.UNAccessSmartDevice

/**
 * @Description UNAccessSmartDevice表Dao
 */
@Dao
interface UNAccessSmartDeviceDao {

    /**
     * 插入智能设备（单个）
     */
    @Insert
    fun insert(smartDevice: UNAccessSmartDevice)

    /**
     * 插入智能设备（列表）
     *
     * @param smartDevices   智能设备列表
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(smartDevices: List<UNAccessSmartDevice>)

    /**
     * 获取所有智能设备列表
     */
    @Query("SELECT * FROM UNAccessSmartDevice")
    fun list(): List<UNAccessSmartDevice>?

    /**
     * 根据房号获取智能设备列表
     */
    @Query("SELECT * FROM UNAccessSmartDevice where roomID=:roomId")
    fun getDeviceByRoomId(roomId: String): List<UNAccessSmartDevice>?

    /**
     * 清空智能设备列表
     */
    @Query("DELETE FROM UNAccessSmartDevice")
    fun deleteAllSmartDevice()

    /**
     * 根据主键删除智能设备
     */
    @Query("DELETE FROM UNAccessSmartDevice WHERE sdAutoId=:sdAutoId")
    fun deleteByPrimaryKey(sdAutoId: String)

    /**
     * Matches each device by primary key and rewrites that row; devices with no matching row are
     * skipped, not inserted.
     */
    @Update
    fun update(smartDevices: List<UNAccessSmartDevice>)

    /**
     * Removes rows whose primary keys match the given devices; absent ones are ignored.
     */
    @Delete
    fun delete(smartDevices: List<UNAccessSmartDevice>)

    /**
     * Single-entity form of the delete above, matched by primary key.
     */
    @Delete
    fun delete(smartDevice: UNAccessSmartDevice)

}
