/*
 * Contract for opening an IoT door by a nullable eqId, reporting through UNOpenDoorCallBack.
 */
package com.brirolor.meiguanggong.pages.main2

import com.un.base.deviceHandel.UNDeviceOpenHandel

interface IotOpenDoorCallback {

    fun openIotDoor(eqId : String?,callback : UNDeviceOpenHandel.UNOpenDoorCallBack)

}
