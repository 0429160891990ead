/*
 * Calls callback.refreshCallBack on a java.util.Timer thread every videoTime seconds, and the
 * first call comes after one full period. releaseRefreshTask cancels the timer that
 * startRefreshTask created.
 */
package com.brirolor.meiguanggong.pages.main

import java.util.Timer
import java.util.TimerTask

class RefreshTimerTask(callback: UNRefreshCallBack) {
    private var refreshTimer: Timer? = null
    private var refreshTask: RefreshTimerTask_2? = null

    private var videoTime = 60
    var callback: UNRefreshCallBack = callback

    fun releaseRefreshTask() {
        refreshTimer?.let {
            refreshTimer!!.cancel()
            refreshTimer = null
            refreshTask = null
        }
    }

    fun startRefreshTask() {
        refreshTimer = Timer()
        refreshTask = RefreshTimerTask_2()
        // A videoTime of 60 gives a 60000 ms delay and period. The callback runs off the main
        // thread, so UI work must be posted back.
        refreshTimer!!.schedule(refreshTask, (videoTime * 1000).toLong(),
            (videoTime * 1000).toLong())
    }

    inner class RefreshTimerTask_2 : TimerTask() {
        override fun run() {
            // 计时器开启子线程
            callback?.refreshCallBack()
        }
    }

    interface UNRefreshCallBack {
        fun refreshCallBack()
    }


}
