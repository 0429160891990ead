package com.brirolor.meiguanggong.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.brirolor.meiguanggong.database.entity.UNAccessSip

/**
 * @Description UNAccessSip表Dao
 */
@Dao
interface UNAccessSipDao {
    /**
     * 插入sip列表
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(sips: List<UNAccessSip>)

    /**
     * 获取所有sip列表
     */
    @Query("SELECT * FROM UNAccessSip ")
    fun list(): List<UNAccessSip>?

    /**
     * 获取选中房间的sip
     */
    @Query("SELECT * FROM UNAccessSip WHERE UNAccessSip.rhHId=:rId")
    fun getSips(rId: String): List<UNAccessSip>?

    /**
     * 清空sip列表
     */
    @Query("DELETE FROM UNAccessSip")
    fun deleteAllSips()
}
