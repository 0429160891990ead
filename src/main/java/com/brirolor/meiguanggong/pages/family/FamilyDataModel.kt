/*
 * Adds and removes a room's family members through one of two backends, picked by the
 * isoldaccessdata flag: "1" uses the smart-entry service and any other value uses the home-service
 * API. Results go back through callbacks as a pair or a single value, where a null message means
 * success. Each success is then mirrored into the local family table on a new thread: inserts
 * after an add, deletes after a remove. On the home-service path an add takes two requests: the
 * add itself, then a lookup by mobile to fetch the created member.
 */
package com.brirolor.meiguanggong.pages.family

import android.text.TextUtils
import android.util.Log

import com.brirolor.meiguanggong.UnApplication
import com.brirolor.meiguanggong.database.database.DatabaseUtil
import com.brirolor.meiguanggong.database.entity.UNAccessFamily
import com.brirolor.meiguanggong.database.entity.UNAccessRoom
import com.brirolor.meiguanggong.datarefresh.UNNetworkCallBack
import com.brirolor.meiguanggong.request.ApiService
import com.brirolor.meiguanggong.request.BaseObserver
import com.brirolor.meiguanggong.request.BaseRequest
import com.un.base.network.http.BaseResult
import com.brirolor.meiguanggong.request.DataConversion.UNServiceDataConversion
import com.brirolor.meiguanggong.request.bean.TCRoomAddHouseResult
import com.brirolor.meiguanggong.request.bean.TCServiceAPIRoomHouse
import com.brirolor.meiguanggong.request.bean.TCServiceAPIRoomHouseInfo
import com.brirolor.meiguanggong.bean.UNServiceAPIFamily
import com.brirolor.http.RequestCall
import com.brirolor.http.ResultObj
import com.brirolor.mobileapi.utils.SessionCache
import com.brirolor.smartentry.api.SmartEntryApi

import io.reactivex.schedulers.Schedulers

import java.util.ArrayList
import java.util.HashMap

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * 保存房间下家人数据
 */
class FamilyDataModel {

    /**
     * 转换为家庭成员数据
     */
    private fun conversionTCRoomHouse(room : UNAccessRoom, house: TCServiceAPIRoomHouse): UNAccessFamily {
        // Maps a household returned by the smart-entry service into the local entity, taking
        // community, unit and room from the room. Setting isoldaccessdata to "1" makes
        // deleteFamily later send this row to deleteTCFamily.
        return UNAccessFamily().apply {
            this.familyID = house.id
            this.name = house.name
            this.mobile = house.mobile
            this.roomID = room.roomID
            this.familyAutoID = house.id + room.roomID
            this.isoldaccessdata = "1"
            this.communityID = room.communityID
            this.unitID = room.unitID
            this.roomID = room.roomID
            this.familyAutoID = room.roomID + this.familyID
        }
    }

    /**
     * Rooms whose isoldaccessdata is exactly "1" go to the smart-entry endpoint; any other value,
     * including null, goes to the home-service API. The callback gets either an error message or
     * the added family.
     */
    fun addFamily(room: UNAccessRoom, name: String, mobile: String, identityNo: String, identityType: Int, callBack: UNAddRoomHouseDataCallBack){
        if ("1" == room.isoldaccessdata){
            addTCFamily(room, name, mobile, identityNo, identityType, callBack)
        } else {
            addUNFamily(room, name, mobile, identityNo, identityType,callBack)
        }
    }

    private fun addTCFamily(room: UNAccessRoom, name: String, mobile: String, identityno: String, identityType: Int, callBack: UNAddRoomHouseDataCallBack){
        val params: MutableMap<String, Any> = HashMap<String, Any>()
        val token = SessionCache.get().token
        // The mobile is sent as both CallPhone and Mobile, and every talk, video and door-unit
        // flag is switched on for the new member.
        params["Token"] = token
        params["Name"] = name
        params["CallPhone"] = mobile
        params["Mobile"] = mobile
        params["IdentityType"] = identityType // 证件类型
        params["IdentityNo"] = identityno // 证件号码
        // A room without an ID throws NullPointerException here, before any request is made.
        params["R_ID"] = room.roomID!!
        params["IsShowMKJ"] = true
        params["AppTalkable"] = true
        params["PhoneTalkable"] = true
        params["IsVideoCall"] = true
        val smartEntryUrl = SessionCache.get().smartEntryUrl
        // A Retrofit instance is built on every call against the session's smartEntryUrl, and Gson
        // parses the reply into TCRoomAddHouseResult.
        val call = Retrofit.Builder().baseUrl(smartEntryUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .build().create(ApiService::class.java).addTCRoomHouse(params)
        call?.enqueue(object : Callback<TCRoomAddHouseResult> {
            override fun onResponse(call: Call<TCRoomAddHouseResult>, response: Response<TCRoomAddHouseResult>) {
                val result = response.body()
                // Only an explicit State of false takes this branch, which reports the server's
                // Msg or the default text. A null body falls through to the house check below and
                // gets the generic failure.
                if (result != null && !result.State){
                    var msg: String? = result.Msg
                    if (TextUtils.isEmpty(msg)) msg = "添加家庭成员失败"
                    callBack.roomHouseCallBack(msg, null)
                    return
                }
                val data: TCServiceAPIRoomHouseInfo? = result?.Data
                var house: TCServiceAPIRoomHouse? = data?.house
                if (house == null) {
                    callBack.roomHouseCallBack("添加家庭成员失败", null)
                    return
                }
                val conversion : UNAccessFamily = conversionTCRoomHouse(room, house)
                // The caller is notified before the insert runs, so the new member can be shown
                // while the database write is still pending on its own thread.
                callBack.roomHouseCallBack(null, conversion)
                // 存数据库
                Thread(Runnable {
                    val list: MutableList<UNAccessFamily> = ArrayList()
                    list.add(conversion)
                    DatabaseUtil.getDatabase().getAccessFamilyDao().insert(list)
                }).start()
            }

            // Transport or parse failures report only the generic text, with no server detail.
            override fun onFailure(call: Call<TCRoomAddHouseResult>, t: Throwable) {
                callBack.roomHouseCallBack("添加家庭成员失败", null)
            }
        })
    }

    private fun addUNFamily(room: UNAccessRoom, name: String, mobile: String, identityno: String, identityType: Int, callBack: UNAddRoomHouseDataCallBack){
        var username = room.creator
        // An empty creator falls back to the new member's name, and empty permission bounds fall
        // back to the epoch timestamp string. This keeps the later non-null assertions from
        // throwing on empty values.
        if (TextUtils.isEmpty(username)) username = name
        var power_end_time = room.endTime
        var power_start_time = room.startTime
        if (TextUtils.isEmpty(power_end_time)) power_end_time = "1970-01-01 00:00:00"
        if (TextUtils.isEmpty(power_start_time)) power_start_time = "1970-01-01 00:00:00"

        var params: MutableMap<String, Any> = HashMap()
        params["rhRId"] = room.roomID!!
        params["rhApptalkable"] = 1 // 1允许客户端广播对讲 0不允许
        params["creator"] = username!!  //创建人
        params["rhIshouseholder"] = 0  // 1是户主 0非户主
        params["rhIsaudited"] = 1  // 是否审核 1已审核 0待审核
        params["rhPhonetalkable"] = 1  // 是否允许电话对讲 1允许 0不允许
        params["rhIsvideocall"] = 1  // 是否允许可视电话 1允许 0不允许
        params["rhIsshowmkj"] = 1  // 1显示门口机 0不显示门口机
        params["rhPowerstarttime"] = power_start_time!!  //住户开门权限开始时间
        params["rhPowerendtime"] = power_end_time!!   //住户开门权限结束时间
        // The body nests the room-house map inside a one-element list under "roomHouse" in the
        // household map. params is then reassigned, so the first map stays reachable only through
        // roomInfo.
        val roomInfo = ArrayList<Any>()
        roomInfo.add(params)
        params = HashMap()
        params["csId"] = room.unitID!!
        params["hCreator"] = username
        params["hGender"] = 0
        params["hIsaudited"] = 1
        params["hMobile"] = mobile
        params["hName"] = name
        params["hRegmethod"] = 2
        params["roomHouse"] = roomInfo
        params["hIdentityno"] = identityno
        params["hIdentitytype"] = identityType
        // Success here carries no member data. That is why success calls queryFamilyInfo with the
        // same mobile to fetch the created record.
        BaseRequest.getInstance("https://app.homeservice.example").service
            .addRoomHouse(params)
            .subscribeOn(Schedulers.newThread())
            .subscribe(object : BaseObserver<String?>(UnApplication.context) {
                override fun onSuccees(`object`: BaseResult<String?>) {
                    queryFamilyInfo(room, mobile, callBack)
                }

                // Server error codes and network failures report the same retry text to the
                // caller.
                override fun onCodeError(`object`: BaseResult<String?>) {
                    //提示错误信息
                    callBack.roomHouseCallBack("添加失败，请稍后重试", null)
                }

                override fun onFailure(e: Throwable, isNetWorkError: Boolean) {
                    Log.e("login", "onFailure:" + e + " isNetWorkError" + isNetWorkError)
                    callBack.roomHouseCallBack("添加失败，请稍后重试", null)
                }
            })

    }

    /**
     * Looks up the member by mobile after a successful add. Every outcome except success with data
     * reports (null, null), so the caller gets neither an error text nor a family and must treat
     * that pair as "added but not loaded".
     */
    private fun queryFamilyInfo(room: UNAccessRoom, mobile: String, callBack: UNAddRoomHouseDataCallBack){
        BaseRequest.getInstance("https://app.homeservice.example").service
            .queryRoomHouse(mobile)
            .subscribeOn(Schedulers.newThread())
            .subscribe(object : BaseObserver<UNServiceAPIFamily?>(UnApplication.context) {
                override fun onSuccees(`object`: BaseResult<UNServiceAPIFamily?>) {
                    if (`object`.data == null){
                        callBack.roomHouseCallBack(null, null)
                    } else {
                        val conversion = UNServiceDataConversion()
                        // The room supplies the local location fields, and the server record
                        // supplies the member details.
                        val conversionFamilyItem = conversion.conversionFamilyItem(room, `object`.data!!)
                        callBack.roomHouseCallBack(null, conversionFamilyItem)
                        // 存数据库
                        Thread(Runnable {
                            val list: MutableList<UNAccessFamily> = ArrayList()
                            list.add(conversionFamilyItem)
                            DatabaseUtil.getDatabase().getAccessFamilyDao().insert(list)
                        }).start()
                    }
                }

                override fun onCodeError(`object`: BaseResult<UNServiceAPIFamily?>) {
                    //提示错误信息
                    callBack.roomHouseCallBack(null, null)
                }

                override fun onFailure(e: Throwable, isNetWorkError: Boolean) {
                    callBack.roomHouseCallBack(null, null)
                }
            })
    }

    /**
     * Routing matches addFamily: rows stored with isoldaccessdata "1", such as those built by
     * conversionTCRoomHouse, are deleted through smart-entry.
     */
    fun deleteFamily(family: UNAccessFamily, callback: UNNetworkCallBack){
        if ("1" == family.isoldaccessdata){
            deleteTCFamily(family, callback)
        } else {
            deleteUNFamily(family, callback)
        }
    }

    private fun deleteUNFamily(family: UNAccessFamily, callback: UNNetworkCallBack){
        // All three IDs form the delete path. If any is missing, "参数错误" is reported and no request
        // is sent.
        if (family.unitID == null || family.roomID == null || family.familyID == null){
            callback.networkCallBack("参数错误")
            return
        }

        BaseRequest.getInstance("https://app.homeservice.example").service
            .deleteRoomHouse(family.unitID!!, family.roomID!!, family.familyID!!)
            .subscribeOn(Schedulers.newThread())
            .subscribe(object : BaseObserver<String?>(UnApplication.context) {
                override fun onSuccees(`object`: BaseResult<String?>) {
                    // The local row is removed only after the server confirms the delete. The
                    // callback then runs on this worker thread after the delete, so a caller that
                    // updates UI must switch threads itself.
                    Thread(Runnable {
                        DatabaseUtil.getDatabase().getAccessFamilyDao().delete(family)
                        callback.networkCallBack(null)
                    }).start()
                }

                // Both error paths report "删除失败", and the local row is left in place.
                override fun onCodeError(`object`: BaseResult<String?>) {
                    //提示错误信息
                    callback.networkCallBack("删除失败")
                }

                override fun onFailure(e: Throwable, isNetWorkError: Boolean) {
                    callback.networkCallBack("删除失败")
                }
            })
    }

    private fun deleteTCFamily(family: UNAccessFamily, callback: UNNetworkCallBack){
        val token = SessionCache.get().token
        val id = family.familyID
        val roomID = family.roomID
        // The token comes from the session cache. A missing token is treated like a missing ID.
        if (token == null || id == null || roomID == null){
            callback.networkCallBack("参数错误")
            return
        }
        val call = SmartEntryApi.houseHolderDeleteHouse(token, id, roomID)
        call.enqueue(object : com.brirolor.http.Callback<ResultObj<String?>>{
            override fun onFailure(r: RequestCall<ResultObj<String?>>, e: Throwable) {
                callback.networkCallBack("删除失败")
            }

            override fun onResponse(r: RequestCall<ResultObj<String?>>, response: com.brirolor.http.Response<ResultObj<String?>>) {
                var result = response.body()
                // A null body reports the default text. An explicit false state reports the
                // server's msg, or the default if that is null. Only a true state deletes locally.
                if (result == null) {
                    callback.networkCallBack("删除失败")
                } else if (!result.isState) {
                    var msg = result.msg
                    if (msg == null) msg = "删除失败"
                    callback.networkCallBack(msg)
                } else {
                    // As on the other path, the local delete finishes before the callback, which
                    // then runs on the worker thread.
                    Thread(Runnable {
                        DatabaseUtil.getDatabase().getAccessFamilyDao().delete(family)
                        callback.networkCallBack(null)
                    }).start()
                }
            }
        })
    }
}
