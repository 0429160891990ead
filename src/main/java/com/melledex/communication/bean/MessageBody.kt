/*
 * Models one message as an envelope: top-level routing fields such as type, id, session, sender
 * and receiver wrap a nested MsgBody that carries the payload. Gson maps each property to the JSON
 * key named in its annotation. MsgBody can in turn embed a NotificationMsg, so a single parse
 * builds the whole tree. When a key is absent, strings stay null and Int flags stay 0.
 */
package com.melledex.communication.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

// 消息体
class MessageBody : Serializable {

    @SerializedName("version")
    var version: String? = null

    @SerializedName("msgType")
    var msgType /*消息类型*/: String? = null

    @SerializedName("msgId")
    var msgId: String? = null

    @SerializedName("sessionId")
    var sessionId /*登录唯一码 */: String? = null

    @SerializedName("body")
    var body: MsgBody? = null

    @SerializedName("receiverId")
    var receiverId: String? = null

    @SerializedName("senderId")
    var senderId: String? = null

    /**
     * Declared as Int rather than Boolean so a numeric JSON value maps directly; a missing key
     * leaves 0.
     */
    @SerializedName("isNewVideo")
    var isNewVideo: Int = 0

    @SerializedName("noticeId")
    var noticeId: String? = null


    /**
     * Its senderId, receiverId and isNewVideo repeat top-level keys, so the two levels are filled
     * separately, each from its own JSON object.
     */
    class MsgBody : Serializable {

        /**
         * The property name online differs from the JSON key isOnline, so renaming the property
         * keeps parsing intact, while changing the annotation string breaks it.
         */
        @SerializedName("isOnline")
        var online: Int = 0

        @SerializedName("notice")
        var notice: NotificationMsg? = null

        //发送方Id
        @SerializedName("senderId")
        var senderId: String? = null

        // 接收方id
        @SerializedName("receiverId")
        var receiverId: String? = null


        @SerializedName("isNewVideo")
        var newVideo: Int = 0

        //上传成功后的视频缩略图的存储地址
        @SerializedName("thumbUrl")

        var thumbUrl: String? = null

        // 上传成功后的视频缩略图的存储地址 框架使用的字段
        @SerializedName("thumbnail")
        var thumbnail: String? = null

        //当前视频咨询令牌Id
        @SerializedName("tid")
        var tid: String? = null

        @SerializedName("status")
        var status: String? = null

        @SerializedName("hMobile")
        var hMobile: String? = null

        @SerializedName("hName")
        var hName: String? = null

        // 接诊患者姓名
        @SerializedName("rName")
        var rName: String? = null

        //接诊患者id
        @SerializedName("rId")
        var rId: String? = null

        // 会诊医生ssc代码
        @SerializedName("coId")
        var coId: String? = null

        //会诊医生ssc名称
        @SerializedName("coName")
        var coName: String? = null

        @SerializedName("csFullName")
        var csFullName: String? = null

        @SerializedName("csId")
        var csId: String? = null

        @SerializedName("roomId")
        var roomId: String? = null

        //签名结果值
        @SerializedName("appToken")
        var appToken: String? = null


    }
}
