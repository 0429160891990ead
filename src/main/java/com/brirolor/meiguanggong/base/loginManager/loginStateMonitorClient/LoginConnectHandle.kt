/*
 * Opens and closes the app's socket connections as a LoginStateMonitor picked up through
 * AutoService. On login it starts the WebSocket and reconnects the WebRTC socket. On logout it
 * closes both. In both cases it then calls nextHandle.next() to continue the chain.
 */
package com.brirolor.meiguanggong.base.loginManager.loginStateMonitorClient

import androidx.fragment.app.FragmentManager
import com.google.auto.service.AutoService
import com.brirolor.meiguanggong.pages.main2.WSConnectUtil
import com.brirolor.meiguanggong.util.extensive.destroyWebRtcSocket
import com.brirolor.meiguanggong.util.extensive.reconnectWebRtcSocket
import com.un.base.config.tempAppConfig
import com.un.base.config.userConfig
import com.un.base.loginManager.LoginStateMonitor
import com.un.base.loginManager.UNServiceAPIOneKeyLogin

/**
 * 此类是对APP底层连接的处理
 *
 */
@AutoService(LoginStateMonitor::class)
class LoginConnectHandle : LoginStateMonitor {
    override fun loginSuccess(
        data: UNServiceAPIOneKeyLogin,
        nextHandle: LoginStateMonitor.NextHandle,
        fm: FragmentManager
    ) {
        // The WebSocket starts only when wsUrl is set. userId is asserted non-null, so it must
        // already be stored when this runs.
        tempAppConfig.wsUrl?.let {
            WSConnectUtil.wsConnectInstance.startWSConnect(it, userConfig.userId!!)
        }
        // The WebRTC reconnect happens even when wsUrl is null.
        reconnectWebRtcSocket()
        nextHandle.next()
    }

    override fun loginOut(
        nextHandle: LoginStateMonitor.NextHandle,
        logOutType: Int,
        fm: FragmentManager
    ) {
        // Both connections are closed before next() is called, without waiting for any completion
        // callback.
        WSConnectUtil.wsConnectInstance.endWSConnect()
        destroyWebRtcSocket()
        nextHandle.next()
    }

}
