package com.un.base

import com.brirolor.meiguanggong.base.loginManager.FromStart
import com.un.await
import com.brirolor.meiguanggong.pages.main2.TabMainActivity
import com.un.base.ui.widget.view.ChiTuMaWebViewActivity
import com.un.base.ui.widget.view.WebviewUrls
import com.un.openFromDiscover
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/** From the app's start, a Discover entry the server points at a page this app version lacks: RouteUtil opens the upgrade page. */
class UnknownRouteTest : FromStart() {
    @Test
    fun anEntryToAPageTheAppLacksOpensTheUpgradePage() {
        app.openFromDiscover(server, "新功能", "/noSuchPage")
        assertEquals(WebviewUrls.upgradeAppUrl, app.await<ChiTuMaWebViewActivity>().intent.getStringExtra("url"))
    }
}

/** From the app's start, a Discover entry of the WeChat mini-program type: /wxMiniApp asks WeChat, which isn't installed here. */
class MiniProgramEntryTest : FromStart() {
    @Test
    fun aMiniProgramEntryAsksForWeChatAndCloses() {
        app.openFromDiscover(server, "小程序", "pages/index", type = 3)
        app.follow()
        assertEquals("您还没有安装微信", ShadowToast.getTextOfLatestToast())
        assertEquals(TabMainActivity::class.java, app.top().javaClass)
    }
}
