/*
 * Callback through which a WeChat builder hands back its finished request.
 */
package com.un.share.msgBuilder.wx

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX

interface WxBuildMsgSuccess {
    fun onBuildSuccess(msg: SendMessageToWX.Req)
}
