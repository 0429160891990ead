package com.brirolor.meiguanggong.pages.main2

import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import com.brirolor.meiguanggong.communicationTask.Message
import com.brirolor.meiguanggong.pages.videoCall.UNRTCCallActivity
import com.melledex.communication.websocket.CommunicationBootStrap
import com.un.base.config.loginConfig
import com.un.base.config.userConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.server.StandInServer

/** The app's websocket against the stand-in server, as a login starts it (LoginConnectHandle). */
@RunWith(RobolectricTestRunner::class)
class WSConnectUtilTest {
    private lateinit var server: StandInServer
    private val bootStrap = CommunicationBootStrap.getInstance()

    @Before
    fun setUp() {
        server = StandInServer.shared()
        loginConfig.login = true
        userConfig.userId = USER
        WSConnectUtil.wsConnectInstance.startWSConnect(server.wsAddress(), USER)
        await { bootStrap.isLoginIn() && server.realtime.online(USER) }
    }

    @After
    fun tearDown() {
        WSConnectUtil.wsConnectInstance.destroyConnection()
    }

    @Test
    fun callFromDoorUnitOpensCallPage() {
        val sessionId = server.realtime.placeCall(USER, "eq11", "r1101")

        var started: Intent? = null
        await { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { started = it } != null }
        assertEquals(UNRTCCallActivity::class.java.name, started!!.component!!.className)
        assertEquals(sessionId, (started!!.getSerializableExtra("message") as Message).sessionId)
        // The server's message was acknowledged.
        await { server.realtime.lastReceived("call_ack") != null }
    }

    @Test
    fun reconnectsWhenNetworkReturns() {
        server.realtime.dropAll()
        await { !bootStrap.isConnected() }

        // The retry waits on the main looper's clock; the network broadcast reconnects at once.
        RuntimeEnvironment.getApplication().sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        await { bootStrap.isLoginIn() && server.realtime.online(USER) }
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
