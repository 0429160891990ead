package com.un.ad.ui

import android.app.Activity
import android.view.ViewGroup
import com.un.ad.R
import com.un.ad.ui.view.AdCloseView
import com.un.mvvm.ui.util.ActivityUtil

/**
 * The back button laid over a playing reward video. Tapping it runs the caller's action and
 * leaves the video page; once the video has completed, exitAdPlay takes the button away.
 */
class OutADManager private constructor() {

    companion object {
        val instance: OutADManager by lazy { OutADManager() }
    }

    private var backBtn: AdCloseView? = null

    /**
     * The video plays in the topmost activity, which is where the button goes.
     */
    fun addBackBtn(activity: Activity, onBack: () -> Unit) {
        exitAdPlay()
        val videoPage = ActivityUtil.runActivityList.lastOrNull() ?: activity
        backBtn = AdCloseView(videoPage, R.mipmap.icon_close_ad).apply {
            clickCallback = object : AdCloseView.ClickCallback {
                override fun clickEvent() {
                    exitAdPlay()
                    onBack()
                    videoPage.finish()
                }
            }
        }
    }

    fun exitAdPlay() {
        backBtn?.moveImg?.let { (it.parent as? ViewGroup)?.removeView(it) }
        backBtn = null
    }
}
