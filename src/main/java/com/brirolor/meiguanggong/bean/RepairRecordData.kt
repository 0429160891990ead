package com.brirolor.meiguanggong.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * 描述：报修列表数据
 */
data class RepairRecordData(
        @SerializedName("address")
        val address: String,

        @SerializedName("coId")
        val coId: String,

        @SerializedName("createTime")
        val createTime: String,

        @SerializedName("creator")
        val creator: String,

        @SerializedName("eqId")
        val eqId: String,

        @SerializedName("hid")
        val hid: String,

        @SerializedName("id")
        val id: String,

        @SerializedName("integral")
        val integral: Int,

        @SerializedName("isDeleted")
        val isDeleted: String,

        @SerializedName("picture")
        val picture: String?,

        @SerializedName("positionId")
        val positionId: String,

        @SerializedName("positionName")
        val positionName: String,

        @SerializedName("positionUrl")
        val positionUrl: String,

        @SerializedName("leavMessage")
        val leavMessage: String,

        @SerializedName("status")
        val status: Int,

        @SerializedName("unitId")
        val unitId: String,

        @SerializedName("updateTime")
        val updateTime: String
): Serializable
