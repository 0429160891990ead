/*
 * Holds room-setting data for one screen: family members fetched from the server into familyList,
 * and the do-not-disturb state and indoor-unit password read from UserHouseDetailCache. The query
 * methods return a new LiveData on each call, filled at once from the cache, so later changes to
 * the cache do not show up in it. Saving the password posts Refresh_MainUI after the request
 * returns, so the room data is loaded again.
 */
package com.brirolor.meiguanggong.pages.roomSetting

import android.app.Application
import androidx.lifecycle.LiveData
import com.brirolor.meiguanggong.base.HouseDetail.UserHouseDetailCache
import com.brirolor.meiguanggong.base.HouseDetail.getRoomItem
import com.brirolor.meiguanggong.base.http.serviceApi
import com.brirolor.meiguanggong.bean.UNServiceAPIFamily
import com.brirolor.meiguanggong.database.entity.UNAccessPwd
import com.brirolor.meiguanggong.event.StringEvent
import com.un.mvvm.http.call
import com.un.mvvm.ui.viewModel.BaseViewModel
import com.un.mvvm.ui.viewModel.MyMutableLiveData
import org.greenrobot.eventbus.EventBus

/**
 * 房间设置：家庭成员、免打扰状态、室内机密码
 */
class UserSettingViewModel(val app: Application) : BaseViewModel(app) {

    //房间的家庭成员
    val familyList = MyMutableLiveData<List<UNServiceAPIFamily>>()

    /**
     * A null roomId does nothing, and communityId is not used. A missing response gives an empty
     * list, and error = { false } is passed to launchIo for failures.
     */
    fun getFamilyBySingleRoom(communityId: String?, roomId: String?) {
        if (roomId == null) {
            return
        }
        launchIo(error = { false }) {
            familyList.value = call(serviceApi.queryFamilyMembers(roomId))?.houses ?: listOf()
        }
    }

    /**
     * 免打扰开关：门口机视频和电话呼叫都不响铃即为开启
     */
    fun getSwitchTab(roomId: String?): LiveData<Boolean> {
        val ref = MyMutableLiveData<Boolean>()
        UserHouseDetailCache.instance.getRoomItem(roomId ?: "")?.let {
            // True only when both fields are "0". A room missing from the cache leaves the
            // LiveData with no value, so observers get nothing rather than false.
            ref.value = it.rhPhonetalkable == "0" && it.rhIsvideocall == "0"
        }
        return ref
    }

    fun initUserMachinePwd(roomId: String): LiveData<UNAccessPwd?> {
        val ref = MyMutableLiveData<UNAccessPwd?>()
        // Null when the room is not in the cache or has no password.
        ref.value = UserHouseDetailCache.instance.getRoomItem(roomId)?.exclusivePwd
        return ref
    }

    /**
     * roomId is sent as "rId" even when it is null. The returned LiveData becomes true only after
     * both the request and the event post.
     */
    fun submitUserMachinePwd(pwd: String, roomId: String?): LiveData<Boolean> {
        val ref = MyMutableLiveData<Boolean>()
        launchIo(showLoading = true) {
            call(serviceApi.setExclusivePwd(mapOf("rId" to roomId, "exclusivePwd" to pwd)))
            // 重新加载房间数据，房间设置页读到新密码
            EventBus.getDefault().post(StringEvent().apply { type = StringEvent.StringEventType.Refresh_MainUI })
            ref.value = true
        }
        return ref
    }
}
