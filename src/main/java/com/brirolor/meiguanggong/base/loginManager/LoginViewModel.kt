/*
 * Runs the app's sign-in flows: one-key token, password, SMS code, QQ and WeChat. It also runs the
 * post-login data fetch and logout. Each call starts a background request through launchIo and
 * posts the outcome to a LiveData it has just created. All login and logout bodies embed the same
 * device-brand JSON block. On a successful login, userConfig.property is stored before the value
 * is posted. requestData caches the fetched user and then copies house, token, guide and socket
 * settings into the config objects.
 */
package com.brirolor.meiguanggong.base.loginManager

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.map

import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.base.HouseDetail.UserHouseDetailCache
import com.brirolor.meiguanggong.base.http.serviceApi
import com.brirolor.meiguanggong.bean.UNServiceAPIUser
import com.un.base.config.appConfig
import com.un.base.config.loginConfig
import com.un.base.config.tempAppConfig
import com.un.base.config.userConfig
import com.un.base.loginManager.UNServiceAPIOneKeyLogin
import com.un.base.network.http.CommonLoginData
import com.un.base.network.http.TokenInterceptor
import com.un.base.utils.resString
import com.un.mvvm.http.HttpException
import com.un.mvvm.http.call
import com.un.mvvm.ui.viewModel.BaseViewModel
import com.un.mvvm.ui.viewModel.MyMutableLiveData
import com.un.utils_.MyLiveData
import com.un.utils_.PhoneModelUtil

import com.google.gson.Gson

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

/**
 * Every login call hands back a fresh LiveData. The error handler of launchIo posts too,
 * so a failed request still posts a value.
 */
class LoginViewModel(val app: Application) : BaseViewModel(app) {
    /**
     * loginState holds one of the LOGIN_STATE_ constants; data is null in every error state posted
     * here.
     */
    data class LoginBean(val loginState: Int, val data: UNServiceAPIOneKeyLogin?)

    companion object {
        const val LOGIN_STATE_ERROR = 0
        const val LOGIN_STATE_SUCCESS = 1
        /**
         * Posted only by qqLogin and wxLogin, when the server error code is "310".
         */
        const val LOGIN_STATE_THIRD_ERROR = -1

        const val CACHE_FETCH_ALL_DATA = "fetchAllData"
    }

    /**
     * Lazy, so Gson serializes the brand name once per view model. The text is spliced unquoted
     * into bodies, so it arrives as a nested object, e.g. {"commonLoginFormData":{...}}.
     */
    private val commonLoginJson by lazy {
        Gson().toJson(CommonLoginData(PhoneModelUtil.brandName), CommonLoginData::class.java)
    }

    /**
     * Posts the login data on success and null on failure, so observers must read null as a failed
     * login.
     */
    fun jiGuangLogin(token: String): LiveData<UNServiceAPIOneKeyLogin> {
        val mld = MyLiveData<UNServiceAPIOneKeyLogin>()
        launchIo(error = {
            mld.value = null
            false
        }) {
            val body =
                """{"token":"$token","commonLoginFormData":$commonLoginJson}""".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            val data = serviceApi.jiguangOneKeyLoginIn(body).call()
            // Runs before the value is posted, so observers already see the updated
            // userConfig.property.
            saveLoginProperty(data)
            mld.value = data
        }
        return mld
    }

    fun pswLogin(phone: String, psw: String): LiveData<LoginBean> {
        val mld = MyLiveData<LoginBean>()
        launchIo(error = {
            mld.value = LoginBean(LOGIN_STATE_ERROR, null)
            false
        }) {
            // JSONObject.quote adds the surrounding quotes and escapes, which is why the template
            // puts no quotes around psw and phone.
            val body = """{"commonLoginFormData":$commonLoginJson,"password":${JSONObject.quote(psw)},"mobile":${JSONObject.quote(phone)}}"""
                .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            val data = serviceApi.pwdLogin(body).call()
            saveLoginProperty(data)
            mld.value = LoginBean(LOGIN_STATE_SUCCESS, data)
        }
        return mld
    }

    /**
     * sessionCode is sent as smsSessionId; like jiGuangLogin, failure posts null.
     */
    fun verifyCodeLogin(verifyCode: String, sessionCode: String, phoneNumber: String): LiveData<UNServiceAPIOneKeyLogin> {
        val mld = MyLiveData<UNServiceAPIOneKeyLogin>()
        launchIo(error = {
            mld.value = null
            false
        }) {
            val body =
                """{"commonLoginFormData":$commonLoginJson,"smsCode":"$verifyCode","smsSessionId":"$sessionCode","mobile":"$phoneNumber"}"""
                    .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            val data = serviceApi.smsLogin(body).call()
            saveLoginProperty(data)
            mld.value = data
        }
        return mld
    }

    fun qqLogin(token: String, phone: String? = null, smsCode: String? = null, sessionCode: String? = null): LiveData<LoginBean> {
        val mld = MyLiveData<LoginBean>()
        launchIo(error = {
            when ((it as? HttpException)?.getEb()?.errorCode) {
                "310" -> {
                    // Unlike every other error path in this class, this branch returns true from
                    // the handler.
                    mld.value = LoginBean(LOGIN_STATE_THIRD_ERROR, null)
                    true
                }
                else -> {
                    mld.value = LoginBean(LOGIN_STATE_ERROR, null)
                    false
                }
            }
        }) {
            // commonLoginJson is parsed back into a JSONObject so it nests as an object rather
            // than as an escaped string.
            val json = JSONObject().put("commonLoginFormData", JSONObject(commonLoginJson)).put("snsCode", token)
            // With phone null or "", the body carries only commonLoginFormData and snsCode. With a
            // phone, the SMS fields are added as well; org.json drops a key whose put value is
            // null.
            if (!phone.isNullOrEmpty()) {
                json.put("smsCode", smsCode)
                json.put("smsSessionId", sessionCode)
                json.put("mobile", phone)
            }
            val body = json.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            val data = serviceApi.qqLogin(body).call()
            saveLoginProperty(data)
            mld.value = LoginBean(LOGIN_STATE_SUCCESS, data)
        }
        return mld
    }

    /**
     * Same flow as qqLogin, including the "310" mapping, but posted to the WeChat endpoint.
     */
    fun wxLogin(token: String, phone: String? = null, smsCode: String? = null, sessionCode: String? = null): LiveData<LoginBean> {
        val mld = MyLiveData<LoginBean>()
        launchIo(error = {
            when ((it as? HttpException)?.getEb()?.errorCode) {
                "310" -> {
                    mld.value = LoginBean(LOGIN_STATE_THIRD_ERROR, null)
                    true
                }
                else -> {
                    mld.value = LoginBean(LOGIN_STATE_ERROR, null)
                    false
                }
            }
        }) {
            val json = JSONObject().put("commonLoginFormData", JSONObject(commonLoginJson)).put("snsCode", token)
            if (!phone.isNullOrEmpty()) {
                json.put("smsCode", smsCode)
                json.put("smsSessionId", sessionCode)
                json.put("mobile", phone)
            }
            val body = json.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            val data = serviceApi.wxLogin(body).call()
            saveLoginProperty(data)
            mld.value = LoginBean(LOGIN_STATE_SUCCESS, data)
        }
        return mld
    }

    /**
     * "QQ" or "WX" picks the call; any other loginType returns null and sends no request.
     */
    fun completeMobilePhoneNumber(
        loginType: String,
        token: String,
        phone: String,
        smsCode: String,
        sessionCode: String
    ): LiveData<UNServiceAPIOneKeyLogin?>? {
        return when {
            loginType == "QQ" -> qqLogin(token, phone, smsCode, sessionCode)
            loginType == "WX" -> wxLogin(token, phone, smsCode, sessionCode)
            else -> null
        }?.let { lv ->
            lv.map {
                // Drops loginState, so success yields the data and both error states, including
                // "310", yield null.
                it.data
            }
        }
    }

    /**
     * houseType 1 gives true and any other value false. saveHouseData later sets the same flag
     * from the house record.
     */
    private fun saveLoginProperty(login: UNServiceAPIOneKeyLogin) {
        userConfig.property = login.houseType == 1
    }

    fun requestData(): LiveData<Boolean> {
        val mld = MyLiveData<Boolean>()
        launchIo(error = {
            mld.value = false
            false
        }) {
            // A null response returns early without posting, so the observer then receives neither
            // true nor false.
            val data = serviceApi.fetchAllDataNew().call() ?: return@launchIo
            // Must run before saveUserData, which reads the community and room lists back from
            // UserHouseDetailCache.
            UserHouseDetailCache.instance.saveData(data)
            saveUserData(data)
            mld.value = true
        }
        return mld
    }


    /**
     * Both success and failure post true, so callers treat the user as logged out either way.
     */
    fun logout(): LiveData<Boolean> {
        val mld = MyMutableLiveData<Boolean>()
        launchIo(error = {
            mld.value = true
            true
        }) {
            // Sets the message on the inherited loading state before the request starts.
            loading.setMessage(resString(R.string.logout_tips))
            val body = """{"commonLoginFormData":$commonLoginJson}"""
                .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            // Passes the current token explicitly alongside the body.
            serviceApi.newLogout(body, TokenInterceptor.getToken()).call()
            mld.value = true
        }
        return mld
    }

    private fun saveUserData(data: UNServiceAPIUser) {
        data.house?.saveHouseData()

        val communityList = UserHouseDetailCache.instance.getCommunityList()
        val roomList = UserHouseDetailCache.instance.getRoomList()
        // True when at least one community has appVisitorStatus 1. A null list compares null ==
        // true and gives false.
        val hasVisitorConfig =
            communityList?.filter { it.communityConfig?.appVisitorStatus == 1 }?.isNotEmpty() == true
        tempAppConfig.visitorAvailable = hasVisitorConfig
        // True when any room has rhIshouseholder 1, i.e. the user is householder of at least one
        // room.
        val hasHouser = roomList?.filter { it.rhIshouseholder == 1 }?.isNotEmpty() == true
        userConfig.leastHost = hasHouser


        // A null token keeps the previously stored one.
        data.token?.let { loginConfig.token = it }
        // isShowNoviceGuide 1 turns the guide on; any other value, including 0, turns it off.
        appConfig.newUserGuiding = data.isShowNoviceGuide == 1//是新用户引导进来
        // An empty or null wsUrl leaves the stored socket address unchanged.
        if (!data.wsUrl.isNullOrEmpty())
            tempAppConfig.wsUrl = data.wsUrl
        data.house?.saveHouseData()

    }

    /**
     * Copies the householder profile into userConfig, and its do-not-disturb settings into
     * tempAppConfig. Each Int flag becomes true only when it equals 1.
     */
    private fun UNServiceAPIUser.UNServiceAPIHouser.saveHouseData() {
        userConfig.userId = hId
        userConfig.userName = hName
        userConfig.faceUrl = hRkeFaceimg
        userConfig.mobile = hMobile
        userConfig.userNick = hNickname
        userConfig.noFeelingOpen = nonInductive
        userConfig.userAvatar = hHeadimage
        userConfig.userSignature = hSignature
        userConfig.ageAboveSixty = isAboveSixty == 1
        userConfig.property = houseType == 1
        tempAppConfig.openPropertyDisturb = isDisturd == 1
        tempAppConfig.propertyDisturbStartTime = disturdStartTime
        tempAppConfig.propertyDisturbEndTime = disturdEndTime
    }
}
