/*
 * Callback reporting a login result as an integer code and message.
 */
package com.brirolor.meiguanggong.datarefresh

interface UNLoginCallBack {
    fun logincallBack(errorCode: Int, errorMessage: String?)
}
