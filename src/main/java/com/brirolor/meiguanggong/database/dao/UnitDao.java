/*
 * Room DAO for the unit table; it finds a unit by eqAutoid, while delete and update match on csId.
 */
package com.brirolor.meiguanggong.database.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.brirolor.meiguanggong.database.entity.Unit;

/**
 * <p> File description：单位部门表
 */
@Dao
public interface UnitDao {

    /**
     * Returns null when no unit has this eqAutoid, and only the first unit when several do.
     */
    @Query("SELECT * FROM unit WHERE eqAutoid=:autoId")
    Unit get(String autoId);

    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insert(Unit... taskEntities);

    @Update(onConflict = OnConflictStrategy.ABORT)
    void update(Unit... taskEntities);

    @Delete
    void delete(Unit... taskEntities);

    @Query("DELETE FROM unit")
    void deleteAll();
}
