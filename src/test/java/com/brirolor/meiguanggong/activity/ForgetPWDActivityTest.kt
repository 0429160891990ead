package com.brirolor.meiguanggong.activity

import android.content.Intent
import android.widget.EditText
import com.brirolor.meiguanggong.AccountTestSupport.waitUntil
import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.StartApp
import com.brirolor.meiguanggong.activity.mycenter.ForgetPWDActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.server.StandInServer

/** The oldest version's forgotten password: an SMS code from the server, then the new password. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ForgetPWDActivityTest {
    private val server = StandInServer.shared()
    private val app = StartApp().apply { setUp() }

    @Test
    fun smsCodeResetsThePassword() {
        app.launch(Intent(app.app, ForgetPWDActivity::class.java))
        val screen = app.top() as ForgetPWDActivity
        type(R.id.phone, "13800000001")
        app.click("smscodebt")
        waitUntil { server.store.lastSms("13800000001") != null }
        type(R.id.smscode, server.store.lastSms("13800000001").code)
        type(R.id.newpwd, "new654321")
        type(R.id.newpwd2, "new654321")
        app.click("save")
        waitUntil { screen.isFinishing }
        assertEquals("new654321", server.store.userByMobile("13800000001").get("password").asString)
    }

    private fun type(id: Int, text: String) = app.top()!!.findViewById<EditText>(id)!!.setText(text)
}
