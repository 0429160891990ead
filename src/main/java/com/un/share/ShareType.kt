/*
 * Values of ShareBean.type; they also key WbShareClient's builder table.
 */
package com.un.share

internal object ShareType {
    const val SHARE_TEXT = 0x00
    const val SHARE_IMG = 0x01
    const val SHARE_URL = 0x02
}
