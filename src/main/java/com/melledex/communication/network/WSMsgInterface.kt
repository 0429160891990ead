/*
 * Single callback that receives a message as a raw JSON string.
 */
package com.melledex.communication.network

/**
 * @description ws消息返回接口
 */
interface WSMsgInterface {
    fun onReceivedMsg(msgJson: String)
}
