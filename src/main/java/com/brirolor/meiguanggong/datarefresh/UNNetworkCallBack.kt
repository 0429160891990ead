/*
 * Callback interface that reports a network result as an optional error message.
 */
package com.brirolor.meiguanggong.datarefresh

interface UNNetworkCallBack {
    fun networkCallBack(errorMessage: String?)
}
