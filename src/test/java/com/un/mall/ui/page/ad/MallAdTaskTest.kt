package com.un.mall.ui.page.ad

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.widget.LinearLayout
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.brirolor.meiguanggong.base.http.AdReport
import com.un.ModulesTestEnv
import com.un.advertisement.AdvertisementManager
import com.un.advertisement.csj.CsjAd
import com.un.advertisement.mirinor.MirinorAd
import com.qq.e.comm.managers.GDTAdSdk
import com.un.mall.R
import com.un.mall.m.AdViewModel
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.server.StandInServer

/**
 * The mall's ad task for a signed-in resident, with the ad channels started as after the privacy
 * agreement.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MallAdTaskTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = ModulesTestEnv.start()
        AdvertisementManager.init(AdReport(), "QB" to MirinorAd(app, MutableLiveData("7")), "CSJ" to CsjAd(app))
    }

    @After
    fun tearDown() {
        GDTAdSdk.hasAd = true
    }

    @Test
    fun rewardTaskPlaysTheVideoAndEndsTheViewingRewarded() {
        val intent = Intent(app, AdActivity::class.java).putExtra("type", 0).putExtra("isOpen", true)
        val activity = Robolectric.buildActivity(AdActivity::class.java, intent).setup().get()

        ModulesTestEnv.until { server.ads.reports.isNotEmpty() }
        assertEquals("CSJ", server.ads.reports.last().get("taskSource").asString)

        // The viewing's record id comes back from the server while the video plays; on the phone the
        // 15 s video outlasts that request, so the video's time runs out only once the id is held.
        val viewModel = ViewModelProvider(activity)[AdViewModel::class.java]
        ModulesTestEnv.until { viewModel.taskRecordId != null }
        // Then the placeholder video's 15 s run out at each turn until the viewing has ended.
        ModulesTestEnv.until {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15))
            server.ads.endedBrowses.isNotEmpty() && activity.isFinishing
        }

        assertEquals(listOf("CSJ 1"), server.ads.endedBrowses)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun feedPageShowsOneAdPerConfiguredSource() {
        server.ads.feedSources = mutableListOf("QB", "ZY", "CSJ", "XX")
        val activity = Robolectric.buildActivity(FeedActivity::class.java).setup().get()
        val list = activity.findViewById<LinearLayout>(R.id.llAd)!!

        ModulesTestEnv.until { server.ads.reports.size == 2 }

        // QB and CSJ show; ZY has no channel here, so its slot closes, and XX is not a feed source.
        assertEquals(2, list.childCount)
        assertEquals(setOf("QB", "CSJ"), server.ads.reports.map { it.get("taskSource").asString }.toSet())
        assertTrue(server.ads.reports.all { it.get("adType").asInt == AdvertisementManager.AD_TYPE_FEED })
    }

    @Test
    fun feedSlotWithNoAdIsDropped() {
        GDTAdSdk.hasAd = false
        val activity = Robolectric.buildActivity(FeedActivity::class.java).setup().get()
        val list = activity.findViewById<LinearLayout>(R.id.llAd)!!

        val sources = { server.ads.reports.map { it.get("taskSource").asString } }
        ModulesTestEnv.until { list.childCount == 1 && "CSJ" in sources() }

        // The QB slot found no ad and closed; the CSJ one stays.
        assertEquals(1, list.childCount)
        assertTrue("QB" !in sources())
    }
}
