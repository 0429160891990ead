package com.brirolor.meiguanggong.pages.videoCall

import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import com.brirolor.meiguanggong.AccountTestSupport
import com.brirolor.meiguanggong.StartApp
import com.brirolor.meiguanggong.pages.main2.HomeTestSupport.homeFromStart
import com.brirolor.meiguanggong.pages.main2.HomeTestSupport.waitForPage
import com.brirolor.meiguanggong.AccountTestSupport.waitUntil
import com.brirolor.meiguanggong.pages.main2.TabMainActivity
import com.brirolor.meiguanggong.pages.main2.WSConnectUtil
import com.melledex.communication.websocket.CommunicationBootStrap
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

/** Logged in from the start: the websocket comes back with the network, then a door unit calls: answered, the door opened, hung up; a second call is cancelled by the unit, and a third while its page is in the background. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class UNRTCCallActivityTest {
    private val app = StartApp()
    private val server = StandInServer.shared()

    @After
    fun tearDown() = WSConnectUtil.wsConnectInstance.destroyConnection()

    @Test
    fun reconnectThenAnswerOpenAndHangUp() {
        Store.find(server.store.doorUnits, "eqAutoid", "eq11").addProperty("eqIsonline", 1)
        server.home.opened.clear()
        app.homeFromStart()
        val socket = CommunicationBootStrap.getInstance()
        // agreeing to the privacy terms started WebRTC's signalling socket too
        waitUntil { socket.isLoginIn() && server.realtime.online("h1001") && server.realtime.rtcOnline("h1001") }

        server.realtime.dropAll()
        waitUntil { !socket.isConnected() }
        // the retry waits on the main looper's clock; the network coming back reconnects at once
        app.app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        waitUntil { socket.isLoginIn() && server.realtime.online("h1001") }

        val sessionId = server.realtime.placeCall("h1001", "eq11", "r1101")
        app.waitForPage(UNRTCCallActivity::class.java)
        waitUntil { server.realtime.lastReceived("call_ack") != null }

        app.click("tvAnswer")
        waitUntil { server.realtime.lastReceived("call_accept")?.get("sessionId")?.asString == sessionId }
        // WebRTC answers the door unit's offer
        waitUntil { server.realtime.lastReceived("answer")?.get("to")?.asString == "eq11" }

        app.click("tvOpenDoor")
        waitUntil { AccountTestSupport.latestToast() == "开门成功" }
        assertEquals("eq11", server.home.opened.single().get("eqId").asString)

        app.click("tvHangUp")
        waitUntil { server.realtime.lastReceived("call_end")?.get("sessionId")?.asString == sessionId }
        assertEquals(TabMainActivity::class.java, app.top().javaClass)

        // a second call the door unit gives up before it is answered
        val second = server.realtime.placeCall("h1001", "eq11", "r1101")
        app.waitForPage(UNRTCCallActivity::class.java)
        server.realtime.sendToApp("h1001", "call_cancel", second, null)
        // a cancel right after the call is handed on a second later
        waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); app.top().isFinishing }
        app.follow()

        // a third call the unit gives up while the call page is in the background (home pressed)
        val third = server.realtime.placeCall("h1001", "eq11", "r1101")
        app.waitForPage(UNRTCCallActivity::class.java)
        val call = app.stack.last()
        call.pause().stop()
        server.realtime.sendToApp("h1001", "call_cancel", third, null)
        waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); call.get().isFinishing }
    }
}
