/*
 * Extension shortcuts that forward an exception or message, plus an optional tag, to the matching
 * XLogUtils level.
 */
package com.un.utils_

fun Exception.log(tag: String? = null) {
    XLogUtils.e(this, tag)
}

fun String.logE(tag: String? = null) = XLogUtils.e(this, tag)

fun String.logI(tag: String? = null) = XLogUtils.i(this, tag)

fun String.logD(tag: String? = null) = XLogUtils.d(this, tag)

fun String.logW(tag: String? = null) = XLogUtils.w(this, tag)
