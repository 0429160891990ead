/*
 * Drives the URL router from a bare host activity, where a "/web" route with a percent-encoded
 * query is both started as an activity and built as a fragment. The activity path is checked
 * through Robolectric's record of the next started intent. The fragment path is checked by
 * attaching the fragment and reading its web view's last loaded URL. Logging and ContextUtils are
 * initialised by hand before the router runs, and two lookups are expected to throw.
 */
package com.un.mvvm.route

import android.app.Application
import androidx.fragment.app.FragmentActivity
import com.un.base.ui.widget.view.ChiTuMaWebViewActivity
import com.un.base.ui.widget.view.WebViewFragment
import com.un.mvvm.ui.util.startUrlActivity
import com.un.utils_.ContextUtils
import com.un.utils_.XLogUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * With a plain Application, the app's own application class does not start, so the test sets up
 * logging and context itself.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FRouteTest {

    @Test
    fun webRouteRegisteredThroughServiceLoaderOpensWithItsParameters() {
        val app = RuntimeEnvironment.getApplication()
        XLogUtils.initXlogs(app)
        ContextUtils.init(app)
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

        host.startUrlActivity("/web?url=https%3A%2F%2Fh5.example%2Fa&showBack=false")

        val started = shadowOf(host).nextStartedActivity
        assertEquals(ChiTuMaWebViewActivity::class.java.name, started.component!!.className)
        assertEquals("https://h5.example/a", started.getStringExtra("url"))
        assertFalse(started.getBooleanExtra("showBack", true))
        assertFalse(started.hasExtra("title"))

        val fragment = FRoute.getCreateUrlFragment("/web?url=https%3A%2F%2Fh5.example%2Fb&title=Help")
        assertTrue(fragment is WebViewFragment)
        assertEquals("https://h5.example/b", fragment.requireArguments().getString("url"))
        assertEquals("Help", fragment.requireArguments().getString("title"))
        // commitNow followed by idling the main looper runs the fragment's view creation, after
        // which myWebView is non-null and has loaded the url argument.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(host.mainLooper).idle()
        val webView = (fragment as WebViewFragment).myWebView!!
        assertEquals("https://h5.example/b", shadowOf(webView).lastLoadedUrl)

        // A known route without its url parameter throws FRouteException, while an unknown path
        // throws the separate FRouteNotExistException.
        assertThrows(FRouteException::class.java) { FRoute.getUrlDialogTarget("/web?title=NoUrl") }
        assertThrows(FRouteNotExistException::class.java) { FRoute.getUrlActivityTarget("/noSuchPage") }
    }
}
