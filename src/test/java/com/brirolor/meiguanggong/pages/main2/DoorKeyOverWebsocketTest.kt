/*
 * Starts with door unit eq11 online and opened by websocket (openType 0), logs in, then flips the
 * unit's online flag in the server's store between two taps on the key. Offline, the tap ends in
 * FailPwdDialog; online again, it ends in an open. The opened list is cleared first, so it holds
 * only this test's opens.
 */
package com.brirolor.meiguanggong.pages.main2

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.brirolor.meiguanggong.AccountTestSupport
import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.StartApp
import com.brirolor.meiguanggong.pages.main2.HomeTestSupport.doorKey
import com.brirolor.meiguanggong.pages.main2.HomeTestSupport.homeFromStart
import com.brirolor.meiguanggong.AccountTestSupport.waitUntil
import com.brirolor.meiguanggong.util.extensive.generateTempPassword
import com.brirolor.meiguanggong.widgets.main2.FailPwdDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.server.StandInServer
import standin.server.Store
import java.time.Duration

/** A door unit opened over the websocket: when it has gone offline the app offers its temporary password; back online, it opens. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class DoorKeyOverWebsocketTest {
    private val app = StartApp()
    private val server = StandInServer.shared()

    /**
     * Destroys the websocket connection after the test so it does not stay open for later test
     * classes.
     */
    @After
    fun tearDown() = WSConnectUtil.wsConnectInstance.destroyConnection()

    private fun tapKey() {
        app.tap(app.doorKey())
        // Advances the main looper past the key's 600 ms shake so the open request is actually
        // sent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
    }

    @Test
    fun aFailedOpenOffersTheTemporaryPasswordThenTheDoorOpens() {
        val unit = Store.find(server.store.doorUnits, "eqAutoid", "eq11")
        unit.addProperty("openType", 0)
        unit.addProperty("eqIsonline", 1)
        server.home.opened.clear()
        app.homeFromStart()
        // The taps below need the user's realtime connection up on the server side, so the test
        // waits for it before going offline.
        waitUntil { server.realtime.online("h1001") }

        unit.addProperty("eqIsonline", 0)
        tapKey()
        val fm = (app.top() as FragmentActivity).supportFragmentManager
        waitUntil { fm.findFragmentByTag(FailPwdDialog::class.java.simpleName) != null }
        val dialog = fm.findFragmentByTag(FailPwdDialog::class.java.simpleName) as FailPwdDialog
        // The dialog's first password must equal generateTempPassword called with the same two
        // arguments, so the app and the test derive it identically.
        assertEquals(generateTempPassword("D1101", 6), dialog.ui.pwdOne)
        app.tap(dialog.ui.pwdClose)

        unit.addProperty("eqIsonline", 1)
        tapKey()
        waitUntil { AccountTestSupport.latestToast() == app.app.getString(R.string.open_success) }
        // single() demands exactly one record, which proves the offline attempt never reached the
        // server's opened list.
        assertEquals("ws", server.home.opened.single().get("way").asString)
    }
}
