/*
 * Declares the Room operations on `Word` rows in the `words` table: insert, update and delete for
 * single or multiple entries, a full listing sorted by `hName` in descending order, and clearing
 * the whole table.
 */
package com.brirolor.meiguanggong.database.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.brirolor.meiguanggong.database.entity.Word;

import java.util.List;

@Dao
public interface WordDao {
    /**
     * 更新word的内容
     */
    @Update
    void updateWord(Word... words);

    /**
     * 删除词
     */
    @Delete
    void deleteWord(Word... word);

    /**
     * 多个词删除
     */
    @Delete()
    void deleteMulti(List<Word> words);
    /**
     * 插入词
     */
    @Insert
    void insertWord(Word... word);
    //插入多个词
    @Insert
    void insert(List<Word> word);

    /**
     * 获取所有词
     */
    @Query("SELECT * from words ORDER BY hName DESC")
    List<Word> getAllWord();

    /**
     * 删除所有的词
     */
    @Query("DELETE FROM words")
    void deleteAllword();
}
