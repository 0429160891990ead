/*
 * Holds live data for one room's settings screen: the current room, its family members, its smart
 * devices and the list of all rooms. getAllRoom and getRoomInfo fill their fields straight from
 * UserHouseDetailCache.instance. requestFamliyData queries the server for a room, converts each
 * returned house and smart device against that room, and publishes both lists. getDefalutFamily
 * picks one member from a list the caller already holds.
 */
package com.brirolor.meiguanggong.pages.roomSetting

import android.app.Application
import com.brirolor.meiguanggong.base.HouseDetail.UserHouseDetailCache
import com.brirolor.meiguanggong.base.HouseDetail.getRoomItem
import com.brirolor.meiguanggong.base.HouseDetail.getRoomItems
import com.brirolor.meiguanggong.base.http.serviceApi
import com.brirolor.meiguanggong.database.entity.UNAccessFamily
import com.brirolor.meiguanggong.database.entity.UNAccessRoom
import com.brirolor.meiguanggong.database.entity.UNAccessSmartDevice
import com.brirolor.meiguanggong.request.DataConversion.UNServiceDataConversion
import com.un.mvvm.http.call
import com.un.mvvm.ui.viewModel.BaseViewModel
import com.un.mvvm.ui.viewModel.MyMutableLiveData
import com.un.utils_.MyLiveData

class SettingFamilyViewModel(val app: Application): BaseViewModel(app) {

    //当前房间信息
    val unAccessRoom = MyLiveData<UNAccessRoom>()

    //当前房间家庭成员信息
    val accessFamily = MyMutableLiveData<List<UNAccessFamily>>()

    //当前房间智能设备信息
    val accessDevice = MyMutableLiveData<List<UNAccessSmartDevice>>()

    //所有房间
    val UNAccessRoomAll = MyMutableLiveData<List<UNAccessRoom>>()

    fun getAllRoom(){
       UNAccessRoomAll.value=  UserHouseDetailCache.instance.getRoomItems()

    }

    /**
     * 获取默认的SIP家中成员账号
     * @param listF List<UNAccessFamily>
     * @return UNAccessFamily?
     */
    fun getDefalutFamily(listF:List<UNAccessFamily>): UNAccessFamily? {
        // A member flagged isdefaultSIP wins. Otherwise the member with houseType 1 is returned,
        // or null if there is none. With duplicates, the last match in each category is kept.
        // Example: [A(houseType 1), B(isdefaultSIP)] gives B, and [A(houseType 1)] gives A.
        var result :UNAccessFamily?=null
        var auntFamily :UNAccessFamily?=null
        for (item in listF) {
            if (item?.houseType == 1) {
                auntFamily = item
            }
            if (item?.isdefaultSIP == true) {
               result = item
            }
        }
        if (result==null){
            return auntFamily
        }
        return result
    }

    fun getRoomInfo(roomId: String){
        unAccessRoom.value = UserHouseDetailCache.instance.getRoomItem(roomId)
    }

    /**
     * 获取该户家庭成员信息
     */
    fun requestFamliyData( roomItem:UNAccessRoom){
        launchIo(error = { false }) {
             //执行接口请求
            val familyResp=call(serviceApi.queryFamilyMembers(roomItem.roomID!!))
            val smartDeviceList=familyResp?.smartDevices
            val housesList=familyResp?.houses

            // The lists start empty, so a null response or missing arrays still publishes empty
            // lists.
            val familyList = ArrayList<UNAccessFamily>()
            val smartDeviceS = ArrayList<UNAccessSmartDevice>()
            if (housesList.isNullOrEmpty().not()) {
                housesList!!.forEach {
                    familyList.add(UNServiceDataConversion().conversionFamilyItem(roomItem,it))
                }
            }

            if (smartDeviceList.isNullOrEmpty().not()) {
                smartDeviceList!!.forEach {
                    smartDeviceS.add(UNServiceDataConversion().conversionSmartDeviceItem(roomItem,it))
                }
            }

            // Both results come from the same response, so observers of accessFamily and
            // accessDevice see matching data.
            accessFamily.value= familyList
            accessDevice.value= smartDeviceS

        }
    }

}
