/*
 * Builds a WeChat image-share request. When an image resource is set, the request is built and
 * delivered synchronously. Otherwise the image at imgPath is downloaded through BitmapImgUtil, and
 * the Req created in build is completed and delivered from the callback.
 */
package com.un.share.msgBuilder.wx

import android.graphics.Bitmap
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.un.share.BitmapImgUtil
import com.un.share.ShareClient.ShareBean
import com.un.share.msgBuilder.bitMapHandle

class WxImgMsgBuilder : BaseMsgBuilder() {
    override fun build(shareBean: ShareBean, buildMsgSuccess: WxBuildMsgSuccess) {
        val req = SendMessageToWX.Req()
        if (shareBean.imageRes != null) {
            buildMsgSuccess.onBuildSuccess(buildMsg(shareBean, req, null))
        } else if (!shareBean.imgPath.isNullOrEmpty()) {
            BitmapImgUtil.download(shareBean.imgPath, object : BitmapImgUtil.Callback {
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
        // The transaction id is "img" followed by the current time in milliseconds.
        msg.transaction = buildTransaction("img")
        val message = WXMediaMessage()
        message.mediaObject = WXImageObject(bitMapHandle(shareBean, bitmap))
        msg.message = message
        return msg
    }
}
