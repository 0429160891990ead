/*
 * Loads a TTAdSdk rewarded video ad as soon as the view is set up, and shows it when the load
 * callback delivers it. initView creates the TTAdNative loader and reads the express flag before
 * the first loadAd, so that flag shapes the AdSlot of every request. adReady, rewardVideoAd and
 * videoCompleted are shared by the load callbacks, the playback listener and the lifecycle
 * methods. A completed video starts a fresh load, a failed load requests again, and closing an ad
 * before it completes finishes the activity.
 */
package com.un.ad.ui.ttad

import android.util.Log
import android.widget.Toast
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.un.ad.R
import com.un.ad.databinding.ActivityRewardVideoBinding
import com.un.ad.ui.OutADManager
import com.un.ad.ui.OutAdViewModel
import com.un.mvvm.ui.BaseActivity

class TTAdRewardVideoActivity : BaseActivity<ActivityRewardVideoBinding>() {

    var adNative: TTAdNative? = null
    /**
     * Set in onRewardVideoAdLoad; setRewardAdListener dereferences it with !!, so it may only run
     * after a load has delivered an ad.
     */
    var rewardVideoAd: TTRewardVideoAd? = null
    var isExpress: Boolean = false
    var adReady: Boolean = false//视频广告的准备情况
    /**
     * Becomes true in onVideoComplete and is reset on every pause and resume; onAdClose finishes
     * the activity only while it is false.
     */
    var videoCompleted: Boolean = false
    private val outAdViewModel by lazy {
        viewModelProvider.get(OutAdViewModel::class.java)
    }
    companion object {
        private const val TAG: String = "RewardVideoActivity"
    }

    override fun setLayoutId(): Int? {
        return R.layout.activity_reward_video
    }



    override fun initData() {

    }

    override fun initView() {
        val mTTAdManager = TTAdSdk.getAdManager()
        TTAdSdk.getAdManager().requestPermissionIfNecessary(this)
        adNative = mTTAdManager.createAdNative(applicationContext)
        // Must run before loadAd, because isExpress decides which AdSlot is built.
        readIntentExtras()
        //step3:(可选，强烈建议在合适的时机调用）:请求广告，调用load广告接口。
        loadAd("945919662", 2)
    }

    private fun setRewardAdListener() {
        rewardVideoAd!!.setRewardAdInteractionListener(object:TTRewardVideoAd.RewardAdInteractionListener{
            override fun onAdShow() {
                Log.d(TAG, "Callback --> rewardVideoAd show")
                // Once the ad is on screen, a back button is added through OutADManager, and its
                // callback runs this listener's onBackClick.
                OutADManager.instance.addBackBtn(this@TTAdRewardVideoActivity){
                    onBackClick()
                }
            }

            override fun onAdVideoBarClick() {
                Log.d(TAG, "Callback --> rewardVideoAd bar click")
            }

            override fun onAdClose() {
                Log.d(TAG, "Callback --> rewardVideoAd close")
                adReady = false//广告关闭后，再次赋予初始状态。
                // Closing before completion leaves the activity; after completion it stays open
                // while the next ad loads.
                if(!videoCompleted){
                    finish()
                }

            }

            override fun onVideoComplete() {
                Log.d(TAG, "Callback --> rewardVideoAd complete")
                videoCompleted = true
                // After leaving ad play, adReady is cleared and a new load starts, so the next
                // onRewardVideoAdLoad shows another ad.
                OutADManager.instance.exitAdPlay()
                adReady = false //再次赋予初始状态。
                //再次请求广告
                loadAd("945919662", 2)

            }

            override fun onVideoError() {
                Log.e(TAG, "Callback --> rewardVideoAd error")
                toastMsg("rewardVideoAd error")
            }


            override fun onRewardVerify(
                rewardVerify: Boolean,
                rewardAmount: Int,
                rewardName: String,
                errorCode: Int,
                errorMsg: String
            ) {
                // The verify result, amount, name and error fields are joined into one line that
                // is both logged and shown as a toast.
                val logString = ("verify:" + rewardVerify + " amount:" + rewardAmount +
                        " name:" + rewardName + " errorCode:" + errorCode + " errorMsg:" + errorMsg)
                Log.e(TAG, "Callback --> $logString")

                toastMsg(logString)

            }

            override fun onSkippedVideo() {
                Log.e(TAG, "Callback --> rewardVideoAd has onSkippedVideo")
                toastMsg("rewardVideoAd has onSkippedVideo")
            }

            fun onBackClick() {

            }

        })
    }


    /**
     * 获取上个页传递过来的intent
     */
    private fun readIntentExtras() {
        // Without an intent, isExpress keeps its default of false.
        val intent = intent ?: return
        isExpress = intent.getBooleanExtra("is_express", false)
    }


    private fun loadAd(codeId: String, orientation: Int) {
        //step4:创建广告请求参数AdSlot,具体参数含义参考文档
        val adSlot: AdSlot
        // Express templates get an accepted view size of 500 by 500 dp; the plain slot carries
        // only the code id.
        if (isExpress){ //个性化模板广告需要传入期望广告view的宽、高，单位dp,
            adSlot = AdSlot.Builder()
                .setCodeId(codeId)
                .setExpressViewAcceptedSize(500f,500f)
                .build()
        }else{
            adSlot = AdSlot.Builder()
                .setCodeId(codeId)
                .build()
        }



        //step5:请求广告，调用激励视频广告异步请求接口
        adNative!!.loadRewardVideoAd(adSlot, object : TTAdNative.RewardVideoAdListener{
            override fun onError(code: Int, message: String) {
                Log.e(TAG, "Callback --> onError: $code, $message")
                // A failed load requests again at once with the same code id and orientation.
                loadAd("945919662", 2)
            }

            override fun onRewardVideoCached() {
                Log.e(TAG, "Callback --> onRewardVideoCached")
                // Caching also marks the ad ready, so a later showAd from onResume can play it.
                adReady = true
            }

            override fun onRewardVideoAdLoad(ad: TTRewardVideoAd) {
                Log.e(TAG, "Callback --> onRewardVideoAdLoad")
                adReady = true
                rewardVideoAd = ad
                // showAd reads the ad stored on the line above and plays it because adReady was
                // set to true just before.
                showAd()
                setRewardAdListener()
            }

        })

    }

    private fun showAd() {
        rewardVideoAd?.let {
            // Plays only when an ad is stored and adReady is true; CUSTOMIZE_SCENES and
            // "scenes_test" label the scene of this show call.
            if(adReady){
                //step6:在获取到广告后展示
                rewardVideoAd!!.showRewardVideoAd(this, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "scenes_test")
            }

        }

    }

    override fun onPause() {
        super.onPause()
        // Pausing and resuming both clear videoCompleted, so a close that comes after returning to
        // the activity finishes it.
        videoCompleted = false
    }

    override fun onResume() {
        super.onResume()
        videoCompleted = false
        // Returning to the activity tries the stored ad again, which plays only if adReady is
        // still true.
        showAd()
    }



    private fun toastMsg(msg: String?) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }



}
