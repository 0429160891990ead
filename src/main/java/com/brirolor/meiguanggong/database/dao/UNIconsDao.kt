package com.brirolor.meiguanggong.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.brirolor.meiguanggong.database.entity.UNIcons

/**
 * @Description UNIcons表Dao
 */
@Dao
interface UNIconsDao {
    /**
     * 插入icon列表
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(icons: List<UNIcons>)

    /**
     * 获取icon列表
     */
    @Query("SELECT * FROM UNIcons ")
    fun list(): List<UNIcons>?

    /**
     * 清空icon列表
     */
    @Query("DELETE FROM UNIcons")
    fun deleteAllIcons()
}
