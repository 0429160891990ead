/*
 * Builds a Weibo message whose media object carries only a thumbnail. When an image resource is
 * set, the message is built and delivered synchronously. Otherwise the image at imgPath is fetched
 * through BitmapImgUtil.download, and the message is completed inside the download callback.
 */
package com.un.share.msgBuilder.wb

import android.graphics.Bitmap
import com.sina.weibo.sdk.api.MediaObject
import com.sina.weibo.sdk.api.WebpageObject
import com.sina.weibo.sdk.api.WeiboMultiMessage
import com.un.share.BitmapImgUtil
import com.un.share.ShareClient.ShareBean
import com.un.share.msgBuilder.bitMapBytesHandle

class WbImgMsgBuilder : WbMsgBuilder {
    override fun build(shareBean: ShareBean, buildMsgSuccess: WbBuildMsgSuccess) {
        val msg = WeiboMultiMessage()
        if (shareBean.imageRes != null) {
            buildMsgSuccess.onBuildSuccess(buildMsg(shareBean, msg, null))
        } else if (!shareBean.imgPath.isNullOrEmpty()) {
            BitmapImgUtil.download(shareBean.imgPath, object : BitmapImgUtil.Callback {
                override fun onResult(bitmap: Bitmap?) {
                    buildMsgSuccess.onBuildSuccess(buildMsg(shareBean, msg, bitmap))
                }
            })
        }
    }

    /**
     * A null bitmap makes the thumbnail fall back to imageRes, then to the app icon.
     */
    fun buildMsg(
        shareBean: ShareBean,
        msg: WeiboMultiMessage,
        bitmap: Bitmap?
    ): WeiboMultiMessage {
        val obj: MediaObject = WebpageObject()
        obj.thumbData = bitMapBytesHandle(shareBean, bitmap)
        msg.mediaObject = obj
        return msg
    }
}
