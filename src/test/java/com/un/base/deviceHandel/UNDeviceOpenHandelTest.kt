package com.un.base.deviceHandel

import android.app.Application
import com.brirolor.meiguanggong.pages.main2.HomeTestSupport.logIn
import com.brirolor.meiguanggong.pages.main2.HomeTestSupport.startApp
import com.brirolor.meiguanggong.pages.main2.HomeTestSupport.waitUntil
import com.melledex.communication.websocket.CommunicationBootStrap
import com.un.base.network.ws.WebSocketEncryptionAndDecryption
import com.un.encrypt.EncryptionAndDecryption
import java.net.URLEncoder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.server.StandInServer

/** Opening a door over the app's websocket: open → open_reply from the stand-in's door units. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UNDeviceOpenHandelTest {
    private lateinit var server: StandInServer
    private val bootStrap = CommunicationBootStrap.getInstance()

    @Before
    fun connect() {
        server = startApp()
        logIn("13800000001", "abc123456")
        // The connection as the login chain opens it (WSConnectUtil: uid and sign in the url).
        bootStrap.setMessageTransitProcessing(WebSocketEncryptionAndDecryption())
        bootStrap.initNetty(
            "ws://${server.wsAddress()}?uid=h1001&sign=${URLEncoder.encode(EncryptionAndDecryption.sign("h1001"), "utf-8")}",
            "h1001"
        )
        Thread { bootStrap.connect() }.start()
        waitUntil { bootStrap.isLoginIn() && server.realtime.online("h1001") }
    }

    @After
    fun disconnect() {
        bootStrap.destroyWS()
        bootStrap.unRegisterAllCallback()
    }

    private fun open(eqId: String): Boolean {
        val room = NeedRoom().apply {
            roomID = "r1101"
            roomName = "101"
            communityID = "co1"
            unitID = "cs11"
        }
        var result: Boolean? = null
        UNDeviceOpenHandel().newOpenDoorSingle(room, eqId, object : UNDeviceOpenHandel.UNOpenDoorCallBack {
            override fun openCallBack(success: Boolean) {
                result = success
            }
        })
        waitUntil { result != null }
        return result!!
    }

    @Test
    fun aDoorUnitOfTheRoomOpens() {
        assertEquals(true, open("eq11"))
        assertEquals("eq11", server.realtime.lastReceived("open")!!.getAsJsonObject("body").get("receiverId").asString)
    }

    @Test
    fun anUnknownDoorUnitReportsFailure() {
        assertEquals(false, open("eq99"))
    }
}
