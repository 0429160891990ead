/*
 * Fills the llAd container with feed ads, one FrameLayout per source name from
 * AdViewModel.feedConfig. Names not in adSources are skipped. Each ad's close callback removes
 * only its own container, so the list shrinks as ads are dismissed.
 */
package com.un.mall.ui.page.ad

import android.view.ViewGroup
import android.widget.FrameLayout
import com.un.advertisement.AdChannel
import com.un.advertisement.AdInterface
import com.un.advertisement.AdvertisementManager
import com.un.mall.R
import com.un.mall.databinding.ActivityFeedBinding
import com.un.mall.m.AdViewModel
import com.un.mvvm.ui.BaseActivity

class FeedActivity() : BaseActivity<ActivityFeedBinding>() {
    override fun setLayoutId(): Int {
        return R.layout.activity_feed
    }

    private val viewModel: AdViewModel by lazy {
        viewModelProvider.get(AdViewModel::class.java)
    }

    override fun initView() {
        // When feedConfig returns null nothing is observed and llAd stays empty.
        viewModel.feedConfig()?.observe(this) {
            addFeedAds(this@FeedActivity, it)
        }
    }

    /**
     * Whitelist of source names that are passed on to AdvertisementManager.showFeed.
     */
    val adSources = listOf("ZY", "QB", "CSJ")
    private fun addFeedAds(activity: FeedActivity, it: List<String>) {
        // Order follows the config list, and a repeated name adds a second container and ad.
        for (adSource in it) {
            if (!adSources.contains(adSource)) continue
            // Each ad gets its own container, full width and wrap-content height, so onClose can
            // remove it without touching the others.
            val adContainer = FrameLayout(activity)
            activity.ui.llAd.addView(
                adContainer,
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            )
            AdvertisementManager.showFeed(
                adSource,
                AdChannel.DISCOVERY,
                activity,
                activity.lifecycle,
                adContainer,
                object : AdInterface.IFeedListener {
                    override fun onShow() {

                    }

                    override fun onClick() {

                    }

                    override fun onClose() {
                        activity.ui.llAd.removeView(adContainer)
                    }
                }
            )
        }
    }

    override fun initData() {
    }
}
