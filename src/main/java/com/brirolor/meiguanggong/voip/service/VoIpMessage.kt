/*
 * A deprecated holder for a call state, a call type and a call id, with integer constants for
 * each. ConnectionService imports its CallState from the bean package instead.
 */
package com.brirolor.meiguanggong.voip.service

@Deprecated("没用到")
class VoIpMessage {
    var callState = 0
    var callType = 0
    var callId: String? = null

    object CallState {
        val CALL_STATE_ANSWER = 1
        val CALL_STATE_REFUSE = 2
        val CALL_STATE_END = 3
    }

    object CallType {
        val CALL_TYPE_VIDEO = 1
        val CALL_TYPE_PHONE = 2
    }


}
