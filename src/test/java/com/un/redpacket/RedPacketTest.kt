package com.un.redpacket

import android.app.Application
import androidx.fragment.app.FragmentActivity
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.un.ModulesTestEnv
import com.un.base.config.loginConfig
import com.un.base.ui.widget.view.WebDialog
import com.un.mvvm.route.FRoute
import com.un.mvvm.route.FRouteException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.server.StandInServer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RedPacketTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = ModulesTestEnv.start()
    }

    @Test
    fun packetsPickedInThePageArePaidAndSettled() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = FRoute.getCreateUrlDialog("/redPacketPage?force=true&isGoLink=true")
        dialog.show(host.supportFragmentManager)
        val page = { (dialog as WebDialog).childFragmentManager.fragments.firstOrNull() as WebDialog.WebDialogFragment? }
        ModulesTestEnv.until { page()?.myWebView != null }
        val webView = page()!!.myWebView!!
        assertEquals("file:///android_asset/redPacket/red_packet.html", shadowOf(webView).lastLoadedUrl)

        val native = shadowOf(webView).getJavascriptInterface("WebViewJavascriptBridgeNative") as BridgeWebView
        native.call("jsCall_setResult", """{"pickCount":"3"}""", "cb_1")
        val settlement = { host.supportFragmentManager.fragments.filterIsInstance<RedPacketSettlementDialog>().firstOrNull() }
        ModulesTestEnv.until { settlement()?.isResumed == true }
        assertEquals("3", settlement()!!.ui.redPacketNumber)
        ModulesTestEnv.until { server.wallet.balance("h1001") == 2030L }
        assertEquals(2030L, server.wallet.balance("h1001"))
    }

    @Test
    fun signedOutUserGetsNoRedPacket() {
        loginConfig.login = false
        assertThrows(FRouteException::class.java) { FRoute.getCreateUrlDialog("/redPacketPage?force=true") }
    }
}
