/*
 * Declares the server's HTTP endpoints as a Retrofit interface, whose implementation
 * ServiceProvider obtains from BaseRequest.fetchServiceWithToken. Each method's path, query, form
 * fields, multipart parts or JSON body come from its annotated parameters. Most methods return an
 * RxJava Observable of BaseResult<T>, which BaseObserver consumes by checking its code. The token
 * refresh and the talk-account and intercom queries return a Retrofit Call instead, which the
 * caller runs with execute() or enqueue(); the last three also read result types that are not
 * wrapped in BaseResult. The companion object holds the base addresses.
 */
package com.brirolor.meiguanggong.request

import com.brirolor.meiguanggong.bean.AddRoomLimitCount
import com.brirolor.meiguanggong.bean.AvatarNeedData
import com.brirolor.meiguanggong.bean.CheckUpgradeBean
import com.brirolor.meiguanggong.bean.HouseVerifyData
import com.brirolor.meiguanggong.bean.NickNameData
import com.brirolor.meiguanggong.bean.NotificationCount
import com.brirolor.meiguanggong.bean.OnLineStatusData
import com.brirolor.meiguanggong.bean.OpenDoorData
import com.brirolor.meiguanggong.bean.OpenDoorDataStatus
import com.brirolor.meiguanggong.bean.TokenNeedData
import com.brirolor.meiguanggong.bean.UNServiceAPICommunityConfig
import com.brirolor.meiguanggong.bean.UNServiceAPIDynamicIcons
import com.brirolor.meiguanggong.bean.UNServiceAPINotification
import com.brirolor.meiguanggong.bean.UNServiceAPIFamily
import com.brirolor.meiguanggong.bean.UNServiceAddFamilyLimitBean
import com.brirolor.meiguanggong.bean.UNServiceCommunityData
import com.brirolor.meiguanggong.bean.UNServiceCommunityLocationData
import com.brirolor.meiguanggong.bean.UNServiceCommunityStructure
import com.brirolor.meiguanggong.bean.UNServiceOpenScreenData
import com.brirolor.meiguanggong.bean.UpdateFeedbackData
import com.brirolor.meiguanggong.request.bean.TCEquipmentResult
import com.brirolor.meiguanggong.request.bean.TCRoomAddHouseResult
import com.brirolor.meiguanggong.request.bean.TCRoomHouseResult
import com.brirolor.meiguanggong.request.bean.TCTalkVideoResult
import com.brirolor.meiguanggong.request.bean.UNServiceAPIUser
import com.brirolor.meiguanggong.request.bean.UnForgetPwdParams
import com.un.base.network.http.BaseResult
import com.un.base.network.http.UNServiceAPIRefreshToken

import io.reactivex.Observable

import kotlin.jvm.JvmSuppressWildcards

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiService {

    /**
     * Kotlin compiles these members into static fields on ApiService, so Java code reaches them as
     * ApiService.SearchUrlRelease and so on. The const values are compile-time constants that are
     * inlined wherever they are used, so changing one takes effect only after its users are
     * rebuilt; API_SERVER_URL, in contrast, goes through its getter on every read.
     */
    companion object{

        /**
         * Mutable, unlike the three constants below. Readers get whatever value was last assigned,
         * or the app.server.url setting while it is given.
         */
        var API_SERVER_URL = "https://app.appserver.example"
            get() = System.getProperty("app.server.url") ?: field

        /**
         * None of the interface's methods names a host. The base address is bound when the
         * implementation is built, and these three constants are the release, test and development
         * choices for it.
         */
        const val SearchUrlRelease = "https://maintain.appserver.example"
        /**
         * Test counterpart of SearchUrlRelease.
         */
        const val SearchTestUrl = "http://test001.intranet.example:9058"
        /**
         * Development counterpart of SearchUrlRelease.
         */
        const val SearchDevUrl = "http://dev001.intranet.example:9068"
    }

    /**
     * 检查升级
     *
     * @param type 应用类型
     * @param version 版本号
     * @return BaseResult<CheckUpgradeBean>
     */
    @Deprecated("unused")
    @GET("/encryptBack/app/version/{type}/{version}")
    fun checkUpgrade(@Path("type") type: String, @Path("version") version: String): Observable<BaseResult<CheckUpgradeBean>>

    /**
     * 获取精美图片
     */
    @GET("/")
    fun queryOpenScreenInfo(): Observable<BaseResult<UNServiceOpenScreenData>>

    /***
     * 查询小区服务配置
     */
    @GET("/encryptBack/communityConfig/{coId}")
    fun queryCommunityConfig(@Path("coId") coId: String): Observable<BaseResult<UNServiceAPICommunityConfig>>

    @Multipart
    @POST("/encryptBack/ws/apptool/mpfile/upload")
    fun zipFileUpload(@Part("filePath") filePath: RequestBody,
                      @Part file: MultipartBody.Part): Observable<BaseResult<String>>

    /***
     * 保存用户昵称
     */
    @POST("/encrypt/system/house/v1")
    fun saveUserNickName(@Body nickNameData: NickNameData): Observable<BaseResult<String>>

    /***
     * 上传用户头像
     */
    @POST("/encryptBack/system/house/uploadHeadImag")
    fun uploadUserAvatar(@Body avatarNeedData: AvatarNeedData): Observable<BaseResult<String>>

    /***
     * 获取小区动态
     */
    @POST("/encryptBack/community/notice/query/{hId}/{noticeId}")
    fun fetchOneNotification(@Path("hId") hId: String, @Path("noticeId") noticeId: String): Observable<BaseResult<UNServiceAPINotification>>


    /***
     * 小区动态全部标记为已读
     */
    @Deprecated("unused")
    @PUT("/encryptBack/community/notice/allRead")
    fun allNotificationRead(): Observable<BaseResult<String>>

    /***
     * 获取小区通知列表
     */
    @Deprecated("unused")
    @POST("/encrypt/community/notice/queryNotice")
    fun fetchCommunityNotificationList(@Query("hId") hId: String, @Query("startTime") startTime: Long, @Query("size") size: Int =10): Observable<BaseResult<List<UNServiceAPINotification>>>

    /***
     * 获取小区动态
     */
    @Deprecated("unused")
    @POST("/encrypt/community/notice/queryNoticeLatest")
    fun fetchNewNotification(@Query("hId") hId: String): Observable<BaseResult<List<UNServiceAPINotification>>>

    /***
     * 删除小区动态
     */
    @Deprecated("unused")
    @DELETE("/encryptBack/community/notice/delete/{hId}/{noticeId}")
    fun deleteOneNotification(@Path("hId") hId: String, @Path("noticeId") noticeId: String): Observable<BaseResult<String>>

    /***
     * 获取所有红点和所有报警的信息
     */
    @Deprecated("unused")
    @POST("/encrypt/community/notice/queryNoticeCount")
    fun fetchAllRedDotNum(@Query("hId") hId: String): Observable<BaseResult<NotificationCount>>

    /***
     * 获取门铃动态
     */
    @Deprecated("unused")
    @POST("/encrypt/openDoorNotice/list")
    fun fetchDoorNotificationList(@Body openDoorData: OpenDoorData): Observable<BaseResult<List<UNServiceAPINotification>>>

    /***
     * 查询设备状态
     */
    @Deprecated("unused")
    @POST("/encrypt/system/equipment/isOnline")
    fun queryEquipOnLineStatus(@Body onLineStatusData: OnLineStatusData): Observable<BaseResult<List<String>>>

    /***
     * 删除呼入动态
     */
    @Deprecated("unused")
    @POST("/encrypt/openDoorNotice/delete")
    fun deleteOpenDoorNotification(@Body requestBody: RequestBody): Observable<BaseResult<String>>

    /***
     * 更新呼入动态的阅读状态
     */
    @Deprecated("unused")
    @POST("/encrypt/openDoorNotice/status")
    fun updateOpenDoorStatus(@Body openDoorDataStatus: OpenDoorDataStatus): Observable<BaseResult<String>>

    /**
     * 获取图标的动态数据
     */
    @Deprecated("unused")
    @GET("/encryptBack/ws/app/icon/list")
    fun fetchDynamicIcons(): Observable<BaseResult<List<UNServiceAPIDynamicIcons>>>

    /**
     * 上传用户反馈信息
     *
     * @param updateFeedbackData 反馈数据
     * @return BaseResult
     */
    @Deprecated("unused")
    @POST("/encrypt/community/pBasFeedback/save")
    fun uploadFeedbackZip(@Body updateFeedbackData: UpdateFeedbackData): Observable<BaseResult<String>>

    /**
     * 根据项目名称及经纬度查询项目id
     *
     * @param requestBody 输入请求参数
     * @return 项目
     */
    @POST("/encrypt/community/queryByLatLon")
    fun fetchCommunityVerifyLocation(@Body requestBody: RequestBody):Observable<BaseResult<MutableList<UNServiceCommunityLocationData>>>


    /**
     * 根据项目名称查询项目信息
     *
     * @param requestBody 输入请求参数
     * @return 项目
     */
    @POST("/encrypt/v1/es/getCommunityByCoName")
    fun fetchCoInfoByCoName(@Body requestBody: RequestBody):Observable<BaseResult<MutableList<UNServiceCommunityData>>>

    /**
     * 获取小区结构
     *
     * @param coId 小区id
     * @return BaseResult
     */
    @POST("/encryptBack/saas/cs/queryCs/{coId}")
    fun fetchCommunityStruct(@Path("coId") coId: String): Observable<BaseResult<MutableList<UNServiceCommunityStructure>>>

    /**
     * 添加认证信息
     *
     * @param houseVerifyData 请求参数
     * @return BaseResult
     */
    @POST("/encrypt/system/review")
    fun addHostVerify(@Body houseVerifyData: HouseVerifyData):Observable<BaseResult<String>>

    /**
     * 修改认证信息
     */
    @PUT("/encrypt/system/review")
    fun updateHostVerify(@Body houseVerifyData: HouseVerifyData):Observable<BaseResult<String>>

    /**
     * 删除认证信息
     */
    @DELETE("/system/review/{id}")
    fun deleteHostVerify(@Path("id") id: String):Observable<BaseResult<String>>

    /**
     * 邀请家人认证删除认证信息
     */
    @DELETE("/encryptBack/system/review/{id}")
    fun deleteInvitedVerify(@Path("id") id: String):Observable<BaseResult<String>>

    /**
     * 根据认证信息id查询认证详情信息
     */
    @GET("/encryptBack/system/review/{id}")
    fun getDetailHostVerifyById(@Path("id") id: String):Observable<BaseResult<HouseVerifyData>>

    /**
     * 删除用户人脸信息
     */
    @POST("/encrypt/system/house/face/delete")
    fun deleteFacePhoto(@Body requestBody: RequestBody):Observable<BaseResult<String>>

    /**
     * 监测视频通话问题
     */
    @POST("/encrypt/video/errorReport/add")
    @JvmSuppressWildcards
    fun monitorVideoRecord(@Body map: Map<String, Any?>):Observable<BaseResult<String>>

    /**
     * 设备上传
     */
    @POST("/encrypt/ws/phoneModelInfo/save")
    fun saveTokenToServer(@Body tokenNeedData: TokenNeedData):Observable<BaseResult<Boolean>>

    /**
     * 家人邀请限制校验数量
     */
    @POST("/encrypt/community/queryRoomHouseLimitCount")
    fun judgeLimitCount(@Body addRoomLimitCount: AddRoomLimitCount):Observable<BaseResult<UNServiceAddFamilyLimitBean>>

    /**
     * This call returns a Call rather than an Observable, so BaseObserver's code handling does not
     * apply: the caller runs it with execute() or enqueue() and inspects the BaseResult itself.
     * The static header adds a header named token whose literal value is refreshToken to every
     * request of this method.
     */
    @POST("/encrypt/ws/refresh/refreshLogin")
    @Headers("token:refreshToken")
    fun refreshTokens(@Body requestBody: RequestBody): Call<BaseResult<UNServiceAPIRefreshToken>>

    /**
     * 设置视频接听开关和免提操作
     */
    @POST("/encrypt/app/device/set")
    fun videoPhoneSwitch(@Query("csId") csId: String?,
                         @Query("hId") hId: String?,
                         @Query("rId") rId: String?,
                         @Query("rhIsvideocall") rhIsvideocall: Int?,
                         @Query("rhPhonetalkable") rhPhonetalkable: Int?):Observable<BaseResult<String>>
    /**
     * 设置默认sip
     */
    @Deprecated("unused")
    @POST("/encrypt/app/user/room/set")
    fun roomSetting(@Query("csId") csId: String,
                    @Query("hId") hId: String,
                    @Query("rId") rId: String,
                    @Query("rhIsDefaultSip") rhIsDefaultSip: String,
                    @Query("roomType") roomType: String):Observable<BaseResult<String>>
    /**
     * The middle version's login with account and password: the user, the communities and the talk account.
     */
    @FormUrlEncoded
    @POST("/middle/login")
    fun login(@Field("account") account: String, @Field("password") password: String): Observable<BaseResult<UNServiceAPIUser>>

    /**
     * SMS code for resetting the password.
     */
    @GET("/middle/captcha/{mobile}")
    fun getCaptcha(@Path("mobile") mobile: String): Observable<BaseResult<String>>

    /**
     * Resets the password with the SMS code.
     */
    @POST("/middle/forgetPassword")
    fun forgetPassWord(@Body params: UnForgetPwdParams): Observable<BaseResult<String>>

    /**
     * The private cloud's talk accounts of the signed-in user.
     */
    @GET("/middle/talkVideo")
    fun queryTalkVideo(@Query("token") token: String, @Query("type") type: Int): Call<TCTalkVideoResult>
    /**
     * The intercom module's door units of the signed-in resident.
     */
    @GET("/entry/tcEquipment")
    fun queryTCEquipment(@Query("token") token: String): Call<TCEquipmentResult>

    /**
     * The members of one room on the intercom module.
     */
    @GET("/entry/roomHouses")
    fun queryRoomHouses(@Query("token") token: String, @Query("R_ID") roomId: String): Call<TCRoomHouseResult>
    /**
     * The signed-in user again (as the login answers it), to refresh the rooms.
     */
    @GET("/middle/refresh")
    fun refresh(): Observable<BaseResult<UNServiceAPIUser>>

    /**
     * Adds a member (with his room house) to a room.
     */
    @POST("/middle/roomHouse/add")
    @JvmSuppressWildcards
    fun addRoomHouse(@Body params: Map<String, Any>): Observable<BaseResult<String?>>

    /**
     * The resident with this mobile.
     */
    @GET("/middle/roomHouse/query/{mobile}")
    fun queryRoomHouse(@Path("mobile") mobile: String): Observable<BaseResult<UNServiceAPIFamily?>>

    /**
     * Removes the member from the room (of the unit csId).
     */
    @DELETE("/middle/roomHouse/{csId}/{rId}/{hId}")
    fun deleteRoomHouse(@Path("csId") csId: String, @Path("rId") rId: String, @Path("hId") hId: String): Observable<BaseResult<String?>>

    /**
     * Adds a member to a room on the intercom module.
     */
    @POST("entry/roomHouse/add")
    @JvmSuppressWildcards
    fun addTCRoomHouse(@Body params: Map<String, Any>): Call<TCRoomAddHouseResult>
}
