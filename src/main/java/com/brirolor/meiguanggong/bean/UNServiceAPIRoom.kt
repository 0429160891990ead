/*
 * Describes one room as Gson parses it from JSON: its ids and names, the resident's flags, the
 * families, smart devices and equipment types in it, and the quick-password settings. Serializing
 * an instance also serializes its nested lists and exclusivePwd, so their element types must be
 * Serializable for that to succeed.
 */
package com.brirolor.meiguanggong.bean

import com.google.gson.annotations.SerializedName
import com.brirolor.meiguanggong.database.entity.UNAccessPwd
import java.io.Serializable

/**
 * The implicit no-arg constructor lets Gson run the property initializers, so keys missing from
 * the JSON keep the defaults written here; for example, a response without the password keys
 * leaves pwdLength 6, start 0:00 and end 23:59.
 */
class UNServiceAPIRoom : Serializable {

    /**
     * 用电开始时间
     */
    @SerializedName("rhPowerstarttime")
    var rhPowerstarttime: String? = null
        /**
         * Gson writes the backing field by reflection, so a private setter still receives the
         * server value; only Kotlin code outside the class is kept from changing it.
         */
        private set

    /**
     * 房间ID
     */
    @SerializedName("rId")
    var rId: String? = null

    /**
     * 房间所属小区ID
     */
    @SerializedName("rCoId")
    var rCoId: String? = null

    @SerializedName("rCsId")
    var rCsId: String? = null
        private set

    /**
     * 房屋名称
     */
    @SerializedName("rName")
    var rName: String? = null

    /**
     * 此房间是否是户主（0：不是  1：是）
     */
    @SerializedName("rhIshouseholder")
    var rhIshouseholder: Int = 0
        /**
         * Holds 0 or 1; when the key is absent the initializer leaves 0, so the room reads as not
         * the householder's.
         */
        private set

    /**
     * 房屋类型 类型：整型
     * 0:未指定
     * 1:车库
     * 2:沿街商铺
     * 3:公寓楼
     * 4:小区商铺
     */
    @SerializedName("rType")
    var rType: Int = 0

    /**
     * 视频呼叫标志（0：不可视频呼叫  1：可视频呼叫）
     */
    @SerializedName("rhIsvideocall")
    var rhIsvideocall: String? = null
        /**
         * This flag is a String, not an Int, so compare it against "1" rather than 1.
         */
        private set

    /**
     * 通话标志（0：不可通话  1：可通话）
     */
    @SerializedName("rhPhonetalkable")
    var rhPhonetalkable: String? = null
        private set

    /**
     * 用电结束时间
     */
    @SerializedName("rhPowerendtime")
    var rhPowerendtime: String? = null
        private set

    /**
     * 专属密码信息
     */
    @SerializedName("exclusivePwd")
    var exclusivePwd: UNAccessPwd? = null
        private set

    /**
     * 房间内家庭信息列表
     */
    @SerializedName("houses")
    var houses: MutableList<UNServiceAPIFamily>? = null
        /**
         * Stays null when the key is absent, so check for null before iterating; the private
         * setter blocks swapping the list but not changing its contents.
         */
        private set

    /**
     * roomStatus 房间状态->0:禁用 1：启用 3：删除
     */
    @SerializedName("roomStatus")
    var roomStatus: Int = 0
        private set

    /**
     * 智能设备列表
     */
    @SerializedName("smartDevices")
    var smartDevices: MutableList<UNServiceAPISmartDevice>? = null
        private set

    /**
     * 物业名称
     */
    @SerializedName("csFullName")
    var csFullName: String? = null

    /**
     * csName 物业名称
     */
    @SerializedName("csName")
    var csName: String? = null

    /**
     * areaName 区域
     */
    @SerializedName("areaName")
    var areaName: String? = null

    /**
     * cityName 地区
     */
    @SerializedName("cityName")
    var cityName: String? = null

    /**
     * communityName 小区名称
     */
    @SerializedName("communityName")
    var communityName: String? = null

    /**
     * healthCodeSwitch  物业下是否有健康码的开关（0 没  1有）
     */
    @SerializedName("healthCodeSwitch")
    var healthCodeSwitch: Int = 0

    /**
     * openFace 是否开始人脸识别功能（0 没  1有）
     */
    @SerializedName("openFace")
    var openFace: Int = 0

    /**
     * coTel 物业电话
     */
    @SerializedName("coTel")
    var coTel: String? = null

    /**
     * 公安设备类型列表 字段：equipmentTypeList
     */
    @SerializedName("equipmentTypeList")
    var equipmentTypeList: MutableList<UNServiceAPIEquipmentType>? = null
        private set

    /**
     * 快捷密码有限分钟
     */
    @SerializedName("startMinute")
    var startMinute: Int = 0

    /**
     * 快捷密码有效小时
     */
    @SerializedName("startHour")
    var startHour: Int = 0

    /**
     * pwdLength:快捷密码长度
     */
    @SerializedName("pwdLength")
    var pwdLength: Int = 6

    /**
     * 密码结束小时
     */
    @SerializedName("endHour")
    var endHour: Int = 23

    /**
     * 密码结束时间分钟
     */
    @SerializedName("endMinute")
    var endMinute: Int = 59

}
