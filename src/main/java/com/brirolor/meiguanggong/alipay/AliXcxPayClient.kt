/*
 * Pays by opening an Alipay mini-program page through an alipays scheme URI that carries the app
 * id, page path and order id. If Alipay is not installed, it shows a toast and returns. payEvent
 * is never called on either path.
 */
package com.brirolor.meiguanggong.alipay

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.brirolor.meiguanggong.PayClient
import com.brirolor.meiguanggong.uitl.InstallUtil
import com.un.utils_.toast

class AliXcxPayClient(
    val context: Context,
    val orderId: String,
    val appId: String = "YOUR_ALIPAY_APP_ID",
    val path: String = "pages/comfirmPay/comfirmPay"
) : PayClient {
    override fun pay(payEvent: PayClient.PayEvent) {
        if (!InstallUtil.isAliPayInstalled(context)) {
            toast("您还没有安装支付宝，请先到应用市场安装支付宝再使用")
            return
        }
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("alipays://platformapi/startapp?appId=$appId&page=$path?orderId=$orderId")
        )
        context.startActivity(intent)
    }
}
