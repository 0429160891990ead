package com.brirolor.meiguanggong.util.notify

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import com.un.utils_.XLogUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NotificationUtilTest {

    /** The call channel the app makes at start rings with the app's call sound and vibrates, in the push group. */
    @Test
    fun callChannelRingsAndVibrates() {
        val app: Application = RuntimeEnvironment.getApplication()
        XLogUtils.initXlogs(app)

        NotificationUtil.instance.createNotificationChannel(
            app, "mgg_notice", "Mgg call", NotificationManager.IMPORTANCE_HIGH, true
        )

        val channel = (app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            .getNotificationChannel("mgg_notice")
        assertEquals("mgg_service_push", channel.group)
        assertEquals(NotificationManager.IMPORTANCE_HIGH, channel.importance)
        assertTrue(channel.shouldVibrate())
        assertTrue(channel.sound.toString().endsWith("/" + com.brirolor.meiguanggong.R.raw.mgg_call))
    }
}
