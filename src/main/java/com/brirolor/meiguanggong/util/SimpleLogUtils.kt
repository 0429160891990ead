/*
 * Sends debug and error messages to Logcat under one shared tag; logE can attach a throwable's
 * stack trace.
 */
package com.brirolor.meiguanggong.util

import android.util.Log

object SimpleLogUtils {
    private const val isLogOpen = true
    const val TAG = "zbv"
    fun logE(logMsg: String, throwable: Throwable? = null) {
        Log.e(TAG, logMsg, throwable)
    }

    fun logD(logMsg: String) {
        Log.d(TAG, logMsg)
    }
}
