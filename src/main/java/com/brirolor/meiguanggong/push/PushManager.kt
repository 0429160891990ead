/*
 * Turns raw pass-through push payloads into PushMessageBean objects and routes each one to a
 * handler chosen by its msgType. The JSON string overload reads param, timeStamp and msgType,
 * converts the seconds timestamp to milliseconds and passes the bean on to the bean overload. That
 * overload looks the type up in the handler map filled in init. Known types are dropped when 30
 * seconds old or older, while unknown types go to the default handler with no age check.
 */
package com.brirolor.meiguanggong.push

import com.brirolor.meiguanggong.push.messageHandle.CallAvatarHandler
import com.brirolor.meiguanggong.push.messageHandle.CallCancelHandler
import com.brirolor.meiguanggong.push.messageHandle.CallPhonePushManager
import com.brirolor.meiguanggong.push.messageHandle.DefMessageHandle
import com.brirolor.meiguanggong.push.messageHandle.NoticeMessageHandle
import com.brirolor.meiguanggong.push.messageHandle.UserVerifyMessageHandle
import com.un.utils_.XLogUtils
import com.un.utils_.toJsonString
import org.json.JSONException
import org.json.JSONObject
import java.util.Date

/**
 * function: 推送消息处理工具类
 */
class PushManager {


    companion object {

        /**
         * Built on first access; Kotlin's lazy is synchronized by default, so one instance serves
         * all threads.
         */
        val instance: PushManager by lazy {
            PushManager()
        }


        const val TAG = "zbv_push"//日志TAG

        //消息类型

        const val MSG_NOTICE = "mgg_notice"//服务通知
        const val MGG_CALL = "call"//呼叫
        const val MSG_CALL_AVATAR = "msg_im_thumb"//获取头像
        const val MSG_CALL_CANCEL = "call_cancel"//呼叫取消
        const val MSG_USER_VERIFY = "mgg_verify"//用户是否认证通知


    }

    /**
     * Keys are the msgType constants above; each key maps to one handler built once in init and
     * reused for every message.
     */
    private val handlers: HashMap<String, MessageHandleInterface> =
        HashMap<String, MessageHandleInterface>()

    init {
        //初始化消息类型 以及对应的处理器
        handlers[MSG_NOTICE] = NoticeMessageHandle()
        handlers[MGG_CALL] = CallPhonePushManager()
        handlers[MSG_CALL_AVATAR] = CallAvatarHandler()
        handlers[MSG_CALL_CANCEL] = CallCancelHandler()
        handlers[MSG_USER_VERIFY] = UserVerifyMessageHandle()

    }

    /**
     * 消息被处理的默认处理器
     * **/
    private val defaultHandler: DefMessageHandle = DefMessageHandle()

    /**
     * @param {pushMessageBean} 待检测消息
     * 检测消息是否超时
     * **/
    private fun isExpired(pushMessageBean: PushMessageBean): Boolean {
        //如果当前时间-消息时间(30秒内有效)
        return Date().time - pushMessageBean.timestamp >= 30 * 1000
    }

    /**
     * @param {transmissionMsg} 原生拿到的消息
     * 消息处理
     */
    fun handleMessage(transmissionMsg: String) {
        try {
            val jsonObject: JSONObject = JSONObject(transmissionMsg)
            // getString throws JSONException when param is missing, which the catch below logs
            // before the message is dropped. optLong gives 0 for a missing timeStamp, so a
            // known-type message without one is always treated as expired.
            val param = jsonObject.getString("param")
            var timeStamp = jsonObject.optLong("timeStamp")
            val msgType = jsonObject.optString("msgType")
            // timeStamp arrives in seconds and is multiplied up to milliseconds for isExpired,
            // e.g. 1700000000 becomes 1700000000000.
            val msgBean = PushMessageBean(timeStamp.toInt() * 1000L, param, msgType)
            handleMessage(msgBean)
        } catch (e: JSONException) {
            XLogUtils.i("推送消息 handleMessage JSONException for $transmissionMsg", TAG)
        }
    }

    /**
     * @param {pushMessageBean} 消息模型
     * 消息处理
     */
    fun handleMessage(pushMessageBean: PushMessageBean) {
        XLogUtils.i("推送消息 handleMessage = ${pushMessageBean.toJsonString()}", TAG)
        // A msgType with no entry in the map takes the default handler branch below.
        val mhi: MessageHandleInterface? = handlers[pushMessageBean.msgType]
        if (mhi != null) {
            //检测是否超时
            if (isExpired(pushMessageBean)) {
                // isExpired checks now minus timestamp >= 30 * 1000 ms; e.g. a message sent 30000
                // ms ago stops here, while one sent 29999 ms ago is handled.
                XLogUtils.i("拦截推送消息因为超时21秒 type = ${pushMessageBean.msgType}", TAG)
                return
            }
            mhi.handle(pushMessageBean)
        } else {
            XLogUtils.i("handleMessage: ${pushMessageBean.msgType} 没有获取到对应的消息处理器,走默认消息处理器", TAG)
            // This path skips the expiry check, so an unknown-type message is handled whatever its
            // age.
            defaultHandler.handle(pushMessageBean)
        }
    }

}
