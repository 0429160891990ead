/*
 * Opens the reset screen, requests an SMS code, then reads the code the server recorded for that
 * mobile and types it back with the new password twice. The screen finishing marks success, and
 * the test then checks the password the store holds.
 */
package com.brirolor.meiguanggong.activity

import android.content.Intent
import com.brirolor.meiguanggong.AccountTestSupport.waitUntil
import com.brirolor.meiguanggong.StartApp
import com.brirolor.meiguanggong.activity.mycenter.ForgetPWDActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.server.StandInServer

/** The oldest version's forgotten password: an SMS code from the server, then the new password. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ForgetPWDActivityTest {
    private val server = StandInServer.shared()
    private val app = StartApp().apply { setUp() }

    @Test
    fun smsCodeResetsThePassword() {
        app.launch(Intent(app.app, ForgetPWDActivity::class.java))
        val screen = app.top() as ForgetPWDActivity
        app.type("请输入手机号", "13800000001")
        app.click("获取验证码")
        // The code is only recorded once the request reaches the server, so the test waits for it
        // before typing the code in.
        waitUntil { server.store.lastSms("13800000001") != null }
        app.type("请输入验证码", server.store.lastSms("13800000001").code)
        app.type("请输入新密码", "new654321")
        app.type("请再次输入新密码", "new654321")
        app.click("确定")
        waitUntil { screen.isFinishing }
        assertEquals("new654321", server.store.userByMobile("13800000001").get("password").asString)
    }
}
