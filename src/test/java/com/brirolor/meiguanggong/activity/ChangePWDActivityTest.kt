package com.brirolor.meiguanggong.activity

import android.content.Intent
import android.widget.EditText
import com.brirolor.meiguanggong.AccountTestSupport.waitUntil
import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.StartApp
import com.brirolor.meiguanggong.activity.main.MainNewActivity
import com.brirolor.meiguanggong.activity.mycenter.ChangePWDActivity
import com.brirolor.meiguanggong.activity.normal.LoginActivity
import com.brirolor.meiguanggong.base.loginManager.followUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.server.StandInServer

/** The oldest version's password change: after signing in, the old password and a new one change it on the server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ChangePWDActivityTest {
    private val server = StandInServer.shared()
    private val app = StartApp().apply { setUp() }

    private fun type(id: Int, text: String) = app.top()!!.findViewById<EditText>(id)!!.setText(text)

    @Test
    fun changesThePasswordOnTheServer() {
        app.launch(Intent(app.app, LoginActivity::class.java).putExtra("isFromLogout", true))
        type(R.id.phone_num, "13800000001")
        type(R.id.password, "abc123456")
        app.click("login")
        app.followUntil { app.top() is MainNewActivity }
        app.launch(Intent(app.app, ChangePWDActivity::class.java))
        val screen = app.top() as ChangePWDActivity
        type(R.id.oldpwd, "abc123456")
        type(R.id.newpwd, "new654321")
        type(R.id.newpwd2, "new654321")
        app.click("save")
        waitUntil { screen.isFinishing }
        assertEquals("new654321", server.store.userByMobile("13800000001").get("password").asString)
    }
}
