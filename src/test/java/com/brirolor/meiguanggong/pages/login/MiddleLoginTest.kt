/*
 * Tests the middle version's login page against the shared server. submit grants phone-state
 * permission, launches LoginActivity, checks both field hints in order, types and taps login.
 * Success means the home page is on the stack, the login page is finishing, the isLogin flag is
 * set and a token is kept. Failure means the reset-password page opens with the server's message
 * and the login page stays open.
 */
package com.brirolor.meiguanggong.pages.login

import android.Manifest
import android.content.Intent
import com.brirolor.meiguanggong.AccountTestSupport.latestToast
import com.brirolor.meiguanggong.StartApp
import com.brirolor.meiguanggong.base.loginManager.followUntil
import com.brirolor.meiguanggong.base.loginManager.hints
import com.brirolor.meiguanggong.pages.login.forgetPwd.ResetPasswordActivity
import com.brirolor.meiguanggong.pages.main.MainActivity
import com.brirolor.meiguanggong.util.SharedPreferencesUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.server.StandInServer
import java.util.concurrent.TimeUnit

/** The middle version's login: the app's server signs the user in, then the home page opens; a wrong password is refused. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class MiddleLoginTest {
    /**
     * setUp runs as the field is built, so each test instance starts with a prepared app.
     */
    private val app = StartApp().apply { setUp() }
    private val server = StandInServer.shared()

    @Test
    fun signsInAndOpensHome() {
        val login = submit("13800000001", "abc123456")
        app.followUntil { app.stack.any { it.get() is MainActivity } }
        assertTrue(login.isFinishing)
        assertEquals(true, SharedPreferencesUtil.getBoolean("isLogin"))
        assertTrue(SharedPreferencesUtil.getString("token").isNotEmpty())
        // the password goes in the request body, not in the URL that servers and proxies log
        val sent = generateSequence { server.http.takeRequest(0, TimeUnit.SECONDS) }.map { it.path.orEmpty() }
            .filter { it.startsWith("/middle/login") }.toList()
        assertTrue(sent.isNotEmpty() && sent.none { "abc123456" in it })
    }

    @Test
    fun wrongPasswordIsRefused() {
        val login = submit("13800000001", "wrong0000")
        app.followUntil { app.top() is ResetPasswordActivity }
        assertEquals("用户名密码错误，请使用找回密码功能重置密码", latestToast())
        assertEquals(false, login.isFinishing)
    }

    private fun submit(account: String, password: String): LoginActivity {
        // The permission is granted before launch, so the login page already holds it when it
        // starts.
        shadowOf(app.app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        app.launch(Intent(app.app, LoginActivity::class.java))
        val login = app.top() as LoginActivity
        assertEquals(listOf("请输入账号", "请输入密码"), app.hints())
        app.type("请输入账号", account)
        app.type("请输入密码", password)
        app.click("登录")
        return login
    }
}
