/*
 * Wraps the share's text in a TextObject and delivers the Weibo message synchronously, within the
 * same build call.
 */
package com.un.share.msgBuilder.wb

import com.sina.weibo.sdk.api.TextObject
import com.sina.weibo.sdk.api.WeiboMultiMessage
import com.un.share.ShareClient.ShareBean

class WbTextMsgBuilder : WbMsgBuilder {
    override fun build(shareBean: ShareBean, buildMsgSuccess: WbBuildMsgSuccess) {
        val message = WeiboMultiMessage()
        val obj = TextObject()
        obj.text = shareBean.text
        message.textObject = obj
        buildMsgSuccess.onBuildSuccess(message)
    }
}
