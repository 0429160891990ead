package com.brirolor.meiguanggong.activity

import android.content.Intent
import android.view.KeyEvent
import android.widget.EditText
import com.brirolor.meiguanggong.AccountTestSupport.waitUntil
import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.StartApp
import com.brirolor.meiguanggong.activity.mycenter.UserInfoActivity
import com.brirolor.meiguanggong.bean.UserInfo
import com.brirolor.meiguanggong.manager.DataManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.server.StandInServer

/** The oldest version's user info: shows the signed-in user's nickname and saves a new one on the server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class UserInfoActivityTest {
    private val server = StandInServer.shared()
    private val app = StartApp().apply { setUp() }

    @Test
    fun showsAndChangesTheNickname() {
        DataManager.getInstance().login("13800000001", "abc123456", null)
        waitUntil { UserInfo.getInstance().userId == 1001 }
        val user = server.store.userByMobile("13800000001")
        app.launch(Intent(app.app, UserInfoActivity::class.java))
        val nickname = app.top()!!.findViewById<EditText>(R.id.nickname)!!
        assertEquals(user.get("hNickname").asString, nickname.text.toString())
        app.run {
            nickname.setText("Lao Wang")
            nickname.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        }
        waitUntil { user.get("hNickname").asString == "Lao Wang" }
    }
}
