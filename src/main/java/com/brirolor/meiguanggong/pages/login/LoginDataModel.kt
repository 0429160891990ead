/*
 * Performs a two-stage login: an HTTP login against the backend, then a cloud intercom login
 * through TCCloudLogin. The backend response is turned into room and equipment lists, and its
 * token, websocket URL and house identity are written to SharedPreferences. The cloud stage runs
 * after a backend success or a backend "no such user"; any other backend error ends the flow at
 * once. The two sets of lists are merged, with backend entries taking precedence. The result is
 * persisted on a separate thread while UNLoginCallBack is told the outcome without waiting for the
 * write.
 */
package com.brirolor.meiguanggong.pages.login

import android.text.TextUtils
import android.util.Log

import com.brirolor.meiguanggong.UnApplication
import com.brirolor.meiguanggong.database.database.DatabaseUtil
import com.brirolor.meiguanggong.database.entity.UNAccessEquipment
import com.brirolor.meiguanggong.database.entity.UNAccessFamily
import com.brirolor.meiguanggong.database.entity.UNAccessRoom
import com.brirolor.meiguanggong.datarefresh.errorCode_NoSuchUser
import com.brirolor.meiguanggong.datarefresh.errorCode_Other
import com.brirolor.meiguanggong.datarefresh.errorCode_ErrorPassWord
import com.brirolor.meiguanggong.datarefresh.errorCode_Success
import com.brirolor.meiguanggong.datarefresh.UNDataRreshCallBack
import com.brirolor.meiguanggong.datarefresh.UNLoginCallBack
import com.brirolor.meiguanggong.request.BaseObserver
import com.brirolor.meiguanggong.request.BaseRequest
import com.un.base.network.http.BaseResult
import com.brirolor.meiguanggong.request.DataConversion.UNServiceDataConversion
import com.brirolor.meiguanggong.request.bean.UNServiceAPIUser
import com.brirolor.meiguanggong.util.SharedPreferencesUtil
import com.brirolor.meiguanggong.util.SimpleLogUtils

import io.reactivex.schedulers.Schedulers

class LoginDataModel {

    /**
     * A backend success passes its lists and errorCode_Success to the cloud stage.
     * errorCode_NoSuchUser passes no lists but still tries the cloud stage, so a cloud-only
     * account can log in.
     */
    fun login(account: String, password: String, callback: UNLoginCallBack) {
        UNLogin(account, password, object : UNDataRreshCallBack {
            override fun dataCallBack(
                unrooms: MutableList<UNAccessRoom>?,
                unequipments: MutableList<UNAccessEquipment>?
            ) {
                TCLogin(account, password, unrooms, unequipments, errorCode_Success, callback)
            }

            override fun errorCallBack(errorCode: Int, errorMessage: String?) {
                if (errorCode == errorCode_NoSuchUser) {
                    TCLogin(account, password, null, null, errorCode, callback)
                } else {
                    callback.logincallBack(errorCode, errorMessage)
                }
            }
        })
    }

    /**
     * Runs on a new thread and returns at once. Each non-null list replaces its whole table, while
     * a null list leaves that table untouched.
     */
    fun saveData(
        rooms: MutableList<UNAccessRoom>?,
        equipments: MutableList<UNAccessEquipment>?
    ) {
        Thread {
            if (rooms != null) {
                DatabaseUtil.getDatabase().accessRoomDao.deleteAllRoom()
                DatabaseUtil.getDatabase().accessRoomDao.insert(rooms)
            }
            if (equipments != null) {
                DatabaseUtil.getDatabase().accessEquipmentDao.deleteAllEquipment()
                DatabaseUtil.getDatabase().accessEquipmentDao.insert(equipments)
            }
            // Families are gathered only from the rooms' families fields, so with no rooms the
            // family table is left as it is.
            if (rooms == null) return@Thread
            val families = ArrayList<UNAccessFamily>()
            for (room in rooms) {
                if (room != null && room.families != null) {
                    families.addAll(room.families!!)
                }
            }
            // If no room carries any family, the old family rows are kept instead of the table
            // being emptied.
            if (families.size == 0) return@Thread
            DatabaseUtil.getDatabase().accessFamilyDao.deleteAllFamily()
            DatabaseUtil.getDatabase().accessFamilyDao.insert(families)
        }.start()
    }

    /**
     * 云对讲登录
     */
    private fun TCLogin(
        account: String,
        password: String,
        unrooms: MutableList<UNAccessRoom>?,
        unequipments: MutableList<UNAccessEquipment>?,
        uncode: Int,
        callback: UNLoginCallBack
    ) {
        // uncode is the backend stage's result, which decides how a cloud failure is reported.
        TCCloudLogin().login(account, password, object : UNDataRreshCallBack {
            override fun dataCallBack(
                tcrooms: MutableList<UNAccessRoom>?,
                tcequipments: MutableList<UNAccessEquipment>?
            ) {
                val rooms = mergeRooms(unrooms, tcrooms) //仅仅是合并
                val equipments =
                    mergeEquipments(unequipments, tcequipments) //仅仅是合并
                saveData(rooms, equipments)
                callback.logincallBack(errorCode_Success, null)
            }

            override fun errorCallBack(errorCode: Int, errorMessage: String?) {
                // The cloud has no such user but the backend succeeded, so only backend data is
                // saved and the login counts as a success. If both stages report no such user, the
                // cloud's error is passed on.
                if (errorCode == errorCode_NoSuchUser && uncode == errorCode_Success) {
                    //无此用户，但是联网登录成功
                    saveData(unrooms, unequipments)
                    callback.logincallBack(errorCode_Success, null)
                    return
                }
                // An error callback whose code is errorCode_Success is still treated as a success,
                // saving only the backend lists.
                if (errorCode != errorCode_Success) {
                    callback.logincallBack(errorCode, errorMessage)
                } else {
                    saveData(unrooms, unequipments)
                    callback.logincallBack(errorCode_Success, null)
                }
            }
        })
    }

    /**
     * 联网登录服务器
     */
    private fun UNLogin(account: String, password: String, callback: UNDataRreshCallBack) {
        // subscribeOn moves the request to a new thread and no observeOn is applied here.
        BaseRequest.getInstance("https://app.backend.example").service.login(account, password)
            .subscribeOn(Schedulers.newThread())
            .subscribe(object : BaseObserver<UNServiceAPIUser>(UnApplication.context!!) {
                override fun onSuccees(t: BaseResult<UNServiceAPIUser>) {

                    handleUnLoginData(null, t, callback)
                }

                override fun onCodeError(t: BaseResult<UNServiceAPIUser>) {

                    val errorMsg = t.msg

                    // Any code other than 500 becomes errorCode_Other, using the server message or
                    // the network-error fallback when the message is null.
                    if (t.code != 500) {
                        callback.errorCallBack(errorCode_Other, errorMsg ?: "网络错误,请检查网络")
                        return
                    }

                    // For code 500, a null message means no such user, which still allows the
                    // cloud stage. This exact message string maps to the wrong-password code with
                    // a replacement text, and any other message maps to errorCode_Other.
                    if (errorMsg == null) {
                        callback.errorCallBack(errorCode_NoSuchUser, "无此用户")
                    } else if (errorMsg == "用户不存在/密码错误") {
                        callback.errorCallBack(
                            errorCode_ErrorPassWord,
                            "用户名密码错误，请使用找回密码功能重置密码"
                        )
                    } else {
                        callback.errorCallBack(errorCode_Other, errorMsg)
                    }
                }

                // Transport failures map to errorCode_Other, so the cloud stage is never
                // attempted.
                override fun onFailure(e: Throwable, isNetWorkError: Boolean) {
                    Log.e("login", "onFailure:$e isNetWorkError$isNetWorkError")
                    callback.errorCallBack(errorCode_Other, "网络错误,请检查网络")
                }
            })
    }

    private fun handleUnLoginData(
        msg: String?,
        t: BaseResult<UNServiceAPIUser>,
        callback: UNDataRreshCallBack
    ) {

        val data = t.data
        val house = data?.house
        val token = data?.token

        // A missing house or an empty token is reported as a data success with no lists, so the
        // cloud stage runs with uncode errorCode_Success.
        if (house == null || TextUtils.isEmpty(token)) {
            callback.dataCallBack(null, null)
            return
        }
        SharedPreferencesUtil.saveString("token", token)
        SharedPreferencesUtil.getString("token")
        val wsUrl = data!!.wsUrl
        // An empty wsUrl keeps whatever value was stored before.
        if (!TextUtils.isEmpty(wsUrl)) {
            SharedPreferencesUtil.saveString("wsUrl", wsUrl)
        }

        // The house identity is saved before the community check, so it is stored even when no
        // rooms follow.
        saveUNHouse(house!!)

        val community = data.community
        if (community == null || community.size == 0) {
            callback.dataCallBack(null, null)
            return
        }

        // Rooms and equipment are both derived from the same community list.
        val unrooms = UNServiceDataConversion().roomDataConversion(community)
        val equipmentsList =
            UNServiceDataConversion().equipmentDataConversion(community)

        callback.dataCallBack(unrooms, equipmentsList)
    }

    private fun saveUNHouse(house: UNServiceAPIUser.UNServiceAPIHouser) {
        SimpleLogUtils.logE("savehName=" + house.hName)
        SharedPreferencesUtil.saveString("userID", house.hId)
        SharedPreferencesUtil.saveString("userName", house.hName)
        SharedPreferencesUtil.saveString("talkPwd", house.hTalkpassword)
        SharedPreferencesUtil.saveString("talkName", house.hTalkaccount)
    }


    /**
     * Backend rooms come first, then cloud rooms whose communityID matches no backend room. For
     * example, backend IDs A and B with cloud IDs A and C give A (backend), B, C (cloud). Cloud
     * rooms are not checked against each other, so duplicates among them stay. An empty result
     * becomes null, which makes saveData leave the room table unchanged.
     */
    fun mergeRooms(
        unRooms: MutableList<UNAccessRoom>?,
        tcRooms: MutableList<UNAccessRoom>?
    ): MutableList<UNAccessRoom>? {
        val rooms = ArrayList<UNAccessRoom>()
        if (unRooms != null && !unRooms.isEmpty()) {
            rooms.addAll(unRooms)
        }

        if (tcRooms == null || tcRooms.isEmpty()) {
            return if (rooms.size == 0) null else rooms
        }

        for (tcroom in tcRooms) {
            if (checkRoomAvailable(tcroom, unRooms)) {
                rooms.add(tcroom)
            }
        }

        return if (rooms.size == 0) null else rooms
    }

    private fun checkRoomAvailable(
        tcRoom: UNAccessRoom,
        unRooms: MutableList<UNAccessRoom>?
    ): Boolean {
        // With no backend list, every cloud room is accepted; an empty list accepts them too,
        // because the loop finds no match.
        if (unRooms == null) {
            return true
        }
        for (unroom in unRooms) {
            if (unroom.communityID == tcRoom.communityID) {
                return false
            }
        }
        return true
    }

    /**
     * Same merge as mergeRooms, keyed on equipmentID, with backend equipment kept first and null
     * returned when nothing remains.
     */
    fun mergeEquipments(
        unEquipments: MutableList<UNAccessEquipment>?,
        tcEquipments: MutableList<UNAccessEquipment>?
    ): MutableList<UNAccessEquipment>? {
        val Equipments = ArrayList<UNAccessEquipment>()
        if (unEquipments != null && !unEquipments.isEmpty()) {
            Equipments.addAll(unEquipments)
        }

        if (tcEquipments == null || tcEquipments.isEmpty()) {
            return if (Equipments.size == 0) null else Equipments
        }

        for (tcequipment in tcEquipments) {
            if (checkEquipmentAvailable(tcequipment, unEquipments)) {
                Equipments.add(tcequipment)
            }
        }
        return if (Equipments.size == 0) null else Equipments
    }

    /**
     * Returns false as soon as any backend equipment shares the equipmentID.
     */
    private fun checkEquipmentAvailable(
        tcEquipment: UNAccessEquipment,
        unEquipments: MutableList<UNAccessEquipment>?
    ): Boolean {
        if (unEquipments == null) {
            return true
        }
        for (unequipment in unEquipments) {
            if (unequipment.equipmentID == tcEquipment.equipmentID) {
                return false
            }
        }
        return true
    }
}
