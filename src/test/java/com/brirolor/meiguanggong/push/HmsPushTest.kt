/*
 * Runs the app as a Huawei device from the login screen and follows HMS push end to end. The token
 * HMS puts into appConfig must reach the server's device list for the logged-in user. A call data
 * message sent while every realtime socket is dropped must both start UNRTCCallActivity and bring
 * the user back online. The same message with its timeStamp lowered by 31 starts nothing, and a
 * tapped call_cancel notification kills the process. runStartedServices follows each push so that
 * the services the SDK asked for actually execute.
 */
package com.brirolor.meiguanggong.push

import android.os.Process
import com.brirolor.meiguanggong.AccountTestSupport.waitUntil
import com.brirolor.meiguanggong.base.loginManager.openLoginFromStart
import com.brirolor.meiguanggong.base.loginManager.submitPassword
import com.brirolor.meiguanggong.pages.videoCall.UNRTCCallActivity
import com.brirolor.meiguanggong.push.hwPush.HwNotificationActivity
import com.google.gson.JsonObject
import com.huawei.hms.push.HmsMessaging
import com.un.base.config.appConfig
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowProcess

/**
 * A resident on a Huawei phone, logged in from the app's start: HMS's token is reported; a pushed
 * call reconnects the websocket and opens the call page, a stale push is dropped, a tapped
 * call_cancel notification ends the app.
 */
class HmsPushTest : PushFromStart() {

    @Test
    fun hmsFromStart() {
        // Set before the login screen opens, so start-up code sees a Huawei device.
        ShadowBuild.setManufacturer("HUAWEI")
        app.openLoginFromStart()
        app.runStartedServices()
        // !! fails the test if HMS has no token once the login screen and its services have run.
        val token = appConfig.hwToken!!
        app.submitPassword("13800000001", "abc123456")
        val userId = loggedInUser()
        waitUntil { server.push.devices[userId]?.get("appToken")?.asString == token }
        val android = shadowOf(app.app)
        // Drops launches made during login so that the next check sees only the one the push
        // causes.
        android.clearNextStartedActivities()
        val hms = HmsMessaging.getInstance(app.app)
        fun call(id: String) = JsonObject().apply {
            addProperty("sessionId", id); addProperty("senderId", "eq11"); addProperty("rId", "r1101")
        }

        // Every socket is dropped first, so the online check below shows that the push itself
        // reconnected the user.
        server.realtime.dropAll()
        hms.deliverDataMessage(server.push.message(userId, "call", call("s1")))
        app.runStartedServices()
        waitUntil { android.peekNextStartedActivity() != null && server.realtime.online(userId) }
        assertEquals(UNRTCCallActivity::class.java.name, android.nextStartedActivity.component!!.className)

        val stale = JSONObject(server.push.message(userId, "call", call("s2")))
        // The message is built by the server like the first one, and only timeStamp is lowered by
        // 31. No activity may start from it.
        hms.deliverDataMessage(stale.put("timeStamp", stale.getLong("timeStamp") - 31).toString())
        app.runStartedServices()
        assertNull(android.nextStartedActivity)

        // The click intent targets HwNotificationActivity with type call_cancel; the notification
        // is then tapped by its title.
        hms.deliverNotification("呼叫已取消", server.push.clickIntent(userId,
            "${app.app.packageName}/${HwNotificationActivity::class.java.name}", "call_cancel", call("s1")))
        app.tapNotification("呼叫已取消")
        // ShadowProcess records the kill instead of ending the test's process, so it can be
        // asserted.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()))
    }
}
