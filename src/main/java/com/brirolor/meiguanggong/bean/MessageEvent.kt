package com.brirolor.meiguanggong.bean

class MessageEvent {
    /**
     * The default 0 matches no MsgType value until it is set.
     */
    var type:Int = 0 // one of MsgType: 1: socket 2: voip
    var any: Any? = null


    object MsgType {
        const val TYPE_SOCKET = 1
        const val TYPE_VOIP = 2
    }
}
