/*
 * Holds one room and its family members as live data for a room settings screen, and sends a new
 * member order to the server. configFamilysAndRoomInfo sorts the members by sort, publishes the
 * room and the list, and then raises loadRoomSuccess. getDefalutFamily picks the member used as
 * the default. uploadSortedFamilies posts the room id with the member ids in the given order, then
 * raises refreshFamily so observers can reload.
 */
package com.brirolor.meiguanggong.pages.roomSetting

import android.app.Application
import com.brirolor.meiguanggong.base.http.getServiceApi
import com.brirolor.meiguanggong.database.entity.UNAccessFamily
import com.brirolor.meiguanggong.database.entity.UNAccessRoom
import com.un.mvvm.http.call
import com.un.mvvm.ui.viewModel.BaseViewModel
import com.un.mvvm.ui.viewModel.MyMutableLiveData
import com.un.utils_.MyLiveData
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

open class EquipmentModelViewModel(val app: Application) : BaseViewModel(app) {
    val unAccessRoom: MyLiveData<UNAccessRoom> = MyLiveData()
    val accessFamily: MyMutableLiveData<List<UNAccessFamily>> = MyMutableLiveData()
    val loadRoomSuccess: MyLiveData<Boolean> = MyLiveData()

    /*** 删除成功*/
    val removeSuccess: MyLiveData<Boolean> = MyLiveData()

    /*** 刷新设备家庭信息*/
    val refreshFamily: MyLiveData<Boolean> = MyLiveData()

    /**
     * sortedBy is stable, so members with equal sort keep their input order. The success flag is
     * set after both values, so an observer of loadRoomSuccess can already read the room and the
     * list.
     */
    fun configFamilysAndRoomInfo(roomItem: UNAccessRoom, familyItems: List<UNAccessFamily>) {
        val listF = familyItems.sortedBy {
            it.sort
        }
        unAccessRoom.value = roomItem
        accessFamily.value = listF
        loadRoomSuccess.value = true
    }

    /**
     * Returns the last member flagged isdefaultSIP, otherwise the last one with houseType 1,
     * otherwise null. For example, [A houseType 1, B isdefaultSIP] gives B, and [A houseType 1]
     * gives A.
     */
    fun getDefalutFamily(listF: List<UNAccessFamily>): UNAccessFamily? {
        var dSip: UNAccessFamily? = null
        var houseH: UNAccessFamily? = null
        listF.forEach {
            if (it.houseType == 1) {
                houseH = it
            }
            if (it.isdefaultSIP) {
                dSip = it
            }
        }
        return if (dSip == null) houseH else dSip
    }

    /**
     * The JSON body is {"roomId": rId, "houseIds": [...]}, with the familyID values in the same
     * order as sortedFamilies, so that order is the order the server receives.
     */
    fun uploadSortedFamilies(rId: String, sortedFamilies: List<UNAccessFamily>) {
        launchIo(showLoading = false) {
            val jsonObject = JSONObject()
            jsonObject.put("roomId", rId)
            val arrayJsonObject = JSONArray()
            sortedFamilies.forEach {
                arrayJsonObject.put(it.familyID)
            }
            jsonObject.put("houseIds", arrayJsonObject)
            val body =
                jsonObject.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            call(getServiceApi().sortEquipmentFamily(body))
            // Set only after the request call, so a refresh is signalled once the new order has
            // been sent.
            refreshFamily.value = true
        }
    }
}
