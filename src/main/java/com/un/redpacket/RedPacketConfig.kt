/*
 * Red packet settings stored as properties, with defaults of false and zero. showTime and syncTime
 * are compared with the current day's end time when the route decides whether to show the dialog.
 */
package com.un.redpacket

import androidx.annotation.Keep
import com.un.config.annotation.DefaultBooleanValue
import com.un.config.annotation.DefaultLongValue

@Keep
interface RedPacketConfig {
    //跳转链接
    var goLinkUrl: String?

    //是否打开
    @get:DefaultBooleanValue(false)
    var hasOpen: Boolean

    //显示记录
    @get:DefaultLongValue(0L)
    var showTime: Long

    //同步记录
    @get:DefaultLongValue(0L)
    var syncTime: Long
}
