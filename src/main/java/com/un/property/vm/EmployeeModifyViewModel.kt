/*
 * Saves a new employee through the property service and reports the outcome to the caller through
 * a LiveData flag.
 */
package com.un.property.vm

import android.app.Application
import com.un.mvvm.http.call
import com.un.mvvm.ui.viewModel.BaseViewModel
import com.un.property.http.serviceProperty
import com.un.utils_.MyLiveData

class EmployeeModifyViewModel(app: Application) : BaseViewModel(app) {
    fun saveEmployeeInfo(): MyLiveData<Boolean?> {
        val data = MyLiveData<Boolean?>()
        launchIo(showLoading = true, error = {
            data.value = false
            false
        }, block = {
            val resp = call(serviceProperty.saveNewEmployee())
            data.value = true
        })
        // Returned before the request finishes, so observers see null first, then true or false.
        return data

    }
}
