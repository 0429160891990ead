/*
 * Pays by opening a WeChat mini program at path with the order id appended, e.g.
 * pages/comfirmPay/comfirmPay?orderId=42. If WeChat is missing, it only shows a toast and returns.
 */
package com.brirolor.meiguanggong.h5WxPay

import android.content.Context

import com.brirolor.meiguanggong.PayClient
import com.brirolor.meiguanggong.uitl.InstallUtil
import com.brirolor.meiguanggong.wxapi.WeChatUtils
import com.un.utils_.toast

class WxXcxPayClient(val context: Context,
                     val orderId: String,
                     val appId: String = "YOUR_MINI_PROGRAM_ID",
                     val path:String="pages/comfirmPay/comfirmPay",
                     val useTry:Boolean=false):PayClient {

    override fun pay(payEvent: PayClient.PayEvent) {
        if (!InstallUtil.isWeixinAvilible(context)) {//没安装微信
            toast("您还没有安装微信，请先到应用市场安装微信再使用")
            return
        }
        // payEvent is never called here, so the caller gets no result callback from this client.
        WeChatUtils.instance.jumpToChiTuMaMiniProgram(context,appId, path + "?orderId=$orderId",useTry)
    }
}
