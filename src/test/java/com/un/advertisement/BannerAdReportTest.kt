package com.un.advertisement

import android.app.Application
import android.os.Looper
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brirolor.meiguanggong.base.http.AdReport
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.un.advertisement.csj.CsjAd
import com.un.base.network.http.BaseRequest
import com.un.base.ui.widget.view.ActivityDataBean
import com.un.base.ui.widget.view.BannerImageAdapter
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
 * The home banner's ad slot, with the channels started as the app starts them after the privacy
 * agreement: the CSJ ad shows in the slot and AdReport's show report reaches the server; with no
 * ad the slot closes.
 */
// The report passes the app's interceptors, which open the app config store; instrumenting the
// server's package gives this class its own sandbox, so other tests still open that store first.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, instrumentedPackages = ["standin.server"])
class BannerAdReportTest {
    private lateinit var server: StandInServer
    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server = StandInServer.start()
        startBaseModels(app)
        BaseRequest.defUrl = "https://app.smarthome.example"
        AdvertisementManager.init(AdReport(), "CSJ" to CsjAd(app))
    }

    @After
    fun tearDown() {
        TTAdSdk.hasAd = true
        server.shutdown()
    }


    /** Binds a home banner holding one CSJ ad slot and returns the slot's frame. */
    private fun showHomeBanner(onClosed: () -> Unit = {}): Pair<BannerImageAdapter, FrameLayout> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val ad = ActivityDataBean("slot-1", type = 1).apply { adType = "CSJ" }
        val adapter = BannerImageAdapter(listOf(ad), activity, activity.lifecycle, AdChannel.HOME, { _, _ -> }, onClosed)
        val list = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            this.adapter = adapter
        }
        activity.setContentView(list, FrameLayout.LayoutParams(720, 240))
        shadowOf(Looper.getMainLooper()).idle()
        return adapter to list.getChildAt(0) as FrameLayout
    }

    @Test
    fun csjBannerShowsInTheSlotAndItsShowReportReachesTheServer() {
        val (_, frame) = showHomeBanner()

        waitFor("the show report") { server.ads.reports.isNotEmpty() }

        assertTrue(frame.childCount > 0)
        val report = server.ads.reports.single()
        assertEquals(1, report.get("eventType").asInt)
        assertEquals(AdChannel.HOME.code, report.get("positionDesc").asInt)
        assertEquals("slot-1", report.get("adPosition").asString)
        assertEquals("CSJ", report.get("taskSource").asString)
        assertEquals(0, report.get("orders").asInt)
        assertEquals(AdvertisementManager.AD_TYPE_BANNER, report.get("adType").asInt)
    }

    @Test
    fun withNoAdTheSlotStaysEmptyAndNothingIsReported() {
        TTAdSdk.hasAd = false
        val (adapter, frame) = showHomeBanner()

        repeat(20) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        assertEquals(0, frame.childCount)
        assertEquals(1, adapter.itemCount)
        assertTrue(server.ads.reports.isEmpty())
    }
}
