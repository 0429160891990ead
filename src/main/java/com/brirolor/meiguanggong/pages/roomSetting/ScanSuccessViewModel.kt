/*
 * Builds a bind request from a room id, the current user id and the device's fields, and sends it
 * through serviceApi inside launchIo with a loading indicator. Afterwards it sets
 * insertDeviceSuccess to true for the activity to observe.
 */
package com.brirolor.meiguanggong.pages.roomSetting

import android.app.Application
import com.brirolor.meiguanggong.base.http.serviceApi
import com.brirolor.meiguanggong.bean.BindSmartDeviceData
import com.brirolor.meiguanggong.database.entity.UNAccessRoom
import com.brirolor.meiguanggong.database.entity.UNAccessSmartDevice
import com.un.base.config.userConfig
import com.un.mvvm.http.call
import com.un.mvvm.ui.viewModel.BaseViewModel
import com.un.utils_.MyLiveData

class ScanSuccessViewModel(val app: Application) : BaseViewModel(app) {
    val unAccessRoom = MyLiveData<UNAccessRoom>()
    val insertDeviceSuccess = MyLiveData<Boolean>()
    fun uploadScanWatchInfo(rId: String, smartDevice: UNAccessSmartDevice) {
        launchIo(showLoading = true) {
            // Each !! throws inside the coroutine if userId or any of these device fields is null.
            val bindSmartDeviceData = BindSmartDeviceData(rId, userConfig.userId!!, smartDevice.sdManufacturer!!, smartDevice.sdModel!!, smartDevice.sdMac!!, smartDevice.sdName!!)
            call(serviceApi.bindSmartDevice(bindSmartDeviceData))
            // Reached only after call returns.
            insertDeviceSuccess.value = true
        }
    }

}
