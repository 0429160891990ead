package com.un.advertisement

import android.app.Activity
import android.widget.FrameLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentHashMap

/**
 * Registry of the ad channels, keyed by their source code ("QB", "XY", "CSJ"). Show calls name a
 * source; the matching channel shows once its init has finished, and every show and click is
 * reported to the Event given to init. An unknown source, or a call before init, closes at once so
 * the caller's fallback runs.
 */
object AdvertisementManager {

    /** Ad type codes sent with each report. */
    const val AD_TYPE_BANNER = 1
    const val AD_TYPE_FEED = 2
    const val AD_TYPE_REWARD = 3

    interface Event {
        fun onShow(adChannel: AdChannel, id: String?, adTag: String, orders: Int?, adType: Int)

        fun onClick(adChannel: AdChannel, id: String?, adTag: String, orders: Int?, adType: Int)
    }

    /** init runs on a background thread (UnApplication's io pool) while screens may already ask. */
    private val ads = ConcurrentHashMap<String, AdInterface>()
    @Volatile
    private var event: Event? = null

    fun init(event: Event, vararg ads: Pair<String, AdInterface>) {
        this.event = event
        ads.forEach { (tag, ad) ->
            ad.init()
            this.ads[tag] = ad
        }
    }

    fun showBanner(
        adTag: String,
        id: String?,
        position: Int,
        adChannel: AdChannel,
        activity: Activity,
        frameLayout: FrameLayout,
        lifecycle: Lifecycle,
        listener: AdInterface.IBannerListener,
    ) {
        val ad = ads[adTag] ?: return listener.onClose()
        val report = object : AdInterface.IBannerListener {
            override fun onShow() {
                event?.onShow(adChannel, id, adTag, position, AD_TYPE_BANNER)
                listener.onShow()
            }

            override fun onClick() {
                event?.onClick(adChannel, id, adTag, position, AD_TYPE_BANNER)
                listener.onClick()
            }

            override fun onClose() = listener.onClose()
        }
        launchShow(lifecycle, ad) { ad.showBanner(activity, adChannel, frameLayout, report) }
    }

    fun showFeed(
        adTag: String,
        adChannel: AdChannel,
        activity: Activity,
        lifecycle: Lifecycle,
        frameLayout: FrameLayout,
        listener: AdInterface.IFeedListener,
    ) {
        val ad = ads[adTag] ?: return listener.onClose()
        val report = object : AdInterface.IFeedListener {
            override fun onShow() {
                event?.onShow(adChannel, null, adTag, null, AD_TYPE_FEED)
                listener.onShow()
            }

            override fun onClick() {
                event?.onClick(adChannel, null, adTag, null, AD_TYPE_FEED)
                listener.onClick()
            }

            override fun onClose() = listener.onClose()
        }
        launchShow(lifecycle, ad) { ad.showFeed(activity, frameLayout, report) }
    }

    fun showExcitationVideo(
        adTag: String,
        taskId: String,
        channel: AdChannel,
        context: Activity,
        lifecycle: Lifecycle,
        listener: AdInterface.IRewardListener,
    ) {
        val ad = ads[adTag] ?: return listener.onClose("", 0)
        val report = object : AdInterface.IRewardListener {
            override fun onShow(id: String) {
                event?.onShow(channel, taskId, adTag, null, AD_TYPE_REWARD)
                listener.onShow(id)
            }

            override fun onClick() {
                event?.onClick(channel, taskId, adTag, null, AD_TYPE_REWARD)
                listener.onClick()
            }

            override fun onRewardComplete(id: String) = listener.onRewardComplete(id)

            override fun onClose(id: String, flag: Int) = listener.onClose(id, flag)
        }
        launchShow(lifecycle, ad) { ad.showReward(context, report); null }
    }

    /**
     * Waits for the channel's init in the screen's scope, shows, and hands the ad back to the
     * channel when the screen is destroyed.
     */
    private fun launchShow(lifecycle: Lifecycle, ad: AdInterface, show: suspend () -> AdInterface.OnDestroy?) {
        lifecycle.coroutineScope.launch {
            ad.initStateFlow.first { it }
            val onDestroy = show() ?: return@launch
            lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    onDestroy.onDestroy()
                }
            })
        }
    }
}
