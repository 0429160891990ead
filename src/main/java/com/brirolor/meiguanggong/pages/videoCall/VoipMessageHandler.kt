package com.brirolor.meiguanggong.pages.videoCall

import com.brirolor.meiguanggong.bean.MessageEvent
import com.brirolor.meiguanggong.bean.VoIpMessage

import org.greenrobot.eventbus.EventBus

object VoipMessageHandler {
    /**
     * Posts a MessageEvent of type TYPE_VOIP with the call state and call id. callID may be null.
     */
    fun sendMsg(state: Int, callID: String?) {
        val event =MessageEvent()
        event.type = MessageEvent.MsgType.TYPE_VOIP
        val voIpMessage =VoIpMessage()
        voIpMessage.callState = state
        voIpMessage.callId = callID
        event.any = voIpMessage
        EventBus.getDefault().post(event)
    }
}
