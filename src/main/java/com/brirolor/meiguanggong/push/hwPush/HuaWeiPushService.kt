/*
 * Receives HMS push callbacks. Pass-through messages have their data forwarded to PushManager. New
 * tokens are stored in appConfig and, when the user is logged in, reported through
 * LoginPushHandle. Both onNewToken overloads end in the single-argument path, so token handling
 * happens in one place.
 */
package com.brirolor.meiguanggong.push.hwPush

import android.os.Bundle
import com.huawei.hms.push.HmsMessageService
import com.huawei.hms.push.RemoteMessage
import com.brirolor.meiguanggong.base.loginManager.loginStateMonitorClient.LoginPushHandle
import com.brirolor.meiguanggong.push.PushManager
import com.un.base.config.appConfig
import com.un.base.config.loginConfig
import com.un.utils_.XLogUtils

/**
 * 当前类注释:华为推送Service
 */
class HuaWeiPushService : HmsMessageService() {
    /**
     * 当service第一次被创建的时候，回调这个方法
     */
    override fun onCreate() {
        super.onCreate()
        XLogUtils.i("onCreate: 华为推送开始执行", TAG)
    }

    override fun onDestroy() {
        super.onDestroy()
        XLogUtils.i("onDestroy: 华为推送结束执行", TAG)
    }

    /**
     * 透传消息，在此处接收数据
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage?) {
        // A null message is logged as a warning and dropped, so nothing reaches PushManager.
        if (remoteMessage == null) {
            XLogUtils.w("RemoteMessage is Null", TAG)
        } else {
            XLogUtils.i("huawei remoteMsg = " + remoteMessage.data + " thread=" + Thread.currentThread().name, "zbv_push")
            PushManager.instance.handleMessage(remoteMessage.data)
        }
    }

    /**
     * 当获取到最新的token时，需要记录
     */
    override fun onNewToken(token: String?) {
        XLogUtils.i("huawei token = $token", TAG)
        val login = loginConfig.login
        val hwToken = appConfig.hwToken
        // Comparing with the stored token turns repeat deliveries of the same token into a no-op,
        // so storage and reporting run only when the value changes.
        if (hwToken == token) {
            //值未改变,无需处理
            return
        }
        appConfig.hwToken = token

        if (login) {
            try {
                // Exceptions from the report are caught and logged, so the token saved above stays
                // in place.
                LoginPushHandle.phoneInfoReport()
            } catch (e: Exception) {
                XLogUtils.e(e)//一切后台执行的方法,不对主方法造成影响
            }

        }
    }

    override fun onNewToken(token: String?, bundle: Bundle?) {
        // The bundle is ignored; only the token is used.
        onNewToken(token)
    }

    companion object {
        private const val TAG = "HuaWeiPushService"
    }
}
