/*
 * Provides banner, feed and rewarded-video ads through the TTAdSdk library behind the AdInterface
 * contract. init() configures and starts the SDK, then flips a state flow to true that callers can
 * watch through initStateFlow. showBanner and showFeed post a load onto the container's UI queue
 * and hand it to a private loader in the companion object. They return an OnDestroy that destroys
 * whichever ad the loader later stores in a shared Ref holder. The loaders add the rendered ad
 * view to the given FrameLayout and forward click, show and close events to the caller's listener,
 * while showReward plays a rewarded video as soon as it loads and reports on close whether a
 * reward was verified.
 */
package com.un.advertisement.csj

import android.app.Activity
import android.app.Application
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.un.advertisement.AdChannel
import com.un.advertisement.AdInterface
import com.un.advertisement.R
import com.un.advertisement.feiniao.AdCloseView
import com.un.mvvm.ui.util.ActivityUtil
import com.un.mvvm.ui.util.onClick
import com.un.utils_.dp
import com.un.utils_.pxToDp
import com.un.utils_.logE
import com.un.utils_.logI
import kotlin.math.abs
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Holds the application used to start the SDK and a table of candidate banner sizes; one instance
 * serves all three ad kinds.
 */
class CsjAd(val app: Application) : AdInterface {
    /**
     * Starts false and becomes true only at the end of init(), after TTAdSdk.init has returned; it
     * is the same object exposed below as initStateFlow.
     */
    private val initState = MutableStateFlow(false)
    /**
     * Width and height pairs in dp whose ratios loadBanner compares against the container, for
     * example 300 by 150 gives ratio 2.0 and 345 by 194 about 1.78.
     */
    val sizes = arrayOf(
        Pair(300f,  150f),
        Pair(300f, 200f),
        Pair(300f, 250f),
        Pair(300f,  130f),
        Pair(300f, 45f),
        Pair(300f,  75f),
        Pair(320f, 50f),
        Pair(345f, 194f),
    )

    /**
     * Builds the SDK configuration, starts the SDK with the application context and then marks the
     * state flow as initialised; the show methods take their ad loaders from
     * TTAdSdk.getAdManager(), which this call sets up.
     */
    override fun init() {
        val config = TTAdConfig.Builder()
            .appId("YOUR_APP_ID")
            .useTextureView(true) //使用TextureView控件播放视频
            .allowShowNotify(true) //是否允许sdk展示通知栏提示
            .allowShowPageWhenScreenLock(true) //是否在锁屏场景支持展示广告落地页
            .directDownloadNetworkType(
                4,
                3
            ) //允许直接下载的网络状态集合
            .supportMultiProcess(true) //是否支持多进程
            .needClearTaskReset()
            .build()
        //初始化sdk
        TTAdSdk.init(app, config )
        initState.value = true
    }

    companion object{
        /**
         * Prefix used in every log line written by this class.
         */
        const val adName = "穿山甲"
        /**
         * Runs on the UI thread from showBanner's post, so the container already has its laid-out
         * size; the loaded ad is written into ttAd so the caller's OnDestroy can reach it.
         */
        private fun loadBanner(frameLayout: FrameLayout, ad :CsjAd, activity: Activity, ad_: AdInterface.IBannerListener, ttAd: Ref.ObjectRef<TTNativeExpressAd?>){
            // Container size converted to dp, because setExpressViewAcceptedSize below takes dp
            // values.
            val width = frameLayout.width.pxToDp
            val height = frameLayout.height.pxToDp
            val ratio = width / height
            abs(ad.sizes[0].first / ad.sizes[0].second - ratio)
            var info = 0f
            var index = 0
            (1 until ad.sizes.size).forEach {
                val difference = abs(ratio - ad.sizes[it].first / ad.sizes[it].second)
                if(difference <= info){
                    info = difference
                    index = it
                }
            }

            val targetSize = ad.sizes[index]
            // The request uses the container's own width and height in dp.
            val targetSize_ = Pair(width, height)

            // Empty view used as a tap target in the ad's top-end corner; tapping it reports
            // onClose and empties the container, removing both the ad view and this target.
            val imgClose = View(activity)
            imgClose.onClick {
                ad_.onClose()
                frameLayout.removeAllViews()
            }
            val adSlot = AdSlot.Builder()
                .setCodeId("YOUR_BANNER_CODE_ID")
                .setAdCount(1)
                .setSupportDeepLink(true)
                .setNativeAdType(1)
                .setExpressViewAcceptedSize(targetSize_.first,targetSize_.second)//期望模板广告view的size,单位dp
                .build()
            //请求广告，对请求回调的广告作渲染处理
            TTAdSdk.getAdManager().createAdNative(activity).loadBannerExpressAd(adSlot, object :
                TTAdNative.NativeExpressAdListener {
                // Load errors are only logged here, so the banner listener gets no callback,
                // unlike loadFeed, which reports onClose.
                override fun onError(code: Int, message: String) {
                    "loadAd onError code=$code msg=$message".logE("advertisement")
                }

                override fun onNativeExpressAdLoad(ads: MutableList<out TTNativeExpressAd>) {
                    // An empty result only logs, so the container stays empty and ttAd stays null.
                    if(ads.isEmpty()){
                        "$adName 广告为空 onNativeExpressAdLoad ".logI("advertisement")
                    }else{
                        // Stored before rendering so that the OnDestroy from showBanner destroys
                        // this ad even if rendering never finishes.
                        ttAd.element = ads[0]
                        ttAd.element!!.setExpressInteractionListener(object :
                            TTNativeExpressAd.ExpressAdInteractionListener{
                            override fun onAdClicked(view: View, type: Int) {
                                "$adName 广告被点击 onAdClicked ".logI("advertisement")
                                ad_.onClick()
                            }

                            override fun onAdShow(view: View, type: Int) {
                                "$adName 广告展示 onAdShow".logI("advertisement")
                                ad_.onShow()
                            }

                            override fun onRenderFail(view: View, msg: String, code: Int) {
                                "$adName 广告渲染失败 onRenderFail onError code=$code msg=$msg".logE("advertisement")
                            }

                            // The ad view is added before the close target, so the target, as the
                            // later child of the FrameLayout, is drawn on top and receives taps in
                            // that corner.
                            override fun onRenderSuccess(view: View, width: Float, height: Float) {
                                "$adName 广告渲染成功 onRenderSuccess".logI("advertisement")
                                // Both are MATCH_PARENT, so the ad fills the container.
                                frameLayout.addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                                view.setBackgroundColor(Color.WHITE)
                                frameLayout.addView(imgClose, FrameLayout.LayoutParams(45.dp.toInt(), 45.dp.toInt()).apply {
                                    //设置右上角显示
                                    gravity = Gravity.END or Gravity.TOP
                                })
                            }
                        })
                        // Rendering starts only after the interaction listener is attached, so
                        // onRenderSuccess or onRenderFail reaches the listener above.
                        ttAd.element!!.render()
                    }
                }
            })
        }

        /**
         * Follows the same steps as loadBanner but requests a fixed size of 350 by 300 dp instead
         * of the container's size, adds no close target, and reports onClose when the load fails.
         */
        private fun loadFeed(activity: Activity, ad_: AdInterface.IFeedListener, feedAd: Ref.ObjectRef<TTNativeExpressAd?>, frameLayout: FrameLayout){
            //创建信息流广告的AdSlot对象
            val adSlot = AdSlot.Builder()
                .setCodeId("YOUR_FEED_CODE_ID")
                .setImageAcceptedSize(640, 320)
                .setExpressViewAcceptedSize(350f, 300f)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .build()
            //请求广告，对请求回调的广告作渲染处理
            TTAdSdk.getAdManager().createAdNative(activity).loadNativeExpressAd(adSlot, object :
                TTAdNative.NativeExpressAdListener {
                override fun onError(code: Int, message: String) {
                    "$adName loadAd onError code=$code msg=$message".logE("advertisement")
                    // This is the only place in the class where a load failure produces a listener
                    // call.
                    ad_.onClose()
                }

                override fun onNativeExpressAdLoad(ads: MutableList<out TTNativeExpressAd>) {
                    if(ads.isEmpty()){
                        "$adName 广告为空 onFeedAdLoad ".logI("advertisement")
                    }else{
                        // Written into the Ref before rendering so showFeed's OnDestroy can
                        // destroy it.
                        feedAd.element = ads[0]
                        feedAd.element?.setExpressInteractionListener(object :
                            TTNativeExpressAd.ExpressAdInteractionListener{
                            override fun onAdClicked(p0: View?, p1: Int) {
                                "$adName 广告被点击 onAdClicked ".logI("advertisement")
                                ad_.onClick()
                            }

                            override fun onAdShow(p0: View?, p1: Int) {
                                "$adName 广告展示 onAdShow ".logI("advertisement")
                                ad_.onShow()
                            }

                            // Render failures are logged at info level only and no listener call
                            // is made, so the container stays empty.
                            override fun onRenderFail(view: View?, msg: String?, code: Int) {
                                "$adName 广告渲染失败 onRenderFail code=$code msg=$msg ".logI("advertisement")
                            }

                            override fun onRenderSuccess(p0: View?, p1: Float, p2: Float) {
                                "$adName 广告渲染成功 onRenderSuccess  ".logI("advertisement")
                                // Added with the container's default layout params, unlike the
                                // banner, which is sized MATCH_PARENT.
                                frameLayout.addView(p0)
                            }
                        })
                        feedAd.element?.render()
                    }
                }

            })
        }
    }
    /**
     * Does not wait for the ad: it posts the load and returns at once, so the ad arrives later
     * through the listener.
     */
    override suspend fun showBanner(
        activity: Activity,
        adChannel: AdChannel,
        frameLayout: FrameLayout,
        event: AdInterface.IBannerListener
    ): AdInterface.OnDestroy? {
        val csjAd = this
        // Empty holder shared by the posted loader and the returned OnDestroy; if onDestroy runs
        // before an ad has loaded, element is still null and nothing is destroyed.
        val ttAd = Ref.ObjectRef<TTNativeExpressAd?>()
        // Posting defers the load to the UI thread's queue, after pending layout work, so
        // loadBanner reads the container's measured width and height.
        frameLayout.post {
            loadBanner(frameLayout, csjAd, activity, event, ttAd)
        }
        return object : AdInterface.OnDestroy{
            override fun onDestroy() {
                ttAd.element?.destroy()
            }
        }
    }

    override suspend fun showFeed(activity: Activity, frameLayout: FrameLayout, iFeedListener: AdInterface.IFeedListener): AdInterface.OnDestroy? {
        "showFeed width:${frameLayout.width} height:${frameLayout.height}".logI("advertisement")

        // Same shared-holder pattern as showBanner; each call gets its own holder, so destroying
        // one feed leaves others untouched.
        val ttAd = Ref.ObjectRef<TTNativeExpressAd?>()
        frameLayout.post {
            loadFeed(activity, iFeedListener, ttAd, frameLayout)
        }
        return object : AdInterface.OnDestroy{
            override fun onDestroy() {
                ttAd.element?.destroy()
            }

        }
    }

    /**
     * Returns once the load request has been issued; the video is shown from the load callback and
     * every result reaches iRewardListener.
     */
    override suspend fun showReward(activity: Activity, iRewardListener: AdInterface.IRewardListener) {

        val adSlot = AdSlot.Builder()
            .setCodeId("YOUR_REWARD_CODE_ID")
            .build()

        val ttan: TTAdNative = TTAdSdk.getAdManager().createAdNative(activity)
        // Per-call flag, set by onRewardVerify and read by onAdClose, so a reward verified in an
        // earlier show never carries over.
        val b = Ref.BooleanRef()
        b.element = false
        ttan.loadRewardVideoAd(adSlot, object : TTAdNative.RewardVideoAdListener {
            override fun onError(code: Int, message: String) {
                "$adName loadAd onError code=$code msg=$message".logE("advertisement")
            }

            // The video is shown immediately on load, without waiting for either
            // onRewardVideoCached callback.
            override fun onRewardVideoAdLoad(ad: TTRewardVideoAd) {
                "$adName 视频广告的素材加载完毕 onRewardVideoAdLoad ".logI("advertisement")
                ad.setRewardAdInteractionListener(object : TTRewardVideoAd.RewardAdInteractionListener {
                    override fun onAdShow() {
                        "$adName 广告展示 rewardVideoAd onAdShow ".logI("advertisement")
                        iRewardListener.onShow("")
                        // Takes the most recent entry of ActivityUtil.runActivityList as the
                        // activity the video plays in; a click on the AdCloseView finishes that
                        // activity.
                        val activity = ActivityUtil.runActivityList.last()
                        AdCloseView(activity, R.mipmap.icon_close_ad).clickCallback = object : AdCloseView.ClickCallback{
                            override fun clickEvent() {
                                activity.finish()
                            }

                        }
                    }

                    override fun onAdVideoBarClick() {
                        "$adName Callback --> rewardVideoAd bar click ".logI("advertisement")
                        iRewardListener.onClick()
                    }

                    override fun onAdClose() {
                        "$adName Callback --> rewardVideoAd close".logI("advertisement")
                        // Reports 1 only when onRewardVerify has already reported a verified
                        // reward with no error during this show, otherwise 0.
                        iRewardListener.onClose("", if(b.element) 1 else 0)
                    }

                    override fun onVideoComplete() {
                        "$adName rewardVideoAd complete".logI("advertisement")
                    }

                    override fun onVideoError() {
                        "$adName Callback --> rewardVideoAd error".logI("advertisement")
                    }

                    override fun onRewardVerify(
                        rewardVerify: Boolean,
                        rewardAmount: Int,
                        rewardName: String,
                        errorCode: Int,
                        errorMsg: String
                    ) {
                        "$adName verify:${rewardVerify} amount:${rewardAmount} name:${rewardName} errorCode:${errorCode} errorMsg:${errorMsg}".logI("advertisement")
                        // Set only when rewardVerify is true and errorCode is 0.
                        if (rewardVerify && errorCode == 0) b.element = true
                    }

                    override fun onSkippedVideo() {
                        "$adName Callback --> rewardVideoAd has onSkippedVideo".logI("advertisement")
                    }
                })
                // Shown in the activity that requested the ad, while the close handling above acts
                // on the last entry of runActivityList.
                ad.showRewardVideoAd(activity)
            }

            // Both caching overloads only log, since playback has already started from
            // onRewardVideoAdLoad.
            override fun onRewardVideoCached() {
                "$adName 广告被缓存 onRewardVideoCached ".logI("advertisement")
            }

            override fun onRewardVideoCached(ad: TTRewardVideoAd?) {
                "$adName 广告被缓存 onRewardVideoCached ".logI("advertisement")
            }
        })
    }

    /**
     * The mutable flow itself, so callers can observe it and also write to it.
     */
    override val initStateFlow: MutableStateFlow<Boolean>
        get() = initState
}
