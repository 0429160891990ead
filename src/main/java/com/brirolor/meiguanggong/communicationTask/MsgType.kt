/*
 * Lists the string codes that name each kind of message, covering door-open requests, the call
 * lifecycle, handshake, heartbeat, device online status, notices and channel kick-out. Most
 * request codes have a twin, formed by appending _ack, that confirms receipt. The thumbnail,
 * online-status, heartbeat, notice and kick-out codes have no such twin here. Because the values
 * are const, they can be used as when branches and annotation arguments.
 */
package com.brirolor.meiguanggong.communicationTask

object MsgType {
    /**
     * 缩略图消息
     */
    const val CALL_IMG = "msg_im_thumb"
    /**
     * 请求是否允许开门
     */
    const val OPEN = "open"
    /**
     * open的确认消息
     */
    const val OPEN_ACK = "open_ack"
    /**
     * 是否允许开门的回应
     */
    const val OPEN_REPLY = "open_reply"
    /**
     * open_reply的确认消息
     */
    const val OPEN_REPLY_ACK = "open_reply_ack"
    /**
     * 呼叫
     */
    const val CALL = "call"
    /**
     * call的确认消息
     */
    const val CALL_ACK = "call_ack"
    /**
     * 接受呼叫
     */
    const val CALL_ACCEPT = "call_accept"
    /**
     * call_accept的确认消息
     */
    const val CALL_ACCEPT_ACK = "call_accept_ack"
    /***
     * 接通
     */
    const val CALL_ACCEPTED = "call_accepted"
    /***
     * call_accepted的确认消息
     */
    const val CALL_ACCEPTED_ACK = "call_accepted_ack"
    /***
     * 断开
     */
    const val CALL_END = "call_end"
    /***
     * call_end的确认消息
     */
    const val CALL_END_ACK = "call_end_ack"
    /***
     * 拒绝呼叫
     */
    const val CALL_REJECT = "call_reject"
    /**
     * 拒绝呼叫的确认消息
     */
    const val CALL_REJECT_ACK = "call_reject_ack"
    /**
     * 所有接收拒绝
     */
    const val CALL_ALL_REJECT = "call_allreject"
    /**
     * call_allreject的确认消息
     */
    const val CALL_ALL_REJECT_ACK = "call_allreject_ack"
    /**
     * 取消呼叫
     */
    const val CALL_CANCEL = "call_cancel"
    /**
     * call_cancel的确认消息
     */
    const val CALL_CANCEL_ACK = "call_cancel_ack"
    /**
     * 呼叫超时
     */
    const val CALL_TIME_OUT = "call_timeout"
    /**
     * 呼叫超时
     */
    const val CALL_TIMEOUT = "call_timeout"
    /**
     * call_timeout的确认消息
     */
    const val CALL_TIME_OUT_ACK = "call_timeout_ack"
    /**
     * Holds the same string as CALL_TIME_OUT_ACK, just as CALL_TIMEOUT equals CALL_TIME_OUT, so
     * both names match the same incoming value.
     */
    const val CALL_TIMEOUT_ACK = "call_timeout_ack"
    /**
     * 握手
     */
    const val HAND = "hand"
    /**
     * hand的确认消息
     */
    const val HAND_ACK = "hand_ack"
    /**
     * 更新设备在线状态
     */
    const val EQUIPMENT_ONLINE_STATUS = "update_eq_onlineStatus"
    /**
     * 心跳
     */
    const val BEAT = "beat"
    /**
     * 公告类
     */
    const val NOTIFICATION = "mgg_notice"
    /**
     * kicketOut
     */
    const val CHANNEL_KICKET_OUT = "channel_kicket_out"
}
