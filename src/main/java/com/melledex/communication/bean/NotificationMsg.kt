/*
 * Describes a notice or announcement that MessageBody.MsgBody can carry, with Gson mapping each
 * property to its annotated JSON key.
 */
package com.melledex.communication.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * startTime and endTime default to -1 and type defaults to 1 instead of 0, so a payload that omits
 * them still yields those values rather than zero.
 */
class NotificationMsg : Serializable {
    /**
     * 公告ID
     */
    @SerializedName("id")
    var id: String? = null

    /**
     * 创建者ID
     */
    @SerializedName("hId")
    var hId: String? = null

    /**
     * 公告内容
     */
    @SerializedName("content")
    var content: String? = null

    /**
     * 公告创建开始时间
     */
    @SerializedName("startTime")
    var startTime: Long = -1

    /**
     * 公告创建结束时间
     */
    @SerializedName("endTime")
    var endTime: Long = -1

    /**
     * 通知标题
     */
    @SerializedName("title")
    var title: String? = null

    /**
     * 根据ssc维度的通知ID
     */
    @SerializedName("coId")
    var coId: String? = null

    /**
     * 状态
     */
    @SerializedName("status")
    var status: Int = 0

    /**
     * 是否全体
     */
    @SerializedName("isAll")
    var isAll: Int = 0

    /**
     * 1通知；2公告
     */
    @SerializedName("type")
    var type: Int = 1
}
