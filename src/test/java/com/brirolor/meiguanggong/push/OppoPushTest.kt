package com.brirolor.meiguanggong.push

import android.content.Intent
import android.os.Looper
import com.brirolor.meiguanggong.AccountTestSupport.waitUntil
import com.brirolor.meiguanggong.base.loginManager.logInFromStart
import com.brirolor.meiguanggong.pages.videoCall.UNEmptyRTCCallActivity
import com.un.base.config.appConfig
import com.un.base.config.tempAppConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowSettings

/**
 * An OPPO phone that lets the app draw over others: Getui registers with OPPO's channel, the login
 * reports the cid and starts the message service; the first screen-off after it shows the
 * lock-screen page, which the screen coming on closes; later screen-offs show nothing.
 */
class OppoPushTest : PushFromStart() {

    private fun screen(action: String) {
        app.app.sendBroadcast(Intent(action))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun oppoFromStart() {
        ShadowBuild.setManufacturer("OPPO")
        ShadowSettings.setCanDrawOverlays(true)
        app.logInFromStart("13800000001", "abc123456")
        val userId = loggedInUser()
        assertTrue(app.runStartedServices().contains(UnWsService::class.java.name))
        assertNotNull(com.heytap.mcssdk.PushManager.getInstance().registerID)
        waitUntil { server.push.devices[userId]?.get("appToken")?.asString == appConfig.cid }

        screen(Intent.ACTION_SCREEN_OFF)
        app.launch(shadowOf(app.app).nextStartedActivity)
        assertEquals(UNEmptyRTCCallActivity::class.java, app.top()!!.javaClass)
        assertFalse(tempAppConfig.showTipWhenLock)
        screen(Intent.ACTION_SCREEN_ON)
        assertTrue(app.top()!!.isFinishing)
        screen(Intent.ACTION_SCREEN_OFF)
        assertNull(shadowOf(app.app).nextStartedActivity)
    }
}
