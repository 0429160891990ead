package com.un.mall.ui.page.find

import com.brirolor.meiguanggong.AccountTestSupport.waitUntil
import com.brirolor.meiguanggong.base.loginManager.FromStart
import com.un.allFragments
import com.un.base.ui.widget.view.WebViewFragment
import com.un.signIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/**
 * The Discover tab from the app's start when the resident's community has a Discover address in its settings: the
 * home page's room sets it, and the tab shows that page instead of the mall.
 */
class FindAddressTest : FromStart() {
    @Test
    fun theCommunitysDiscoverAddressShowsThatPageInsteadOfTheMall() {
        val url = "https://h5.example/find"
        server.store.communities[0].asJsonObject.getAsJsonObject("communityConfig").addProperty("findUrl", url)
        val tabs = app.signIn()
        app.click("发现")
        val web = { tabs.allFragments().filterIsInstance<WebViewFragment>().lastOrNull { it.arguments?.getString("url") == url } }
        waitUntil { web()?.myWebView != null }
        assertEquals(url, shadowOf(web()!!.myWebView!!).lastLoadedUrl)
        assertFalse(web()!!.isHidden)
        assertTrue(tabs.allFragments().filterIsInstance<MallFragment>().last().isHidden)
    }
}
