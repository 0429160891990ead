package com.un.mall.ui.page.ad

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.brirolor.meiguanggong.AccountTestSupport.waitUntil
import com.brirolor.meiguanggong.StartApp
import com.brirolor.meiguanggong.pages.main2.WSConnectUtil
import com.un.advertisement.AdvertisementManager
import com.un.openFromDiscover
import com.un.mall.m.AdViewModel
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.server.StandInServer

/**
 * The mall's ad task from the app's start: logged in, the Discover tab's entry that the server points at /discoerAd
 * plays the reward video of the source the server draws, reports it, and ends the viewing rewarded.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class MallAdTaskTest {
    private val app = StartApp()
    private val server = StandInServer.shared()

    @After
    fun tearDown() {
        WSConnectUtil.wsConnectInstance.destroyConnection()
    }

    @Test
    fun rewardTaskPlaysTheVideoAndEndsTheViewingRewarded() {
        app.openFromDiscover(server, "看视频", "/discoerAd")

        val activity = app.top() as AdActivity
        waitUntil { server.ads.reports.isNotEmpty() }
        assertEquals(listOf("CSJ", AdvertisementManager.AD_TYPE_REWARD.toString()),
            listOf("taskSource", "adType").map { server.ads.reports.last().get(it).asString })
        // The viewing's record id comes back from the server while the video plays; on the phone the
        // 15 s video outlasts that request, so the video's time runs out only once the id is held.
        val viewModel = ViewModelProvider(activity)[AdViewModel::class.java]
        waitUntil { viewModel.taskRecordId != null }
        // Then the placeholder video's 15 s run out at each turn until the viewing has ended.
        waitUntil {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15))
            server.ads.endedBrowses.isNotEmpty() && activity.isFinishing
        }
        assertEquals(listOf("CSJ 1"), server.ads.endedBrowses)
    }
}
