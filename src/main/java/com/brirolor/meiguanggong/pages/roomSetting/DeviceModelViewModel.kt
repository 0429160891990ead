/*
 * Keeps the room and the list of smart devices shown for it, and unbinds one device on the server
 * by its list position. A screen first calls configRoomAndWatchData to fill accessRoom and
 * accessDevice; deleteSmartDeviceWithAdapterPosition reads accessDevice, so it does nothing before
 * that call. A finished unbind is reported through refreshWatch, while deleteDeviceSuccess is only
 * set to false, from the error path.
 */
package com.brirolor.meiguanggong.pages.roomSetting

import android.app.Application

import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.base.http.serviceApi
import com.brirolor.meiguanggong.bean.UnBindSmartDeviceData
import com.brirolor.meiguanggong.database.entity.UNAccessRoom
import com.brirolor.meiguanggong.database.entity.UNAccessSmartDevice
import com.un.base.config.userConfig
import com.un.base.utils.resString
import com.un.mvvm.http.call
import com.un.mvvm.ui.viewModel.BaseViewModel
import com.un.mvvm.ui.viewModel.MyMutableLiveData
import com.un.utils_.MyLiveData

class DeviceModelViewModel(val app: Application) : BaseViewModel(app) {
    val insertDeviceSuccess = MyLiveData<Boolean>()
    val deleteDeviceSuccess = MyLiveData<Boolean>()
    val accessDevice = MyMutableLiveData<List<UNAccessSmartDevice>>()
    val accessRoom = MyLiveData<UNAccessRoom>()

    fun configRoomAndWatchData(
        roomItem: UNAccessRoom,
        watchItems: List<UNAccessSmartDevice>
    ){
        accessRoom.value = roomItem
        accessDevice.value = watchItems
    }


    val refreshWatch = MyLiveData<Boolean>()
    //根据列表adapterPosition删除智能设备
    fun deleteSmartDeviceWithAdapterPosition(adapterPosition: Int){
        val list = accessDevice.value
        // An empty or missing list, or a position outside 0 until size (e.g. 3 in a list of 3),
        // returns before any loading dialog or request.
        if (list.isNullOrEmpty()){
            return
        }
        if(adapterPosition < 0 || adapterPosition >= list.size){
            return
        }
        val smartDevice:UNAccessSmartDevice = list[adapterPosition]
        launchIo(showLoading = true, error = {
            false.also { deleteDeviceSuccess.value = it }
        }){
            loading.setMessage(resString(R.string.delete_data))

            // A null roomID, sdMac or sdAutoId makes these assertions throw before the unbind
            // request is built.
            val roomId = smartDevice.roomID!!
            val sdMac = smartDevice.sdMac!!
            smartDevice.sdAutoId!!
            call(
                serviceApi.unBindSmartDevice(
                    UnBindSmartDeviceData(
                        userConfig.userId!!,
                        roomId,
                        sdMac
                    )
                )
            )
            // The device is not removed from accessDevice here; only refreshWatch signals that the
            // unbind call returned.
            refreshWatch.value = true
        }
    }

}
