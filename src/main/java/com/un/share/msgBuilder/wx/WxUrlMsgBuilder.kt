/*
 * Builds a WeChat webpage-share request with the share's URL, title, description and a thumbnail.
 * With an image resource it completes synchronously. Otherwise the thumbnail is downloaded from
 * imageUrl and the request is delivered from the download callback.
 */
package com.un.share.msgBuilder.wx

import android.graphics.Bitmap
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.un.share.BitmapImgUtil
import com.un.share.ShareClient.ShareBean
import com.un.share.msgBuilder.bitMapHandle

class WxUrlMsgBuilder : BaseMsgBuilder() {
    override fun build(shareBean: ShareBean, buildMsgSuccess: WxBuildMsgSuccess) {
        val req = SendMessageToWX.Req()
        if (shareBean.imageRes != null) {
            buildMsgSuccess.onBuildSuccess(buildMsg(shareBean, req, null))
        } else if (!shareBean.imageUrl.isNullOrEmpty()) {
            BitmapImgUtil.download(shareBean.imageUrl, object : BitmapImgUtil.Callback {
                override fun onResult(bitmap: Bitmap?) {
                    buildMsgSuccess.onBuildSuccess(buildMsg(shareBean, req, bitmap))
                }
            })
        }
    }

    fun buildMsg(
        shareBean: ShareBean,
        msg: SendMessageToWX.Req,
        bitmap: Bitmap?
    ): SendMessageToWX.Req {
        msg.transaction = buildTransaction("webpage")
        val obj = WXWebpageObject()
        obj.webpageUrl = shareBean.webpageUrl
        // Passing obj to the constructor attaches it as the message's media object.
        val message = WXMediaMessage(obj)
        message.title = shareBean.title
        message.description = shareBean.desc
        // The thumbnail is the downloaded bitmap if non-null, else imageRes, else the app icon,
        // compressed first.
        message.setThumbImage(bitMapHandle(shareBean, bitmap))
        msg.message = message
        return msg
    }
}
