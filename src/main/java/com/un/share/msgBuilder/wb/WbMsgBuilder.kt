/*
 * Common entry point for Weibo builders; results arrive through the callback.
 */
package com.un.share.msgBuilder.wb

import com.un.share.ShareClient.ShareBean

interface WbMsgBuilder {
    fun build(shareBean: ShareBean, buildMsgSuccess: WbBuildMsgSuccess)
}
