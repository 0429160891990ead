package com.brirolor.meiguanggong.websocketNetty

import com.brirolor.meiguanggong.AccountTestSupport.waitUntil
import com.brirolor.meiguanggong.StartApp
import com.brirolor.meiguanggong.util.SharedPreferencesUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.StandInServer
import java.util.concurrent.CopyOnWriteArrayList

/** The middle version's Netty websocket: after the hand message, an open command gets the door unit's answer. */
@RunWith(RobolectricTestRunner::class)
class NettySocketTest {
    private val app = StartApp()
    private val server = StandInServer.shared()

    @After
    fun tearDown() = NettyBootStrap.shutDown()

    @Test
    fun openDoorIsAnswered() {
        SharedPreferencesUtil.saveString("userID", "h1001")
        // no wsUrl stored: the default address, pointed at the stand-in server by the setting
        NettyBootStrap.initWebSocket()
        waitUntil { NettyBootStrap.getInstance().taskListAvailable() }

        assertEquals(listOf(1), open("eq13"))
        assertEquals("eq13", server.home.opened.single().get("eqId").asString)
        // an offline door unit answers that it did not open
        assertEquals(listOf(2), open("eq11"))
        waitUntil { server.middle.intercomReceived.any { it.get("msgType").asString == "open_reply_ack" } }
    }

    private fun open(eqId: String): List<Int> {
        val replies = CopyOnWriteArrayList<Int>()
        val task = SocketTask()
        task.wsEquipmentID = eqId
        task.callBack = object : UNSocketTaskCallBack {
            override fun socketReply(replyState: Int) {
                replies.add(replyState)
            }
        }
        task.startTimeOut()
        NettyBootStrap.getInstance().addTask(task)
        task.sendOpenDoor()
        waitUntil { replies.isNotEmpty() }
        return replies
    }
}
