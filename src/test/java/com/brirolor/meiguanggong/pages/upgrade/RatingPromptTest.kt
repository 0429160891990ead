/*
 * Counts doors opened from the home page's key and checks the rating dialog: absent before each of
 * the first four taps, present after the fifth. Its like button must then send a market intent for
 * the app. Door unit eq11 is marked online and the server's list of opened doors is cleared first,
 * so that list's size matches the loop counter.
 */
package com.brirolor.meiguanggong.pages.upgrade

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.brirolor.meiguanggong.AccountTestSupport.waitUntil
import com.brirolor.meiguanggong.StartApp
import com.brirolor.meiguanggong.pages.RoomsTestSupport.clickWhenShown
import com.brirolor.meiguanggong.pages.RoomsTestSupport.logIn
import com.brirolor.meiguanggong.pages.main2.WSConnectUtil
import com.brirolor.meiguanggong.widgets.main2.RatingAppDialog
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.server.StandInServer
import standin.server.Store

/** The rating prompt: the fifth door opened from the home page's key asks for a rating; "like" opens the app market. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class RatingPromptTest {
    private val app = StartApp()
    private val server = StandInServer.shared()

    @After
    fun tearDown() {
        WSConnectUtil.wsConnectInstance.destroyConnection()
    }

    /**
     * Looks the dialog up by its class's simple name as fragment tag on the top activity. It gives
     * null when there is no such fragment; the cast throws if the top page is not a
     * FragmentActivity.
     */
    private fun prompt() = (app.top() as FragmentActivity).supportFragmentManager
        .findFragmentByTag(RatingAppDialog::class.java.simpleName) as RatingAppDialog?

    @Test
    fun theFifthOpenAsksForARating() {
        Store.find(server.store.doorUnits, "eqAutoid", "eq11").addProperty("eqIsonline", 1)
        server.home.opened.clear()
        app.logIn()
        for (open in 1..5) {
            if (open < 5) assertNull(prompt())
            app.clickWhenShown("keyAnimationView")
            // the key shakes before the request goes out, and the lock plays after the answer
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
            // One tap must add exactly one entry to the server's list. For example, after the
            // third tap the loop waits for size 3.
            waitUntil { server.home.opened.size == open }
            // Each poll advances the main looper by 3 s. For opens 1 to 4 the condition is true at
            // once, so only the fifth open keeps idling until the dialog is attached.
            waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)); prompt() != null || open < 5 }
        }
        app.click("rating_app_like")
        // The market URI must name the app's own package id.
        assertEquals("market://details?id=com.brirolor.meiguanggong", app.outside.last().dataString)
    }
}
