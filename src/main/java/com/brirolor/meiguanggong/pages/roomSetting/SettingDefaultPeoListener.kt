/*
 * Callback an adapter uses to report a set-default tap by row position.
 */
package com.brirolor.meiguanggong.pages.roomSetting

interface SettingDefaultPeoListener {

    fun clickDefaultPeo(position: Int)

}
