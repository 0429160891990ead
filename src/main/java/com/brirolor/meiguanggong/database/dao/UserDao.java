/*
 * Room DAO for the user table, with bulk reads, batch writes and lookups by uId, by name or by the
 * room a user is linked to through uRoomid.
 */
package com.brirolor.meiguanggong.database.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.brirolor.meiguanggong.database.entity.User;

import java.util.List;

/**
 * <p> File description：人员表
 */
@Dao
public interface UserDao {

    @Query("SELECT * FROM user ")
    List<User> list();

    /**
     * Returns an empty list, not null, when no user carries this room id.
     */
    @Query("SELECT * FROM user WHERE uRoomid=:roomId")
    List<User> listByRoomId(String roomId);

    @Query("SELECT * FROM user WHERE uId=:id")
    User getUserById(String id);

    /**
     * The name is used as a LIKE pattern, so % or _ in it act as wildcards, and only the first
     * matching user is returned.
     */
    @Query("SELECT * FROM user WHERE uName LIKE :name")
    User getUserByName(String name);

    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insert(User... taskEntities);

    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insert(List<User> taskEntities);

    @Update(onConflict = OnConflictStrategy.ABORT)
    void update(User... taskEntities);

    @Update(onConflict = OnConflictStrategy.ABORT)
    void update(List<User> taskEntities);

    @Delete
    void delete(User... taskEntities);

    @Delete
    void delete(List<User> taskEntities);

    @Query("DELETE FROM user")
    void deleteAll();

}
