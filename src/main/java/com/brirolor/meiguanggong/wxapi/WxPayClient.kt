/*
 * Adapts WeChat payment to PayClient: pay hands the stored json order to WeChatUtils and forwards
 * the listener's cancel, error and success to the PayEvent, reporting every error as code -1.
 */
package com.brirolor.meiguanggong.wxapi

import android.content.Context
import com.brirolor.meiguanggong.PayClient

class WxPayClient(val context: Context, val json: String):PayClient{
    override fun pay(payEvent: PayClient.PayEvent) {
        WeChatUtils.instance.payOrder(context,json,object: WXPayEntryActivity.WxPayListener{
            override fun cancel() {
                payEvent.cancel()
            }

            override fun error() {
                payEvent.error(-1)
            }

            override fun success() {
                payEvent.success()
            }
        })
    }
}
