/*
 * Opens the reset page directly and fills its fields by view id. One test requests a code, submits
 * it with a new password and checks that the server stored the password. The other submits a
 * seven-digit number.
 */
package com.brirolor.meiguanggong.pages.login.forgetPwd

import android.content.Intent
import android.widget.EditText
import com.brirolor.meiguanggong.AccountTestSupport.latestToast
import com.brirolor.meiguanggong.AccountTestSupport.waitUntil
import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.StartApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.StandInServer

/** The middle version's password reset: the public cloud knows no account, so the code comes by SMS from the app's server, which takes the new password. */
@RunWith(RobolectricTestRunner::class)
class ResetPasswordTest {
    private val app = StartApp()
    private val server = StandInServer.shared()

    @Before
    fun setUp() = app.setUp()

    @Test
    fun resetWithSmsCode() {
        app.launch(Intent(app.app, ResetPasswordActivity::class.java))
        type(R.id.editPhone, "13800000001")
        app.click("tvSendCode")
        // Sending is asynchronous, so waiting for the success toast makes sure the code is in the
        // server's store before lastSms reads it.
        waitUntil { latestToast() == "发送验证码成功" }
        type(R.id.editCode, server.store.lastSms("13800000001").code)
        type(R.id.editPassword, "new123456")
        app.click("btnSubmit")
        waitUntil { latestToast() == "修改密码成功" }
        assertEquals("new123456", server.store.userByMobile("13800000001").get("password").asString)
        // Passes once the page has left the stack or is finishing; either way, a successful reset
        // closes it.
        waitUntil { app.top() == null || app.top()!!.isFinishing }
    }

    @Test
    fun wrongMobileIsRefused() {
        app.launch(Intent(app.app, ResetPasswordActivity::class.java))
        type(R.id.editPhone, "1380000")
        app.click("tvSendCode")
        assertEquals("请输入正确的手机号", latestToast())
        // The number fails the app's own check, so no request reaches the server and no code is
        // stored for it.
        assertNull(server.store.lastSms("1380000"))
    }

    private fun type(id: Int, text: String) {
        app.top()!!.findViewById<EditText>(id)!!.setText(text)
    }
}
