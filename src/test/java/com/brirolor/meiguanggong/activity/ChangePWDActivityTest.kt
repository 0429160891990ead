/*
 * Signs in on the login screen, opened with the isFromLogout extra, and waits for the main page.
 * It then opens the password screen directly and types the old password and the new one twice.
 * After saving, the test treats the password screen's finishing as the signal that the change was
 * done. It then reads the password the server store holds for that mobile.
 */
package com.brirolor.meiguanggong.activity

import android.content.Intent
import com.brirolor.meiguanggong.AccountTestSupport.waitUntil
import com.brirolor.meiguanggong.StartApp
import com.brirolor.meiguanggong.activity.main.MainNewActivity
import com.brirolor.meiguanggong.activity.mycenter.ChangePWDActivity
import com.brirolor.meiguanggong.activity.normal.LoginActivity
import com.brirolor.meiguanggong.base.loginManager.followUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.server.StandInServer

/** The oldest version's password change: after signing in, the old password and a new one change it on the server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ChangePWDActivityTest {
    private val server = StandInServer.shared()
    private val app = StartApp().apply { setUp() }

    @Test
    fun changesThePasswordOnTheServer() {
        app.launch(Intent(app.app, LoginActivity::class.java).putExtra("isFromLogout", true))
        app.type("请输入手机号", "13800000001")
        app.type("请输入密码", "abc123456")
        app.click("立即登录")
        app.followUntil { app.top() is MainNewActivity }
        app.launch(Intent(app.app, ChangePWDActivity::class.java))
        // The screen is captured before saving so that the finishing check below looks at this
        // activity, whatever is on top afterwards.
        val screen = app.top() as ChangePWDActivity
        app.type("请输入原密码", "abc123456")
        app.type("请输入新密码", "new654321")
        app.type("请再次输入新密码", "new654321")
        app.click("保存")
        waitUntil { screen.isFinishing }
        assertEquals("new654321", server.store.userByMobile("13800000001").get("password").asString)
    }
}
