/*
 * Sends the signed-in user's do-not-disturb choice and an optional time window to the property
 * service on a background coroutine. The result is reported through the returned LiveData, which
 * is filled only after the call step finishes.
 */
package com.un.property.vm

import android.app.Application
import androidx.lifecycle.LiveData
import com.un.base.config.userConfig
import com.un.mvvm.http.call
import com.un.mvvm.ui.viewModel.BaseViewModel
import com.un.mvvm.ui.viewModel.MyMutableLiveData
import com.un.property.http.params.SettingAppDisturbData
import com.un.property.http.serviceProperty

class AppOpenDoorSettingViewModel(app: Application) : BaseViewModel(app) {
    fun settingDisturb(
        isDisturb: Boolean = true,
        startTime: String? = null,
        endTime: String? = null
    ): LiveData<Boolean> {
        val liveData = MyMutableLiveData<Boolean>()
        launchIo(
            showLoading = true,
        ) {
            call(
                serviceProperty.settingAppDisturb(
                    SettingAppDisturbData().apply {
                        this.hId = userConfig.userId
                        // The flag is sent as the string "1" for on and "0" for off.
                        this.isDisturb = if (isDisturb) "1" else "0"
                        this.disturbStartTime = startTime
                        this.disturbEndTime = endTime
                    }
                )
            )
            // Only true is ever posted. If execution does not reach this line, observers receive
            // no value.
            liveData.value = true
        }
        return liveData
    }


}
