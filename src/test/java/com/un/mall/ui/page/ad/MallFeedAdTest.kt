package com.un.mall.ui.page.ad

import android.widget.LinearLayout
import com.brirolor.meiguanggong.AccountTestSupport.waitUntil
import com.brirolor.meiguanggong.StartApp
import com.brirolor.meiguanggong.pages.main2.WSConnectUtil
import com.bytedance.sdk.openadsdk.TTAdSdk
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
 * The mall's feed task from the app's start: logged in, the Discover tab's entry that the server points at
 * /discoerAd?type=1 opens the feed page with one slot per configured feed source; QB shows and is reported, while CSJ
 * (no ad) and ZY (no channel in the app) close their slots and XX is not a feed source.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class MallFeedAdTest {
    private val app = StartApp()
    private val server = StandInServer.shared()

    @After
    fun tearDown() {
        TTAdSdk.hasAd = true
        WSConnectUtil.wsConnectInstance.destroyConnection()
    }

    @Test
    fun feedTaskShowsTheSourcesThatHaveAnAd() {
        server.ads.feedSources = mutableListOf("QB", "ZY", "CSJ", "XX")
        TTAdSdk.hasAd = false
        app.openFromDiscover(server, "看资讯", "/discoerAd?type=1")

        val list = (app.top() as FeedActivity).findViewById<LinearLayout>(R.id.llAd)!!
        waitUntil { server.ads.reports.isNotEmpty() && list.childCount == 1 }
        assertEquals(setOf("QB" to AdvertisementManager.AD_TYPE_FEED),
            server.ads.reports.map { it.get("taskSource").asString to it.get("adType").asInt }.toSet())
    }
}
