/*
 * Caches one room the user can access, keyed by roomID, with its community, unit and permission
 * fields in a single Room row. Smart devices, family members, the exclusive password and the
 * selection flag are @Ignore'd, so they exist only in memory and are null after a read. The
 * visitor pass window defaults to 0:00 through 23:59 via startHour and startMinute, and endHour
 * and endMinute. Those four fields carry Gson names but have no @Ignore, so Room also stores them.
 */
package com.brirolor.meiguanggong.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import org.jetbrains.annotations.NotNull
import java.io.Serializable

@Entity
class UNAccessRoom : Serializable {
    //联系电话
    @ColumnInfo
    var communityPhone: String? = null
    /**
     * Caller-assigned key; UNAccessPwd uses the same roomID string as its own primary key.
     */
    @PrimaryKey(autoGenerate = false)
    @NotNull
    var roomID: String? = null

    @ColumnInfo
    var roomName: String? = null
    //房间人员身份(0：住户，1：租户，2：使用者)
    @ColumnInfo
    var roomIshousehodler: String? = null
    @ColumnInfo
    var isoldaccessdata: String? = null // 判断是否存入缓存0默认缓存    1不缓存

    @ColumnInfo
    var communityName: String? = null
    @ColumnInfo
    var communityID: String? = null
    @ColumnInfo
    var communityAddress: String? = null
    @ColumnInfo
    var communityStdaddress: String? = null
    @ColumnInfo
    var communityLatitude: String? = null
    @ColumnInfo
    var communityLongitude: String? = null

    @ColumnInfo
    var unitID: String? = null
    @ColumnInfo
    var unitName: String? = null
    @ColumnInfo
    var unitParentid: String? = null
    @ColumnInfo
    var unitFullname: String? = null
    @ColumnInfo
    var unitIslast: String? = null


    @ColumnInfo
    var rhIsvideocall: String? = null
    @ColumnInfo
    var unitOrderindex: String? = null
    @ColumnInfo
    var rhPhonetalkable: String? = null

    /**
     * Not persisted, so after loading a room, smartDevices, families and exclusivePwd below must
     * be filled by the caller. exclusivePwd shares this roomID with its UNAccessPwd row.
     */
    @Ignore
    var smartDevices: List<UNAccessSmartDevice>? = null
    @ColumnInfo
    var endTime: String? = null
    @ColumnInfo
    var creator: String? = null
    @ColumnInfo
    var startTime: String? = null

    //家庭成员
    @Ignore
    var families: MutableList<UNAccessFamily>? = null

    //本地字段(独占设置)
    @Ignore
    var exclusivePwd: UNAccessPwd? = null

    /**
     * Nullable and not stored, so a freshly loaded room has null here rather than false.
     */
    @Ignore
    var isSelect: Boolean? = null // 用在切换房间列表的选中状态   true 选中   false 未选中

    // 扩展字段
    @ColumnInfo
    var roomType: Int = 0 //房间类型
    @ColumnInfo
    var privatePwdStatus: Int = 0 //独占密码状态
    /**
     * Ints such as roomType, privatePwdStatus and openFace default to 0 when no value is assigned.
     */
    @ColumnInfo
    var openFace: Int = 0//人脸功能开关
    //房间默认面容上限
    @ColumnInfo
    var houseMaxCount: Int = 0

    //房间绑定楼栋位置城市名称
    @ColumnInfo
    var cityName: String? = null
    //访客能通行的开始时间 小时
    @SerializedName("startHour")
    var startHour: Int = 0
    //房间绑定楼栋的位置名称
    @ColumnInfo
    var areaName: String? = null
    //app编辑访客信息状态  0：不需要编辑，1：需要编辑
    @ColumnInfo
    var appVisitorStatus: Int = 0
    //开启健康码开关  0：关闭，1：开启
    @ColumnInfo
    var healthCodeSwitch: Int = 0

    //访客能通行的开始时间 分钟
    @SerializedName("startMinute")
    var startMinute: Int = 0
    //访客能通行的结束时间 小时
    @SerializedName("endHour")
    var endHour: Int = 23
    //是否绑定智商围墙
    @SerializedName("isWiseCol")
    var isWiseCol: Boolean = false
    //访客能通行的结束时间 分钟
    @SerializedName("endMinute")
    var endMinute: Int = 59


}
