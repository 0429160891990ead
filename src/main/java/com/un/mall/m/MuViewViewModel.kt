/*
 * Asks the mall service whether the user holds a membership and stores the returned status and
 * member id in userConfig. The returned LiveData emits true when the check ends.
 */
package com.un.mall.m

import android.app.Application
import androidx.lifecycle.LiveData
import com.un.base.config.userConfig
import com.un.mall.http.serviceMall
import com.un.mvvm.http.call
import com.un.mvvm.ui.viewModel.BaseViewModel
import com.un.utils_.MyLiveData

class MuViewViewModel(app: Application) : BaseViewModel(app) {

    /**
     * 查項用戶是否有開通過車證
     */
    fun queryIsMember(): LiveData<Boolean> = MyLiveData<Boolean>().apply {
        // The error handler also emits true, so observers get a value whether or not the check
        // succeeded.
        launchIo(error = {
            value = true
            true
        }) {
            val memberObj = call(serviceMall.valid())
            userConfig.memberType = memberObj.status
            userConfig.memberId = memberObj.memberId
            value = true
        }
    }

}
