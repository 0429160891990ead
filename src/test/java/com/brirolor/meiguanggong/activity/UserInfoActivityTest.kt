/*
 * Before each test, signs the householder in through DataManager, waits until UserInfo holds id
 * 1001, and opens UserInfoActivity. The tests compare the screen with the server's user record and
 * poll that record until each edit arrives. The login must finish before the launch, because the
 * screen shows the signed-in user.
 */
package com.brirolor.meiguanggong.activity

import android.content.Intent
import android.view.KeyEvent
import android.widget.EditText
import android.widget.TextView
import com.brirolor.meiguanggong.AccountTestSupport.waitUntil
import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.StartApp
import com.brirolor.meiguanggong.activity.mycenter.ChangePWDActivity
import com.brirolor.meiguanggong.activity.mycenter.UserInfoActivity
import com.brirolor.meiguanggong.bean.UserInfo
import com.brirolor.meiguanggong.manager.DataManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import standin.server.StandInServer

/** The oldest version's user info: shows the signed-in user's nickname and saves a new one, and its rows change the sex on the server and open their pages. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class UserInfoActivityTest {
    private val server = StandInServer.shared()
    private val app = StartApp().apply { setUp() }
    /**
     * Read when the instance is built, before the login in open(), and polled later for the saved
     * changes.
     */
    private val user = server.store.userByMobile("13800000001")

    @Before
    fun open() {
        DataManager.getInstance().login("13800000001", "abc123456", null)
        waitUntil { UserInfo.getInstance().userId == 1001 }
        app.launch(Intent(app.app, UserInfoActivity::class.java))
    }

    @Test
    fun showsAndChangesTheNickname() {
        val nickname = app.top()!!.findViewById<EditText>(R.id.nickname)!!
        assertEquals(user.get("hNickname").asString, nickname.text.toString())
        app.type("请输入昵称", "Lao Wang")
        // Only the ACTION_DOWN ENTER event is sent, and it is what starts the save.
        app.run { nickname.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER)) }
        // The save request is asynchronous, so the server record is polled.
        waitUntil { user.get("hNickname").asString == "Lao Wang" }
    }

    @Test
    fun rowsChangeTheSexAndOpenTheirChoices() {
        app.click("头像")
        // The avatar row offers exactly these two choices.
        assertEquals(listOf("拍照", "相册"), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).items.map { it.toString() })
        // It is dismissed so that the next getLatestAlertDialog call returns the sex dialog.
        app.run { ShadowAlertDialog.getLatestAlertDialog().dismiss() }
        app.click("性别")
        // Item 1, the second choice, is stored on the server as sex 2 and shown as 女.
        app.run { shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1) }
        // The safe call allows a record that had no sex field before.
        waitUntil { user.get("sex")?.asInt == 2 }
        assertEquals("女", app.top()!!.findViewById<TextView>(R.id.sex)!!.text.toString())
        app.click("修改密码")
        assertTrue(app.top() is ChangePWDActivity)
    }
}
