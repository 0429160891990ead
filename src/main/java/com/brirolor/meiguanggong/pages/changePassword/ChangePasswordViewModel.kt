/*
 * Sends the old and new password to the reset-password service in a coroutine that shows a loading
 * indicator, and reports success through a LiveData the caller observes.
 */
package com.brirolor.meiguanggong.pages.changePassword

import android.app.Application
import androidx.lifecycle.LiveData
import com.brirolor.meiguanggong.base.http.getServiceApi
import com.brirolor.meiguanggong.bean.ResetPasswordData
import com.un.mvvm.http.call
import com.un.mvvm.ui.viewModel.BaseViewModel
import com.un.utils_.MyLiveData

class ChangePasswordViewModel(app: Application) : BaseViewModel(app) {
    fun resetPassword(oldPassword: String,newPassword:String):LiveData<Boolean>{
        return MyLiveData<Boolean>().also { data->
            launchIo(showLoading = true) {
                call(
                    getServiceApi().resetPassword(
                        ResetPasswordData(oldPassword,newPassword)
                    )
                )
                // Reached only if call returns normally, so observers receive true only after the
                // request has completed.
                data.value = true
            }
        }
    }
}
