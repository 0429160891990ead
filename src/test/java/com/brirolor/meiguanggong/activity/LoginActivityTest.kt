/*
 * signIn opens the login screen with the isFromLogout extra and checks that its hints are exactly
 * the two fields, in order. It then fills them, submits, and returns the screen so that each test
 * can check whether it finished. A correct password must reach MainNewActivity, finish the login
 * screen and set user id 1001. A wrong one must leave the screen open and show the server's
 * message as a toast.
 */
package com.brirolor.meiguanggong.activity

import android.content.Intent
import com.brirolor.meiguanggong.AccountTestSupport.latestToast
import com.brirolor.meiguanggong.AccountTestSupport.waitUntil
import com.brirolor.meiguanggong.StartApp
import com.brirolor.meiguanggong.activity.main.MainNewActivity
import com.brirolor.meiguanggong.activity.normal.LoginActivity
import com.brirolor.meiguanggong.base.loginManager.followUntil
import com.brirolor.meiguanggong.base.loginManager.hints
import com.brirolor.meiguanggong.bean.UserInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.server.StandInServer

/** The oldest version's sign-in: the server's account opens the main page; a wrong password shows the server's answer. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class LoginActivityTest {
    private val server = StandInServer.shared()
    private val app = StartApp().apply { setUp() }

    private fun signIn(password: String): LoginActivity {
        app.launch(Intent(app.app, LoginActivity::class.java).putExtra("isFromLogout", true))
        val screen = app.top() as LoginActivity
        // The hint list is compared whole, so an extra or reordered input field fails here before
        // any typing.
        assertEquals(listOf("请输入手机号", "请输入密码"), app.hints())
        app.type("请输入手机号", "13800000001")
        app.type("请输入密码", password)
        app.click("立即登录")
        return screen
    }

    @Test
    fun signsInAndOpensTheMainPage() {
        val screen = signIn("abc123456")
        app.followUntil { app.top() is MainNewActivity }
        assertEquals(true, screen.isFinishing)
        assertEquals(1001, UserInfo.getInstance().userId)
    }

    @Test
    fun wrongPasswordShowsTheServersAnswer() {
        val screen = signIn("wrong-password")
        // The wait ensures that some toast exists before its text is compared.
        waitUntil { latestToast() != null }
        assertEquals("用户名或密码错误", latestToast())
        assertEquals(false, screen.isFinishing)
    }
}
