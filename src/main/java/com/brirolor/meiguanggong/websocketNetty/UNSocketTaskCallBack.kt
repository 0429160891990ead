package com.brirolor.meiguanggong.websocketNetty

/**
 * replyState is one of SocketTask's socketReply_ codes, 1 to 8.
 */
interface UNSocketTaskCallBack {
    /**
     * websocket call back
     */
    fun socketReply(replyState:Int);
}
