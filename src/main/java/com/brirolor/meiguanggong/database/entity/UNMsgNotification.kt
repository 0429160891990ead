package com.brirolor.meiguanggong.database.entity

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity
class UNMsgNotification : Serializable {
    /**
     * The empty default is a valid key, so every message must get its own msgId before insert or
     * rows replace each other.
     */
    @PrimaryKey()
    var msgId : String = ""
    var msgTitle : String = ""
    var msgContent : String = ""
    var coId : String = ""
    var startTime : Long = -1
    var endTime : Long = -1
    var notifyStatus : Int = 1 //通知状态 客户端自定义分类 : 0 == 门禁编辑开门；1 == 通用广播消息 ; 2 == 更改应用图标(改应用名称) ； 3 == 重启应用； 4 == 更改设备名称；5 == 重启设备；6 == 门禁布防撤防 ；7 == 门禁开关门 ；8== 监控开关门（有人触发布防就行了）：9 == 呼叫铃铛声音 ；10 == 门禁照片；11 == 注销登录；
    @Ignore
    var headImgResId : Int = -1
    @Ignore
    var isdiscard : Boolean = false 
    @Ignore
    var isreaded : Boolean = false
    /**
     * The default 1 matches the HTTP broadcast kind, like notifyStatus defaulting to the general
     * broadcast.
     */
    var msgType : Int = 1 //消息类型，0 == MQTT 原生消息 （Debug消息，呼叫消息等），1 == HTTP 广播消息 （自定义拼装消息，门禁发布，消息发布等）,2 == CTD类型（获取消息的时间序列，和SDK数据交互处理）
    var isshouldShow : Boolean = true // 消息是否显示
    var isdeleted : Boolean = false// 消息删除
    var isrealSaw : Boolean = false  // 信封图标是否为红色
    var isnewNotification : Boolean = false//当 在UNMsgNotification 找不到对应的通知id(msgId) 表明是新通知
    var sawStatus : Int = 0 // 0 代表未查看 1代表已查看未处理 2代表点了忽略  3代表点了清除  4代表点了查看
    var openDoorMsgType : String? = null //openDoor 开门抓拍、视频对讲抓拍等， CTD是返回的数据源，不做处理  Shift 一年前的设备，Call呼叫，Doorbell门铃，CaptureUrl抓拍消息，Alarm 进入布防，Cancel，双通道返回CasterPhoneNumber，没有双通道返回FromSiteId
    var thumbUrl : String? = null // call 门禁呼叫，Doorbell门铃，Alarm进入布防，ChannelCapture双通道Alarm，MobileCapture手机抓拍，Cancel消息，FutureCapture指定时间范围内抓拍(没有缩略图)，OpenCmdThumbUrl 开锁抓拍视频缩略图
    var sender : String? = null // Call呼叫，Doorbell门铃，Cancel，双通道返回CasterHousehold，没有双通道返回CrtSiteName；ChannelCapture双通道Alarm，MobileCapture手机抓拍是抓拍者手机号
}
