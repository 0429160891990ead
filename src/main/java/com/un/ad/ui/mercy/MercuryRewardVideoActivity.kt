/*
 * Loads a reward video through AdvanceRewardVideo and shows it only after
 * OutAdViewModel.playAdStart returns a task id, then reports the outcome with playAdEnd: "1" when
 * the reward fires, "0" on a back press or a close without reward. Control runs from initView to
 * loadAd, then onAdLoaded to showAdIfReady, which waits on the playAdStart result before calling
 * showAd. The adReady, rewarded and taskId fields carry state between the listener callbacks, and
 * a finished video immediately starts loading the next ad.
 */
package com.un.ad.ui.mercy

import android.util.Log
import android.widget.Toast
import com.bravevan.AdvanceRewardVideo
import com.bravevan.AdvanceRewardVideoItem
import com.bravevan.AdvanceRewardVideoListener
import com.bravevan.model.AdvanceError
import com.un.ad.R
import com.un.ad.databinding.ActivityRewardVideoBinding
import com.un.ad.ui.OutADManager
import com.un.ad.ui.OutAdViewModel
import com.un.ad.ui.bean.PlayTaskData
import com.un.mvvm.ui.BaseActivity
import com.un.mvvm.ui.util.onClick

class MercuryRewardVideoActivity : BaseActivity<ActivityRewardVideoBinding>(), AdvanceRewardVideoListener {

    private var rewardVideo: AdvanceRewardVideo? = null
    private val outAdViewModel by lazy {
        viewModelProvider.get(OutAdViewModel::class.java)
    }
    /**
     * Set by onAdLoaded or onVideoCached and cleared on completion, close or failure;
     * showAdIfReady also needs a stored item before it acts.
     */
    private var adReady = false
    /**
     * Set in onAdReward so onAdClose skips sending a "0" report after a "1" report.
     */
    private var rewarded = false
    /**
     * Filled from the playAdStart result in showAdIfReady and passed to every playAdEnd report.
     */
    private var taskId = ""
    private var rewardVideoItem: AdvanceRewardVideoItem? = null

    override fun initView() {
        rewardVideo = AdvanceRewardVideo(this, "YOUR_ADSPOT_ID")
        rewardVideo?.setCsjExpressSize(500, 500)
        rewardVideo?.setAdListener(this)
        loadAd()
        ui.tvRefresh.onClick {
            loadAd()
        }
    }

    private fun loadAd() {
        loading.showLoading()
        rewardVideo?.loadStrategy()
    }

    override fun initData() {
    }

    override fun setLayoutId() = R.layout.activity_reward_video

    override fun onSdkSelected(id: String) {
    }

    override fun onAdLoaded(advanceRewardVideoItem: AdvanceRewardVideoItem) {
        ui.loadFailed = false
        adReady = true
        Log.d(TAG, "LOADED")
        rewardVideoItem = advanceRewardVideoItem
        showAdIfReady()
    }

    override fun onVideoCached() {
        adReady = true
        Log.d(TAG, "CACHED")
    }

    override fun onAdShow() {
        Log.d(TAG, "SHOW")
        OutADManager.instance.addBackBtn(this) {
            taskId.let { s ->
                outAdViewModel.playAdEnd("0", PlayTaskData.TYPE_ZG, s)
            }
        }
    }

    override fun onAdClicked() {
        Log.d(TAG, "CLICKED")
    }

    /**
     * Clearing adReady and reloading means onAdLoaded will register and show the next ad without
     * user action.
     */
    override fun onVideoComplete() {
        OutADManager.instance.exitAdPlay()
        adReady = false
        loadAd()
        Log.d(TAG, "VIDEO COMPLETE")
    }

    override fun onAdReward() {
        rewarded = true
        outAdViewModel.playAdEnd("1", PlayTaskData.TYPE_ZG, taskId).observe(this) {
            if (!it.isNullOrEmpty()) {
                toastMsg(it)
            }
        }
        Log.d(TAG, "AD REWARD")
    }

    /**
     * Without a reward, the activity finishes only once the "0" report's LiveData emits; after a
     * reward it finishes at once.
     */
    override fun onAdClose() {
        adReady = false
        if (!rewarded) {
            outAdViewModel.playAdEnd("0", PlayTaskData.TYPE_ZG, taskId).observe(this) {
                finish()
            }
        } else {
            finish()
        }
        Log.d(TAG, "AD CLOSE")
    }

    override fun onAdFailed(advanceError: AdvanceError) {
        adReady = false
        Log.d(TAG, "FAILED")
        Toast.makeText(this, "广告加载失败 code=" + advanceError.code + " msg=" + advanceError.code, Toast.LENGTH_SHORT).show()
        // Flags the failure on the binding, and tvRefresh retries through loadAd.
        ui.loadFailed = true
    }


    private fun showAdIfReady() {
        if (adReady && rewardVideoItem != null) {
            // The item is shown only once the task has been registered with the server
            rewardVideo?.advanceId?.let { s ->
                outAdViewModel.playAdStart(s,PlayTaskData.TYPE_ZG)?.observe(this) {
                    taskId=it
                    rewardVideoItem?.showAd()
                    loading.hideLoading()
                }
            }
        }
    }

    fun toastMsg(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    companion object {
        const val TAG = "RewardVideoActivity"
    }
}
