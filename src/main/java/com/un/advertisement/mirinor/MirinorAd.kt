/*
 * Implements AdInterface on top of the QbManager SDK, turning its load and show callbacks into
 * calls on the app's banner, feed and reward listeners. init starts the SDK on a background
 * HandlerThread and sets initStateFlow to true once QbManager.init returns. showBanner and
 * showFeed post their work onto the container's message queue, so the container has been laid out
 * and its size is known before loading starts. Both return an OnDestroy that calls
 * QbManager.destroyFeedAll. For banners, this class builds the native ad view itself from an
 * image, an invisible click-catching button and a close icon. Rewarded videos are played as soon
 * as they are cached, and a close overlay is placed on the top activity one second later.
 */
package com.un.advertisement.mirinor

import android.app.Activity
import android.app.Application
import android.os.Handler
import android.os.HandlerThread
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.lifecycle.LiveData
import com.bumptech.glide.Glide
import com.qq.e.ads.nativ.MediaView
import com.qq.e.ads.nativ.NativeUnifiedADData
import com.qq.e.ads.nativ.widget.NativeAdContainer
import com.mirinor.mob.QbManager
import com.mirinor.mob.bean.NativeShowRequest
import com.mirinor.mob.bean.QbData
import com.un.advertisement.AdChannel
import com.un.advertisement.AdInterface
import com.un.advertisement.R
import com.un.advertisement.feiniao.AdCloseView
import com.un.mvvm.ui.util.ActivityUtil
import com.un.mvvm.ui.util.onClick
import com.un.utils_.XLogUtils
import com.un.utils_.dp
import com.un.utils_.pxToDp
import com.un.utils_.logE
import com.un.utils_.logI
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * userId is read only when a rewarded video is requested, so it uses whatever value the LiveData
 * holds at that moment.
 */
class MirinorAd(
    val app: Application,
    val userId: LiveData<String>,
) : AdInterface {

    companion object {

        const val adName = "趣变"

        /**
         * Runs on the ht thread, posted from init. Observers of initStateFlow see true only after
         * QbManager.init has returned.
         */
        private fun initQbManager(mirinorAd: MirinorAd) {
            QbManager.init(mirinorAd.app, "YOUR_QB_APP_ID")
            mirinorAd.initStateFlow.value = true
        }

        /**
         * Passes the container's current width and height to the SDK, so it must run after layout,
         * which is why showFeed posts it.
         */
        fun showFeedAd(
            container: FrameLayout,
            activity: Activity,
            iFeedListener: AdInterface.IFeedListener,
        ) {
            QbManager.loadFeed(
                "YOUR_QB_FEED_ID",
                "",
                "",
                container.width,
                container.height,
                activity,
                container,
                object : QbManager.FeedLoadListener() {
                    override fun onLoad(view: View) {
                        "趣变 showFeed onShow".logI("advertisement")
                        iFeedListener.onShow()
                    }

                    override fun onClicked() {
                        super.onClicked()
                        iFeedListener.onClick()
                    }

                    override fun onFail(s: String) {
                        "趣变 showFeed onError $s".logE("advertisement")
                        // A load failure is reported as a close, so the listener sees no separate
                        // error event.
                        iFeedListener.onClose()
                    }

                    override fun onDismiss() {
                        "趣变 showFeed onClose".logI("advertisement")
                    }

                    override fun onVideoComplete() {
                    }

                    override fun onVideoReady() {
                    }
                }
            )
        }

        /**
         * A new close icon is created on every call. Tapping it tells the listener first and then
         * empties the container, which also removes the ad.
         */
        fun showBannerAd(
            activity: Activity,
            container: FrameLayout,
            event: AdInterface.IBannerListener,
            mirinorAd: MirinorAd,
        ) {
            val closeView = ImageView(activity).apply {
                setImageResource(R.mipmap.advertisement_x)
                scaleType = ImageView.ScaleType.CENTER
                onClick {
                    event.onClose()
                    container.removeAllViews()
                }
            }
            XLogUtils.i("showBanner: ${container.width.pxToDp.toInt()} ${container.height.pxToDp.toInt()}","devlog")
            QbManager.loadNative(
                "YOUR_QB_BANNER_ID",
                "",
                "",
                1,
                activity,
                object : QbManager.NativeLoadListener() {

                    override fun onFail(msg: String?) {
                        "趣变 showBanner onError $msg".logE("advertisement")
                    }

                    override fun onLoad(
                        datas: MutableList<NativeUnifiedADData>?,
                        bean: NativeShowRequest?,
                    ) {
                        val first = datas?.get(0)!!
                        "趣变 loaded Banner adPatternType ${first.adPatternType}".logI("advertisement")
                        // This inserts the ad view at index 0, which guarantees the container has
                        // a child before the close icon is added at index 1.
                        mirinorAd.showNativeBanner(
                            activity,
                            container,
                            first,
                            bean,
                            null,
                            event
                        )
                        // Add the close button above the ad only once
                        if (container.indexOfChild(closeView) == -1) {
                            // Index 1 places the icon just above the ad view, so it is drawn on
                            // top of it.
                            container.addView(closeView, 1, FrameLayout.LayoutParams(
                                40.dp.toInt(), 40.dp.toInt()
                            ).apply {
                                // A 40 dp square pinned to the container's top-right corner.
                                gravity = Gravity.TOP or Gravity.END
                            })
                        }
                    }
                }
            )
        }
    }

    /**
     * Builds a NativeAdContainer that holds the ad image with a full-size transparent button above
     * it, and inserts it at index 0 of the container so it stays below the close icon. The button
     * is handed to QbManager.showNative as the click view. Exposure is reported as onShow and a
     * click as onClick.
     */
    private fun showNativeBanner(
        activity: Activity,
        container: FrameLayout,
        nativeUnifiedData: NativeUnifiedADData?,
        bean: NativeShowRequest?,
        mediaView: MediaView?,
        event: AdInterface.IBannerListener,
    ) {
        val nativeAdContainer = NativeAdContainer(activity)
        val transparentButton = Button(activity)
        // Alpha 0 hides the button but still lets it receive taps; because it is added after the
        // image, it covers the whole ad.
        transparentButton.alpha = 0F
        val imageView = ImageView(activity).apply {
            scaleType = ImageView.ScaleType.FIT_XY
        }
        nativeAdContainer.addView(imageView)
        // Uses imgUrl when present and otherwise falls back to the first entry of imgList; if both
        // are null, Glide gets a null model.
        Glide.with(activity)
            .load(nativeUnifiedData?.imgUrl ?: nativeUnifiedData?.imgList?.firstOrNull())
            .into(imageView)
        nativeAdContainer.addView(
            transparentButton,
            FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
            )
        container.addView(
            nativeAdContainer,
            0,
            FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        )
        QbManager.showNative(
            activity,
            nativeUnifiedData,
            bean,
            nativeAdContainer,
            transparentButton,
            mediaView,
            true,
            object : QbManager.NativeShowListener() {

                override fun onExposure() {
                    super.onExposure()
                    "趣变 showBanner onExposure".logI("advertisement")
                    event.onShow()
                }

                override fun onClicked() {
                    super.onClicked()
                    "趣变 showBanner onClicked".logI("advertisement")
                    event.onClick()
                }
            })
    }

    /**
     * There is one thread per instance. start() is called in init, so init must run only once,
     * because starting a Thread twice throws IllegalThreadStateException.
     */
    val ht = HandlerThread("thread_qb_init")

    /**
     * Stays false from construction until initQbManager finishes on the background thread.
     */
    override val initStateFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)

    override fun init() {
        ht.start()
        Handler(ht.looper).post { initQbManager(this) }
    }

    override suspend fun showBanner(
        activity: Activity,
        adChannel: AdChannel,
        frameLayout: FrameLayout,
        event: AdInterface.IBannerListener
    ): AdInterface.OnDestroy? {
        // Returns right away, before the ad has loaded; the destroy hook clears all feed ads
        // through the SDK.
        frameLayout.post { showBannerAd(activity, frameLayout, event, this) }
        return object : AdInterface.OnDestroy {
            override fun onDestroy() {
                QbManager.destroyFeedAll()
            }
        }
    }

    override suspend fun showFeed(
        activity: Activity,
        frameLayout: FrameLayout,
        iFeedListener: AdInterface.IFeedListener
    ): AdInterface.OnDestroy? {
        // Same pattern as showBanner: the load is deferred until after layout, and destroy calls
        // destroyFeedAll.
        frameLayout.post { showFeedAd(frameLayout, activity, iFeedListener) }
        return object : AdInterface.OnDestroy {
            override fun onDestroy() {
                QbManager.destroyFeedAll()
            }
        }
    }

    override suspend fun showReward(
        activity: Activity,
        iRewardListener: AdInterface.IRewardListener
    ) {
        // Captured by the listener below: onRewardVerify sets it, and onClose reports 1 if it was
        // set, otherwise 0.
        var verify = false
        QbManager.loadRewardVideo(
            "YOUR_QB_REWARD_ID",
            "",
            "",
            userId.value ?: "",
            "",
            QbManager.Orientation.VIDEO_VERTICAL,
            activity,
            object : QbManager.RewardVideoLoadListener() {

                override fun onRewardVideoCached(qbData: QbData) {
                    "趣变 showReward onShow".logI("advertisement")
                    iRewardListener.onShow("")
                    // Overlay a close button on the topmost activity shortly after playback starts
                    Handler().postDelayed({
                        val runningActivity = ActivityUtil.runActivityList.last()
                        // The AdCloseView constructor already attaches the image, so the instance
                        // does not need to be kept.
                        AdCloseView(runningActivity, R.mipmap.icon_close_ad).apply {
                            clickCallback = object : AdCloseView.ClickCallback {
                                override fun clickEvent() {
                                    // Finishing that activity lets the user leave the video.
                                    runningActivity.finish()
                                }

                            }
                        }
                    }, 1000)
                    // The overlay is scheduled before playback starts, so its one-second delay
                    // counts from roughly the moment the video begins.
                    QbManager.playRewardVideo(activity, qbData)
                }

                override fun onExposure(orderNo: String) {
                    "趣变 showReward onExposure".logI("advertisement")
                }

                override fun onFail(s: String) {
                    "趣变 showReward onError".logI("advertisement")
                    // A failure is reported as a close with reward flag 0, just like an unverified
                    // close.
                    iRewardListener.onClose("", 0)
                }

                override fun onRewardVerify() {
                    "趣变 showReward onRewardVerify".logI("advertisement")
                    verify = true
                }

                override fun onClose() {
                    "趣变 showReward onClose".logI("advertisement")
                    // For example, if onRewardVerify fired before the user closed the video, the
                    // listener receives 1; if the video was closed early, it receives 0.
                    iRewardListener.onClose("", if (verify) 1 else 0)
                }

                override fun onClick() {
                    super.onClick()
                    iRewardListener.onClick()
                }
            }
        )
    }
}
