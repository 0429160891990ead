package com.un.mall.ui.page.ad

import android.widget.LinearLayout
import com.brirolor.meiguanggong.AccountTestSupport.waitUntil
import com.brirolor.meiguanggong.StartApp
import com.brirolor.meiguanggong.pages.main2.WSConnectUtil
import com.un.advertisement.AdvertisementManager
import com.un.openFromDiscover
import com.un.mall.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.server.StandInServer

/**
 * The mall's feed task with CSJ as its only feed source: the ad renders and shows once, and the app reports that show
 * once.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class MallCsjFeedAdTest {
    private val app = StartApp()
    private val server = StandInServer.shared()

    @After
    fun tearDown() {
        WSConnectUtil.wsConnectInstance.destroyConnection()
    }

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
