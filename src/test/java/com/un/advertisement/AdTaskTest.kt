package com.un.advertisement

import android.app.Application
import android.os.Looper
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.qq.e.comm.managers.GDTAdSdk
import com.un.advertisement.csj.CsjAd
import com.un.advertisement.mirinor.MirinorAd
import com.un.mvvm.ui.util.ActivityUtil
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * What the mall's ad task asks of the ad channels (AdActivity's reward videos, FeedActivity's
 * feeds), with the channels started as the app starts them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AdTaskTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val events = mutableListOf<String>()
    private lateinit var activity: FragmentActivity

    @Before
    fun setUp() {
        startBaseModels(app)
        ActivityUtil.init(app)
        AdvertisementManager.init(object : AdvertisementManager.Event {
            override fun onShow(adChannel: AdChannel, id: String?, adTag: String, orders: Int?, adType: Int) {
                events += "show $adChannel $id $adTag $adType"
            }

            override fun onClick(adChannel: AdChannel, id: String?, adTag: String, orders: Int?, adType: Int) {}
        }, "QB" to MirinorAd(app, MutableLiveData("7")), "CSJ" to CsjAd(app))
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    }

    @After
    fun tearDown() {
        GDTAdSdk.hasAd = true
    }

    @Test
    fun csjRewardVideoClosesWithTheRewardFlagOnceWatched() {
        val closes = mutableListOf<Int>()
        var shown = false
        AdvertisementManager.showExcitationVideo("CSJ", "task-1", AdChannel.DISCOVERY, activity, activity.lifecycle,
            object : AdInterface.IRewardListener {
                override fun onShow(id: String) {
                    shown = true
                }

                override fun onClick() {}
                override fun onRewardComplete(id: String) {}
                override fun onClose(id: String, flag: Int) {
                    closes += flag
                }
            })
        waitFor("the video") { shown }
        assertTrue(closes.isEmpty())

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15))

        assertEquals(listOf(1), closes)
        assertEquals(listOf("show DISCOVERY task-1 CSJ ${AdvertisementManager.AD_TYPE_REWARD}"), events)
    }

    private fun showQbFeed(): Triple<FrameLayout, () -> Boolean, () -> Boolean> {
        val frame = FrameLayout(activity)
        activity.setContentView(frame, FrameLayout.LayoutParams(720, 400))
        var shown = false
        var closed = false
        AdvertisementManager.showFeed("QB", AdChannel.DISCOVERY, activity, activity.lifecycle, frame,
            object : AdInterface.IFeedListener {
                override fun onShow() {
                    shown = true
                }

                override fun onClick() {}
                override fun onClose() {
                    closed = true
                }
            })
        return Triple(frame, { shown }, { closed })
    }

    @Test
    fun qbFeedFillsItsContainerThroughTheAggregation() {
        val (frame, shown, closed) = showQbFeed()

        waitFor("the feed ad") { shown() && frame.childCount > 0 }

        assertFalse(closed())
        assertEquals(listOf("show DISCOVERY null QB ${AdvertisementManager.AD_TYPE_FEED}"), events)
    }

    @Test
    fun qbFeedWithNoAdClosesSoTheFeedPageDropsItsContainer() {
        GDTAdSdk.hasAd = false
        val (frame, shown, closed) = showQbFeed()

        waitFor("the close") { closed() }

        assertFalse(shown())
        assertEquals(0, frame.childCount)
        assertTrue(events.isEmpty())
    }
}
