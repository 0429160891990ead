/*
 * Names the string message types sent over the websocket. Most request types have a partner whose
 * value adds "_ack"; NettyMsgHandler builds that partner by appending the suffix and spots it by
 * searching for it. CALL_TIME_OUT and CALL_TIMEOUT hold the same string, and so do their ack
 * forms. BEAT has no ack partner.
 */
package com.brirolor.meiguanggong.websocketNetty

object MsgType {
    const val CALL_TIME_OUT = "call_timeout"
    const val CALL_TIME_OUT_ACK = "call_timeout_ack"

    const val HAND = "hand"
    const val HAND_ACK = "hand_ack"

    const val CALL_END = "call_end"
    const val CALL_END_ACK = "call_end_ack"
    const val CALL_TIMEOUT = "call_timeout"
    const val CALL_TIMEOUT_ACK = "call_timeout_ack"
    const val CALL_CANCEL = "call_cancel"
    const val CALL_CANCEL_ACK = "call_cancel_ack"
    const val CALL_REJECT = "call_reject"
    const val CALL_REJECT_ACK = "call_reject_ack"
    const val CALL_ALL_REJECT = "call_allreject"
    const val CALL_ALL_REJECT_ACK = "call_allreject_ack"
    const val CALL_ACCEPT = "call_accept"
    const val CALL_ACCEPT_ACK = "call_accept_ack"

    const val CALL = "call"
    const val CALL_ACK = "call_ack"
    const val CALL_ACCEPTED = "call_accepted"
    const val CALL_ACCEPTED_ACK = "call_accepted_ack"

    const val OPEN = "open"
    const val OPEN_ACK = "open_ack"
    const val OPEN_REPLY = "open_reply"
    const val OPEN_REPLY_ACK = "open_reply_ack"
    const val BEAT = "beat"
}
