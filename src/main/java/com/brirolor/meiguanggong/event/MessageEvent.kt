/*
 * Holds a message event: an int type code from MsgType, defaulting to 0, which matches none of its
 * constants, plus an untyped payload.
 */
package com.brirolor.meiguanggong.event

import androidx.annotation.Keep

@Keep
class MessageEvent {

    object MsgType{
        // socket 相关消息
        const val TYPE_SOCKET = 1
        // voip 相关消息
        const val TYPE_VOIP = 2

        // 更新猫眼列表中呼叫界面(图像对讲过程中)
        const val TYPE_CALL_IMG = 3
        // 取消呼叫
        const val TYPE_CALL_CANCEL = 4

        // 通话超时
        const val TYPE_CALL_TIMEOUT = 5
        // 通话结束
        const val TYPE_CALL_END = 6
        // 通话已接听
        const val TYPE_CALL_ACCEPTED  = 7
    }

    var type = 0
    /**
     * Payload whose expected type depends on type, so receivers must cast it themselves.
     */
    var any: Any? = null

}
