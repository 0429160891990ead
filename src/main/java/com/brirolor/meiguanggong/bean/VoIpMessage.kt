/*
 * Pairs a call identifier with a CallState value; callState defaults to 0, which matches no
 * CallState constant.
 */
package com.brirolor.meiguanggong.bean

class VoIpMessage {

    var callState: Int = 0
    var callId: String? = null

    object CallState {
        const val CALL_STATE_COMING_CALL = 1 //来电
        const val CALL_STATE_ANSWER = 2 // 接听
        const val CALL_STATE_REFUSE = 3 // 拒接
        const val CALL_STATE_BUSY = 4 //忙
        const val CALL_STATE_HANG_UP = 5 //挂断
    }
}
