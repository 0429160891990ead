package com.brirolor.meiguanggong.pages.login

import android.Manifest
import android.widget.EditText
import com.brirolor.meiguanggong.AccountTestSupport.latestToast
import com.brirolor.meiguanggong.AccountTestSupport.waitUntil
import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.pages.login.forgetPwd.ResetPasswordActivity
import com.brirolor.meiguanggong.util.SharedPreferencesUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.server.StandInServer

/** The middle version's login: the app's server signs the user in, then the home page opens; a wrong password is refused. */
@RunWith(RobolectricTestRunner::class)
class MiddleLoginTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = StandInServer.shared()

    @Before
    fun setUp() = shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)

    @Test
    fun signsInAndOpensHome() {
        val login = submit("13800000001", "abc123456")
        waitUntil { login.isFinishing }
        assertEquals(true, SharedPreferencesUtil.getBoolean("isLogin"))
        assertTrue(SharedPreferencesUtil.getString("token").isNotEmpty())
        assertEquals("com.brirolor.meiguanggong.pages.main.MainActivity", shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun wrongPasswordIsRefused() {
        val login = submit("13800000001", "wrong0000")
        waitUntil { latestToast() == "用户名密码错误，请使用找回密码功能重置密码" }
        assertEquals(ResetPasswordActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertEquals(false, login.isFinishing)
    }

    private fun submit(account: String, password: String): LoginActivity {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.edtLoginAccount)!!.setText(account)
        login.findViewById<EditText>(R.id.edtLoginPwd)!!.setText(password)
        login.findViewById<android.view.View>(R.id.login)!!.performClick()
        return login
    }
}
