/*
 * Signs in, opens the Mine tab's about-us page and takes the web view's bridge object. It calls
 * jsCall_AppStore through that object. With no app market installed, the only intent the app
 * starts resolves outside the app and lands in StartApp.outside as a view intent for a.app.qq.com.
 */
package com.brirolor.meiguanggong

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.brirolor.meiguanggong.pages.RoomsTestSupport.logIn
import com.brirolor.meiguanggong.pages.main2.WSConnectUtil
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.un.base.ui.widget.view.ChiTuMaWebViewActivity
import com.un.base.ui.widget.view.WebViewFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.server.StandInServer

/** The H5 bridge's jsCall_AppStore, called by the page the Mine tab's "about us" row opens in the app's web view: with no app market installed the download page opens. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class JsCallAppStoreTest {
    private val app = StartApp()
    private val server = StandInServer.shared()

    @After
    fun tearDown() {
        // Closes the shared WSConnectUtil connection after the test.
        WSConnectUtil.wsConnectInstance.destroyConnection()
    }

    @Test
    fun thePageOpensTheAppStore() {
        app.logIn()
        app.click("我的")
        app.click("llAboutUs")
        assertEquals(ChiTuMaWebViewActivity::class.java, app.top().javaClass)
        // single() fails the test if the page holds no WebViewFragment or more than one.
        val page = (app.top() as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<WebViewFragment>().single()
        val webView = page.myWebView!!
        val native = shadowOf(webView).getJavascriptInterface("WebViewJavascriptBridgeNative") as BridgeWebView

        // app.run follows what the call starts. An intent no screen of the app answers is recorded
        // in outside instead of being pushed onto the stack.
        app.run { native.call("jsCall_AppStore", "", "cb_1") }
        assertEquals(Intent.ACTION_VIEW, app.outside[0].action)
        assertEquals("a.app.qq.com", app.outside[0].data!!.host)
    }
}
