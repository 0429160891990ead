/*
 * Forwards Android telephony call-state changes to a PhoneStatusCallback, mapping ringing,
 * off-hook and idle to one callback each and logging each of these transitions; it only receives
 * events once it has been registered with a TelephonyManager.
 */
package com.brirolor.meiguanggong.pages.videoCall

import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager

import com.brirolor.meiguanggong.util.SimpleLogUtils

class MyPhoneStateListener(private val phoneStatusCallback: PhoneStatusCallback) : PhoneStateListener() {

    interface PhoneStatusCallback {
        fun hadRinging()

        fun hadIdle()

        fun hadOffHook()
    }

    override fun onCallStateChanged(state: Int, phoneNumber: String?) {
        //state 当前状态
        when (state) {
            TelephonyManager.CALL_STATE_RINGING -> {// 等待接电话
                SimpleLogUtils.logE("MyPhoneStateListener telephony ringing")
                phoneStatusCallback.hadRinging()
            }

            TelephonyManager.CALL_STATE_OFFHOOK -> {// 电话接通
                SimpleLogUtils.logE("MyPhoneStateListener telephony off_hook")
                phoneStatusCallback.hadOffHook()
            }

            TelephonyManager.CALL_STATE_IDLE -> {// 电话挂断
                SimpleLogUtils.logE("MyPhoneStateListener telephony idle")
                phoneStatusCallback.hadIdle()
            }
        }
        // State values other than the three handled ones fall through the when without any
        // callback, and the base implementation still runs after the mapped callback.
        super.onCallStateChanged(state, phoneNumber)
    }
}
