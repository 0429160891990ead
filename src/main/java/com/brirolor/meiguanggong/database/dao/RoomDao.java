/*
 * Room DAO for the room table; its delete and update calls match rows on rId, and inserts and
 * updates abort on a conflict.
 */
package com.brirolor.meiguanggong.database.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.brirolor.meiguanggong.database.entity.Room;

import java.util.List;

/**
 * <p> File description：房间表
 */
@Dao
public interface RoomDao {

    @Query("SELECT * FROM room ")
    List<Room> list();

    @Query("SELECT * FROM room WHERE rId=:id")
    Room getRoomById(String id);

    /**
     * LIKE treats the argument as a pattern: a plain value such as 101 matches rName 101 with
     * ASCII case ignored, while 10% can match several rooms and only the first is returned.
     */
    @Query("SELECT * FROM room WHERE rName LIKE :no")
    Room getRoomByNo(String no);

    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insert(Room... taskEntities);

    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insert(List<Room> taskEntities);

    @Update(onConflict = OnConflictStrategy.ABORT)
    void update(Room... taskEntities);

    @Update(onConflict = OnConflictStrategy.ABORT)
    void update(List<Room> taskEntities);

    @Delete
    void delete(Room... taskEntities);

    @Delete
    void delete(List<Room> taskEntities);

    @Query("DELETE FROM room")
    void deleteAll();

}
