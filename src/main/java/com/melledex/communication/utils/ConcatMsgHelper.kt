/*
 * Builds the JSON strings sent over the messaging channel: a MessageBody envelope holding a
 * MessageBody.MsgBody payload, serialized with Gson. ConcatToSendMsg fills the payload according
 * to msgType and gives each message a fresh UUID msgId. SendACKMsg answers a received message by
 * echoing its msgId and sessionId under the type name plus "_ack". Neither method keeps state:
 * each call builds new objects and a new Gson instance.
 */
package com.melledex.communication.utils

import com.google.gson.Gson
import com.melledex.communication.bean.LogInfoMsg
import com.melledex.communication.bean.MessageBody
import java.util.UUID

object ConcatMsgHelper {
    /**
     * 拼合需要发送的字符串
     */
    fun ConcatToSendMsg(
        msgType: String,
        sessionId: String,
        online: Int,
        receiverId: String?,
        senderId: String?,
        roomId: String?,
        isNewVideo: Int,
        logInfoMsg: LogInfoMsg?,
        isUsingMqtt: Boolean = true //是否使用的是 MQTT
    ): String {
        val body = MessageBody()
        val msgbody = MessageBody.MsgBody()

        body.sessionId = sessionId
        body.msgId = UUID.randomUUID().toString() //消息主键 通过UUID 生成 8-4-4-4-12  4个 - 连接，总共36个字符
        body.msgType = msgType
        // Only outgoing messages carry this version string; SendACKMsg leaves version unset.
        body.version = "v1.0"

        //按消息类型填充不同的消息体数据
        if (msgType == TotalMsgType.STATUS) {
            // A status message carries only the online flag, so senderId and roomId stay unset.
            msgbody.online = online
        } else if (msgType == TotalMsgType.CALL_ACCEPT) {
            msgbody.senderId = senderId
            msgbody.newVideo = isNewVideo
            msgbody.roomId = roomId
        } else if (msgType == TotalMsgType.CALL_REJECT) {
            msgbody.senderId = senderId
            msgbody.newVideo = isNewVideo
            msgbody.roomId = roomId
        } else if (msgType == TotalMsgType.CALL_END) {
            msgbody.senderId = senderId
            msgbody.newVideo = isNewVideo
            msgbody.roomId = roomId
        } else if (msgType == TotalMsgType.CALL) {
            msgbody.senderId = senderId
            msgbody.newVideo = isNewVideo
            msgbody.roomId = roomId
        } else if (msgType == TotalMsgType.HAND) {
            // The heartbeat carries only senderId, and the receiverId step below skips this type
            // too.
            msgbody.senderId = senderId
        } else if (msgType == TotalMsgType.OPEN) {
            msgbody.senderId = senderId
            msgbody.newVideo = isNewVideo
        } else if (msgType == TotalMsgType.OPEN_REPLY) {
            msgbody.senderId = senderId
            msgbody.newVideo = isNewVideo
        }

        //外呼日志区分 呼叫时，拼入多余字段参数
        if (logInfoMsg != null && (msgType == TotalMsgType.OPEN || msgType.contains("call_"))) {
            // The contains check matches every type with "call_" in it, such as "call_accept" or
            // "call_cancel", but not plain "call", so CALL gets no log fields. Types with no
            // branch above, such as call_cancel, get newVideo only from this block.
            msgbody.coId = logInfoMsg.coId
            msgbody.coName = logInfoMsg.coName
            msgbody.csId = logInfoMsg.csId
            msgbody.csFullName = logInfoMsg.csFullName
            msgbody.rId = logInfoMsg.rId
            msgbody.rName = logInfoMsg.rName
            msgbody.hName = logInfoMsg.hName
            msgbody.hMobile = logInfoMsg.hMobile
            msgbody.newVideo = isNewVideo
        }

        //HAND消息不带 receiverId
        if (msgType != TotalMsgType.HAND)  msgbody.receiverId =
            receiverId

        body.body = msgbody

        // Gson skips null fields by default, so fields not set for this msgType are left out of
        // the JSON.
        val result = Gson().toJson(body, MessageBody::class.java)
        return result
    }

    /**
     * 回复服务端所订阅的消息 ACK
     */
    fun SendACKMsg(msgType: String, msgId: String?, sessionId: String?, tid: String?): String {

        val body = MessageBody()
        val msgbody = MessageBody.MsgBody()

        body.msgType = msgType + "_ack" //手动拼出 call_accept_ack 回复
        body.msgId = msgId
        body.sessionId = sessionId

        msgbody.tid = tid
        body.body = msgbody

        val result = Gson().toJson(body, MessageBody::class.java)
        return result
    }
}
