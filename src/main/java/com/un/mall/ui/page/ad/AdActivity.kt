package com.un.mall.ui.page.ad

import android.os.Handler
import android.util.Log
import androidx.databinding.ViewDataBinding
import com.un.advertisement.AdChannel
import com.un.advertisement.AdInterface
import com.un.advertisement.AdvertisementManager
import com.un.mall.bean.ExcitationVideoAdConfig
import com.un.mall.m.AdViewModel
import com.un.mvvm.ui.BaseActivity
import com.un.mvvm.ui.util.ActivityUtil
import com.un.mvvm.ui.util.startActivity
import com.un.utils_.toast

/**
 * Has no layout of its own. Type 0 shows reward videos until one closes without a reward; type 1
 * opens FeedActivity and finishes. Any other type does nothing and leaves the activity open.
 */
class AdActivity() : BaseActivity<ViewDataBinding>() {
    private val viewModel: AdViewModel by lazy {
        viewModelProvider.get(AdViewModel::class.java)
    }
    private val typeLazy by lazy { intent.getIntExtra("type", 0) }
    private val openLazy by lazy { intent.getBooleanExtra("isOpen", false) }
    private val handler: Handler = Handler()
    private var firstShow = true
    override fun setLayoutId(): Int? {
        return null
    }

    override fun initView() {
        when (getType()) {
            0 -> {
                // A null config means there is nothing to show, so the activity closes.
                getViewModel().getMotivationalVideo(isOpen()).observe(this) {
                    if (it == null) {
                        finish()
                    } else {
                        showRewardVideo(it)
                    }
                }
            }

            1 -> {
                startActivity(FeedActivity::class.java)
                finish()
            }
        }
    }

    override fun initData() {

    }

    fun getViewModel(): AdViewModel {
        return viewModel
    }
    

    /**
     * Set when a reward completes so the following onClose skips endBrows and finish, because the
     * reward path shows a new video instead.
     */
    var rewardEarned = false
    fun showRewardVideo(config: ExcitationVideoAdConfig) {
        Log.d("ad_zbv", "广告类型：${config.taskId}")
        AdvertisementManager.showExcitationVideo(
            config.taskSource,
            config.taskId ?: "",
            channel = AdChannel.DISCOVERY,
            context = this,
            lifecycle = lifecycle,
            object : AdInterface.IRewardListener {
                override fun onRewardComplete(id: String) {
                    Log.d("ad_zbv", "onRewardComplete")
                    rewardEarned = true
                    getViewModel().endBrowsTwo(1, config.taskSource) {
                        Log.d("ad_zbv", "thread = ${Thread.currentThread().name}")
                        // 确保在主线程执行UI操作
                        runOnUiThread {  // 直接引用外部的this，指向Activity
                            toastAndDelay(it,this@AdActivity, config)
                        }
                    }
                }

                override fun onShow(id: String) {
                    // 关闭所有非当前广告的activity, 除了最后一个Activity，就是当前Activity
                    if (firstShow) {
                        //第一次显示不用处理
                        firstShow = false
                    } else {
                        // Drops the newest running activity. If no entry matches this component,
                        // the index falls back to 0 and every entry after the first is finished.
                        val list = ActivityUtil.runActivityList.subList(0, ActivityUtil.runActivityList.size -1)
                        // 获取当前的Activity位置
                        val afirstonShow: Int = list.indices.lastOrNull { list[it].componentName == this@AdActivity.componentName } ?: 0
                        for (i in list.indices) {
                            // 保留当前Activity及其之前的，之后的都关闭
                            if (i > afirstonShow) {
                                list[i].finish()
                            }
                        }
                    }

                    Log.d("ad_zbv", "onShow")
                    getViewModel().startBrows(id, source = config.taskSource)
                }

                override fun onClose(id: String, flag: Int) {
                    Log.d("ad_zbv", "onClose")
                    if (rewardEarned) {
                        rewardEarned = false
                        return
                    }
                    // If endBrows returns null, finish at once. Otherwise finish after any
                    // non-empty message is shown.
                    getViewModel().endBrows(completed = flag, config.taskSource)?.observe(this@AdActivity) {
                        if (!it.isNullOrEmpty()) {
                            toast(it)
                        }
                        finish()
                    } ?: finish()
                }

                override fun onClick() {

                }

            })
    }

    /**
     * 显示提示并延时重新展示新的激励广告
     * @param it 提示信息
     * @param activity 当前Activity
     * @param config 视频广告配置
     */
    private fun toastAndDelay(
        it: String,
        activity: AdActivity,
        config: ExcitationVideoAdConfig
    ) {
        if (!it.isNullOrEmpty()) {
            toast(it)
        }
        // Waits 2000 ms before showing the next reward video. The pending retry is cleared in
        // onDestroy.
        activity.handler.postDelayed({
            retryShowRewardVideo(activity,config)
        }, 2000)
    }

    /**
     * 重新展示新的激励广告
     * @param activity 当前Activity
     * @param config 视频广告配置
     */
    private fun retryShowRewardVideo(activity: AdActivity, config: ExcitationVideoAdConfig) {
        activity.showRewardVideo(config)
    }

    fun getType(): Int {
        return typeLazy
    }
    fun isOpen(): Boolean {
        return openLazy
    }
    override fun onDestroy() {
        super.onDestroy()
        // Drops a pending retry so it cannot show a video after this activity is destroyed.
        handler.removeCallbacksAndMessages(null)
    }
}
