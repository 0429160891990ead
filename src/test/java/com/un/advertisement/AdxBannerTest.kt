package com.un.advertisement

import android.app.Application
import android.os.Looper
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.un.advertisement.adx.Adx
import com.un.utils_.ContextUtils
import com.un.utils_.XLogUtils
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

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AdxBannerTest {
    private lateinit var server: StandInServer
    private val events = mutableListOf<String>()

    @Before
    fun setUp() {
        server = StandInServer.start()
        XLogUtils.initXlogs(RuntimeEnvironment.getApplication())
        ContextUtils.init(RuntimeEnvironment.getApplication())
        AdvertisementManager.init(object : AdvertisementManager.Event {
            override fun onShow(adChannel: AdChannel, id: String?, adTag: String, orders: Int?, adType: Int) {
                events += "show $adChannel $id $adTag $orders $adType"
            }

            override fun onClick(adChannel: AdChannel, id: String?, adTag: String, orders: Int?, adType: Int) {
                events += "click $adChannel $id $adTag $orders $adType"
            }
        }, "XY" to Adx(MutableLiveData("7")))
    }

    @After
    fun tearDown() {
        server.shutdown()
    }


    @Test
    fun homeBannerBidsThroughAppRtbAndShowsTheExchangeAd() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val frame = FrameLayout(activity)
        activity.setContentView(frame, FrameLayout.LayoutParams(720, 160))
        var shown = false

        AdvertisementManager.showBanner("XY", "b1", 0, AdChannel.HOME, activity, frame, activity.lifecycle,
            object : AdInterface.IBannerListener {
                override fun onShow() {
                    shown = true
                }

                override fun onClick() {}

                override fun onClose() {}
            })
        waitFor("the ad") { shown }

        val bid = server.ads.bids.single()
        assertEquals("mgg_androidfirstpagebanner", bid.getImps(0).adslotId)
        assertEquals("unmggapp", bid.app.appId)
        assertEquals(com.un.advertisement.adx.AppRTB.OsType.OS_ANDROID, bid.device.osType)
        assertEquals(listOf("show HOME b1 XY 0 ${AdvertisementManager.AD_TYPE_BANNER}"), events)
        // The impression tracking URL comes back with the request id in place of __SID__.
        waitFor("the impression ping") { server.ads.tracked.isNotEmpty() }
        assertTrue(server.ads.tracked.single().contains("e=show&sid=${bid.reqId}&t="))
    }
}
