/*
 * Opens the notification detail screen for notice pushes. The param JSON is parsed into a Message;
 * when it carries a noticeId, a UNMsgNotification with that id and msgType 1 is passed to
 * DetailNotificationActivity together with the receiverId. Without a noticeId, nothing happens.
 */
package com.brirolor.meiguanggong.push.messageHandle

import com.google.gson.Gson
import com.brirolor.meiguanggong.communicationTask.Message
import com.brirolor.meiguanggong.database.entity.UNMsgNotification
import com.brirolor.meiguanggong.pages.notificationMVVM.DetailNotificationActivity
import com.brirolor.meiguanggong.push.MessageHandleInterface
import com.brirolor.meiguanggong.push.PushMessageBean

/**
 *通知消息处理器,启动通知详情界面
 */
class NoticeMessageHandle:MessageHandleInterface {
    override fun handle(pushMessageBean: PushMessageBean) {
        //通知消息处理
        val message = Gson().fromJson(pushMessageBean.param, Message::class.java)
        val noticeId = message.noticeId

        if (noticeId != null) {
            var notice = UNMsgNotification()
            notice.msgId = noticeId
            notice.msgType = 1
            DetailNotificationActivity.startActivity(null, notice, message!!.receiverId, true)
        }
    }
}
