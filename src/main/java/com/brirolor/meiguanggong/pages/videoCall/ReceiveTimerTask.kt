/*
 * Runs a one-second countdown from 60 on a java.util.Timer, writing the remaining time into a text
 * view on the UI thread. Once the count reaches zero, it closes the call screen when the activity
 * is a call activity. startTimer (or startTask) must run before releaseVideoTask, which cancels
 * the timer and drops both references.
 */
package com.brirolor.meiguanggong.pages.videoCall

import android.widget.TextView
import com.brirolor.meiguanggong.BaseActivity
import java.util.Timer
import java.util.TimerTask

class ReceiveTimerTask(val activity: BaseActivity, val tvTimer: TextView) {
    var remainingSeconds = 60 // 剩余秒数
    var timer: Timer? = null
    public var timerTask: VideoTimerTask? = null


    fun startTimer() {
        timer = Timer()
        timerTask = VideoTimerTask()
        timer!!.schedule(timerTask, 1000, 1000)
    }


    fun releaseVideoTask() {
        if (timer != null) {
            timer!!.cancel()
            timerTask = null
            timer = null
        }
    }

    fun startTask() {
        startTimer()
    }

    inner class VideoTimerTask() : TimerTask() {

        private fun tick() {
            if (remainingSeconds > 0) {
                remainingSeconds--
                tvTimer.text = if (remainingSeconds < 10) "00:0$remainingSeconds" else "00:$remainingSeconds"
                return
            }
            if (activity is UNRTCCallActivity) {
                (activity as UNRTCCallActivity).finishExit("")
            }
        }

        override fun run() {
            if (activity.isFinishing) {
                return
            }
            activity.runOnUiThread {
                tick()
            }
        }
    }

}
