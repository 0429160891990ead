/*
 * Drives the login page's one-key button twice from a fresh start. With no SIM number it stays on
 * PwdCodeLoginActivity; with a number it reaches OneClickLoginActivity and signs in to
 * TabMainActivity. simNumber has to run before the click it is meant to affect.
 */
package com.brirolor.meiguanggong.pages.login

import android.Manifest
import android.content.Context
import android.telephony.TelephonyManager
import com.brirolor.meiguanggong.base.loginManager.FromStart
import com.brirolor.meiguanggong.base.loginManager.followUntil
import com.brirolor.meiguanggong.base.loginManager.openLoginFromStart
import com.brirolor.meiguanggong.pages.main2.TabMainActivity
import com.un.base.config.loginConfig
import com.un.base.config.userConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** One-click login from the login page: offered only once the SIM has a number, which the carrier's token signs in. */
class OneClickLoginTest : FromStart() {
    /**
     * Grants both phone-state permissions before the line number is set, since Android requires
     * them for reading it; passing null leaves the SIM with no number.
     */
    private fun simNumber(number: String?) {
        shadowOf(app.app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_PHONE_NUMBERS)
        shadowOf(app.app.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).apply {
            setLine1Number(number)
            setSimOperatorName("中国移动")
        }
    }

    @Test
    fun simNumberSignsIn() {
        app.openLoginFromStart()
        simNumber(null)
        app.click("login_pwd_back_onekey")
        assertTrue(app.top() is PwdCodeLoginActivity)

        simNumber("+8613700000008")
        app.click("login_pwd_back_onekey")
        app.followUntil { app.top() is OneClickLoginActivity }
        val ui = (app.top() as OneClickLoginActivity).ui
        // From the line number "+8613700000008" the page is expected to show "137****0008": the
        // +86 prefix is gone, the first three and last four digits are kept and the middle four
        // are masked.
        assertEquals("137****0008", ui.phoneNumberPrivacy)
        assertEquals("中国移动提供认证服务", ui.certificationDescription)
        app.click("同意协议")
        app.click("本机号码一键登录")

        app.followUntil { app.top() is TabMainActivity }
        assertTrue(loginConfig.login)
        // The account is looked up by the eleven-digit number without +86, so the sign-in must
        // have stored the user under that form.
        assertEquals(server.store.userByMobile("13700000008")!!.get("hId").asString, userConfig.userId)
    }
}
