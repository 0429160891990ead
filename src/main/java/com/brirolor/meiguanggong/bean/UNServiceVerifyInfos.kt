/*
 * Gson maps a verification record onto this class, one field per JSON key, linking the applicant
 * and status to an area, company, building, unit and room, each given by an id and a name.
 */
package com.brirolor.meiguanggong.bean

import com.google.gson.annotations.SerializedName

/**
 * Only verifier and remark are var with empty-string defaults, so they can be omitted when
 * constructing and changed afterwards; cityName alone is nullable, while every other field is a
 * read-only value that must be passed in.
 */
data class UNServiceVerifyInfos(
    // 认证类型
    @SerializedName("type")
    val type: Int,
    // 认证信息id
    @SerializedName("id")
    val id: String,
    // 申请人id
    @SerializedName("hId")
    val hId: String,
    // 申请人名
    @SerializedName("hName")
    val hName: String,
    // 申请人性别
    @SerializedName("hGender")
    val hGender: Int,
    // 认证状态
    @SerializedName("status")
    val status: Int,
    // 验证人
    @SerializedName("verifier")
    var verifier: String = "",
    // 备注信息
    @SerializedName("remark")
    var remark: String = "",
    // 小区id
    @SerializedName("areaId")
    val areaId: String,
    // 地区名称
    @SerializedName("cityName")
    val cityName: String?,
    // 小区名称
    @SerializedName("areaName")
    val areaName: String,

    @SerializedName("coId")
    val coId: String,
    @SerializedName("coName")
    val coName: String,
    @SerializedName("buildId")
    val buildId: String,
    @SerializedName("buildName")
    val buildName: String,

    @SerializedName("unitId")
    val unitId: String,
    @SerializedName("unitName")
    val unitName: String,
    @SerializedName("roomId")
    val roomId: String,
    @SerializedName("roomName")
    val roomName: String
)
