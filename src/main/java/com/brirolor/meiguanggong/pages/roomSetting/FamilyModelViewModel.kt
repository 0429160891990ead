/*
 * Extends the door-machine member view model with two server actions on a room's family members:
 * saving the family mode together with the default answerer, and removing a member. After either
 * request returns, refreshFamily is set to true so that observers can reload the members.
 */
package com.brirolor.meiguanggong.pages.roomSetting

import android.app.Application
import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.base.http.serviceApi
import com.brirolor.meiguanggong.database.entity.UNAccessFamily
import com.brirolor.meiguanggong.database.entity.UNAccessRoom
import com.brirolor.meiguanggong.request.BaseObserver
import com.brirolor.meiguanggong.request.oldApiService
import com.un.base.network.http.BaseResult
import com.un.base.utils.resString
import com.un.mvvm.http.call
import com.un.utils_.ToastUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 家庭成员页：房间和成员数据同门口机成员页，另可设置家庭模式与默认接听人、移除成员
 */
class FamilyModelViewModel(app: Application) : EquipmentModelViewModel(app) {

    /**
     * 家庭模式(roomType)与默认接听人一同提交，成功后刷新成员
     */
    fun openFamilyModel(room: UNAccessRoom, defaultFamily: UNAccessFamily, families: List<UNAccessFamily>) {
        // Null ids are sent as empty strings, the fourth argument is the fixed string "1", and
        // room.roomType is sent as text.
        oldApiService.roomSetting(
            room.unitID ?: "", defaultFamily.familyID ?: "", room.roomID ?: "", "1", room.roomType.toString()
        )
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<String>() {
                override fun onSuccees(t: BaseResult<String>) {
                    // Only the chosen member is marked as default, compared by reference, so
                    // defaultFamily must be one of the objects in families for any flag to stay
                    // true.
                    families.forEach { it.isdefaultSIP = it === defaultFamily }
                    refreshFamily.value = true
                }

                // An error code from the server shows the server's message, and refreshFamily is
                // not set.
                override fun onCodeError(t: BaseResult<String>) {
                    ToastUtil.show(app, t.msg)
                }

                // Network and other failures show a generic network-error text, and refreshFamily
                // is not set.
                override fun onFailure(e: Throwable, isNetWorkError: Boolean) {
                    ToastUtil.show(app, resString(R.string.net_error))
                }
            })
    }

    fun deleteFamilyMember(family: UNAccessFamily) {
        launchIo(showLoading = true) {
            // Both ids must be present (!!); refreshFamily is set only after call returns.
            call(serviceApi.deleteRoomHouse(family.roomID!!, family.familyID!!))
            refreshFamily.value = true
        }
    }
}
