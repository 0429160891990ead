package com.brirolor.meiguanggong.pages.videoCall

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.pages.main2.WSConnectUtil
import com.melledex.communication.websocket.CommunicationBootStrap
import com.un.base.config.appConfig
import com.un.base.config.loginConfig
import com.un.base.config.userConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.server.StandInServer
import java.time.Duration

/** A door unit's call: the page the 'call' message starts, answered, the door opened, then cancelled by the unit. */
@RunWith(RobolectricTestRunner::class)
class UNRTCCallActivityTest {

    @After
    fun tearDown() {
        WSConnectUtil.wsConnectInstance.destroyConnection()
    }

    @Test
    fun answerOpenDoorAndCancel() {
        val server = StandInServer.shared()
        loginConfig.login = true
        userConfig.userId = USER
        // Agreeing to the privacy terms starts WebRTC's signalling socket.
        appConfig.shownPrivacy = true
        WSConnectUtil.wsConnectInstance.startWSConnect(server.wsAddress(), USER)
        await { CommunicationBootStrap.getInstance().isLoginIn() && server.realtime.rtcOnline(USER) }
        val sessionId = server.realtime.placeCall(USER, "eq11", "r1101")
        var started: Intent? = null
        await { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { started = it } != null }
        val activity = Robolectric.buildActivity(UNRTCCallActivity::class.java, started).setup().get()

        activity.findViewById<View>(R.id.tvAnswer)!!.performClick()
        await { server.realtime.lastReceived("call_accept") != null }
        assertEquals(sessionId, server.realtime.lastReceived("call_accept")!!.get("sessionId").asString)
        // WebRTC answers the door unit's offer.
        await { server.realtime.lastReceived("answer")?.get("to")?.asString == "eq11" }

        activity.findViewById<View>(R.id.tvOpenDoor)!!.performClick()
        await { ShadowToast.getLatestToast()?.view?.findViewById<TextView>(com.un.Utils.R.id.tvContent)?.text == "开门成功" }

        server.realtime.sendToApp(USER, "call_cancel", sessionId, null)
        // A cancel right after the call is handed on a second later.
        await { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); activity.isFinishing }
    }

    private fun await(condition: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(25)
        }
        assertTrue("condition not met in time", condition())
    }

    companion object {
        const val USER = "h1001"
    }
}
