package com.brirolor.meiguanggong.pages.login

import com.brirolor.meiguanggong.base.loginManager.FromStart
import com.brirolor.meiguanggong.base.loginManager.followUntil
import com.brirolor.meiguanggong.base.loginManager.openLoginFromStart
import com.brirolor.meiguanggong.pages.main2.TabMainActivity
import com.un.base.config.loginConfig
import com.un.base.config.userConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The login form's SMS mode: the code the server texts to a number seen for the first time signs in a new account. */
class SmsCodeLoginTest : FromStart() {
    @Test
    fun codeFromTheServerSignsIn() {
        app.openLoginFromStart()
        val ui = (app.top() as PwdCodeLoginActivity).ui
        app.tap(ui.loginPwdCode)
        ui.phoneNumber = "13700000009"
        ui.checkPrivacy.isChecked = true
        app.tap(ui.loginPwdVerifyCode)
        app.followUntil { server.store.lastSms("13700000009") != null && !ui.loginPwdVerifyCode.isEnabled }

        ui.verifyCode = server.store.lastSms("13700000009")!!.code
        app.click("login_pwd_login")

        app.followUntil { app.top() is TabMainActivity }
        assertTrue(loginConfig.login)
        assertEquals(server.store.userByMobile("13700000009")!!.get("hId").asString, userConfig.userId)
    }
}
