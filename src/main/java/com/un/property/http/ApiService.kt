/*
 * Declares the property app's HTTP endpoints as a Retrofit interface. Each method only describes a
 * request and returns a Call that the caller must execute or enqueue. Most responses arrive
 * wrapped in BaseResult, and paged lists add a CommonUNService wrapper around the item type.
 * Endpoints written as full URLs ignore the configured base URL, while paths starting with a slash
 * keep only its scheme and host. Retrofit drops query parameters that are null, so the Kotlin
 * defaults let callers send only the filters they need.
 */
package com.un.property.http

import com.un.base.network.http.BaseResult
import com.un.property.entity.data.RegionCommunityDTO
import com.un.property.entity.data.UserBasicBean
import com.un.property.entity.service.CheckSmsDTO
import com.un.property.entity.service.CommonUNService
import com.un.property.entity.service.CommunityConfigBean
import com.un.property.entity.service.CommunityStructureBean
import com.un.property.entity.service.EmployeeListDTO
import com.un.property.entity.service.HouseholdBean
import com.un.property.entity.service.HouseholdDetailBean
import com.un.property.entity.service.UNSerivceAppOpenDoorRecord
import com.un.property.entity.service.UNServiceAppOpenDoor
import com.un.property.entity.service.UNServiceBenchOrToDo
import com.un.property.entity.service.UNServiceCityCommunity
import com.un.property.entity.service.UNServiceUserDeptAndRole
import com.un.property.entity.service.UNServiceUserVerify
import com.un.property.http.params.BatchSettingHouseholdValidityData
import com.un.property.http.params.CommunityData
import com.un.property.http.params.CreatingHouseholdsData
import com.un.property.http.params.DeleteHouseholdData
import com.un.property.http.params.GetHouseholdDetailData
import com.un.property.http.params.HouseholdData
import com.un.property.http.params.QueryUserBasicInfoData
import com.un.property.http.params.SettingAppDisturbData
import com.un.property.http.params.UpdateHouseholdInfo
import com.un.property.http.params.VerifyRoomData

import kotlin.Result

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit builds the implementing proxy at runtime, and serviceProperty in ApiServiceKt supplies
 * a shared instance of it.
 */
interface ApiService {

    /**
     * The map becomes the request body, and the configured converter writes each entry as one key
     * and value pair.
     */
    @POST("http://mock.example:3000/mock/12/guardApp/encrypt/sms/sendCommonCode")
    fun getCheckSms(@Body params: Map<String, String>): Call<BaseResult<String>>

    @POST("http://mock.example:3000/mock/12/guardApp/encrypt/checkSmsCode")
    fun checkSms(): Call<BaseResult<CheckSmsDTO>>

    @GET("http://mock.example:3000/mock/12/guardApp/encryptBack/property/list")
    fun fetchEmployeeList(): Call<BaseResult<EmployeeListDTO>>

    @POST("http://mock.example:3000/mock/12/guardApp/encrypt/property/v1")
    fun saveNewEmployee(): Call<BaseResult<String>>

    @POST("http://mock.example:3000/mock/12/guardApp/encrypt/property/v1/editStatus")
    fun editEmployeeStatus(): Call<BaseResult<String>>

    /**
     * 获取所有地区以下的小区信息
     */
    @POST("http://mock.example:3000/mock/12/guardApp/encrypt/cs/communityTree")
    fun getCommunityList(): Call<BaseResult<List<RegionCommunityDTO>>>


    /**
     * coId is sent in the query string. The structure comes back typed as a plain String inside
     * BaseResult rather than as a structure bean, so callers parse it themselves.
     */
    @GET("http://mock.example:3000/mock/12/guardApp/encrypt/cs/communityStructTree")
    fun fetchCommunityInfo(@Query("coId") coId:String): Call<BaseResult<String>>//获取小区结构


    /**
     * Overload of the POST householdList below. This one skips BaseResult and returns the raw
     * OkHttp ResponseBody, which the caller has to read and close.
     */
    @GET("/guardApp/encrypt/system/user/list")
    fun householdList(): Call<ResponseBody>

    @POST("/guardApp/encrypt/house/query")
    fun queryUserBasicInfo(
            @Body
            params: QueryUserBasicInfoData): Call<BaseResult<UserBasicBean>>

    @POST("/guardApp/encrypt/house")
    fun creatingHouseholds(
            @Body
            params: CreatingHouseholdsData): Call<BaseResult<String>>

    /**
     * Sends the HouseholdData filters as the body and receives one page of HouseholdBean items.
     */
    @POST("/guardApp/encrypt/house/index/list")
    fun householdList(
            @Body
            params: HouseholdData
    ): Call<BaseResult<CommonUNService<HouseholdBean>>>

    @POST("/guardApp/encrypt/house/detail")
    fun getHouseholdDetail(
            @Body
            param: GetHouseholdDetailData): Call<BaseResult<HouseholdDetailBean>>

    @PUT("/guardApp/encrypt/house")
    fun updateHouseholdInfo(
            @Body
            params: UpdateHouseholdInfo): Call<BaseResult<String>>

    @POST("/guardApp/encrypt/house/batchEditTime")
    fun batchSettingHouseholdValidity(
            @Body
            params: BatchSettingHouseholdValidityData): Call<BaseResult<String>>


    @POST("/guardApp/encrypt/system/guardHouse/setDisturb")
    fun settingAppDisturb(@Body params: SettingAppDisturbData): Call<BaseResult<String>>

    /**
     * pageSize and pageNum select the page, and hId is always required. For example,
     * fetchAppOpenDoor(20, 1, id) requests pageSize=20&pageNum=1&hId=id, with no commonName or
     * deptId in the query.
     */
    @GET("/guardApp/encryptBack/system/guardHouse/openDoorList")
    fun fetchAppOpenDoor(@Query("pageSize") pageSize:Int,
                         @Query("pageNum") pageNum:Int,
                         @Query("hId")hId:String,
                         @Query("commonName") commonName:String? = null,
                         @Query("deptId") deptId:String? = null): Call<BaseResult<CommonUNService<UNServiceAppOpenDoor>>>

    /**
     * startTime and endTime are Long values written as decimal digits, while lastTimeStamp is
     * passed as a String. Each of the three is left out of the query when null.
     */
    @GET("/guardApp/encryptBack/system/guardHouse/openDoorRecord")
    fun fetchAppOpenDoorRecord(@Query("pageSize") pageSize:Int,
                               @Query("pageNum") pageNum:Int,
                               @Query("hId")hId:String,
                               @Query("startTime") startTime:Long?=null,
                               @Query("endTime") endTime:Long?=null,
                               @Query("lastTimeStamp") lastTimeStamp:String? = null):Call<BaseResult<CommonUNService<UNSerivceAppOpenDoorRecord>>>

    @GET("/guardApp/encrypt/system/user/getUserRoleDeptCo")
    fun fetchCurUserInfo(@Query("userName") userName:String):Call<BaseResult<UNServiceUserDeptAndRole>>

    /**
     * reviewStatus is always sent and defaults to 1, while nameOrMobile and deptId appear only
     * when non-null. For example, fetchAllVerifyList(10, 2) requests
     * pageSize=10&pageNum=2&reviewStatus=1.
     */
    @GET("/guardApp/encryptBack/system/review/list")
    fun fetchAllVerifyList(
            @Query("pageSize") pageSize:Int,
            @Query("pageNum") pageNum:Int,
            @Query("nameOrMobile") nameOrMobile:String? = null,
            @Query("deptId") deptId:String? = null,
            @Query("reviewStatus") reviewStatus:Int = 1
    ):Call<BaseResult<CommonUNService<UNServiceUserVerify>>>


    /**
     * Sends VerifyRoomData as a PUT body rather than a POST.
     */
    @PUT("/guardApp/encrypt/system/review")
    fun verifyRoom(
            @Body params: VerifyRoomData
    ):Call<BaseResult<String>>

    @POST("/guardApp/encrypt/queryCs")
    fun queryCommunityList(
            @Body communityData: CommunityData
    ):Call<BaseResult<List<CommunityStructureBean>>>

    /**
     * When deptId is null, its only parameter is dropped, so the request carries no query string
     * at all.
     */
    @GET("/guardApp/encryptBack/getCoByDeptId")
    fun fetchCommunityByDept(
            @Query("deptId") deptId:String? = null
    ):Call<BaseResult<List<UNServiceCityCommunity>>>

    /**
     * Takes the same filters and returns the same item type as fetchToDoList below; only the path
     * differs.
     */
    @GET("/guardApp/encryptBack/workbench/app")
    fun fetchWorkBenchList(@Query("deptId") deptId: String? = null,
                           @Query("roleId")roleId:String? = null):Call<BaseResult<List<UNServiceBenchOrToDo>>>

    @GET("/guardApp/encryptBack/todolist/app")
    fun fetchToDoList(@Query("deptId") deptId: String? = null,
                      @Query("roleId")roleId:String? = null)
    :Call<BaseResult<List<UNServiceBenchOrToDo>>>


    @POST("/guardApp/encryptBack/communityConfig/{coId}")
    fun communityConfig(@Path("coId") coId:String):Call<BaseResult<CommunityConfigBean>>

    /**
     * The list is serialized as an array body, so an empty list still sends a request.
     */
    @POST("/guardApp/encrypt/house/deleteHouse")
    fun deleteHouse(
            @Body
            deleteHouseholdDataList: List<DeleteHouseholdData>
    ):Call<BaseResult<String>>
}
