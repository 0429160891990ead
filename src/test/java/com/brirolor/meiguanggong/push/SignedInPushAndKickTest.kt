package com.brirolor.meiguanggong.push

import android.app.NotificationManager
import com.brirolor.meiguanggong.AccountTestSupport.waitUntil
import com.brirolor.meiguanggong.base.loginManager.openLoginFromStart
import com.brirolor.meiguanggong.base.loginManager.submitPassword
import com.brirolor.meiguanggong.pages.notificationMVVM.DetailNotificationActivity
import com.brirolor.meiguanggong.push.getui.OpenClickActivity
import com.google.gson.JsonObject
import com.igexin.sdk.PushManager as Getui
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.un.base.config.appConfig
import com.un.base.config.loginConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild

/**
 * A phone of a maker without its own push (Getui's): agreeing to the privacy terms starts Umeng and
 * Getui; the login reports the cid, binds the alias and starts the message service; a tapped notice
 * opens its detail; a sign-in elsewhere logs the app out, which unbinds the alias and stops the service.
 */
class SignedInPushAndKickTest : PushFromStart() {

    @Test
    fun pushedNoticeThenKick() {
        ShadowBuild.setManufacturer("samsung")
        app.openLoginFromStart()
        app.runStartedServices()
        assertTrue(UMConfigure.getInitStatus())
        assertTrue(MobclickAgent.getPreProperties(app.app).has("appInfo"))
        val cid = appConfig.cid!!

        app.submitPassword("13800000001", "abc123456")
        app.runStartedServices()
        val userId = loggedInUser()
        waitUntil { server.push.devices[userId]?.get("appToken")?.asString == cid }
        assertEquals(userId, Getui.getInstance().getAlias(app.app))
        val bar = app.app.getSystemService(NotificationManager::class.java)
        assertEquals("消息服务通知", bar!!.getNotificationChannel("com.un.meiguangong_notification_channel_id_01").name)

        val notice = server.self.publishNotice("co1", "停水通知", "明天停水", System.currentTimeMillis() / 1000)
        val param = JsonObject().apply { addProperty("noticeId", notice.get("id").asString); addProperty("receiverId", userId) }
        Getui.getInstance().deliverNotification(app.app, "停水通知",
            server.push.clickIntent(userId, "${app.app.packageName}/${OpenClickActivity::class.java.name}", "mgg_notice", param))
        app.tapNotification("停水通知")
        assertEquals(DetailNotificationActivity::class.java, app.top()!!.javaClass)
        waitUntil { app.texts().contains("明天停水") }

        app.click("head_title_frame")
        server.kick(userId)
        waitUntil { !loginConfig.login && !server.realtime.online(userId) }
        assertNull(Getui.getInstance().getAlias(app.app))
        assertEquals(UnWsService::class.java.name, shadowOf(app.app).nextStoppedService.component!!.className)
    }
}
