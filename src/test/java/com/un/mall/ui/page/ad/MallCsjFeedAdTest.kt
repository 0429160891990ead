package com.un.mall.ui.page.ad

import android.widget.LinearLayout
import com.brirolor.meiguanggong.AccountTestSupport.waitUntil
import com.brirolor.meiguanggong.base.loginManager.FromStart
import com.un.advertisement.AdvertisementManager
import com.un.openFromDiscover
import com.un.mall.R
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The mall's feed task with CSJ as its only feed source: the ad renders and shows once, and the app reports that show
 * once.
 */
class MallCsjFeedAdTest : FromStart() {
    @Test
    fun aCsjFeedAdIsReportedOnceWhenItShows() {
        server.ads.feedSources = mutableListOf("CSJ")
        app.openFromDiscover(server, "看资讯", "/discoerAd?type=1")

        val list = (app.top() as FeedActivity).findViewById<LinearLayout>(R.id.llAd)!!
        waitUntil { server.ads.reports.isNotEmpty() && list.childCount == 1 }
        // Reports go out in the background; a second one would arrive within this second.
        val end = System.currentTimeMillis() + 1000
        waitUntil { System.currentTimeMillis() > end }
        assertEquals(listOf("CSJ" to AdvertisementManager.AD_TYPE_FEED),
            server.ads.reports.map { it.get("taskSource").asString to it.get("adType").asInt })
    }
}
