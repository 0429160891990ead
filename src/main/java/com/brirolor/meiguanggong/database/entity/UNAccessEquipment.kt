/*
 * Describes one access device as a Room row keyed by a caller-supplied equipmentID. It holds
 * community and unit placement, talk and password fields, and status ints, and is Serializable so
 * it can be passed whole.
 */
package com.brirolor.meiguanggong.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import org.jetbrains.annotations.NotNull
import java.io.Serializable

@Entity
class UNAccessEquipment : Serializable {
    /**
     * autoGenerate is false, so equipmentID must be set before insert, and two rows with the same
     * ID collide on the key.
     */
    @PrimaryKey(autoGenerate = false)
    @NotNull
    var equipmentID: String? = null
    @ColumnInfo
    var equipmentName: String? = null
    @ColumnInfo
    var equipmentNum: String? = null

    //所属小区
    @ColumnInfo
    var communityID: String? = null
    @ColumnInfo
    var unitID: String? = null

    @ColumnInfo
    var communityName: String? = null
    @ColumnInfo
    var unitName: String? = null

    @ColumnInfo
    var userName: String? = null
    @ColumnInfo
    var talkName: String? = null
    @ColumnInfo
    var talkPwd: String? = null

    //管理员密码
    @ColumnInfo
    var ststemPwd: String? = null

    @ColumnInfo
    var volume: String? = null

    @ColumnInfo
    var sharePwd: String? = null
    @ColumnInfo
    var isoldaccessdata: String? = null // 判断是否存入缓存0默认缓存    1不缓存
    @ColumnInfo
    var userPwd: String? = null // 登录密码
    @ColumnInfo
    var isnewVideo: Int = 0// 1 更新监视头  0不更新
    var repairStaus: Int = 0 // 1 室内机维修模式

    var equipOnLine: Int = 0 // 在线状态 0 在线 1离线
    var equipGeneration: String? = null
    /**
     * A new instance starts at 6 until something assigns another length.
     */
    var  pwdLength:Int = 6 //系统密码长度
}
