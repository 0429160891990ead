/*
 * Checks forgot-password from the app's start. A seven-digit number is rejected on the phone with
 * the wrong-number toast, and no SMS is queued. The field is then cleared, the right number gets a
 * code from the server's outbox, and the new password is saved on the server as the login page
 * returns. Signing in with it and reaching the main tabs proves it took effect.
 */
package com.brirolor.meiguanggong.pages.login

import com.brirolor.meiguanggong.AccountTestSupport.latestToast
import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.base.loginManager.FromStart
import com.brirolor.meiguanggong.base.loginManager.followUntil
import com.brirolor.meiguanggong.base.loginManager.openLoginFromStart
import com.brirolor.meiguanggong.base.loginManager.submitPassword
import com.brirolor.meiguanggong.pages.main2.TabMainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** "Forgot password" on the login page: a malformed number gets no code; the right one sets a password that then signs in. */
class ForgetPwdActivityTest : FromStart() {
    @Test
    fun setsANewPasswordWithTheSmsCode() {
        app.openLoginFromStart()
        app.type("请输入手机号", "1380000")
        app.click("忘记密码")
        app.click("获取验证码")
        assertEquals(app.app.getString(R.string.phone_not_right), latestToast())
        assertTrue(server.store.smsOutbox.isEmpty())

        app.click("清除手机号")
        assertEquals("", (app.top() as ForgetPwdActivity).ui.forgetPwdPhoneEt.text.toString())
        app.type("手机号", "13800000002")
        app.click("获取验证码")
        app.followUntil { server.store.lastSms("13800000002") != null }
        // The code is read from the server's last SMS for that number, so it matches whatever the
        // server generated.
        app.type("短信验证码", server.store.lastSms("13800000002")!!.code)
        app.type("新密码", "newpass123")
        app.click("确定")
        app.followUntil { app.top() is PwdCodeLoginActivity }
        assertEquals("newpass123", server.store.userByMobile("13800000002")!!.get("password").asString)

        app.submitPassword("13800000002", "newpass123")
        app.followUntil { app.top() is TabMainActivity }
    }
}
