package com.brirolor.meiguanggong.pages.login

import com.brirolor.meiguanggong.AccountTestSupport.latestToast
import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.base.loginManager.FromStart
import com.brirolor.meiguanggong.base.loginManager.followUntil
import com.brirolor.meiguanggong.base.loginManager.openLoginFromStart
import com.brirolor.meiguanggong.pages.main2.TabMainActivity
import com.un.base.config.loginConfig
import com.un.base.config.userConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The login page's WeChat and QQ buttons. WeChat sign-in hands over to the WeChat app, which the
 * served SDK only accepts when installed with WeChat's own signature, so here it says WeChat is
 * missing. QQ: a QQ account the server does not know yet is asked for a phone
 * number (DialogCodeActivity), which the SMS code binds to it.
 */
class QqLoginTest : FromStart() {
    @Test
    fun newQqAccountBindsAPhoneNumber() {
        app.openLoginFromStart()
        app.click("同意协议")
        // WeChat's button needs the WeChat app, which this phone lacks
        app.click("share_weixin")
        assertEquals(app.app.getString(R.string.no_weixin), latestToast())

        app.click("share_qq")
        app.followUntil { app.top() is DialogCodeActivity }

        val ui = (app.top() as DialogCodeActivity).ui
        ui.phoneVerifyPhoneInput.setText("1380000")
        ui.phoneVerifyCodeInput.setText("123456")
        app.tap(ui.phoneVerifyCommit)
        assertEquals(app.app.getString(R.string.phone_not_right), latestToast())

        ui.phoneVerifyPhoneInput.setText("13800000002")
        app.tap(ui.phoneVerifySendCode)
        app.followUntil { server.store.lastSms("13800000002") != null }
        ui.phoneVerifyCodeInput.setText(server.store.lastSms("13800000002")!!.code)
        app.tap(ui.phoneVerifyCommit)

        app.followUntil { app.top() is TabMainActivity }
        assertTrue(loginConfig.login)
        assertEquals("h1002", userConfig.userId)
        assertEquals("qq-10001", server.store.userById("h1002")!!.get("qqOpenId").asString)
    }
}
