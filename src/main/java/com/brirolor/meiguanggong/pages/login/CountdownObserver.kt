/*
 * Turns each timer tick into the send-code button's state: a disabled countdown while in range,
 * then stopping the timer and re-enabling the button.
 */
package com.brirolor.meiguanggong.pages.login

import androidx.lifecycle.Observer
import com.brirolor.meiguanggong.R
import com.un.base.utils.resString
import com.un.base.utils.resStringFormat

class CountdownObserver(private val activity: DialogCodeActivity) :
    Observer<Any> {
    override fun onChanged(t: Any) {
        val time = (t as Number).toLong()
        // With countdownSeconds 60, tick 15 shows 45 and tick 60 shows 0; only tick 61 resets.
        if (activity.countdownSeconds < time) {
            activity.timerTaskViewModel.cancel("VerifyCode")
            activity.ui.phoneVerifySendCode.isEnabled = true
            activity.ui.phoneVerifySendCode.text = resString(R.string.get_check_code)
        } else {
            activity.ui.phoneVerifySendCode.isEnabled = false
            activity.ui.phoneVerifySendCode.text = resStringFormat(
                R.string.n_second,
                (activity.countdownSeconds - time).toString()
            )
        }
    }
}
