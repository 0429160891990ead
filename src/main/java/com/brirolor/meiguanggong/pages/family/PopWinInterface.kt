/*
 * Callbacks a popup uses to report that the user declined or agreed.
 */
package com.brirolor.meiguanggong.pages.family

interface PopWinInterface {
    fun cancel()
    fun agree()
}
