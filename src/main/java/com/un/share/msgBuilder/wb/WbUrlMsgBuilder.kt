/*
 * Builds a Weibo webpage message from the share's URL, title and description, plus a thumbnail. An
 * image resource yields the message at once. Otherwise the thumbnail is downloaded from imageUrl
 * and the message is delivered from the download callback.
 */
package com.un.share.msgBuilder.wb

import android.graphics.Bitmap
import com.sina.weibo.sdk.api.WebpageObject
import com.sina.weibo.sdk.api.WeiboMultiMessage
import com.un.share.BitmapImgUtil
import com.un.share.ShareClient.ShareBean
import com.un.share.msgBuilder.bitMapBytesHandle
import java.util.UUID

class WbUrlMsgBuilder : WbMsgBuilder {
    override fun build(shareBean: ShareBean, buildMsgSuccess: WbBuildMsgSuccess) {
        val message = WeiboMultiMessage()
        if (shareBean.imageRes != null) {
            buildMsgSuccess.onBuildSuccess(buildMsg(shareBean, message, null))
        } else if (!shareBean.imageUrl.isNullOrEmpty()) {
            BitmapImgUtil.download(shareBean.imageUrl, object : BitmapImgUtil.Callback {
                override fun onResult(bitmap: Bitmap?) {
                    buildMsgSuccess.onBuildSuccess(buildMsg(shareBean, message, bitmap))
                }
            })
        }
    }

    fun buildMsg(
        shareBean: ShareBean,
        msg: WeiboMultiMessage,
        bitmap: Bitmap?
    ): WeiboMultiMessage {
        val obj = WebpageObject()
        obj.actionUrl = shareBean.webpageUrl
        obj.defaultText = shareBean.desc
        obj.title = shareBean.title
        obj.description = shareBean.desc
        // A new random UUID string is generated on every call.
        obj.identify = UUID.randomUUID().toString()
        obj.thumbData = bitMapBytesHandle(shareBean, bitmap)
        msg.mediaObject = obj
        return msg
    }
}
