/*
 * Sends a ShareBean to WeChat in the scene fixed at construction, which the dialog sets to chat or
 * timeline. Each instance creates its own WeChat API handle and maps share types to message
 * builders. share first checks that WeChat is installed and that the base check passes. It then
 * registers a listener on WXEntryActivity that forwards WeChat's reply to shareEvent, and asks the
 * builder for the type to produce the request, which is sent once it is built.
 */
package com.un.share

import android.util.SparseArray
import com.brirolor.meiguanggong.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.un.share.msgBuilder.wx.WxBuildMsgSuccess
import com.un.share.msgBuilder.wx.WxImgMsgBuilder
import com.un.share.msgBuilder.wx.WxMsgBuilder
import com.un.share.msgBuilder.wx.WxTextMsgBuilder
import com.un.share.msgBuilder.wx.WxUrlMsgBuilder
import com.un.utils_.ContextUtils
import com.un.utils_.ToastUtil

class WxShareClient(val scene: Int) : BaseShareClient() {

    private val wxApi: IWXAPI = WXAPIFactory.createWXAPI(ContextUtils.getContext(), "YOUR_WECHAT_APP_ID", true)

    /**
     * Keyed by ShareBean.type: 0 is text, 1 is image, 2 is URL. No other type has a builder.
     */
    private val msgBuilders = SparseArray<WxMsgBuilder>()

    init {
        msgBuilders.put(0, WxTextMsgBuilder())
        msgBuilders.put(1, WxImgMsgBuilder())
        msgBuilders.put(2, WxUrlMsgBuilder())
    }

    fun registerWxShareListener() {
        WXEntryActivity.setWxShareListener(object : WXEntryActivity.WxShareListener {
            override fun shareSuccess() {
                // These callbacks read shareEvent when WeChat reports back, not when the listener
                // is registered.
                shareEvent?.onSuccess()
            }

            override fun shareFailure(errorMsg: String) {
                shareEvent?.onError(errorMsg)
            }

            override fun shareCancel() {
                shareEvent?.onCancel()
            }

        })
    }

    override fun check(): Boolean {
        // The install check runs first and shows its own toast. The base check is consulted only
        // when WeChat is present.
        if (!wxApi.isWXAppInstalled) {
            ToastUtil.show(
                    ContextUtils.getContext(),
                    ContextUtils.getContext().getString(com.brirolor.meiguanggong_.R.string.no_weixin)
            )
            return false
        }
        return super.check()
    }

    override fun share(shareBean: ShareClient.ShareBean, shareEvent: ShareClient.ShareEvent?) {
        super.share(shareBean, shareEvent)
        // When check() fails, no listener is registered and nothing is sent.
        if (check()) {
            registerWxShareListener()
            msgBuilders[shareBean.type!!].build(shareBean, object : WxBuildMsgSuccess {
                override fun onBuildSuccess(msg: SendMessageToWX.Req) {
                    // The scene is applied after the builder creates the request, so the
                    // constructor's scene decides where the message goes.
                    msg.scene = scene
                    wxApi.sendReq(msg)
                }
            })

        }
    }

}
