/*
 * Result codes read from the state extra that WeiboShareActivity returns.
 */
package com.un.share

object ShareResult {

    const val SHARE_RESULT_SUCCESS = 0x01
    const val SHARE_RESULT_CANCEL = 0x02
    const val SHARE_RESULT_FAILURE = 0x03
}
