package com.un.mall.ui.page.find

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import com.un.ModulesTestEnv
import com.un.advertisement.startBaseModels
import com.un.base.config.tempAppConfig
import com.un.base.ui.widget.view.WebViewFragment
import com.un.mvvm.route.FRoute
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The /find fragment's rule: a Discover address configured for the community shows that page instead of the mall. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FindAddressTest {
    @Test
    fun aConfiguredDiscoverAddressShowsThatPageInsteadOfTheMall() {
        startBaseModels(RuntimeEnvironment.getApplication())
        ModulesTestEnv.start()
        tempAppConfig.curFindUrl = "https://h5.example/find"
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, FRoute.getCreateUrlFragment("/find")).commitNow()
        ModulesTestEnv.until { host.supportFragmentManager.fragments.any { it is WebViewFragment && it.myWebView != null } }

        val web = host.supportFragmentManager.fragments.filterIsInstance<WebViewFragment>().single()
        assertEquals("https://h5.example/find", shadowOf(web.myWebView!!).lastLoadedUrl)
        assertTrue(host.supportFragmentManager.fragments.filterIsInstance<MallFragment>().single().isHidden)
        assertFalse(web.isHidden)
    }
}
