/*
 * Stores one family member tied to a community, unit and room as a Room row. It is keyed by
 * familyAutoID rather than familyID, and a transient sort value is kept only in memory.
 */
package com.brirolor.meiguanggong.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import org.jetbrains.annotations.NotNull
import java.io.Serializable

@Entity
class UNAccessFamily : Serializable {
    /**
     * Because familyAutoID is the key, nothing here stops the same familyID from appearing in
     * several rows.
     */
    @PrimaryKey(autoGenerate = false)
    @NotNull
    var familyAutoID: String? = null

    @ColumnInfo
    var familyID: String? = null

    //所属小区
    @ColumnInfo
    var communityID: String? = null

    @ColumnInfo
    var unitID: String? = null

    @ColumnInfo
    var name: String? = null

    //房间ID
    @ColumnInfo
    var roomID: String? = null

    @ColumnInfo
    var mobile: String? = null

    //所属登录名
    @ColumnInfo
    var talkaccount: String? = null

    @ColumnInfo
    var talkpassword: String? = null

    //图片URL
    @ColumnInfo
    var headImage: String? = null //图片URL

    @ColumnInfo
    var regmethod: String? = null

    //是否是房主 (0否1是)
    @ColumnInfo
    var ishouseHodler: Boolean = false

    @Ignore
    var sort: Int = 0

    @ColumnInfo
    var isoldaccessdata: String? = null // 判断是否存入缓存0默认缓存    1不缓存
    /**
     * Room writes these Boolean flags as integer columns (0 or 1).
     */
    @ColumnInfo
    var isdefaultSIP: Boolean = false // true 默认登录    其他的SIP登录

    @ColumnInfo
    var hLogintype: Boolean = false // true 默认登录    其他的SIP登录  H手机品牌



    @ColumnInfo
    var houseType: Int = 0 // 房间在线类型0.其它  2.忙  1.在线  -1.离线

}
