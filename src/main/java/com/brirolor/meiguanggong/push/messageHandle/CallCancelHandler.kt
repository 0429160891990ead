/*
 * Handles a call_cancel push by saving analytics data and then killing the app's own process. It
 * is guarded by the same last-msgId check against appConfig that the other call handlers use.
 */
package com.brirolor.meiguanggong.push.messageHandle

import android.os.Process
import com.google.gson.Gson
import com.brirolor.meiguanggong.UnApplication
import com.brirolor.meiguanggong.communicationTask.Message
import com.brirolor.meiguanggong.push.MessageHandleInterface
import com.brirolor.meiguanggong.push.PushMessageBean
import com.un.base.config.appConfig
import com.un.base.umeng.UmengUitl

/**
 *接听电话取消呼叫消息处理
 */
class CallCancelHandler:MessageHandleInterface {
    override fun handle(pushMessageBean: PushMessageBean) {
        val message = Gson().fromJson(pushMessageBean.param, Message::class.java)
        val msgId = message.msgId
        val savedMsgId = appConfig.socketMsgId
        val msgType = pushMessageBean.msgType
        if (msgId != savedMsgId
            && "call_cancel" == msgType) {
            // Recording the id first means a second delivery with the same msgId fails the check
            // above.
            appConfig.socketMsgId = msgId
            // Data is saved before the kill because killProcess ends the process at once.
            UmengUitl.saveDataBeforeKill(UnApplication.context)
            Process.killProcess(Process.myPid())
        }
    }
}
