/*
 * Signs the householder in, waits for id 1001, then opens UserSuggestActivity and sends feedback
 * text. The test confirms the thanks dialog and expects the screen to finish. It checks that the
 * server recorded the text under the user's id.
 */
package com.brirolor.meiguanggong.activity

import android.app.AlertDialog
import android.content.Intent
import android.widget.EditText
import com.brirolor.meiguanggong.AccountTestSupport.waitUntil
import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.StartApp
import com.brirolor.meiguanggong.activity.mycenter.UserSuggestActivity
import com.brirolor.meiguanggong.bean.UserInfo
import com.brirolor.meiguanggong.manager.DataManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import standin.server.StandInServer

/** The oldest version's feedback: the signed-in user's text reaches the server, and the thanks closes the screen. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class UserSuggestActivityTest {
    private val server = StandInServer.shared()
    private val app = StartApp().apply { setUp() }

    @Test
    fun feedbackReachesTheServer() {
        DataManager.getInstance().login("13800000001", "abc123456", null)
        waitUntil { UserInfo.getInstance().userId == 1001 }
        app.launch(Intent(app.app, UserSuggestActivity::class.java))
        // The screen is kept so that isFinishing can still be checked after the dialog.
        val screen = app.top() as UserSuggestActivity
        screen.findViewById<EditText>(R.id.content)!!.setText("The lift of Building 1 is noisy")
        app.click("commit")
        // The thanks dialog appears only after the server answers the commit.
        waitUntil { ShadowDialog.getLatestDialog() is AlertDialog }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitUntil { screen.isFinishing }
        // The server records each entry as the user id, a colon, then the text.
        assertEquals(listOf("1001:The lift of Building 1 is noisy"), server.oldAccounts.feedback)
    }
}
