package com.brirolor.meiguanggong.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.brirolor.meiguanggong.database.entity.UNAccessFamily

/**
 * @Description UNAccessFamily表Dao
 */
@Dao
interface UNAccessFamilyDao {
    /**
     * 插入家属列表
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(familys: List<UNAccessFamily>)

    /**
     * 插入单个家属
     */
    @Insert
    fun insert(family: UNAccessFamily)
    /**
     * 获取家属列表
     */
    @Query("SELECT * FROM UNAccessFamily")
    fun list(): List<UNAccessFamily>?

    /**
     * 获取指定房间的家属列表
     */
    @Query("SELECT * FROM UNAccessFamily where roomID=:roomId")
    fun listFamilySingleRoom(roomId:String): List<UNAccessFamily>?

    /**
     * 清空家属列表
     */
    @Query("DELETE FROM UNAccessFamily")
    fun deleteAllFamily()

    /**
     * 更新家属列表
     */
    @Update
    fun update(familys: List<UNAccessFamily>)

    /**
     * 更新单个家属
     */
    @Update
    fun update(family:UNAccessFamily)

    /**
     * 删除数据
     */
    @Delete
    fun delete(familys: List<UNAccessFamily>)

    /**
     * 删除单个数据
     */
    @Delete
    fun delete(family: UNAccessFamily)
}
