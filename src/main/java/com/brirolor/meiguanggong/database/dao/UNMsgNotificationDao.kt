/*
 * Room DAO for online message notifications. It covers bulk insert, single update and delete, full
 * clears, and reads filtered by the new flag, by msgType, by excluding a msgType, or by a msgId
 * set. Bulk insert uses Room's default abort strategy, so a duplicate primary key throws. The two
 * paged reads take LIMIT and OFFSET as passed, so callers turn a page number into an offset.
 */
package com.brirolor.meiguanggong.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.brirolor.meiguanggong.database.entity.UNMsgNotification

/**
 * Paging example: with limitCount 20, page index 2 needs offsetCount 40 and returns rows 41 to 60.
 * queryByPageByMsgType sorts by startTime newest first; queryByPageExcludeMsgType has no ORDER BY,
 * so its pages follow SQLite's scan order. In queryByMsgIdsExcludeMsgType, Room expands msgIds
 * into the IN list, and an empty list matches no rows.
 */
@Dao
interface UNMsgNotificationDao {

    /*------------------------------------添加数据------------------------------------*/
    /**
     * 插入多条记录
     */
    @Insert
    fun insertList(notifications: List<UNMsgNotification>)

    /*------------------------------------更新数据------------------------------------*/
    /**
     * 更新一条记录
     */
    @Update
    fun updateOneItem(msgNotification:UNMsgNotification)


    /*------------------------------------删除数据------------------------------------*/
    /**
     *  删除所有记录
     */
    @Query("DELETE FROM UNMsgNotification")
    fun deleteAllMsgNotification()

    /**
     *  删除一条记录
     */
    @Delete
    fun deleteOneItem(unMsgNotification: UNMsgNotification)

    /**
     * Same statement as deleteAllMsgNotification; both clear every notification row.
     */
    @Query("DELETE FROM UNMsgNotification")
    fun deleteEvery()


    /*------------------------------------查找数据------------------------------------*/
    /**
     * 查找在线消息通知相关的所有记录
     */
    @Query("SELECT * FROM UNMsgNotification")
    fun queryAll(): List<UNMsgNotification>

    /**
     * 查找在线消息通知表 isnewNotification属性
     */
    @Query("SELECT * FROM UNMsgNotification WHERE isnewNotification=:isNewMsg")
    fun queryAllNewNotification(isNewMsg:Boolean): List<UNMsgNotification>

    /**
     * 查找在线消息通知表 msgType属性
     */
    @Query("SELECT * FROM UNMsgNotification WHERE msgType=:type")
    fun queryAllByMsgType(type:Int): List<UNMsgNotification>


    /**
     * 查找在线消息通知表 排除指定msgType
     */
    @Query("SELECT * FROM UNMsgNotification WHERE msgType!=:type")
    fun queryAllByExcludeMsgType(type:Int): List<UNMsgNotification>

    /**
     * 查找在线消息通知表 排除指定msgType 分页
     */
    @Query("SELECT * FROM UNMsgNotification WHERE msgType!=:type LIMIT :limitCount OFFSET :offsetCount")
    fun queryByPageExcludeMsgType(type: Int, limitCount: Int, offsetCount:Int): List<UNMsgNotification>

    /**
     * 查找在线消息通知表 指定msgType 按时间倒序分页
     */
    @Query("SELECT * FROM UNMsgNotification WHERE msgType=:type ORDER BY startTime DESC LIMIT :limitCount OFFSET :offsetCount")
    fun queryByPageByMsgType(type:Int, limitCount: Int, offsetCount:Int): List<UNMsgNotification>

    /**
     * 查找在线消息通知表 排除指定msgType 且msgId在msgIds中
     */
    @Query("SELECT * FROM UNMsgNotification WHERE msgType!=:type AND msgId IN (:msgIds)")
    fun queryByMsgIdsExcludeMsgType(type:Int, msgIds: List<String>): List<UNMsgNotification>
}
