/*
 * Walks a fresh login through the new-user guide. The login is opened with guide = true, and the
 * app is followed until CurrentUseGuidingActivity is on top. The pages zero to seven are then
 * checked against the NavHostFragment's current destination id and tapped through in order. After
 * the eighth tap, the primary fragment is GuidingFragEight, and its tap returns to
 * TabMainActivity.
 */
package com.brirolor.meiguanggong.pages.newguiding

import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.StartApp
import com.brirolor.meiguanggong.base.loginManager.openLoginFromStart
import com.brirolor.meiguanggong.base.loginManager.followUntil
import com.brirolor.meiguanggong.base.loginManager.submitPassword
import com.brirolor.meiguanggong.pages.main2.TabMainActivity
import com.brirolor.meiguanggong.pages.main2.WSConnectUtil
import com.brirolor.meiguanggong.pages.newguiding.fragment.GuidingFragEight
import com.un.base.config.appConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.server.StandInServer

/** A new install shows the new-user guide once, on the first home page after the login: each page's tap leads on, the last closes it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class NewUserGuideTest {
    private val app = StartApp()
    private val server = StandInServer.shared()

    @After
    fun tearDown() {
        // Closes the web-socket connection opened by the login.
        WSConnectUtil.wsConnectInstance.destroyConnection()
    }

    @Test
    fun theGuideIsTappedThrough() {
        app.openLoginFromStart(guide = true)
        app.submitPassword("13800000001", "abc123456")
        app.followUntil { app.top() is CurrentUseGuidingActivity }
        val guide = app.top() as CurrentUseGuidingActivity
        // By the time the guide is on screen, appConfig.localUserGuiding is already false.
        assertFalse(appConfig.localUserGuiding)
        // The guide's pages are destinations of a navigation graph hosted in
        // guiding_fragment_container.
        val host = (guide as FragmentActivity).supportFragmentManager.findFragmentById(R.id.guiding_fragment_container) as NavHostFragment
        // Each name builds both the destination id guiding_<name> and the tap target
        // frag_<name>_constrain, for example "three" gives guiding_three and frag_three_constrain.
        val pages = listOf("zero", "one", "two", "three", "four", "five", "six", "seven")
        for (page in pages) {
            // The id is resolved by name at run time and must equal the destination the previous
            // tap navigated to.
            assertEquals(app.app.resources.getIdentifier("guiding_$page", "id", app.app.packageName), host.navController.currentDestination!!.id)
            app.click("frag_${page}_constrain")
        }
        // After eight taps, the page on screen is checked by fragment class rather than by
        // destination id.
        assertEquals(GuidingFragEight::class.java, host.childFragmentManager.primaryNavigationFragment!!.javaClass)
        app.click("frag_eight_constrain")
        assertEquals(TabMainActivity::class.java, app.top().javaClass)
    }
}
