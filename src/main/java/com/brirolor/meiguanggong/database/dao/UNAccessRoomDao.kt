package com.brirolor.meiguanggong.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.brirolor.meiguanggong.database.entity.UNAccessRoom
import kotlinx.coroutines.flow.Flow

/**
 * @Description UNAccessRoom表Dao
 */
@Dao
interface UNAccessRoomDao {
    /**
     * 插入房间列表
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(rooms: List<UNAccessRoom>)

    /**
     * 获取房间列表
     */
    @Query("SELECT * FROM UNAccessRoom ")
    fun list(): List<UNAccessRoom>

    /**
     * 获取房间列表
     */
    @Query("SELECT * FROM UNAccessRoom ")
    fun listFlow(): Flow<List<UNAccessRoom>>

    /**
     * 清空房间列表
     */
    @Query("DELETE FROM UNAccessRoom")
    fun deleteAllRoom()

    /**
     * 更新房间列表
     */
    @Update
    fun update(rooms: List<UNAccessRoom>)

    /**
     * 更新单个房间
     */
    @Update
    fun update(room: UNAccessRoom)

    /**
     * 根据ID查询
     */
    @Query("SELECT * FROM UNAccessRoom WHERE UNAccessRoom.roomID=:id")
    fun get(id: String): UNAccessRoom?

    /**
     * 删除数据
     */
    @Delete
    fun delete(rooms: List<UNAccessRoom>)

    /**
     * 获取选中房间
     */
    @Query("SELECT * FROM UNAccessRoom where roomID=:roomId ")
    fun getSingleRoomInfo(roomId: String): UNAccessRoom?

}
