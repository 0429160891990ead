/*
 * Each method makes a new `MyLiveData`, starts `launchIo` with the loading indicator shown, and
 * fills the LiveData inside that block. No state is shared between calls.
 */
package com.brirolor.meiguanggong.pages.self.editMachineName

import android.app.Application
import androidx.lifecycle.LiveData
import com.brirolor.meiguanggong.base.http.serviceApi
import com.un.mvvm.http.call
import com.un.mvvm.ui.viewModel.BaseViewModel
import com.un.utils_.MyLiveData

class EditMachineNameViewModel(app: Application) : BaseViewModel(app) {


    fun queryEqDisplayName(): LiveData<String> {
        val queryData = MyLiveData<String>()
        launchIo(showLoading = true) {
            // The value is set only once `call` returns the fetched name.
            queryData.value = call(serviceApi.queryEqDisplayName())
        }

        return queryData
    }

    fun updateEqDisplayName(name: String): LiveData<Boolean> {
        val updateData = MyLiveData<Boolean>()
        launchIo(showLoading = true) {
            // The response value is discarded. Only completing without throwing matters.
            call(serviceApi.updateEqDisplayName(name))
            // This line is reached only if `call` above does not throw, so true means the update
            // returned.
            updateData.value = true
        }
        return updateData
    }
}
