/*
 * Keeps the do-not-disturb switch and time window for one cached access room. It saves them with
 * one server call, then updates the cached room and posts a main-UI refresh event. fetchRoomById
 * must run first, since updateDisturb returns false when no room is set.
 */
package com.brirolor.meiguanggong.pages.roomSetting

import android.app.Application
import androidx.lifecycle.LiveData
import com.brirolor.meiguanggong.base.HouseDetail.UserHouseDetailCache
import com.brirolor.meiguanggong.base.HouseDetail.getRoomItem
import com.brirolor.meiguanggong.base.http.serviceApi
import com.brirolor.meiguanggong.database.entity.UNAccessRoom
import com.brirolor.meiguanggong.event.StringEvent
import com.un.mvvm.http.call
import com.un.mvvm.ui.viewModel.BaseViewModel
import com.un.mvvm.ui.viewModel.MyMutableLiveData
import org.greenrobot.eventbus.EventBus

/**
 * 消息免打扰：开关与免打扰时段
 */
class DisturbSettingViewModel(val app: Application) : BaseViewModel(app) {

    var room: UNAccessRoom? = null
    var curCheckStatus = false
    /**
     * Defaults span 0:00 to 23:59, the whole day.
     */
    var startHour = 0
    var startMinute = 0
    var endHour = 23
    var endMinute = 59

    fun fetchRoomById(roomId: String?): LiveData<UNAccessRoom?> {
        val ref = MyMutableLiveData<UNAccessRoom?>()
        // A null id, or a room missing from the cache, leaves room null.
        room = roomId?.let { UserHouseDetailCache.instance.getRoomItem(it) }
        ref.value = room
        return ref
    }

    fun updateDisturb(): LiveData<Boolean> {
        val ref = MyMutableLiveData<Boolean>()
        val roomItem = room
        if (roomItem == null) {
            ref.value = false
            return ref
        }
        // 免打扰时门口机的视频和电话呼叫都不响铃
        val ring = if (curCheckStatus) "0" else "1"
        // ring is "0" while the switch is on and "1" when it is off, and it is sent for both the
        // video and the phone call fields. The error handler reports false.
        launchIo(showLoading = true, error = {
            ref.value = false
            false
        }) {
            call(
                serviceApi.setDisturb(
                    mapOf(
                        "rId" to roomItem.roomID, "rhIsvideocall" to ring, "rhPhonetalkable" to ring,
                        "startHour" to startHour, "startMinute" to startMinute,
                        "endHour" to endHour, "endMinute" to endMinute
                    )
                )
            )
            // Local fields change only after the call returns, so the cached room matches what was
            // sent.
            roomItem.rhIsvideocall = ring
            roomItem.rhPhonetalkable = ring
            EventBus.getDefault().post(StringEvent().apply { type = StringEvent.StringEventType.Refresh_MainUI })
            ref.value = true
        }
        return ref
    }
}
