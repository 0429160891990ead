/*
 * Callback interface with a single no-argument method that signals a logout.
 */
package com.brirolor.meiguanggong.datarefresh

interface UNLogoutCallback {
    fun logoutCallback()
}
