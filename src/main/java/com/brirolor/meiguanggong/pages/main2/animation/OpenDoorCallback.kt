/*
 * Declares a no-argument callback, callbackForResult, for implementers to supply.
 */
package com.brirolor.meiguanggong.pages.main2.animation

interface OpenDoorCallback {
    fun callbackForResult()
}
