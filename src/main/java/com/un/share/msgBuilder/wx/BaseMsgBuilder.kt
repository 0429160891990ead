/*
 * Parent of the WeChat builders that supplies transaction ids; its own build does nothing.
 */
package com.un.share.msgBuilder.wx

import com.un.share.ShareClient.ShareBean

open class BaseMsgBuilder : WxMsgBuilder {
    /**
     * Appends the current milliseconds to type, so "img" at 12345 ms gives "img12345", and a null
     * type gives just "12345".
     */
    fun buildTransaction(type: String?): String {
        val current = System.currentTimeMillis()
        return if (type == null) {
            current.toString()
        } else {
            type + current
        }
    }

    override fun build(shareBean: ShareBean, buildMsgSuccess: WxBuildMsgSuccess) {

    }
}
