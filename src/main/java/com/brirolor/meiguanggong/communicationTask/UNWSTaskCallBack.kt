/*
 * Reports a WebSocket task outcome as an integer state plus optional text.
 */
package com.brirolor.meiguanggong.communicationTask

/**
 * Ws回调接口
 */
interface UNWSTaskCallBack {
    fun wsReply(replyState: Int, data: String? = null)
}
