/*
 * Callback interface that hands back a URL or an error message, both nullable.
 */
package com.brirolor.meiguanggong.datarefresh

interface UNWSUrlCallBack {
    fun wsUrlCallBack(errorMessage: String?, url: String?)
}
