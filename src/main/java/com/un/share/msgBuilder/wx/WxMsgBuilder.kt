/*
 * Common entry point for WeChat builders; results arrive through the callback.
 */
package com.un.share.msgBuilder.wx

import com.un.share.ShareClient.ShareBean

interface WxMsgBuilder {
    fun build(shareBean: ShareBean, buildMsgSuccess: WxBuildMsgSuccess)
}
