/*
 * Holds one lazily built WeChat SDK handle and uses it to send login, payment, text-share and
 * mini-program launch requests. Each request method first checks that WeChat is installed, showing
 * a toast and returning early if it is not. Login and payment store their listener on
 * WXEntryActivity or WXPayEntryActivity before the request is sent, so that listener must be set
 * before sendReq is called.
 */
package com.brirolor.meiguanggong.wxapi

import android.content.Context
import android.text.TextUtils
import android.widget.Toast
import com.brirolor.meiguanggong_.R
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXTextObject
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.un.utils_.ContextUtils
import com.un.utils_.XLogUtils
import kotlin.LazyThreadSafetyMode
import org.json.JSONObject

class WeChatUtils {
    companion object {
        /**
         * One shared instance, created under a lock on first access.
         */
        val instance: WeChatUtils by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { WeChatUtils() }
    }

    /**
     * Built on first use with the app context from ContextUtils and registered under the same app
     * id it was created with.
     */
    val api: IWXAPI by lazy {
        WXAPIFactory.createWXAPI(ContextUtils.context, "YOUR_WECHAT_APP_ID",true).apply {
            registerApp("YOUR_WECHAT_APP_ID")
        }
    }

    /**
     * Appends the current time in milliseconds to the type, so "text" at 1700000000000 gives
     * "text1700000000000"; a null type gives the time alone. The result is never null despite the
     * nullable return type.
     */
    fun buildTransactionId(type: String?): String? {
        return if (type == null) System.currentTimeMillis().toString() else type + System.currentTimeMillis()
    }


    /**
     * Returns true when WeChat is installed; otherwise shows a long toast if a context was given
     * and returns false.
     */
    fun checkWeChatInstalled(context: Context?): Boolean {
        return if (api.isWXAppInstalled) true else run {
            context?.let {
                Toast.makeText(context, R.string.no_weixin, Toast.LENGTH_LONG).show() }
            false
        }
    }

    fun jumpToChiTuMaMiniProgram(mContext: Context, miniProgramId: String = "YOUR_MINI_PROGRAM_ID", pathF: String = "", useTry: Boolean = false) {
        // Missing WeChat ends the call before any request is built.
        if (!checkWeChatInstalled(mContext)) return
        val req = WXLaunchMiniProgram.Req()
        req.userName = miniProgramId // 填小程序原始id
        req.path = pathF// 拉起小程序页面的可带参路径，不填默认拉起小程序首页
        req.miniprogramType = if(useTry) 2 else 0// 可选打开体验版或正式版
        api.sendReq(req)
    }

    fun payOrder(context: Context,json: String, wxPayListener: WXPayEntryActivity.WxPayListener){
        XLogUtils.d("====支付data$json")
        // The listener is set before the checks below, and the early returns for missing WeChat or
        // empty json call none of its methods.
        WXPayEntryActivity.wxPayListener = wxPayListener
        try {
            if (!checkWeChatInstalled(context)) return
            if (TextUtils.isEmpty(json)) return
            // Malformed json throws here and is handled by the catch, which reports an error.
            val jsonObject = JSONObject(json)
            // A payment request is sent only when the response has no "retcode" key; otherwise
            // nothing is sent and the listener is told of an error.
            if (!jsonObject.has("retcode")) {
                val req = PayReq()
                // getString throws if any field is absent, and the catch below then reports an
                // error and clears the listener.
                req.appId = jsonObject.getString("appid")
                req.partnerId = jsonObject.getString("partnerid")
                req.prepayId = jsonObject.getString("prepayid")
                req.nonceStr = jsonObject.getString("noncestr")
                req.timeStamp = jsonObject.getString("timestamp")
                req.packageValue = jsonObject.getString("package")
                req.sign = jsonObject.getString("sign")
                api.sendReq(req)
            } else {
                wxPayListener.error()
            }
        } catch (e: Exception) {
            XLogUtils.e(e)
            wxPayListener.error()
            WXPayEntryActivity.wxPayListener = null
        }
    }

    /**
     * 分享文本
     */
    fun shareText(mContext: Context, text: String) {
        if (!checkWeChatInstalled(mContext)) return
        //初始化一个WXTextObject对象，填写分享的文本内容
        val textObj = WXTextObject().apply {
            this.text = text
        }
        //用WXTextObject对象初始化一个WXMediaMessage对象
        val msg = WXMediaMessage().apply {
            mediaObject = textObj
            description = text
        }

        //构造一个Req
        val req = SendMessageToWX.Req().apply {
            // With type "text" the transaction id is "text" followed by the current time in
            // milliseconds.
            transaction = buildTransactionId("text") //transaction字段用于唯一标识一个请求
            message = msg
            // WXSceneSession sends the text to a chat session rather than to moments.
            scene = SendMessageToWX.Req.WXSceneSession
        }

        //调用api接口发送数据到微信
        api.sendReq(req)
    }

    fun wxLogin(mContext: Context, wxListener: WXEntryActivity.WxListener) {
        if (!checkWeChatInstalled(mContext)) return
        // The listener is stored before the auth request is sent.
        WXEntryActivity.setWxListener(wxListener)
        api.sendReq(SendAuth.Req().apply {
            scope = "snsapi_userinfo"
            state = "wechat_sdk_mgg"
        })
    }
}
