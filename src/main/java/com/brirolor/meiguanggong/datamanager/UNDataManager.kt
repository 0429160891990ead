/*
 * Loads a user's rooms, each room's members and the equipment list from two backends, and returns
 * them through callbacks. fetchTCData chains the steps. The room list comes from PrivateApi and is
 * converted into UNAccessRoom objects. One member request per room then goes through a Retrofit
 * client built on the session's smartEntryUrl, and the equipment request starts only after the
 * rooms finish. The member stage keeps its callback, room list and a response counter in instance
 * fields, and fills each room's families in place.
 */
package com.brirolor.meiguanggong.datamanager

import android.text.TextUtils

import com.brirolor.http.Callback
import com.brirolor.http.RequestCall
import com.brirolor.http.Response
import com.brirolor.http.ResultList
import com.brirolor.meiguanggong.database.entity.UNAccessEquipment
import com.brirolor.meiguanggong.database.entity.UNAccessFamily
import com.brirolor.meiguanggong.database.entity.UNAccessRoom
import com.brirolor.meiguanggong.datarefresh.UNDataRreshCallBack
import com.brirolor.meiguanggong.datarefresh.UNEquipmentDataCallBack
import com.brirolor.meiguanggong.datarefresh.UNRoomDataCallBack
import com.brirolor.meiguanggong.pages.family.UNRoomHouseDataCallBack
import com.brirolor.meiguanggong.request.ApiService
import com.brirolor.meiguanggong.request.DataConversion.TCServiceDataConversion
import com.brirolor.meiguanggong.request.bean.TCEquipmentResult
import com.brirolor.meiguanggong.request.bean.TCRoomHouseResult
import com.brirolor.meiguanggong.request.bean.TCServiceAPIRoomHouse
import com.brirolor.mobileapi.base.PrivateApi
import com.brirolor.mobileapi.pri.PriRoomView
import com.brirolor.mobileapi.utils.SessionCache

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class UNDataManager {
    //1.数据刷新
    fun fetchTCData(token:String, callback : UNDataRreshCallBack){
        this.fetchTCRoomList(token,object : UNRoomDataCallBack{
            override fun roomsCallBack(errorMessage: String?, rooms: List<UNAccessRoom>?) {
                if (errorMessage != null && errorMessage.isNotEmpty()){
                    callback.dataCallBack(null, null)
                    return
                }

                this@UNDataManager.fetchTCEquipmentList(token, object : UNEquipmentDataCallBack{
                    override fun equipmentsCallBack(errorMessage: String?, equipments: List<UNAccessEquipment>?) {
                        if (errorMessage != null && errorMessage.isNotEmpty()){
                            callback.dataCallBack(null, null)
                            return
                        }
                        // A null error with null rooms, which an unsuccessful room response gives,
                        // still reaches this line, so rooms can be null while equipment is
                        // present. Both lists are copied into new mutable lists.
                        callback.dataCallBack(rooms?.toMutableList(), equipments?.toMutableList())
                    }

                })
            }

        })
    }

    //2.获取房间列表
    fun fetchTCRoomList( token: String, callback: UNRoomDataCallBack){
        PrivateApi.getRoomList(token).enqueue(object : Callback<ResultList<PriRoomView>> {
            override fun onResponse(
                call: RequestCall<ResultList<PriRoomView>>,
                response: Response<ResultList<PriRoomView>>
            ) {
                // An unsuccessful HTTP status, or a body whose state flag is false, ends with no
                // error and no rooms, unlike onFailure, which passes a network-error message.
                if (!response.isSuccessful) {
                    callback.roomsCallBack(null, null)
                    return
                }
                val result = response.body()
                if(result == null || !result.isState){
                    callback.roomsCallBack(null, null)
                    return
                }
                val rooms = result.data
                val roomList = TCServiceDataConversion().roomDataConversion(rooms as List<PriRoomView>)
                // The callback is not called here; fetchAllRoomFamilyList calls it after every
                // room's member request has answered.
                this@UNDataManager.fetchAllRoomFamilyList(roomList, callback)

            }

            override fun onFailure(requestCall: RequestCall<ResultList<PriRoomView>>, throwable: Throwable) {
                callback.roomsCallBack("网络错误", null)
            }
        })
    }

    //3.获取设备列表
    fun fetchTCEquipmentList(token: String,callback: UNEquipmentDataCallBack) {
        // A new Retrofit client is built on every call from the session's entry URL, so that URL
        // must already hold a base URL Retrofit accepts before this runs.
        val entryUrl = SessionCache.get().smartEntryUrl
        val retrofit = Retrofit.Builder().baseUrl(entryUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        val apiService = retrofit.create(ApiService::class.java)
        val call = apiService.queryTCEquipment(token)
        // If the service returns no call object, nothing is enqueued and the callback never fires.
        call?.enqueue(object : retrofit2.Callback<TCEquipmentResult> {
            override fun onResponse(
                call: retrofit2.Call<TCEquipmentResult>,
                response: retrofit2.Response<TCEquipmentResult>
            ) {
                val result = response.body()
                // A missing body or missing data yields no error message, so fetchTCData treats it
                // as success with null equipment.
                if (result?.data == null) {
                    callback.equipmentsCallBack(null, null)
                    return
                }
                val equipments = result.data
                val equipmentList = TCServiceDataConversion().equipmentServiceDataConversion(equipments!!)
                callback.equipmentsCallBack(null, equipmentList)
            }

            override fun onFailure(call: retrofit2.Call<TCEquipmentResult>, t: Throwable) {
                callback.equipmentsCallBack("网络错误", null)
            }
        })
    }

    /**
     * Shared state of the member stage: the caller's callback, the rooms being filled, and how
     * many room requests have answered so far.
     */
    private var callBack: UNRoomDataCallBack? = null
    private var number:Int = 0
    private var roomList: List<UNAccessRoom>? = null
    //4.获取房间成员列表
    fun fetchAllRoomFamilyList(rooms:List<UNAccessRoom>,callBack: UNRoomDataCallBack){
        this.callBack = callBack
        this.roomList = rooms
        // A second call made before the first finishes replaces the first call's callback, list
        // and count.
        this.number = 0

        //获取存储的token
        val token: String = SessionCache.get().token
        // With no stored token no member request is made. The rooms are returned unchanged along
        // with an error, which fetchTCData turns into two nulls.
        if (TextUtils.isEmpty(token)){
            callBack.roomsCallBack("获取家庭成员失败", rooms)
            return
        }
        //没有房间时直接回调
        if (rooms.isEmpty()){
            // An empty list passes the completion check at once, because 0 is not below 0, so the
            // callback fires with the empty list.
            fetchRoomHousesCompletion()
            return
        }
        // Example: with three rooms, the answers move the counter to 1, 2 and 3 in whatever order
        // they arrive, and only the third call to fetchRoomHousesCompletion reaches the callback.
        for(room in rooms){
            if (room == null){
                //请求计数
                number += 1
                //全部完成后回调
                fetchRoomHousesCompletion()
                continue
            }

            // A null roomID throws here.
            val roomID = room.roomID!!
            //获取房间成员
            this.fetchTCRoomFamilyList(token, roomID, object : UNRoomHouseDataCallBack{
                override fun roomHousesCallBack(
                    errorMessage: String?,
                    roomHouses: List<TCServiceAPIRoomHouse>?
                ) {
                    // The counter goes up on errors too, so a failed member request leaves that
                    // room's families untouched but still counts toward completion.
                    number += 1
                    if (errorMessage != null){
                        this@UNDataManager.fetchRoomHousesCompletion()
                        return
                    }
                    //数据转换
                    val families = this@UNDataManager.conversionTCRoomHouses(room, roomHouses)
                    // The conversion may also mark this room as the logged-in user's household
                    // room.
                    room.families = families
                    this@UNDataManager.fetchRoomHousesCompletion()
                }

            })

        }

    }
    //获取房间所有成员
    private fun fetchTCRoomFamilyList(token:String, roomID:String,callBack: UNRoomHouseDataCallBack){
        val entryUrl = SessionCache.get().smartEntryUrl
        val retrofit = Retrofit.Builder().baseUrl(entryUrl)
            .addConverterFactory(GsonConverterFactory.create()).build()
        val apiService = retrofit.create(ApiService::class.java)
        val call = apiService.queryRoomHouses(token, roomID)
        call?.enqueue(object : retrofit2.Callback<TCRoomHouseResult> {
            override fun onResponse(call: retrofit2.Call<TCRoomHouseResult>, response: retrofit2.Response<TCRoomHouseResult>) {
                val res = response.body()
                // A missing body, missing data or a transport failure are all reported with the
                // same member-fetch error message.
                if (res?.data == null) {
                    callBack.roomHousesCallBack("获取家庭成员失败", null)
                    return
                }
                val roomHouses = res!!.data
                callBack.roomHousesCallBack(null, roomHouses)
            }

            override fun onFailure(call: retrofit2.Call<TCRoomHouseResult>, t: Throwable) {
                callBack.roomHousesCallBack("获取家庭成员失败", null)
            }
        })
    }

    private fun fetchRoomHousesCompletion(){

        // Fewer answers than rooms means requests are still outstanding, so the method returns
        // without notifying.
        if (this.number < this.roomList!!.size){
            //等待返回
            return
        }
        // roomList and callBack must already have been set by fetchAllRoomFamilyList. The rooms
        // returned are the same objects whose families were filled in.
        callBack!!.roomsCallBack(null, this.roomList)
    }
    //房间所有成员 数据转换
    private fun conversionTCRoomHouses(room:UNAccessRoom,roomHouses:List<TCServiceAPIRoomHouse>?):MutableList<UNAccessFamily>{
        val tempFamilys = mutableListOf<UNAccessFamily>()
        if (roomHouses == null){
            return tempFamilys
        }
        for (roomHouse in roomHouses){
            val family = this.conversionTCRoomHouse(room, roomHouse)
            tempFamilys.add(family)
        }
        return tempFamilys
    }

    //房间某个成员 数据转换
    private fun conversionTCRoomHouse(room: UNAccessRoom,roomHouse:TCServiceAPIRoomHouse):UNAccessFamily{
        val userId = SessionCache.get().house.id
        val family = UNAccessFamily()
        family.familyID = roomHouse.id
        family.name = roomHouse.name
        family.mobile = roomHouse.mobile
        family.roomID = room.roomID
        family.familyAutoID = roomHouse.id + room.roomID
        family.isoldaccessdata = "1"
        family.communityID = room.communityID
        family.unitID = room.unitID
        family.roomID = room.roomID
        // The last assignment wins: familyAutoID is the room ID followed by the member ID, so
        // roomID "R1" and member id "7" give "R17".
        family.familyAutoID =  room.roomID + roomHouse.id

        //是否是当前登录用户的房间
        if( roomHouse.isHouseHolder && family.familyID == userId){
            room.roomIshousehodler = "1"
        }
        return family

    }
}
