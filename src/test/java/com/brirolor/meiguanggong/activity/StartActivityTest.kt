package com.brirolor.meiguanggong.activity

import android.content.Intent
import android.os.Looper
import com.brirolor.meiguanggong.StartActivity
import com.brirolor.meiguanggong.StartApp
import com.brirolor.meiguanggong.activity.main.MainNewActivity
import com.brirolor.meiguanggong.activity.normal.GuideActivity
import com.brirolor.meiguanggong.base.loginManager.followUntil
import com.brirolor.meiguanggong.utils.SharedPreferencesUtiles
import com.brirolor.meiguanggong.utils.SystemInfo
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.server.StandInServer
import java.time.Duration

/** The oldest version's start screen: the first launch goes on to the guide, a later one to the main page after the ad. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartActivityTest {
    private val server = StandInServer.shared()
    private val app = StartApp().apply { setUp() }

    /** Starts the screen and moves the clock past its delays (the app's Handler posts wait on it). */
    private fun startAndWaitFor(done: () -> Boolean) {
        app.launch(Intent(app.app, StartActivity::class.java))
        app.followUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); done() }
    }

    @Test
    fun firstLaunchOpensTheGuide() = startAndWaitFor { app.top() is GuideActivity }

    @Test
    fun laterLaunchOpensTheMainPage() {
        SharedPreferencesUtiles.putInt("GUIDE_VERSION", SystemInfo.getVersionInt())
        startAndWaitFor { app.top() is MainNewActivity }
    }
}
