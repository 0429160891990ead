package com.un.base

import com.brirolor.meiguanggong.base.loginManager.FromStart
import com.un.await
import com.un.base.ui.widget.view.ChiTuMaWebViewActivity
import com.un.base.ui.widget.view.WebviewUrls
import com.un.openFromDiscover
import org.junit.Assert.assertEquals
import org.junit.Test

/** From the app's start, a Discover entry the server points at a page this app version lacks: RouteUtil opens the upgrade page. */
class UnknownRouteTest : FromStart() {
    @Test
    fun anEntryToAPageTheAppLacksOpensTheUpgradePage() {
        app.openFromDiscover(server, "新功能", "/noSuchPage")
        assertEquals(WebviewUrls.upgradeAppUrl, app.await<ChiTuMaWebViewActivity>().intent.getStringExtra("url"))
    }
}
