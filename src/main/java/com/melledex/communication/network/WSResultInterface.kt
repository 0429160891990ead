/*
 * Like WSMsgInterface, plus an error callback whose Throwable may be null.
 */
package com.melledex.communication.network

/**
 * ws消息返回接口
 */
interface WSResultInterface {
    fun onReceivedMsg(msgJson: String)
    fun occurException(t: Throwable?)
}
