/*
 * Walks the SMS-code login from the app's start. It switches the form to code mode and checks its
 * two hints, types a new number, agrees to privacy and requests a code. It then types the code the
 * server recorded and expects the home tabs, signed in to that number's account.
 */
package com.brirolor.meiguanggong.pages.login

import com.brirolor.meiguanggong.base.loginManager.FromStart
import com.brirolor.meiguanggong.base.loginManager.agreePrivacy
import com.brirolor.meiguanggong.base.loginManager.followUntil
import com.brirolor.meiguanggong.base.loginManager.hints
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
        app.click("验证码登录")
        assertEquals(listOf("请输入手机号", "请输入验证码"), app.hints())
        app.type("请输入手机号", "13700000009")
        app.agreePrivacy()
        app.click("获取验证码")
        // Waits both for the code to reach the server's record and for the send button's original
        // label to leave the screen, so the request has fully returned before the code is typed.
        app.followUntil { server.store.lastSms("13700000009") != null && !app.texts().contains("获取验证码") }

        app.type("请输入验证码", server.store.lastSms("13700000009")!!.code)
        app.click("登录")

        app.followUntil { app.top() is TabMainActivity }
        assertTrue(loginConfig.login)
        assertEquals(server.store.userByMobile("13700000009")!!.get("hId").asString, userConfig.userId)
    }
}
