package com.brirolor.meiguanggong.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.brirolor.meiguanggong.database.entity.UNAccessEquipment

/**
 * @Description UNAccessEquipment表Dao
 */
@Dao
interface UNAccessEquipmentDao {
    /**
     * 插入设备列表
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(equipments: List<UNAccessEquipment>)

    /**
     * 获取设备列表
     */
    @Query("SELECT * FROM UNAccessEquipment ")
    fun list(): List<UNAccessEquipment>?

    /**
     * 清空设备列表
     */
    @Query("DELETE FROM UNAccessEquipment")
    fun deleteAllEquipment()

    /**
     * 根据设备id查询对应的设备信息
     */
    @Query("SELECT * FROM UNAccessEquipment WHERE UNAccessEquipment.equipmentID=:equipId")
    fun queryEquipmentById(equipId: String): UNAccessEquipment?

    /**
     * 根据单元id查询对应的设备列表
     */
    @Query("SELECT * FROM UNAccessEquipment WHERE UNAccessEquipment.unitID=:unitId")
    fun queryEquipmentsByUnitId(unitId:String): List<UNAccessEquipment>
}
