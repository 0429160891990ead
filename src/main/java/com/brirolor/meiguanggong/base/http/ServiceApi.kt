package com.brirolor.meiguanggong.base.http

import com.brirolor.meiguanggong.bean.BindSmartDeviceData
import com.brirolor.meiguanggong.bean.CheckUpgradeBean
import com.brirolor.meiguanggong.bean.FixUploadBean
import com.brirolor.meiguanggong.bean.Guest
import com.brirolor.meiguanggong.bean.HomeBannerData
import com.brirolor.meiguanggong.bean.HomeIconData
import com.brirolor.meiguanggong.bean.NavigationListData
import com.brirolor.meiguanggong.bean.NickNameData
import com.brirolor.meiguanggong.bean.NotificationCount
import com.brirolor.meiguanggong.bean.OpenDoorData
import com.brirolor.meiguanggong.bean.OpenDoorDataStatus
import com.brirolor.meiguanggong.bean.RedConfigBean
import com.brirolor.meiguanggong.bean.RepairRecordData
import com.brirolor.meiguanggong.bean.ResetPasswordData
import com.brirolor.meiguanggong.pages.main2.spread.ExtensionData
import com.brirolor.meiguanggong.bean.SavePropertyPayData
import com.brirolor.meiguanggong.bean.ToPayConfirmData
import com.brirolor.meiguanggong.bean.UNServiceAPICheckScan
import com.brirolor.meiguanggong.bean.UNServiceAPIConfirmPay
import com.brirolor.meiguanggong.bean.UNServiceAPIFamily
import com.brirolor.meiguanggong.bean.UNServiceAPIFixItem
import com.brirolor.meiguanggong.bean.UNServiceAPINotification
import com.brirolor.meiguanggong.bean.UNServiceAPIPayOrderInfo
import com.brirolor.meiguanggong.bean.UNServiceAPIPropertyPaySign
import com.brirolor.meiguanggong.bean.UNServiceAPIRoomFamily
import com.brirolor.meiguanggong.bean.UNServiceAPISavePay
import com.brirolor.meiguanggong.bean.UNServiceAPIUser
import com.brirolor.meiguanggong.bean.UNServiceApiCheckPrivacyShow
import com.brirolor.meiguanggong.bean.UnBindSmartDeviceData
import com.brirolor.meiguanggong.pages.self.edit.AutographBean
import com.un.base.bean.FloatingWindowData
import com.un.base.loginManager.UNServiceAPIOneKeyLogin
import com.un.base.network.http.BaseResult

import kotlin.jvm.JvmSuppressWildcards

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * 当前版本的网络请求服务 (BaseRequest.defUrl)
 */
interface ServiceApi {

    /**
     * 密码登录
     */
    @POST("/encrypt/ws/login/pwdLogin")
    fun pwdLogin(@Body requestBody: RequestBody): Call<BaseResult<UNServiceAPIOneKeyLogin>>

    /**
     * 短信验证码登录
     */
    @POST("/encrypt/ws/login/smsLogin")
    fun smsLogin(@Body requestBody: RequestBody): Call<BaseResult<UNServiceAPIOneKeyLogin>>

    /**
     * QQ登录, 未绑定手机号时返回 310
     */
    @POST("/encrypt/ws/login/qqLogin")
    fun qqLogin(@Body requestBody: RequestBody): Call<BaseResult<UNServiceAPIOneKeyLogin>>

    /**
     * 微信登录, 未绑定手机号时返回 310
     */
    @POST("/encrypt/ws/login/wxLogin")
    fun wxLogin(@Body requestBody: RequestBody): Call<BaseResult<UNServiceAPIOneKeyLogin>>

    /**
     * 极光一键登录
     */
    @POST("/encrypt/ws/login/oneKeyLogin")
    fun jiguangOneKeyLoginIn(@Body requestBody: RequestBody): Call<BaseResult<UNServiceAPIOneKeyLogin>>

    /**
     * 退出登录; 退出时已不带登录状态, token 单独传入
     */
    @POST("/encrypt/ws/login/logout")
    fun newLogout(@Body requestBody: RequestBody, @Header("Authorization") token: String?): Call<BaseResult<String>>

    /**
     * 获取用户、房屋、房间、设备的全部数据
     */
    @GET("/encryptBack/ws/user/fetchAllData")
    fun fetchAllDataNew(): Call<BaseResult<UNServiceAPIUser>>

    /**
     * 修改密码
     */
    @POST("/encrypt/ws/user/resetPassword")
    fun resetPassword(@Body resetPasswordData: ResetPasswordData): Call<BaseResult<String>>

    /**
     * 忘记密码: 通过短信验证码设置新密码
     */
    @POST("/encrypt/ws/user/forgetPassword")
    fun forgetPassword(@Body requestBody: RequestBody): Call<BaseResult<String>>

    /**
     * 注销账号
     */
    @POST("/encryptBack/ws/user/cancelAccount")
    fun cancelAccount(): Call<BaseResult<String>>

    /**
     * 更换手机号: 发送验证码到新手机号
     */
    @POST("/encrypt/ws/user/mobile/sendVerify")
    fun sendVerify(@Body requestBody: RequestBody): Call<BaseResult<String>>

    /**
     * 更换手机号: 校验旧手机号
     */
    @POST("/encrypt/ws/user/mobile/verifyOld")
    fun verifyOldMobile(@Body requestBody: RequestBody): Call<BaseResult<String>>

    /**
     * 更换手机号: 校验并绑定新手机号
     */
    @POST("/encrypt/ws/user/mobile/verifyNew")
    fun verifyNewMobile(@Body requestBody: RequestBody): Call<BaseResult<Int>>

    /**
     * 检查升级
     */
    @GET("/encryptBack/app/version/{type}/{version}")
    fun checkUpgrade(@Path("type") type: String, @Path("version") version: String): Call<BaseResult<CheckUpgradeBean>>

    /**
     * 是否需要再次确认隐私协议
     */
    @GET("/encryptBack/ws/privacy/query")
    fun fetchPrivacyInfo(): Call<BaseResult<UNServiceApiCheckPrivacyShow>>

    /**
     * 确认隐私协议
     */
    @POST("/encryptBack/ws/privacy/confirm")
    fun confirmPrivacy(): Call<BaseResult<String>>

    /**
     * 不再提示修改密码
     */
    @POST("/encryptBack/ws/user/notShowUpdatePwd")
    fun notShowUpdatePwd(): Call<BaseResult<String>>

    /**
     * 获取底部导航的动态数据
     */
    @GET("/encryptBack/ws/app/icon/list")
    fun fetchDynamicIcons(): Call<BaseResult<NavigationListData>>

    /**
     * 获取悬浮窗列表
     */
    @GET("/encryptBack/ws/app/floatingWindow/list")
    fun fetchFloatingWindowList(): Call<BaseResult<List<FloatingWindowData>>>

    /**
     * 红包雨配置
     */
    @GET("/operation/encryptBack/redpackRain/config")
    fun redPackConfig(): Call<BaseResult<RedConfigBean>>

    /**
     * 广告打点
     */
    @POST("/operation/encrypt/ad/report")
    @JvmSuppressWildcards
    fun adReport(@Body info: Any): Call<BaseResult<String>>

    /**
     * IOT 开门
     */
    @POST("/encrypt/iot/equipment/openDoor")
    fun iotOpenDoor(@Body requestBody: RequestBody): Call<BaseResult<String>>

    /**
     * 健康码开门上报
     */
    @POST("/encrypt/system/healthCode/report")
    fun healthCodeReport(@Body requestBody: RequestBody): Call<BaseResult<String>>

    /***
     * 获取门铃动态
     */
    @POST("/encrypt/openDoorNotice/list")
    fun fetchDoorNotificationList(@Body openDoorData: OpenDoorData): Call<BaseResult<List<UNServiceAPINotification>>>

    /***
     * 获取小区通知列表
     */
    @POST("/encrypt/community/notice/queryNotice")
    fun fetchCommunityNotificationList(@Query("hId") hId: String, @Query("startTime") startTime: Long, @Query("size") size: Int = 10): Call<BaseResult<List<UNServiceAPINotification>>>

    /***
     * 获取所有红点和所有报警的信息
     */
    @POST("/encrypt/community/notice/queryNoticeCount")
    fun fetchAllRedDotNum(@Query("hId") hId: String): Call<BaseResult<NotificationCount>>

    /***
     * 小区动态全部标记为已读
     */
    @PUT("/encryptBack/community/notice/allRead")
    fun allNotificationRead(): Call<BaseResult<String>>

    /***
     * 更新呼入动态的阅读状态
     */
    @POST("/encrypt/openDoorNotice/status")
    fun updateOpenDoorStatus(@Body openDoorDataStatus: OpenDoorDataStatus): Call<BaseResult<String>>

    /***
     * 删除呼入动态
     */
    @POST("/encrypt/openDoorNotice/delete")
    fun deleteOpenDoorNotification(@Body requestBody: RequestBody): Call<BaseResult<String>>

    /***
     * 删除小区/系统通知
     */
    @DELETE("/encryptBack/community/notice/delete/{hId}/{noticeId}")
    fun deleteColOrSysNotification(@Path("hId") hId: String, @Path("noticeId") noticeId: String): Call<BaseResult<String>>

    /**
     * 物业缴费签约信息
     */
    @GET("/encryptBack/property/pay/sign")
    fun fetchPropertyPaySign(): Call<BaseResult<UNServiceAPIPropertyPaySign>>

    /**
     * 保存物业缴费订单
     */
    @POST("/encrypt/property/pay/save")
    fun savePropertyPay(@Body savePropertyPayData: SavePropertyPayData): Call<BaseResult<UNServiceAPISavePay>>

    /**
     * 物业缴费订单详情
     */
    @GET("/encryptBack/property/pay/order/{orderId}")
    fun payOrder(@Path("orderId") orderId: String): Call<BaseResult<UNServiceAPIPayOrderInfo>>

    /**
     * 确认支付物业缴费订单
     */
    @POST("/encrypt/property/pay/confirm")
    fun toPayProperty(@Body toPayConfirmData: ToPayConfirmData): Call<BaseResult<UNServiceAPIConfirmPay>>

    /**
     * 报修项目列表
     */
    @GET("/encryptBack/repair/item/list")
    fun fetchFixItemsList(): Call<BaseResult<List<UNServiceAPIFixItem>>>

    /**
     * 设备报修
     */
    @POST("/encrypt/repair/equipment/save")
    fun equipFixUpload(@Body fixUploadBean: FixUploadBean): Call<BaseResult<String>>

    /**
     * 报修记录
     */
    @GET("/encryptBack/repair/house/list/{hId}")
    fun repairHouseList(@Path("hId") hId: String): Call<BaseResult<List<RepairRecordData>>>

    /**
     * 报修详情
     */
    @GET("/encryptBack/repair/detail/{id}")
    fun repairDetail(@Path("id") id: String): Call<BaseResult<RepairRecordData>>

    /**
     * 文件上传, 返回文件地址
     */
    @Multipart
    @POST("/encryptBack/ws/apptool/mpfile/upload")
    fun zipFileUpload(@Part("filePath") filePath: RequestBody,
                      @Part file: MultipartBody.Part): Call<BaseResult<String>>

    /**
     * 访客列表
     */
    @GET("/encryptBack/system/guest/list")
    fun guest(): Call<BaseResult<Guest>>

    /**
     * 访客详情
     */
    @GET("/encryptBack/system/guest/{id}")
    fun guest(@Path("id") id: String): Call<BaseResult<Guest.RowsBean>>

    /**
     * 新增访客
     */
    @POST("/encrypt/system/guest")
    fun addGuest(@Body row: Guest.RowsBean): Call<BaseResult<String>>

    /**
     * 修改访客
     */
    @PUT("/encrypt/system/guest")
    fun modifyGuest(@Body row: Guest.RowsBean): Call<BaseResult<String>>

    /**
     * 删除访客
     */
    @DELETE("/encryptBack/system/guest/{id}")
    fun delGuest(@Path("id") id: String): Call<BaseResult<String>>

    /**
     * 房间的家庭成员和智能设备
     */
    @GET("/encryptBack/system/room/family/{rId}")
    fun queryFamilyMembers(@Path("rId") rId: String): Call<BaseResult<UNServiceAPIRoomFamily>>

    /**
     * 添加家庭成员
     */
    @POST("/encrypt/system/roomHouse/add")
    @JvmSuppressWildcards
    fun addRoomHouse(@Body map: Map<String, Any?>): Call<BaseResult<String>>

    /**
     * 免打扰：门口机呼叫是否响铃及免打扰时段
     */
    @POST("/encrypt/system/roomHouse/setDisturb")
    @JvmSuppressWildcards
    fun setDisturb(@Body map: Map<String, Any?>): Call<BaseResult<String>>

    /**
     * 设置室内机(独占)密码
     */
    @POST("/encrypt/system/roomHouse/exclusivePwd")
    @JvmSuppressWildcards
    fun setExclusivePwd(@Body map: Map<String, Any?>): Call<BaseResult<String>>

    /**
     * 移除房间的家庭成员
     */
    @DELETE("/encryptBack/system/roomHouse/{rId}/{hId}")
    fun deleteRoomHouse(@Path("rId") rId: String, @Path("hId") hId: String): Call<BaseResult<String>>

    /**
     * 按手机号查询住户
     */
    @GET("/encryptBack/system/roomHouse/query/{mobile}")
    fun queryRoomHouse(@Path("mobile") mobile: String): Call<BaseResult<UNServiceAPIFamily>>

    /**
     * 门口机上家庭成员排序
     */
    @POST("/encrypt/system/roomHouse/sort")
    fun sortEquipmentFamily(@Body requestBody: RequestBody): Call<BaseResult<String>>

    /**
     * 绑定智能设备
     */
    @POST("/encrypt/system/smartDevice/bind")
    fun bindSmartDevice(@Body bindSmartDeviceData: BindSmartDeviceData): Call<BaseResult<String>>

    /**
     * 解绑智能设备
     */
    @POST("/encrypt/system/smartDevice/unbind")
    fun unBindSmartDevice(@Body unBindSmartDeviceData: UnBindSmartDeviceData): Call<BaseResult<String>>

    /**
     * 修改头像
     */
    @POST("/encrypt/system/house/headImage")
    fun updatePhoto(@Body requestBody: RequestBody): Call<BaseResult<String>>

    /***
     * 保存用户昵称
     */
    @POST("/encrypt/system/house/v1")
    fun saveUserNickName(@Body nickNameData: NickNameData): Call<BaseResult<String>>

    /**
     * 修改个性签名
     */
    @POST("/encrypt/system/house/signature")
    fun changeUserSign(@Body requestBody: RequestBody): Call<BaseResult<String>>

    /**
     * 历史签名, 按创建时间倒序分页
     */
    @GET("/encryptBack/system/house/signature/list")
    fun signatureList(@Query("lastCreateTime") lastCreateTime: Long?, @Query("size") size: Int): Call<BaseResult<List<AutographBean>>>

    /**
     * 删除历史签名
     */
    @DELETE("/encryptBack/system/house/signature/{id}")
    fun deleteSignature(@Path("id") id: String): Call<BaseResult<String>>

    /**
     * 门口机显示名称
     */
    @GET("/encryptBack/system/house/eqDisplayName")
    fun queryEqDisplayName(): Call<BaseResult<String>>

    /**
     * 修改门口机显示名称
     */
    @POST("/encrypt/system/house/eqDisplayName")
    fun updateEqDisplayName(@Query("name") name: String): Call<BaseResult<String>>

    /**
     * 删除家人人脸
     */
    @DELETE("/encryptBack/system/house/face/{hId}/{familyId}")
    fun deleteFamilyFace(@Path("hId") hId: String, @Path("familyId") familyId: String): Call<BaseResult<String>>

    /**
     * 家人无感开门开关
     */
    @POST("/encrypt/system/house/face/noFeeling")
    fun familyNoFeelingSwitch(@Query("hId") hId: String, @Query("familyId") familyId: String, @Query("nonInductive") nonInductive: Int): Call<BaseResult<String>>

    /**
     * 每日签到
     */
    @POST("/operation/encryptBack/signIn")
    fun signIn(): Call<BaseResult<String>>

    /**
     * 个人主页背景
     */
    @GET("/encryptBack/system/house/bg")
    fun getBg(): Call<BaseResult<String>>

    /**
     * 修改个人主页背景
     */
    @POST("/encrypt/system/house/bg")
    fun updateBg(@Body requestBody: RequestBody): Call<BaseResult<String>>

    /**
     * 扫码: 校验二维码并返回要打开的页面
     */
    @POST("/encrypt/ws/scan/check")
    fun checkSecurityForScan(@Body requestBody: RequestBody): Call<BaseResult<UNServiceAPICheckScan>>

    /**
     * 扫码登录: 确认
     */
    @POST("/encrypt/ws/scan/login")
    fun scanForLogin(@Body requestBody: RequestBody): Call<BaseResult<UNServiceAPICheckScan>>

    /**
     * 扫码登录: 取消
     */
    @POST("/encrypt/ws/scan/cancel")
    fun scanCancelLogin(@Body requestBody: RequestBody): Call<BaseResult<UNServiceAPICheckScan>>

    /**
     * 首页banner(按小区)
     */
    @GET("/encryptBack/ws/app/banner/list")
    fun fetchHomeBanner(): Call<BaseResult<List<HomeBannerData>>>

    /**
     * 首页功能图标与开门钥匙图标
     */
    @GET("/encryptBack/ws/app/homeIcon")
    fun fetchHomeIcon(): Call<BaseResult<HomeIconData>>

    /**
     * 首页天气与推广(按经纬度)
     */
    @POST("/encrypt/ws/app/extension")
    fun fetchHomeExtension(@Body requestBody: RequestBody): Call<BaseResult<List<ExtensionData>>>
}
