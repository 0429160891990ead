package com.un.cityPage

import android.net.Uri
import android.view.View
import com.brirolor.meiguanggong.AccountTestSupport.waitUntil
import com.brirolor.meiguanggong.pages.main2.TabMainActivity
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.un.base.ui.widget.view.WebviewUrls
import com.brirolor.meiguanggong.base.loginManager.FromStart
import com.un.signIn
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/**
 * The city tab from the app's start: the entry shows the first city of the server's list, its page opens for that
 * city, and a city the page switches to is kept and shown on the entry.
 */
class CityPageTest : FromStart() {
    @Test
    fun cityTabShowsTheFirstCityAndKeepsTheCityThePageSwitchesTo() {
        val tabs = app.signIn()
        waitUntil { tabs.ui.llCityPage.visibility == View.VISIBLE }
        assertEquals("厦门", tabs.ui.cityName)
        app.tap(tabs.ui.llCityPage)
        val url = { tabs.cityFragment.myWebView?.let { shadowOf(it).lastLoadedUrl } }
        waitUntil { url() != null }
        assertEquals("${WebviewUrls.cityPageUrl}?cityCode=c3502&cityName=${Uri.encode("厦门")}", url())

        val native = shadowOf(tabs.cityFragment.myWebView!!).getJavascriptInterface("WebViewJavascriptBridgeNative") as BridgeWebView
        native.call("jsCall_switchCity", """{"cityId":"c3501"}""", "cb_1")
        waitUntil { tabs.ui.cityName == "福州" }
        assertEquals("c3501", cityPageConfig.selectCity)
    }
}
