package com.brirolor.meiguanggong.pages.login

import android.app.Application
import android.content.Intent
import com.brirolor.meiguanggong.AccountTestSupport.latestToast
import com.brirolor.meiguanggong.AccountTestSupport.startApp
import com.brirolor.meiguanggong.AccountTestSupport.waitUntil
import com.brirolor.meiguanggong.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ForgetPwdActivityTest {

    private fun open(phone: String): ForgetPwdActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), ForgetPwdActivity::class.java).putExtra("phoneNum", phone)
        return Robolectric.buildActivity(ForgetPwdActivity::class.java, intent).setup().get()
    }

    @Test
    fun setsANewPasswordWithTheSmsCode() {
        val server = startApp()
        val activity = open("13800000002")
        activity.ui.forgetPwdVerifyCode.performClick()
        waitUntil { server.store.lastSms("13800000002") != null }
        waitUntil { !activity.ui.forgetPwdVerifyCode.isEnabled }
        activity.ui.forgetPwdCodeEt.setText(server.store.lastSms("13800000002")!!.code)
        activity.ui.forgetPwdEt.setText("newpass123")
        activity.ui.forgetPwdConfirm.performClick()

        waitUntil { activity.isFinishing }
        assertEquals("newpass123", server.store.userByMobile("13800000002")!!.get("password").asString)
    }

    @Test
    fun refusesAMalformedNumberBeforeAskingForACode() {
        val server = startApp()
        val activity = open("1380000")
        activity.ui.forgetPwdVerifyCode.performClick()
        waitUntil { latestToast() != null }

        assertEquals(activity.getString(R.string.phone_not_right), latestToast())
        assertTrue(server.store.smsOutbox.isEmpty())
    }
}
