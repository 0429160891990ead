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
        (app.top() as PwdCodeLoginActivity).ui.loginPwdPhone.setText("1380000")
        app.click("login_pwd_forget_pwd")
        val ui = (app.top() as ForgetPwdActivity).ui
        app.tap(ui.forgetPwdVerifyCode)
        assertEquals(app.app.getString(R.string.phone_not_right), latestToast())
        assertTrue(server.store.smsOutbox.isEmpty())

        ui.forgetPwdPhoneEt.setText("13800000002")
        app.tap(ui.forgetPwdVerifyCode)
        app.followUntil { server.store.lastSms("13800000002") != null }
        ui.forgetPwdCodeEt.setText(server.store.lastSms("13800000002")!!.code)
        ui.forgetPwdEt.setText("newpass123")
        app.tap(ui.forgetPwdConfirm)
        app.followUntil { app.top() is PwdCodeLoginActivity }
        assertEquals("newpass123", server.store.userByMobile("13800000002")!!.get("password").asString)

        app.submitPassword("13800000002", "newpass123")
        app.followUntil { app.top() is TabMainActivity }
    }
}
