/*
 * Sets up a Xiaomi phone on MIUI before any test instance creates its StartApp. It then checks, in
 * order: the call notification channel made at start-up, MiPush registration at the login screen,
 * the regId report and alias after login, a pass-through mgg_verify message that starts
 * UserIdentifyActivity, and a tapped msg_im_thumb notification that posts a MessageEvent. The test
 * object subscribes itself to EventBus only for the last step, and events gathers what it
 * receives. tearDown unregisters it.
 */
package com.brirolor.meiguanggong.push

import android.app.NotificationManager
import com.brirolor.meiguanggong.AccountTestSupport.waitUntil
import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.base.loginManager.openLoginFromStart
import com.brirolor.meiguanggong.base.loginManager.submitPassword
import com.brirolor.meiguanggong.event.MessageEvent
import com.brirolor.meiguanggong.util.extensive.savedImgMessage
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.un.base.config.appConfig
import com.un.property.ui.activity.userVerify.UserIdentifyActivity
import com.xiaomi.mipush.sdk.MiPushClient
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowSystemProperties

/**
 * A Xiaomi phone on MIUI: the app makes its call channel (ringing, vibrating) at start; agreeing to the privacy terms
 * registers MiPush; the login reports the regId and sets the alias; a pass-through identity check
 * opens the verification page; a tapped thumbnail notification reaches the call screen's EventBus.
 */
class MiPushTest : PushFromStart() {
    /**
     * Filled only by onEvent; the registration happens just before the thumbnail step, so nothing
     * posted earlier is counted.
     */
    private val events = mutableListOf<MessageEvent>()

    companion object {
        /** The phone before the app starts. */
        @JvmStatic
        @BeforeClass
        fun miuiPhone() {
            // Class-level setup is needed because StartApp is built as each test instance is
            // constructed, before any @Before method could run.
            ShadowBuild.setManufacturer("Xiaomi")
            ShadowSystemProperties.override("ro.miui.ui.version.name", "V14")
        }
    }

    @Subscribe
    fun onEvent(event: MessageEvent) {
        events += event
    }

    @After
    fun tearDown() {
        EventBus.getDefault().unregister(this)
    }

    @Test
    fun miPushFromStart() {
        app.setUp()
        // The channel has to exist before any login, right after app.setUp().
        val channel = app.app.getSystemService(NotificationManager::class.java)!!.getNotificationChannel("mgg_notice")
        assertEquals(NotificationManager.IMPORTANCE_HIGH, channel.importance)
        assertEquals("mgg_service_push", channel.group)
        // The sound check compares the channel's URI ending with the raw resource id of mgg_call.
        assertTrue(channel.shouldVibrate() && channel.sound.toString().endsWith("/" + R.raw.mgg_call))
        app.openLoginFromStart()
        val regId = MiPushClient.getRegId(app.app)!!
        // Opening the login screen alone registers MiPush, and the SDK's regId is mirrored into
        // appConfig.
        assertEquals(regId, appConfig.xiaoMiRegId)
        app.submitPassword("13800000001", "abc123456")
        val userId = loggedInUser()
        waitUntil { server.push.devices[userId]?.get("appToken")?.asString == regId }
        // The alias list must hold exactly the logged-in user's id.
        assertEquals(listOf(userId), MiPushClient.getAllAlias(app.app))

        MiPushClient.deliverPassThrough(app.app, server.push.message(userId, "mgg_verify", JsonObject()))
        waitUntil { shadowOf(app.app).peekNextStartedActivity() != null }
        // Robolectric only records the started intent; launch creates the activity so that top()
        // can be checked.
        app.launch(shadowOf(app.app).nextStartedActivity)
        assertEquals(UserIdentifyActivity::class.java, app.top()!!.javaClass)

        EventBus.getDefault().register(this)
        val thumb = JsonObject().apply { addProperty("sessionId", "s1"); addProperty("senderId", "eq11") }
        MiPushClient.deliverNotification(app.app, "门口机画面", server.push.message(userId, "msg_im_thumb", thumb))
        app.tapNotification("门口机画面")
        // single() also fails if the tap posted no event or more than one. savedImgMessage must
        // hold JSON whose sessionId is the s1 that was sent.
        assertEquals(3, events.single().type)
        assertEquals("s1", JsonParser.parseString(savedImgMessage).asJsonObject.get("sessionId").asString)
    }
}
