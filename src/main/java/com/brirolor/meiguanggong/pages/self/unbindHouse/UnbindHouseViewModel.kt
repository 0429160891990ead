/*
 * Removes the current user from a room on the server, posts Refresh_MainUI so the main screen
 * reloads its houses, and then sets the returned LiveData to true. It uses the same
 * deleteRoomHouse call as removing a member, passing the user's own id.
 */
package com.brirolor.meiguanggong.pages.self.unbindHouse

import android.app.Application
import androidx.lifecycle.LiveData
import com.brirolor.meiguanggong.base.http.serviceApi
import com.brirolor.meiguanggong.event.StringEvent
import com.un.base.config.userConfig
import com.un.mvvm.http.call
import com.un.mvvm.ui.viewModel.BaseViewModel
import com.un.utils_.MyLiveData
import org.greenrobot.eventbus.EventBus

class UnbindHouseViewModel(app: Application) : BaseViewModel(app) {

    /**
     * 用户退出该房间, 成功后重新加载首页房屋数据
     */
    fun unbindHouse(roomId: String): LiveData<Boolean> {
        val unbindData = MyLiveData<Boolean>()
        launchIo(showLoading = true) {
            // userConfig.userId must be set (!!); the event and the result follow only after call
            // returns.
            call(serviceApi.deleteRoomHouse(roomId, userConfig.userId!!))
            EventBus.getDefault().post(StringEvent().apply { type = StringEvent.StringEventType.Refresh_MainUI })
            unbindData.value = true
        }
        return unbindData
    }
}
