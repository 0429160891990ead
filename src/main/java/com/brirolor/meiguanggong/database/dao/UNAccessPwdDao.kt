package com.brirolor.meiguanggong.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.brirolor.meiguanggong.database.entity.UNAccessPwd

/**
 * @Description UNAccessPwd表Dao
 */
@Dao
interface UNAccessPwdDao {

    /*------------------------------------添加数据------------------------------------*/

    /**
     * 插入列表数据
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(pwd: List<UNAccessPwd>)

    /**
     * 插入单个数据
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(pwd: UNAccessPwd)


    /*------------------------------------更新数据------------------------------------*/

    /**
     * 更新数据
     */
    @Update
    fun update(unAccessPwd:UNAccessPwd)


    /*------------------------------------删除数据------------------------------------*/

    /**
     * 删除所有数据
     */
    @Query("DELETE FROM UNAccessPwd")
    fun deletePwd()


    /*------------------------------------查找数据------------------------------------*/

    /**
     * 获取选中的密码
     */
    @Query("SELECT * FROM UNAccessPwd WHERE UNAccessPwd.roomID=:rId")
    fun getPwd(rId: String): UNAccessPwd?

    /**
     * 获取所有密码
     */
    @Query("SELECT * FROM UNAccessPwd ")
    fun getAllPwd(): List<UNAccessPwd>?


}
