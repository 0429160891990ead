/*
 * Checks, on a phone whose maker reads as vivo, the vivo push flow from the app's start. The regId
 * the vivo client gets must reach appConfig before login. After the password login it must reach
 * the server's device record for that user, and the user id must become the client's alias. A
 * transmitted mgg_notice message must then open DetailNotificationActivity showing the published
 * notice's text.
 */
package com.brirolor.meiguanggong.push

import com.brirolor.meiguanggong.AccountTestSupport.waitUntil
import com.brirolor.meiguanggong.base.loginManager.openLoginFromStart
import com.brirolor.meiguanggong.base.loginManager.submitPassword
import com.brirolor.meiguanggong.pages.notificationMVVM.DetailNotificationActivity
import com.google.gson.JsonObject
import com.un.base.config.appConfig
import com.vivo.push.PushClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild

/** A vivo phone: agreeing to the privacy terms turns vivo push on; the login reports the regId and binds the alias; a transmitted notice opens its detail. */
class VivoPushTest : PushFromStart() {

    @Test
    fun vivoPushFromStart() {
        // Set before the app opens from its start, so the app sees a vivo device from its first
        // launch.
        ShadowBuild.setManufacturer("vivo")
        app.openLoginFromStart()
        val vivo = PushClient.getInstance(app.app)
        // Waits on the value only; no login has happened yet.
        waitUntil { appConfig.vivoRegId == vivo.regId }
        app.submitPassword("13800000001", "abc123456")
        val userId = loggedInUser()
        // The server keys device records by user id; after login the record's appToken must carry
        // that same regId.
        waitUntil { server.push.devices[userId]?.get("appToken")?.asString == vivo.regId }
        assertEquals(userId, vivo.alias)

        // The publish time goes in seconds, hence the millisecond clock divided by 1000.
        val notice = server.self.publishNotice("co1", "电梯检修", "周五电梯检修", System.currentTimeMillis() / 1000)
        val param = JsonObject().apply { addProperty("noticeId", notice.get("id").asString); addProperty("receiverId", userId) }
        vivo.deliverTransmission(server.push.message(userId, "mgg_notice", param))
        // Robolectric only records the started activity, so the test launches it itself before
        // checking the top screen.
        waitUntil { shadowOf(app.app).peekNextStartedActivity() != null }
        app.launch(shadowOf(app.app).nextStartedActivity)
        assertEquals(DetailNotificationActivity::class.java, app.top()!!.javaClass)
        waitUntil { app.texts().contains("周五电梯检修") }
    }
}
