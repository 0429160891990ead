/*
 * Implements PayClient by opening WxPayH5Activity on the given URL and mapping the result code it
 * returns onto the PayEvent callback.
 */
package com.brirolor.meiguanggong.h5WxPay

import android.app.Activity
import android.content.Intent

import androidx.fragment.app.FragmentActivity

import com.brirolor.meiguanggong.PayClient
import com.un.mvvm.ui.util.startActivity

class H5WxPlayClient(private val activity:FragmentActivity,val palUrl:String):PayClient{
    override fun pay(payEvent: PayClient.PayEvent) {
        val intent = Intent(activity, WxPayH5Activity::class.java).apply {
            putExtra("url", palUrl)
        }
        // The lambda receives the returned result code and data and passes them with payEvent to
        // handlePayResult.
        activity.startActivity(intent){resultCode, data -> handlePayResult(payEvent, resultCode, data)}
    }

    // 支付页返回后无法得知支付结果，只区分加载失败和已跳转
    private fun handlePayResult(payEvent: PayClient.PayEvent, resultCode: Int, data: Intent?) {
        // Any other code, such as RESULT_CANCELED, triggers no callback, so payEvent gets no
        // answer.
        when(resultCode){
            WxPayH5Activity.RESULT_ERROR->{
                payEvent.error(-2)
            }
            Activity.RESULT_OK-> {
                payEvent.unknown()
            }
        }
    }
}
