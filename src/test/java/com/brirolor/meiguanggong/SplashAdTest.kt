/*
 * Sets up a signed-in user with open-screen ads on and starts base models and OSETSDK as the app
 * does, then builds SplashActivity. With an ad, the ad view sits in fl and nothing starts until
 * three seconds of main-looper time pass; then UrlSchemeActivity starts and the splash finishes.
 * With hasAd false, fl stays empty and the splash moves on at once.
 */
package com.brirolor.meiguanggong

import android.app.Application
import android.os.Looper
import android.widget.FrameLayout
import com.kc.openset.OSETSDK
import com.kc.openset.listener.OSETInitListener
import com.un.advertisement.startBaseModels
import com.un.base.config.userConfig
import com.un.urlScheme.ui.UrlSchemeActivity
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The splash of a signed-in user whose city has the open-screen ad on, with the open-screen SDK
 * started as UnApplication starts it: the ad shows and the app goes on when it closes; with no ad
 * the app goes on at once.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SplashAdTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        startBaseModels(app)
        // The location city code and the open-screen city differ here, and the ad is still
        // expected to show.
        userConfig.userId = "10001"
        userConfig.locationCityCode = "0755"
        userConfig.openScreenState = true
        userConfig.openScreenCity = "010"
        OSETSDK.getInstance().init(app, "YOUR_OSET_APP_KEY", object : OSETInitListener {
            override fun onSuccess() {}
            override fun onError(s: String) {}
        })
    }

    @After
    fun tearDown() {
        // hasAd is static state, so it is set back to true after each test and a no-ad test cannot
        // leak into the ad test.
        OSETSDK.hasAd = true
    }

    @Test
    fun openScreenAdShowsThenTheAppGoesOn() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

        // One child in fl means the ad view was added.
        assertEquals(1, splash.findViewById<FrameLayout>(R.id.fl)!!.childCount)
        // Nothing has started yet, so the splash is still waiting on the ad.
        assertNull(shadowOf(splash).nextStartedActivity)
        assertFalse(splash.isFinishing)

        // Runs every main-looper task due within the next three seconds, including the ad's close.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))

        assertEquals(UrlSchemeActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun withNoAdTheAppGoesOnAtOnce() {
        // This must be set before the activity is built, because the splash reads it on setup.
        OSETSDK.hasAd = false

        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

        assertEquals(0, splash.findViewById<FrameLayout>(R.id.fl)!!.childCount)
        assertEquals(UrlSchemeActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }
}
