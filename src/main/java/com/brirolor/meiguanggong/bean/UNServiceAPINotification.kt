package com.brirolor.meiguanggong.bean

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor for this class.
 * Gson runs that constructor, so the defaults here also apply to keys missing from a reply.
 */
data class UNServiceAPINotification(
    @SerializedName("id")
    var id: String = "",
    @SerializedName("title")
    var title: String = "",
    @SerializedName("content")
    var content: String = "",
    @SerializedName("picture")
    var picture: String = "",
    @SerializedName("coId")
    var coId: String? = null,
    @SerializedName("startTime")
    var startTime: Long = -1,
    @SerializedName("endTime")
    var endTime: Long = -1,
    @SerializedName("isAll")
    var isAll: Int = 0,
    @SerializedName("createTime")
    var createTime: String = "",
    @SerializedName("updateTime")
    var updateTime: String = "",
    @SerializedName("isDeleted")
    var isDeleted: Int = 0,
    @SerializedName("status")
    var status: Int = 0,
    @SerializedName("sender")
    var sender: String = "",
    @SerializedName("csIds")
    var csIds: String = "",
    @SerializedName("viewStatus")
    var viewStatus: Int = 0,
    @SerializedName("thumbUrl")
    var thumbUrl: String = "",
    @SerializedName("timestamp")
    var timestamp: Long = -1,
    @SerializedName("type")
    var type: Int = 1,
    @SerializedName("msgType")
    var msgType: String = ""
)
