package com.brirolor.meiguanggong.activity.talk_video

import android.media.AudioManager
import android.os.Looper
import com.brirolor.lib.CocAction
import com.brirolor.lib.CocService
import com.brirolor.meiguanggong.AccountTestSupport.waitUntil
import com.brirolor.meiguanggong.StartApp
import com.brirolor.meiguanggong.manager.TCCSDKManager
import com.brirolor.meiguanggong.service.MGGService
import com.google.gson.JsonObject
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.server.StandInServer

/**
 * The oldest version's intercom: MGGService starts the SDK (verified by the tenant service, which
 * starts CocService), the householder's talk account logs in as the old login does, and a door
 * unit's voice call opens TalkVoiceActivity and its video call TalkVideoActivity, each hung up.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class IntercomCallTest {
    private val server = StandInServer.shared()
    private val app = StartApp()

    @Test
    fun anIncomingDoorCallOpensTheVideoCallAndHangsUp() {
        app.setUp()
        Robolectric.buildService(MGGService::class.java).create()
        // the system starts the services the app asks for
        waitUntil { shadowOf(app.app).peekNextStartedService()?.component?.className == CocService::class.java.name }
        shadowOf(app.app).nextStartedService
        Robolectric.buildService(CocService::class.java).create().destroy() // an earlier, destroyed one
        Robolectric.buildService(CocService::class.java).create()
        TCCSDKManager.getInstance().login(app.app, null, "13800000001", "abc123456")
        waitUntil { server.middle.intercomOnline("h1001") }
        // a voice call first, before any video call: it rings with the speaker off
        val audio = app.app.getSystemService(AudioManager::class.java)!!.apply { isSpeakerphoneOn = true }
        val voice = JsonObject().apply { addProperty("type", "call"); addProperty("callId", "v1"); addProperty("callType", "VOICE"); addProperty("caller", "D1101") }
        app.run { server.middle.sendIntercom("h1001", voice) }
        waitUntil { app.follow(); app.top() is TalkVoiceActivity }
        assertFalse(audio.isSpeakerphoneOn)
        app.click("video_over")
        waitUntil { app.follow(); app.top() !is TalkVoiceActivity }

        app.run { server.middle.placeIntercomCall("h1001", "D1101") }
        waitUntil { app.follow(); app.top() is TalkVideoActivity }
        waitUntil { server.oldFunctions.callLogs.contains("saveUserVideoCallInLog:呼入") }

        app.click("video_over")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        waitUntil { server.middle.intercomReceived.count { it.get("type").asString == "hangup" } == 2 }
        app.follow()
        assertTrue(app.top() !is TalkVideoActivity)
        assertEquals(2, server.middle.intercomReceived.count { it.get("type").asString == "hangup" })
        assertEquals(2, shadowOf(app.app).broadcastIntents.count { it.action == CocAction.ACTION_ONINCOMINGCALL })
    }
}
