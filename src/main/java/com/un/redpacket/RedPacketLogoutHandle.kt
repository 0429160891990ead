/*
 * Registered through AutoService as a login state monitor. On both login success and logout it
 * resets showTime to zero, so the red packet dialog can appear again that same day, and then hands
 * control to the next handler.
 */
package com.un.redpacket

import androidx.fragment.app.FragmentManager
import com.google.auto.service.AutoService
import com.un.base.loginManager.LoginStateMonitor
import com.un.base.loginManager.LoginStateMonitor.NextHandle
import com.un.base.loginManager.UNServiceAPIOneKeyLogin

@AutoService(LoginStateMonitor::class)
class RedPacketLogoutHandle : LoginStateMonitor {
    override fun loginSuccess(data: UNServiceAPIOneKeyLogin, nextHandle: NextHandle,fm: FragmentManager) {
        redPacketConfig.showTime = 0
        nextHandle.next()
    }

    override fun loginOut(nextHandle: NextHandle, logOutType: Int, fm: FragmentManager) {
        redPacketConfig.showTime = 0
        super.loginOut(nextHandle, logOutType, fm)
    }
}
