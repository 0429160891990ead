/*
 * Room DAO for the UNCommunityActivity table, with list and single inserts, update and delete of
 * one row, two full clears, and a read of every row. Neither insert names a conflict strategy, so
 * Room's default abort applies and a duplicate primary key throws instead of replacing.
 */
package com.brirolor.meiguanggong.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.brirolor.meiguanggong.database.entity.UNCommunityActivity

/**
 * queryAll has no ORDER BY, so rows come back in SQLite's scan order.
 */
@Dao
interface UNCommunityActivityDao {
    /*------------------------------------添加数据------------------------------------*/
    /**
     * 插入多条记录
     */
    @Insert
    fun insertList(activities: List<UNCommunityActivity>)

    /**
     * 插入一条记录
     */
    @Insert
    fun insertOneItem(activity:UNCommunityActivity)


    /*------------------------------------更新数据------------------------------------*/
    /**
     * 更新一条记录
     */
    @Update
    fun updateOneItem(activity:UNCommunityActivity)


    /*------------------------------------删除数据------------------------------------*/
    /**
     *  删除所有记录
     */
    @Query("DELETE FROM UNCommunityActivity")
    fun deleteAllCommunityActivity()

    /**
     *  删除一条记录
     */
    @Delete
    fun deleteOneItem(activity:UNCommunityActivity)

    /**
     * Runs the same statement as deleteAllCommunityActivity, so either one empties the table.
     */
    @Query("DELETE FROM UNCommunityActivity")
    fun deleteEvery()


    /*------------------------------------查找数据------------------------------------*/
    /**
     * 查找所有记录
     */
    @Query("SELECT * FROM UNCommunityActivity")
    fun queryAll(): List<UNCommunityActivity>



}
