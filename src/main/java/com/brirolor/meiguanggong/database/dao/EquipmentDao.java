/*
 * Reads and writes Equipment rows found by autoId; unlike the other DAOs, a conflicting insert or
 * update is skipped rather than aborted.
 */
package com.brirolor.meiguanggong.database.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.brirolor.meiguanggong.database.entity.Equipment;

/**
 * <p> File description：设备表
 */
@Dao
public interface EquipmentDao {

    @Query("SELECT * FROM Equipment WHERE autoId=:autoId")
    Equipment get(String autoId);

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insert(Equipment... taskEntities);

    /**
     * Changes only csId on the row whose autoId matches; if no row matches, nothing changes and no
     * error is raised.
     */
    @Query("UPDATE Equipment SET csId = :csId WHERE autoId=:autoId")
    void updateCsId(String autoId, String csId);

    @Update(onConflict = OnConflictStrategy.IGNORE)
    void update(Equipment... taskEntities);

    @Delete
    void delete(Equipment... taskEntities);

    @Query("DELETE FROM Equipment")
    void deleteAll();
}
