package com.un.redpacket

import com.brirolor.meiguanggong.AccountTestSupport.waitUntil
import com.brirolor.meiguanggong.pages.main2.TabMainActivity
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.un.base.ui.widget.view.WebDialog
import com.brirolor.meiguanggong.base.loginManager.FromStart
import com.un.await
import com.un.fragment
import com.un.signIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/**
 * The red-packet rain from the app's start: the main screen takes today's rain setting from the server after the
 * login; tapping the Discover tab opens it, the packets picked in the page are paid into the wallet and settled,
 * and it shows once a day.
 */
class RedPacketTest : FromStart() {
    @After
    fun noRain() {
        server.shell.redPacketRain = false
    }

    @Test
    fun rainFromTheDiscoverTabIsPaidAndSettledOnce() {
        server.shell.redPacketRain = true
        val tabs = app.signIn()
        waitUntil { redPacketConfig.hasOpen }

        app.click("发现")
        waitUntil { tabs.fragment<WebDialog.WebDialogFragment>()?.myWebView != null }
        val webView = tabs.fragment<WebDialog.WebDialogFragment>()!!.myWebView!!
        assertEquals("file:///android_asset/redPacket/red_packet.html", shadowOf(webView).lastLoadedUrl)
        val native = shadowOf(webView).getJavascriptInterface("WebViewJavascriptBridgeNative") as BridgeWebView
        native.call("jsCall_setResult", """{"pickCount":"3"}""", "cb_1")
        waitUntil { tabs.fragment<RedPacketSettlementDialog>()?.isResumed == true && server.wallet.balance("h1001") == 2030L }
        assertEquals("3", tabs.fragment<RedPacketSettlementDialog>()!!.ui.redPacketNumber)
        app.click("去看看") // the stand-in's redirect address is empty, so it only closes
        assertNull(tabs.fragment<RedPacketSettlementDialog>())

        app.click("发现")
        assertNull(tabs.fragment<WebDialog.WebDialogFragment>())
    }
}
