/*
 * Fetches the current user's repair records on an IO coroutine while a loading message is shown,
 * and publishes the list through mRepairRecordList for the record screen to observe.
 */
package com.brirolor.meiguanggong.pages.repair

import android.app.Application
import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.base.http.getServiceApi
import com.brirolor.meiguanggong.bean.RepairRecordData
import com.un.base.config.userConfig
import com.un.base.utils.resString
import com.un.mvvm.http.call
import com.un.mvvm.ui.viewModel.BaseViewModel
import com.un.mvvm.ui.viewModel.MyMutableLiveData

class RepairRecordViewModel(val app: Application) : BaseViewModel(app) {

    var mRepairRecordList: MyMutableLiveData<List<RepairRecordData>> = MyMutableLiveData()

    fun getRepairList() {
        launchIo(showLoading = true) {
            loading.setMessage(resString(R.string.loading_data))
            // userConfig.userId is force-unwrapped, so this throws if no user id is set instead of
            // requesting an empty list.
            val apiCall = getServiceApi().repairHouseList(userConfig.userId!!)
            mRepairRecordList.value = call(apiCall)
        }
    }

}
