package com.brirolor.meiguanggong.push

import com.brirolor.meiguanggong.AccountTestSupport.waitUntil
import com.brirolor.meiguanggong.StartApp
import com.brirolor.meiguanggong.base.loginManager.logInFromStart
import com.brirolor.meiguanggong.pages.main2.WSConnectUtil
import com.brirolor.meiguanggong.pages.videoCall.UNRTCCallActivity
import com.un.base.config.loginConfig
import com.un.base.config.userConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.server.StandInServer

/** A resident logged in from the app's start: a pushed call opens the call page, a stale push is dropped, a sign-in elsewhere logs the app out. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class SignedInPushAndKickTest {
    private val app = StartApp()
    private val server = StandInServer.shared()

    @After
    fun tearDown() {
        WSConnectUtil.wsConnectInstance.destroyConnection()
    }

    @Test
    fun pushedCallThenStalePushThenKick() {
        app.logInFromStart("13800000001", "abc123456")
        val userId = userConfig.userId!!
        val shadowApp = shadowOf(RuntimeEnvironment.getApplication())
        shadowApp.clearNextStartedActivities()

        val call = """{"msgId":"m1","msgType":"call","sessionId":"s1","senderId":"eq11","rId":"r1101"}"""
        PushManager.instance.handleMessage(PushMessageBean(System.currentTimeMillis(), call, PushManager.MGG_CALL))
        waitUntil { shadowApp.peekNextStartedActivity() != null }
        assertEquals(UNRTCCallActivity::class.java.name, shadowApp.nextStartedActivity.component!!.className)

        val stale = """{"msgId":"m2","msgType":"call","sessionId":"s2","senderId":"eq11","rId":"r1101"}"""
        PushManager.instance.handleMessage(PushMessageBean(System.currentTimeMillis() - 31_000, stale, PushManager.MGG_CALL))
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertNull(shadowApp.nextStartedActivity)

        server.kick(userId)
        waitUntil { !loginConfig.login }
        waitUntil { !server.realtime.online(userId) }
    }
}
