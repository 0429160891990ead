package com.un.advertisement

import com.brirolor.meiguanggong.AccountTestSupport.waitUntil
import com.brirolor.meiguanggong.StartApp
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.un.advertisement.adx.AdImageView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.server.StandInServer

/**
 * From the app's start: agreeing to the privacy terms starts the ad channels; the Discover tab's banner then holds the
 * two ad slots the server configures: the ad exchange's bids through AppRTB and shows, with its impression ping and
 * AdReport's show report at the server, and a tap on it reports the click and opens its landing page; the CSJ slot
 * finds no ad and reports nothing.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class DiscoverBannerAdTest {
    private val app = StartApp()
    private val server = StandInServer.shared()

    @After
    fun tearDown() {
        TTAdSdk.hasAd = true
    }

    @Test
    fun privacyAgreedThenTheDiscoverBannerShowsTheExchangeAd() {
        server.putFirstInDiscover("discoveryBannerList",
            mapOf("id" to "b-xy", "bannerType" to "XY", "type" to 2), mapOf("id" to "b-csj", "bannerType" to "CSJ", "type" to 2))
        TTAdSdk.hasAd = false
        app.setUp()
        app.launch(app.app.packageManager.getLaunchIntentForPackage(app.app.packageName))
        app.click("tips_agree")
        app.click("发现")

        // The impression ping carries the bid's request id in place of __SID__.
        val shown = { server.ads.tracked.any { it.contains("e=show&sid=${server.ads.bids.first().reqId}&t=") } }
        waitUntil { server.ads.reports.isNotEmpty() && server.ads.bids.isNotEmpty() && shown() }
        // Each banner the page shows asks for the same slot.
        assertTrue(server.ads.bids.all { it.getImps(0).adslotId == "mgg_androidfindpagebanner" })
        // Only the exchange's ad was shown and reported; the CSJ slot had none.
        for (report in server.ads.reports) {
            assertEquals(listOf(1, AdChannel.DISCOVERY.code, AdvertisementManager.AD_TYPE_BANNER),
                listOf("eventType", "positionDesc", "adType").map { report.get(it).asInt })
            assertEquals(listOf("b-xy", "XY"), listOf("adPosition", "taskSource").map { report.get(it).asString })
        }

        // A tap on the ad reports the click, pings the click tracking URL and opens the landing page.
        val ad = app.top()!!.findViewById<AdImageView>(R.id.ivImage)!!
        waitUntil { ad.onClick != null }
        shadowOf(app.app).clearNextStartedActivities()
        ad.performClick()
        waitUntil { server.ads.reports.any { it.get("eventType").asInt == 2 } && server.ads.tracked.any { "e=click" in it } }
        assertEquals(server.url() + "/ad/landing", shadowOf(app.app).nextStartedActivity.dataString)

        // Its close button takes the ad away.
        app.click("关闭")
        waitUntil { !ad.isShown }
    }
}
