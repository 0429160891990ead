/*
 * Sends the account-cancellation request in launchIo with loading shown, and reports the outcome
 * through a new LiveData on each call.
 */
package com.brirolor.meiguanggong.pages.cancelAccount

import android.app.Application
import androidx.lifecycle.LiveData
import com.brirolor.meiguanggong.base.http.serviceApi
import com.un.mvvm.http.call
import com.un.mvvm.ui.viewModel.BaseViewModel
import com.un.utils_.MyLiveData

class CancelAccountViewModel(app: Application) : BaseViewModel(app) {
    fun cancelAccount(): LiveData<Boolean> {
        val data = MyLiveData<Boolean>()
        launchIo(showLoading = true) {
            call(serviceApi.cancelAccount())
            // Only true is ever set, and only after call returns normally, so a request that
            // doesn't complete leaves observers with no value.
            data.value = true
        }
        return data
    }
}
