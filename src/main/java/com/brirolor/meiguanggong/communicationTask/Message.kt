/*
 * Gson-mapped, Serializable model of one exchanged message. The outer Message holds routing data
 * (ids, type, version), and its Body holds the type-specific payload, which may nest a
 * Notification or a SmartDevice. Keys such as thumbUrl, tid, eqName, isCallProperty, senderId,
 * receiverId and rId appear both at the top level and in Body. Every class has a no-argument
 * constructor, so any key the JSON omits keeps the initial value shown here.
 */
package com.brirolor.meiguanggong.communicationTask

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 消息
 */
class Message : Serializable {
    /**
     * Stays null when the JSON has no body key, and every nested payload field is reached through
     * this reference.
     */
    @SerializedName("body")
    var body: Body? = null
    @SerializedName("msgId")
    var msgId: String? = null
    @SerializedName("sessionId")
    var sessionId: String? = null
    @SerializedName("msgType")
    var msgType: String? = null
    @SerializedName("version")
    var version: String? = null
    @SerializedName("senderId")
    var senderId: String? = null
    @SerializedName("receiverId")
    var receiverId: String? = null

    //公告类字段
    @SerializedName("noticeId")
    var noticeId: String? = null

    //呼叫类字段
    @SerializedName("rId")
    var rId: String? = null

    //视频缩略图字段
    @SerializedName("thumbUrl")
    var thumbUrl: String? = null
    @SerializedName("isNewVideo")
    var isNewVideo: Int = 0
    /**
     * The Kotlin property is named tId, but it reads and writes the lowercase JSON key tid, the
     * same key that Body.tid uses.
     */
    @SerializedName("tid")
    var tId: String? = null

    //呼叫是否支持长按开门 if ==1 支持 反之不支持
    @SerializedName("isCallProperty")
    var isCallProperty: String? = null

    //门禁名称
    @SerializedName("eqName")
    var eqName: String? = null

    /**
     * One key can have a different type at each level: isCallProperty is a String on Message but
     * an Int here, so a top-level "1" and a body 1 must be checked differently.
     */
    class Body : Serializable {
        //是否是新视频
        @SerializedName("isNewVideo")
        var isNewVideo: Int = 0

        //缩略图字段
        @SerializedName("thumbUrl")
        var thumbUrl: String? = null
        @SerializedName("tid")
        var tid: String? = null

        //门禁名称
        @SerializedName("eqName")
        var eqName: String? = null

        //呼叫是否支持长按开门 if ==1 支持 反之不支持
        @SerializedName("isCallProperty")
        var isCallProperty: Int = 0

        @SerializedName("senderId")
        var senderId: String? = null
        @SerializedName("receiverId")
        var receiverId: String? = null

        @SerializedName("thumbnail")
        var thumbnail: String? = null

        @SerializedName("status")
        var status: String? = null

        //门禁类 设备上下线字段
        @SerializedName("roomId")
        var roomId: String? = null
        //公告类字段Notification
        @SerializedName("notice")
        var notice: Notification? = null

        class Notification : Serializable {
            @SerializedName("hId")
            var hId: String? = null
            @SerializedName("id")
            var id: String? = null
            @SerializedName("coId")
            var coId: String? = null
            @SerializedName("status")
            var status: Int = 0
            @SerializedName("isAll")
            var isAll: Int = 0
            /**
             * If the notice JSON leaves a field out, type defaults to 1 and status and isAll
             * default to 0.
             */
            @SerializedName("type")
            var type: Int = 1
            @SerializedName("title")
            var title: String = ""
            @SerializedName("content")
            var content: String = ""
            /**
             * -1 stands for a missing start or end time, because any Long value present in the
             * JSON replaces it.
             */
            @SerializedName("startTime")
            var startTime: Long = -1
            @SerializedName("endTime")
            var endTime: Long = -1
        }

        //呼叫类字段
        @SerializedName("coName")
        var coName: String? = null
        @SerializedName("coId")
        var coId: String? = null
        @SerializedName("csId")
        var csId: String? = null
        @SerializedName("csFullName")
        var csFullName: String? = null
        @SerializedName("rName")
        var rName: String? = null
        @SerializedName("rId")
        var rId: String? = null
        @SerializedName("hName")
        var hName: String? = null
        @SerializedName("smartDevice")
        var smartDevice: SmartDevice? = null
        @SerializedName("hMobile")
        var hMobile: String? = null
        /**
         * Kept as a String that defaults to "1" when the key is absent, unlike the Int flags
         * elsewhere in Body.
         */
        @SerializedName("eqIsonline")
        var eqIsonline: String = "1"

        /**
         * Read from the smartDevice key of Body, and stays null when the payload carries no
         * device.
         */
        class SmartDevice : Serializable {
            @SerializedName("sdId")
            var sdId: String? = null
            @SerializedName("sdManufacturer")
            var sdManufacturer: String? = null
            @SerializedName("sdModel")
            var sdModel: String? = null
            @SerializedName("sdMac")
            var sdMac: String? = null
            @SerializedName("sdName")
            var sdName: String? = null
        }
    }
}
