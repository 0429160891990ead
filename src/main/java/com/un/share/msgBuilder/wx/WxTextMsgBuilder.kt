/*
 * Builds a WeChat text-share request and delivers it synchronously within build.
 */
package com.un.share.msgBuilder.wx

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXTextObject
import com.un.share.ShareClient.ShareBean

class WxTextMsgBuilder : BaseMsgBuilder() {
    override fun build(shareBean: ShareBean, buildMsgSuccess: WxBuildMsgSuccess) {
        val req = SendMessageToWX.Req()
        // The prefix "text" is followed by the current milliseconds.
        req.transaction = buildTransaction("text")
        val message = WXMediaMessage()
        val obj = WXTextObject()
        obj.text = shareBean.text
        message.mediaObject = obj
        // The text is copied into the message description as well as into the text object.
        message.description = shareBean.text
        req.message = message
        buildMsgSuccess.onBuildSuccess(req)
    }
}
