/*
 * Loads one repair record by id on an IO coroutine from BaseViewModel, then puts the result of
 * call(result) into repairData for the detail screen to observe.
 */
package com.brirolor.meiguanggong.pages.repair

import android.app.Application
import com.brirolor.meiguanggong.base.http.getServiceApi
import com.brirolor.meiguanggong.bean.RepairRecordData
import com.un.mvvm.http.call
import com.un.mvvm.ui.viewModel.BaseViewModel
import com.un.utils_.MyLiveData

class RepairRecordDetailViewModel(val app: Application) : BaseViewModel(app) {

    var repairData: MyLiveData<RepairRecordData> = MyLiveData()

    fun getRepairDetail(id: String) {
        launchIo {
            val result = getServiceApi().repairDetail(id)
            repairData.value = call(result)
        }
    }

}
