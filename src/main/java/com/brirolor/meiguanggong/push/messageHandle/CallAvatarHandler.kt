/*
 * Handles image-thumbnail pushes. The param JSON is parsed into a Message. If its msgId differs
 * from the id last stored in appConfig.socketMsgId and the type is msg_im_thumb, the id is
 * recorded, the raw JSON is kept in savedImgMessage, and a TYPE_CALL_IMG MessageEvent carrying the
 * Message is posted on the default EventBus.
 */
package com.brirolor.meiguanggong.push.messageHandle

import com.google.gson.Gson
import com.brirolor.meiguanggong.communicationTask.Message
import com.brirolor.meiguanggong.event.MessageEvent
import com.brirolor.meiguanggong.push.MessageHandleInterface
import com.brirolor.meiguanggong.push.PushMessageBean
import com.brirolor.meiguanggong.util.extensive.savedImgMessage
import com.un.base.config.appConfig
import org.greenrobot.eventbus.EventBus

/**
 *添加头像消息处理
 */
class CallAvatarHandler:MessageHandleInterface {
    override fun handle(pushMessageBean: PushMessageBean) {
        val message = Gson().fromJson(pushMessageBean.param, Message::class.java)
        val msgId = message.msgId
        val savedMsgId = appConfig.socketMsgId
        val msgType = pushMessageBean.msgType

        if (msgId != savedMsgId
            && "msg_im_thumb" == msgType) {
            appConfig.socketMsgId = msgId

            savedImgMessage = pushMessageBean.param
            val message = Gson().fromJson(pushMessageBean.param, Message::class.java)
            val msgEvent = MessageEvent()
            msgEvent.type = MessageEvent.MsgType.TYPE_CALL_IMG
            msgEvent.any = message
            EventBus.getDefault().post(msgEvent)

        }
    }
}
