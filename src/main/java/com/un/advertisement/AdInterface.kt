/*
 * Defines the contract an ad provider implements: init starts it and initStateFlow reports
 * readiness as booleans. The suspend show calls then render a banner or feed ad into the given
 * FrameLayout, or play a reward ad, and report show, click and close events through the matching
 * listener.
 */
package com.un.advertisement

import android.app.Activity
import android.widget.FrameLayout
import kotlinx.coroutines.flow.Flow

interface AdInterface {

    fun init()

    val initStateFlow: Flow<Boolean>

    /**
     * Banner and feed ads return a nullable OnDestroy handle; the reward call returns nothing.
     */
    suspend fun showBanner(
        activity: Activity,
        adChannel: AdChannel,
        frameLayout: FrameLayout,
        event: IBannerListener,
    ): OnDestroy?

    suspend fun showReward(
        activity: Activity,
        iRewardListener: IRewardListener
    )

    suspend fun showFeed(
        activity: Activity,
        frameLayout: FrameLayout,
        iFeedListener: IFeedListener,
    ): OnDestroy?

    interface OnDestroy {
        fun onDestroy()
    }

    interface IRewardListener {
        fun onShow(id: String)

        fun onClick()

        fun onRewardComplete(id: String)

        fun onClose(id: String, flag: Int)
    }

    interface IBannerListener {
        fun onShow()

        fun onClick()

        fun onClose()
    }

    interface IFeedListener {
        fun onShow()

        fun onClick()

        fun onClose()
    }

}
