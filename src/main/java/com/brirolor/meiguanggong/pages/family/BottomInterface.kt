/*
 * Callback that passes back the index a user picked in a bottom dialog.
 */
package com.brirolor.meiguanggong.pages.family

interface BottomInterface {
     fun msgCallback(index: Int)
}
