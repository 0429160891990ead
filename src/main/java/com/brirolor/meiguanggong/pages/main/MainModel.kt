/*
 * Fetches the household's rooms and equipment from the server, merges them with the rows already
 * in the local database, and rewrites both tables with the result. refresh drives the chain:
 * UNRefresh runs the request, handleUnLoginData stores the house fields in shared preferences and
 * converts the community list, and the anonymous UNDataRreshCallBack then reads the stored rows,
 * merges them through mergeRooms and mergeEquipments, and writes them with writeData before
 * reporting. Server and network failures reach the caller only as a message, with nothing written.
 * switchVideo is a separate request that only reports its outcome.
 */
package com.brirolor.meiguanggong.pages.main

import android.text.TextUtils
import android.util.Log
import com.brirolor.meiguanggong.UnApplication
import com.brirolor.meiguanggong.database.database.DatabaseUtil
import com.brirolor.meiguanggong.database.entity.UNAccessEquipment
import com.brirolor.meiguanggong.database.entity.UNAccessRoom
import com.brirolor.meiguanggong.datarefresh.UNDataRreshCallBack
import com.brirolor.meiguanggong.datarefresh.errorCode_Other
import com.brirolor.meiguanggong.request.BaseObserver
import com.brirolor.meiguanggong.request.BaseRequest
import com.un.base.network.http.BaseResult
import com.brirolor.meiguanggong.request.DataConversion.UNServiceDataConversion
import com.brirolor.meiguanggong.request.bean.UNServiceAPIUser
import com.brirolor.meiguanggong.util.SharedPreferencesUtil
import io.reactivex.schedulers.Schedulers

class MainModel {
    /**
     * refreshCallBack gets null once the tables are rewritten, which includes a response that
     * carried no rooms, and gets the error text otherwise.
     */
    interface UNRefreshCallBack{
        fun refreshCallBack(errorMessage: String?)
    }

    interface UNSwitchCallBack{
        fun switchCallBack(errorMessage: String?)
    }

    fun refresh(callback:UNRefreshCallBack){
        UNRefresh(object : UNDataRreshCallBack {
            override fun dataCallBack(unrooms: MutableList<UNAccessRoom>?, unequipments: MutableList<UNAccessEquipment>?) {

                // The stored rows are read only after the response arrives, so rows written
                // earlier by saveData take part in the merge.
                val tcRooms:MutableList<UNAccessRoom>? = DatabaseUtil.getDatabase().getAccessRoomDao().list().toMutableList()

                // Server rows win on matching IDs: with server rooms A and B and stored rooms B
                // and C, rooms becomes A, B (server copy) and C. If both sides are empty, it is
                // null and the room table is left alone.
                val rooms = mergeRooms(unrooms,tcRooms)
                val tcEquipments:MutableList<UNAccessEquipment>? = DatabaseUtil.getDatabase().getAccessEquipmentDao().list()?.toMutableList()
                val equipments = mergeEquipments(unequipments,tcEquipments)

                // The tables are written on this thread, so refreshCallBack runs after the rows are
                // committed.
                writeData(rooms,equipments)
                // Success is reported even when handleUnLoginData passed null lists, since the
                // merge then yields just the stored rows, which are written back unchanged.
                callback.refreshCallBack(null)
            }

            // The error code is dropped here, and only the message reaches the caller.
            override fun errorCallBack(errorCode: Int, errorMessage: String?) {
                callback.refreshCallBack(errorMessage)
            }

        })
    }

    /**
     * The write runs on a new thread and the call returns at once, with no completion signal and
     * nothing ordering it against a write from refresh.
     */
    fun saveData(rooms:MutableList<UNAccessRoom>?,equipments:MutableList<UNAccessEquipment>?){
        Thread(Runnable {
            writeData(rooms,equipments)
        }).start()
    }

    /**
     * Each table is replaced wholesale by a delete-all followed by an insert. A null list leaves
     * that table untouched, while an empty non-null list clears it.
     */
    private fun writeData(rooms:MutableList<UNAccessRoom>?,equipments:MutableList<UNAccessEquipment>?){
            if (rooms != null) {
                DatabaseUtil.getDatabase().getAccessRoomDao().deleteAllRoom()
                DatabaseUtil.getDatabase().getAccessRoomDao().insert(rooms)
            }
            if (equipments != null) {
                DatabaseUtil.getDatabase().getAccessEquipmentDao().deleteAllEquipment()
                DatabaseUtil.getDatabase().getAccessEquipmentDao().insert(equipments)
            }
    }

    private fun UNRefresh(callback:UNDataRreshCallBack){
        // subscribeOn(Schedulers.newThread()) starts a new thread for each refresh request.
        val observable = BaseRequest.getInstance("https://service.example").service.refresh().subscribeOn(Schedulers.newThread())
        // UnApplication.context!! throws a NullPointerException if the application context has not
        // been set.
        observable.subscribe(object : BaseObserver<UNServiceAPIUser>(UnApplication.context!!) {
            override fun onSuccees(t: BaseResult<UNServiceAPIUser>) {
                handleUnLoginData(null,t,callback)
            }

            override fun onCodeError(t: BaseResult<UNServiceAPIUser>) {
                // A server error code is reported as an error, and the stored rows are left as
                // they are.
                callback.errorCallBack(errorCode_Other,"网络错误，稍后重试")
            }

            override fun onFailure(e: Throwable, isNetWorkError: Boolean) {
                // The network flag is only logged, and both kinds of failure give the caller the
                // same message.
                Log.e("login", "onFailure:$e isNetWorkError$isNetWorkError")
                callback.errorCallBack(errorCode_Other,"网络错误，稍后重试")
            }
        })
    }

    /**
     * Each path ends in exactly one dataCallBack call. It passes null lists when data, house or
     * token is missing, or when the community list is null or empty, and otherwise passes the
     * converted rooms and equipment. The house is saved before the community check, so a response
     * with a house and token but no communities still updates the stored user fields.
     */
    private fun handleUnLoginData(errorMsg: String?,t: BaseResult<UNServiceAPIUser>,callback:UNDataRreshCallBack){
        val data = t.data
        data?.let {
            if (it.house == null || TextUtils.isEmpty(it.token)){
                callback.dataCallBack(null,null)
                return
            }
            saveUNHouse(it.house!!)
            val communityList = it.community
            communityList?.let {
                if (it.isEmpty()){
                    callback.dataCallBack(null,null)
                    return
                }
                // Rooms and equipment are both derived from the same community list, each through
                // a new UNServiceDataConversion.
                callback.dataCallBack(UNServiceDataConversion().roomDataConversion(it),UNServiceDataConversion().equipmentDataConversion(it))
                return
            }
            callback.dataCallBack(null,null)
            return
        }
        callback.dataCallBack(null,null)
    }

    /**
     * Overwrites the four stored user keys with the house fields on every refresh that has a house
     * and a token.
     */
    private fun saveUNHouse(house: UNServiceAPIUser.UNServiceAPIHouser){
        SharedPreferencesUtil.saveString("userID",house.hId)
        SharedPreferencesUtil.saveString("userName",house.hName)
        SharedPreferencesUtil.saveString("talkPwd",house.hTalkpassword)
        SharedPreferencesUtil.saveString("talkName",house.hTalkaccount)
    }

    /**
     * 保留全部 unRooms，再加入 roomID 不在 unRooms 中的 tcRooms；结果为空时返回 null
     */
    fun mergeRooms(unRooms:MutableList<UNAccessRoom>?,tcRooms:MutableList<UNAccessRoom>?):MutableList<UNAccessRoom>?{
        // A new list is built, so the caller's lists are left as they are. Returning null instead
        // of an empty list makes writeData skip the room table. The check against unRooms costs
        // one scan per stored room.
        val resultRooms = mutableListOf<UNAccessRoom>()
        if (!(unRooms.isNullOrEmpty())){
            resultRooms.addAll(unRooms!!)
        }
        if (tcRooms.isNullOrEmpty()){
            if (resultRooms.size == 0) {
                return null
            }
            return resultRooms
        }else{
            tcRooms.forEach {
                if (checkRoomAvailable(it,unRooms)){
                    resultRooms.add(it)
                }
            }
            if (resultRooms.size == 0) {
                return null
            }
            return resultRooms
        }
    }

    /**
     * The same rule as mergeRooms, keyed by equipmentID. For example, with unEquipments null and
     * stored [E1], checkEquipmentAvailable returns true, and the result is [E1].
     */
    fun mergeEquipments(unEquipments:MutableList<UNAccessEquipment>?,tcEquipments:MutableList<UNAccessEquipment>?):MutableList<UNAccessEquipment>?{
        val resultEquipments = mutableListOf<UNAccessEquipment>()
        if (!(unEquipments.isNullOrEmpty())){
            resultEquipments.addAll(unEquipments!!)
        }
        if (tcEquipments.isNullOrEmpty()){
            if (resultEquipments.size == 0) {
                return null
            }
            return resultEquipments
        }else{
            tcEquipments.forEach {
                if (checkEquipmentAvailable(it,unEquipments)){
                    resultEquipments.add(it)
                }
            }
            if (resultEquipments.size == 0) {
                return null
            }
            return resultEquipments
        }
    }

    /**
     * Returns true when no server room shares the stored room's roomID. The return inside forEach
     * is a non-local return from this function, so the scan stops at the first match. A null list
     * keeps every stored room.
     */
    private fun checkRoomAvailable(tcRoom:UNAccessRoom,unRooms:MutableList<UNAccessRoom>?):Boolean{
        if (unRooms == null){
            return true
        }
        var roomAvai = true
        unRooms.forEach {
            if (it.roomID.equals(tcRoom.roomID)){
                roomAvai = false
                return roomAvai
            }
        }
        return roomAvai
    }

    /**
     * Matches on equipmentID in the same way as checkRoomAvailable, and a null list keeps every
     * stored equipment row.
     */
    private fun checkEquipmentAvailable(tcEquipment:UNAccessEquipment,unEquipments:MutableList<UNAccessEquipment>?):Boolean{
        if (unEquipments == null){
            return true
        }
        var equipmentAvai = true
        unEquipments.forEach {
            if (it.equipmentID.equals(tcEquipment.equipmentID)){
                equipmentAvai = false
                return equipmentAvai
            }
        }
        return equipmentAvai
    }

    /**
     * The callback gets null on success, the server's msg on a code error, and a fixed network
     * message on failure. Nothing is stored locally.
     */
    fun switchVideo(csId:String?,hId:String?,rId:String?,rhIsvideocall:Int?,rhPhonetalkable:Int?,callback:UNSwitchCallBack){
        val observable = BaseRequest.getInstance("https://service.example")
            .service.videoPhoneSwitch(csId,hId,rId,rhIsvideocall,rhPhonetalkable)
            .subscribeOn(Schedulers.newThread())
        observable.subscribe(object : BaseObserver<String>(UnApplication.context!!) {
            override fun onSuccees(t: BaseResult<String>) {
                callback.switchCallBack(null)
            }

            override fun onCodeError(t: BaseResult<String>) {
                callback.switchCallBack(t.msg)
            }

            override fun onFailure(e: Throwable, isNetWorkError: Boolean) {
                callback.switchCallBack("网络错误")
            }
        })
    }
}
