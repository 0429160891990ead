/*
 * Drives RegisterActivity as a user would: it types a new number, asks for an SMS code, reads back
 * the code the server stored for that number, picks a room through the community chooser and
 * saves. It then checks that the main screen opens and that the server's new user record holds the
 * room. Each server-dependent step is polled because the requests finish asynchronously.
 */
package com.brirolor.meiguanggong.activity

import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import com.brirolor.meiguanggong.AccountTestSupport.waitUntil
import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.StartApp
import com.brirolor.meiguanggong.activity.main.MainNewActivity
import com.brirolor.meiguanggong.activity.register.RegisterActivity
import com.brirolor.meiguanggong.base.loginManager.followUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.server.StandInServer

/** The oldest version's registration: a new mobile number gets the SMS code and registers with the room picked through the community selection. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class RegisterActivityTest {
    private val server = StandInServer.shared()
    private val app = StartApp().apply { setUp() }

    @Test
    fun newNumberRegistersWithTheSmsCode() {
        app.launch(Intent(app.app, RegisterActivity::class.java))
        type(R.id.phone, "13900000123")
        app.click("smscodebt")
        // lastSms stays null until the code request reaches the server.
        waitUntil { server.store.lastSms("13900000123") != null }
        type(R.id.smscode, server.store.lastSms("13900000123").code)
        app.click("chouseCommunity")
        app.chooseRoom("102室")
        // The label joins the community, its phase, building, unit and room with no separators.
        assertEquals("Sample Garden一期Building 1 Unit 1 102室", app.top()!!.findViewById<TextView>(R.id.community)!!.text.toString())
        app.click("save")
        app.followUntil { app.top() is MainNewActivity }
        val user = server.store.userByMobile("13900000123")
        // The room picked as 102室 in Building 1 Unit 1 is stored as the first room, with rId
        // "r1102".
        assertEquals("r1102", user.getAsJsonArray("rooms")[0].asJsonObject.get("rId").asString)
    }

    /**
     * This sets the text directly, with no key events.
     */
    private fun type(id: Int, text: String) = app.top()!!.findViewById<EditText>(id)!!.setText(text)
}
