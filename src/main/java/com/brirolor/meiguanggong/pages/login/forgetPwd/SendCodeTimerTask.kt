/*
 * Runs a sixty-second countdown on a send-code label, using a java.util.Timer whose ticks are
 * posted to the activity's UI thread. startTask schedules ticks every second starting one second
 * later. releaseTask cancels and clears the timer. isAlive reports whether a timer exists, which
 * the activity uses to block repeat sends.
 */
package com.brirolor.meiguanggong.pages.login.forgetPwd

import android.widget.TextView

import com.brirolor.meiguanggong.R

import java.util.Timer
import java.util.TimerTask

class SendCodeTimerTask(var activity: ResetPasswordActivity, var tvTimer: TextView) {
    private var timer: Timer? = null
    private var task: VideoTimerTask? = null
    /**
     * Decremented before it is shown, so the ticks display 59 down to 0, and the 61st tick
     * restores the label.
     */
    var time = 60

    fun releaseTask() {
        if (timer != null) {
            timer?.cancel()
            task = null
            timer = null
        }
    }

    fun startTask() {
        timer = Timer()
        task = VideoTimerTask()
        timer!!.schedule(task, 1000, 1000)
    }

    fun isAlive(): Boolean {
        return timer != null
    }

    // Ticks once per second, counting down and restoring the send button at zero
    inner class VideoTimerTask : TimerTask() {

        override fun run() {
            // Ticks stop touching the UI once the activity is finishing.
            if (activity == null || activity.isFinishing) {
                return
            }
            activity.runOnUiThread {
                if (time > 0) {
                    time--
                    tvTimer.text = "${time}秒"
                    tvTimer.setTextAppearance(activity, R.style.textStyle_gray_14)
                } else {
                    // Clearing the timer makes isAlive false, which lets the activity send another
                    // code.
                    releaseTask()
                    tvTimer.text = "发送验证码"
                    tvTimer.setTextAppearance(activity, R.style.textStyle_black_14)
                }
            }
        }
    }
}
