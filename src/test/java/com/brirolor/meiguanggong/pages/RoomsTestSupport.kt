package com.brirolor.meiguanggong.pages

import com.brirolor.meiguanggong.AccountTestSupport.startApp
import com.brirolor.meiguanggong.AccountTestSupport.waitUntil
import com.brirolor.meiguanggong.base.loginManager.LoginClientInterface
import com.brirolor.meiguanggong.base.loginManager.client.PswLoginClient
import com.brirolor.meiguanggong.base.loginManager.loginStateMonitorClient.LoginStateMonitorStart
import com.brirolor.meiguanggong.pages.login.ForgetPwdActivity
import com.un.base.loginManager.LoginStateMonitor
import com.un.base.loginManager.UNServiceAPIOneKeyLogin
import org.robolectric.Robolectric
import standin.server.StandInServer

/** Signs the seeded user 13800000001 in against the stand-in, as the login screen does. */
object RoomsTestSupport {
    fun signIn(): StandInServer {
        val server = startApp()
        val host = Robolectric.buildActivity(ForgetPwdActivity::class.java).setup().get()
        var data: UNServiceAPIOneKeyLogin? = null
        PswLoginClient("13800000001", "abc123456").startLogin(object : LoginClientInterface.LoginEvent {
            override fun success(data1: UNServiceAPIOneKeyLogin) {
                data = data1
            }

            override fun fail() = throw AssertionError("login failed")
        }, host.supportFragmentManager)
        waitUntil { data != null }
        var started = false
        LoginStateMonitorStart().loginSuccess(data!!, object : LoginStateMonitor.NextHandle {
            override fun cancel() {}
            override fun next() {
                started = true
            }
        }, host.supportFragmentManager)
        waitUntil { started }
        return server
    }
}
