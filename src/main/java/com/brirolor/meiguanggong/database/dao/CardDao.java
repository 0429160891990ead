/*
 * Room DAO for the Card table, with bulk reads, batch writes and single-card lookups by caNo,
 * caUserid or caUsername; inserts and updates abort on a constraint conflict instead of replacing
 * or skipping rows.
 */
package com.brirolor.meiguanggong.database.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.brirolor.meiguanggong.database.entity.Card;

import java.util.List;

/**
 * <p> File description：卡信息表
 */
@Dao
public interface CardDao {

    @Query("SELECT * FROM Card ")
    List<Card> list();

    /**
     * ABORT makes a duplicate-key card throw rather than overwrite the stored one.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insert(Card... taskEntities);

    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insert(List<Card> taskEntities);

    @Update(onConflict = OnConflictStrategy.ABORT)
    void update(Card... taskEntities);

    @Update(onConflict = OnConflictStrategy.ABORT)
    void update(List<Card> taskEntities);

    @Delete
    void delete(Card... taskEntities);

    @Delete
    void delete(List<Card> taskEntities);

    @Query("DELETE FROM Card")
    void deleteAll();

    /**
     * Each single-card lookup returns null when no row matches, and only the first row when
     * several do, because the result type holds one Card.
     */
    @Query("SELECT * FROM Card WHERE caNo=:cardNo")

    Card getCardById(String cardNo);
    @Query("SELECT * FROM Card WHERE caUserid=:userid")
    Card getCardByUserId(String userid);
    @Query("SELECT * FROM Card WHERE caUsername=:userName")
    Card getCardByUserName(String userName);
}
