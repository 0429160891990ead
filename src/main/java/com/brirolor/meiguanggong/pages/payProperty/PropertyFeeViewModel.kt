/*
 * Runs the property fee payment screen's data work: it reads the cached user record, fetches
 * payment signing data and submits a fee order. Each method creates a new MyMutableLiveData, fills
 * it inside a launchIo block and returns it at once, so callers get the value by observing it
 * later. The screen must set the amount, dates, remark and selected room and collection fields
 * before calling nextToPay.
 */
package com.brirolor.meiguanggong.pages.payProperty

import android.app.Application
import androidx.lifecycle.LiveData
import com.google.gson.reflect.TypeToken
import com.brirolor.meiguanggong.base.http.getServiceApi
import com.brirolor.meiguanggong.bean.SavePropertyPayData
import com.brirolor.meiguanggong.bean.UNServiceAPIPropertyPaySign
import com.brirolor.meiguanggong.bean.UNServiceAPIUser
import com.un.mvvm.http.call
import com.un.mvvm.ui.viewModel.BaseViewModel
import com.un.mvvm.ui.viewModel.MyMutableLiveData
import com.un.utils_.CacheData
import com.un.utils_.XLogUtils

class PropertyFeeViewModel(app: Application) : BaseViewModel(app) {
    fun fetchRoomData(): LiveData<UNServiceAPIUser> {
        val data = MyMutableLiveData<UNServiceAPIUser>()
        launchIo {
            // Reads the record cached under "fetchAllData". If nothing is cached, the LiveData
            // never gets a value.
            CacheData.readData<UNServiceAPIUser>(
                "fetchAllData",
                object : TypeToken<UNServiceAPIUser>() {}.type
            )?.let {
                data.value = it
            }
        }
        return data
    }
    fun fetchSign(): LiveData<UNServiceAPIPropertyPaySign> {
        val data = MyMutableLiveData<UNServiceAPIPropertyPaySign>()
        launchIo(showLoading = true) {
            val result = getServiceApi().fetchPropertyPaySign().call()
            data.value = result
        }
        return data
    }
    /**
     * payMoneyCount is a decimal string in whole currency units. nextToPay needs it to be non-null
     * and parseable, or the block throws.
     */
    var payMoneyCount : String? = null
    var startDate: Long? = null
    var endDate : Long? = null
    var markString : String? = null
    var selectedRoomId : String? = null
    var selectedRoomName : String? = null
    var selectedColId : String? = null
    var selectedColName : String? = null
    fun nextToPay(): LiveData<String> {
        val result = MyMutableLiveData<String>()
        launchIo(showLoading = true) {
            val f = payMoneyCount!!.toFloat() * 100f
            val f1 = payMoneyCount!!.toDouble() * 100.0
            XLogUtils.i("test float = $f;test double = $f1", "zbv_test")
            // Amount in cents; rounded so values like 1.13 don't become 112
            val money = Math.round((payMoneyCount!!.toDouble()) * 100).toInt()
            val data = SavePropertyPayData(
                objId = selectedRoomId,
                objName = selectedRoomName,
                beginTime = startDate,
                endTime = endDate,
                totalAmount = money,
                orderRemark = markString,
                csId = selectedColId,
                csName = selectedColName
            )
            val pay = getServiceApi().savePropertyPay(data).call()
            // The caller gets only the order id from the save response.
            result.value = pay.orderId
        }
        return result
    }
}
