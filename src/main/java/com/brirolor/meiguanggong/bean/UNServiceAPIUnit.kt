/*
 * Gson model of one unit node in a community tree, with JSON keys bound through @SerializedName,
 * so the Kotlin properties can be renamed without breaking parsing. Every field is nullable and
 * starts as null, so a key missing from the response stays null, and callers must null-check each
 * field, including the nested rooms and equipment lists.
 */
package com.brirolor.meiguanggong.bean

import com.google.gson.annotations.SerializedName

class UNServiceAPIUnit {

    /**
     * 单元id
     */
    @SerializedName("csId")
    var csId: String? = null

    /**
     * 小区id
     */
    @SerializedName("csCoId")
    var csCoId: String? = null

    /**
     * 单元所属楼栋id
     */
    @SerializedName("csParentid")
    var csParentid: String? = null

    /**
     * 单元名称
     */
    @SerializedName("csName")
    var csName: String? = null

    /**
     * 上次修改时间
     */
    @SerializedName("csLastmodifytime")
    var csLastmodifytime: String? = null

    /**
     * 单元全称
     */
    @SerializedName("csFullname")
    var csFullname: String? = null

    /**
     * 创建者
     */
    @SerializedName("csCreator")
    var csCreator: String? = null

    /**
     * 是否为最后一级
     */
    @SerializedName("csIslast")
    var csIslast: String? = null

    /**
     * 单元下的门牌
     */
    @SerializedName("rooms")
    var rooms: MutableList<UNServiceAPIRoom>? = null

    /**
     * 未加密所有设备
     */
    @SerializedName("equipment")
    var equipment: MutableList<UNServiceAPIEquipment>? = null
}
