/*
 * Receives vivo push callbacks. A new registration id is stored in appConfig and, for a logged-in
 * user, reported through LoginPushHandle. A pass-through message is logged and its message text
 * handed to PushManager.
 */
package com.brirolor.meiguanggong.push.vivoPush

import android.content.Context

import com.brirolor.meiguanggong.base.loginManager.loginStateMonitorClient.LoginPushHandle
import com.brirolor.meiguanggong.push.PushManager
import com.un.base.config.appConfig
import com.un.base.config.loginConfig
import com.un.utils_.XLogUtils
import com.vivo.push.model.UnvarnishedMessage
import com.vivo.push.sdk.OpenClientPushMessageReceiver

class VivoPushMessageReceiver  : OpenClientPushMessageReceiver() {

    override fun onReceiveRegId(context: Context?, regId: String?) {
        XLogUtils.i("onReceiveRegId: vivo推送 接收到注册id: $regId", "PushMessageReceiver")
        // An id equal to the stored one changes nothing, so both the store and the report are
        // skipped; a null id against a null stored value also returns here.
        if (appConfig.vivoRegId==regId){
            return
        }
        appConfig.vivoRegId = regId
        // Any exception from the report is logged, so it does not escape the callback.
        if (loginConfig.login) { try { LoginPushHandle.phoneInfoReport() } catch (e: Exception) { XLogUtils.e("onReceiveRegId: 上报设备信息报错",e,"PushMessageReceiver") } }

    }

    override fun onTransmissionMessage(context: Context?, unvarnishedMessage: UnvarnishedMessage?) {
        XLogUtils.i("vivo push notification mTragetContent = ${unvarnishedMessage?.tragetContent};" +
                "mTargetType = ${unvarnishedMessage?.targetType};" +
                "mMessage = ${unvarnishedMessage?.message};" +
                "mParams = ${unvarnishedMessage?.params};" +
                "Thread=${Thread.currentThread().name}")

        if (unvarnishedMessage == null){
            XLogUtils.w("vivo 推送 消息为空,直接返回不处理")
            return
        }

        XLogUtils.i("vivo onTransmissionMessage ${"message = " + unvarnishedMessage.message}", "PushMessageReceiver")

        PushManager.instance.handleMessage(unvarnishedMessage.message)
    }


}
