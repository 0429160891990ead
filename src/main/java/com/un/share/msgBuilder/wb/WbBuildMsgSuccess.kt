/*
 * Callback through which a Weibo builder hands back its finished message.
 */
package com.un.share.msgBuilder.wb

import com.sina.weibo.sdk.api.WeiboMultiMessage

interface WbBuildMsgSuccess {
    fun onBuildSuccess(msg: WeiboMultiMessage)
}
