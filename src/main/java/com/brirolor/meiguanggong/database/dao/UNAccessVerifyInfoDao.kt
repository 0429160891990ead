package com.brirolor.meiguanggong.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.brirolor.meiguanggong.database.entity.UNAccessVerifyInfo

/**
 * @Description 授权信息表
 */
@Dao
interface UNAccessVerifyInfoDao {

    /**
     * 插入授权信息 单个
     */
    @Insert
    fun insert(verifyInfo: UNAccessVerifyInfo)

    /**
     * 插入授权信息 多个
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(verifyInfos: List<UNAccessVerifyInfo>)

    /**
     * 获取所有授权信息
     */
    @Query("SELECT * FROM UNAccessVerifyInfo")
    fun list(): List<UNAccessVerifyInfo>?

    /**
     * 获取所有授权信息LiveData可观察
     */
    @Query("SELECT * FROM UNAccessVerifyInfo")
    fun listLiveData(): LiveData<List<UNAccessVerifyInfo>>

    /**
     * 清空所有授权信息
     */
    @Query("DELETE FROM UNAccessVerifyInfo")
    fun deleteAllVerifyInfo()

    /**
     * 根据主键删除授权信息
     */
    @Query("DELETE FROM UNAccessVerifyInfo WHERE id=:id")
    fun deleteByPrimaryKey(id: String)

    /**
     * 更新列表 多个
     */
    @Update
    fun update(verifyInfos: List<UNAccessVerifyInfo>)

    /**
     * 删除多个数据
     */
    @Delete
    fun delete(verifyInfos: List<UNAccessVerifyInfo>)

    /**
     * 删除单个数据
     */
    @Delete
    fun delete(verifyInfo: UNAccessVerifyInfo)
}
