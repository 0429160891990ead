/*
 * Logs a user in through a chain of asynchronous requests, where each step starts the next only
 * from its own success callback: an account check, then a public login, then a private login at
 * the server address kept in the session, then a subsystem lookup, an optional talk-account fetch,
 * SDK setup and finally the room data fetch. Steps share state through the SessionCache singleton
 * and through the stored "talkName" and "talkPwd" preferences. Failures end the chain at the step
 * that failed, reported through errorCallBack or as dataCallBack(null, null).
 */
package com.brirolor.meiguanggong.pages.login

import android.text.TextUtils
import android.util.Log

import com.brirolor.meiguanggong.datamanager.UNDataManager
import com.brirolor.meiguanggong.datarefresh.UNDataRreshCallBack
import com.brirolor.meiguanggong.datarefresh.UNLoginCallBack
import com.brirolor.meiguanggong.datarefresh.errorCode_ErrorPassWord
import com.brirolor.meiguanggong.datarefresh.errorCode_NoSuchUser
import com.brirolor.meiguanggong.datarefresh.errorCode_Other
import com.brirolor.meiguanggong.datarefresh.errorCode_Success
import com.brirolor.meiguanggong.request.ApiService
import com.brirolor.meiguanggong.request.bean.TCServiceAPITalkAccount
import com.brirolor.meiguanggong.request.bean.TCTalkVideoResult
import com.brirolor.meiguanggong.util.SharedPreferencesUtil
import com.brirolor.mobileapi.base.PrivateApi
import com.brirolor.mobileapi.pri.HouseAndRoom
import com.brirolor.mobileapi.pub.Login
import com.brirolor.mobileapi.utils.SessionCache
import com.brirolor.smartentry.api.SmartEntryApi

/**
 * 云登录：传入用户名密码
 */
class TCCloudLogin {

    /**
     * 登录到小区云
     * @param callBack
     */
    fun login(account: String, password: String, callBack: UNDataRreshCallBack) {
        // Public login starts only when the check reports errorCode_Success; any other code and
        // its message go straight to callBack.errorCallBack.
        this.checkAccountVaile(account, object : UNLoginCallBack {

            override fun logincallBack(errorCode: Int, msg: String?) {
                if (errorCode == errorCode_Success) {
                    publiclogin(account, password, callBack)
                } else {
                    callBack.errorCallBack(errorCode, msg)
                }
            }
        })
    }

    /**
     * Maps the outcome of the server address request to a single logincallBack call: a null body
     * or a transport failure gives errorCode_Other, a refused request gives errorCode_NoSuchUser
     * or errorCode_Other, and an accepted one gives errorCode_Success with a null message.
     */
    private fun checkAccountVaile(account: String, callBack: UNLoginCallBack) {
        //服务地址请求
        val url = com.brirolor.mobileapi.base.PublicApi.getPriUrl(account)
        url.enqueue(object : com.brirolor.http.Callback<com.brirolor.http.ResultObj<String>> {
            override fun onResponse(call: com.brirolor.http.RequestCall<com.brirolor.http.ResultObj<String>>, resCall: com.brirolor.http.Response<com.brirolor.http.ResultObj<String>>) {

                val obj: com.brirolor.http.ResultObj<String>? = resCall.body()

                if (obj == null) {
                    callBack.logincallBack(errorCode_Other, "网络错误，稍后重试")
                    return
                }
                // A null server message is replaced by the default network text before the
                // comparison below, so the callback always receives a non-null message here.
                if (!obj.isState) {
                    var msg = obj.msg
                    msg = msg ?: "网络错误，稍后重试"
                    // This is an exact string match against the server's text, so any other
                    // wording falls through to errorCode_Other.
                    if (msg == "账号不存在") {
                        callBack.logincallBack(errorCode_NoSuchUser, "账号不存在")
                    } else {
                        callBack.logincallBack(errorCode_Other, msg)
                    }

                    return
                }else {
                    //成功
                    callBack.logincallBack(errorCode_Success, null)
                }


            }

            override fun onFailure(call: com.brirolor.http.RequestCall<com.brirolor.http.ResultObj<String>>, t: Throwable) {
                callBack.logincallBack(errorCode_Other, "网络错误，稍后重试")
            }
        })
    }


    /**
     * 公有云登录
     * @param callBack
     */
    private fun publiclogin(account: String, password: String, callBack: UNDataRreshCallBack) {
        val call = com.brirolor.mobileapi.base.PublicApi.toLogin(account, password)
        call.enqueue(object : com.brirolor.http.Callback<com.brirolor.http.ResultObj<com.brirolor.mobileapi.pub.Login>> {
            override fun onResponse(call: com.brirolor.http.RequestCall<com.brirolor.http.ResultObj<com.brirolor.mobileapi.pub.Login>>, resCall: com.brirolor.http.Response<com.brirolor.http.ResultObj<com.brirolor.mobileapi.pub.Login>>) {

                Log.e("sign", "msg:获取成功")

                // An HTTP-level failure reports the response status message, or the default text
                // when that is null.
                if (!resCall.isSuccessful) {
                    val msg = resCall.message()
                    if (msg == null) {
                        callBack.errorCallBack(errorCode_Other, "网络错误，请稍后重试")
                    } else {
                        callBack.errorCallBack(errorCode_Other, msg)
                    }
                    return
                }
                val obj = resCall.body()

                if (obj == null) {
                    callBack.errorCallBack(errorCode_Other, "网络错误，请稍后重试")
                    return
                }
                if (!obj.isState) {
                    var msg = obj.msg
                    msg = msg ?: "网络错误，请稍后重试"
                    // Only these two exact server messages count as a wrong password; every other
                    // refusal becomes errorCode_Other.
                    if (msg == "账号或密码不正确." || msg == "登录名或密码错误.") {
                        callBack.errorCallBack(errorCode_ErrorPassWord, msg)
                    } else {
                        callBack.errorCallBack(errorCode_Other, msg)
                    }
                    return
                } else {

                    val sessionCache = SessionCache.get()
                    // The body's data is cast to Login and stored with the credentials; the priUrl
                    // check below reads the same SessionCache instance after this call has run.
                    sessionCache.loginPubSuccessful(obj.data as Login, account, password)




                    // An empty or null private address ends the chain as errorCode_NoSuchUser, and
                    // private login is never attempted.
                    if (TextUtils.isEmpty(SessionCache.get().priUrl)) {
                        //公有云登录，私有云地址没有

                        callBack.errorCallBack(errorCode_NoSuchUser, "无此用户")
                    } else {


                        privatelogin(account, password, callBack)
                    }
                }
            }

            override fun onFailure(call: com.brirolor.http.RequestCall<com.brirolor.http.ResultObj<com.brirolor.mobileapi.pub.Login>>, t: Throwable) {
                Log.e("login", "onFailure")
                callBack.errorCallBack(errorCode_Other, "网络错误，请稍后重试")
            }
        })
    }

    /**
     * 私有云登录
     * @param callBack
     */
    fun privatelogin(account: String, password: String, callBack: UNDataRreshCallBack) {
        //调用私有云登录接口
        val priUrl = SessionCache.get().priUrl!!
        // priUrl is read with !!, so this method must only run once the session holds a private
        // address, as publiclogin ensures before calling it; the literal 3 is passed through as
        // given.
        val call = com.brirolor.mobileapi.base.PrivateApi.toLogin(account, password, 3, priUrl)
        call.enqueue(object : com.brirolor.http.Callback<com.brirolor.http.ResultObj<com.brirolor.mobileapi.pri.HouseAndRoom>> {
            override fun onResponse(call: com.brirolor.http.RequestCall<com.brirolor.http.ResultObj<com.brirolor.mobileapi.pri.HouseAndRoom>>, reCall: com.brirolor.http.Response<com.brirolor.http.ResultObj<com.brirolor.mobileapi.pri.HouseAndRoom>>) {

                // HTTP failures and refused bodies are reported as dataCallBack(null, null), not
                // errorCallBack; only onFailure uses an error code here.
                if (!reCall.isSuccessful) {
                    callBack.dataCallBack(null, null)

                    return
                }
                val body = reCall.body()


                if (body == null || !body.isState) {
                    callBack.dataCallBack(null, null)

                    return
                }
                Log.e("sign", "msg:" + body.data)
                val sessionCache = SessionCache.get()
                // The body's data is cast to HouseAndRoom and stored with priUrl and the
                // credentials before the subsystem lookup starts, so the later steps can rely on
                // them being in the session.
                sessionCache.loginPriSuccessful(body.data as HouseAndRoom, priUrl, account, password)
                getSubSystemUrl(callBack)
            }

            override fun onFailure(call: com.brirolor.http.RequestCall<com.brirolor.http.ResultObj<com.brirolor.mobileapi.pri.HouseAndRoom>>, t: Throwable) {

                callBack.errorCallBack(errorCode_Other, "网络错误, 请稍后重试")
            }
        })
    }





    fun getSubSystemUrl(callBack: UNDataRreshCallBack){
        val call = com.brirolor.mobileapi.base.PrivateApi.getSubSystemList()
        call.enqueue(object : com.brirolor.http.Callback<com.brirolor.http.ResultList<com.brirolor.mobileapi.pri.SubSystemModel>> {
            override fun onResponse(call: com.brirolor.http.RequestCall<com.brirolor.http.ResultList<com.brirolor.mobileapi.pri.SubSystemModel>>, reCall: com.brirolor.http.Response<com.brirolor.http.ResultList<com.brirolor.mobileapi.pri.SubSystemModel>>) {
                // A failed HTTP response ends the chain silently with dataCallBack(null, null).
                if (!reCall.isSuccessful) {
                    callBack.dataCallBack(null, null)
                    return
                }

                // A null result covers a refused response, an empty list, no entry with subSystem
                // 1, and a first matching entry with an empty host.
                val result = getSubSystemHost(reCall.body())
                if (result == null) {
                    callBack.errorCallBack(errorCode_Other, "私有云没有云对讲模块")
                    return
                }
                // This URL must be in the session before initSmartEntry runs, because
                // SmartEntryApi.init reads it from there.
                SessionCache.get().smartEntryUrl = result
                val talkPwd = SharedPreferencesUtil.getString("talkPwd")
                // When the stored password equals the empty string, the talk account is fetched
                // first; otherwise the stored credentials are reused and setup starts directly.
                if(talkPwd == "") {
                    queryTalkVideo(callBack)
                }else{
                    initSmartEntry(callBack)
                }
            }

            override fun onFailure(call: com.brirolor.http.RequestCall<com.brirolor.http.ResultList<com.brirolor.mobileapi.pri.SubSystemModel>>, t: Throwable) {
                callBack.errorCallBack(errorCode_Other, "网络错误, 请稍后重试")
            }
        })
    }


    /**
     * 获取通话账号信息
     */
    fun queryTalkVideo(callBack: UNDataRreshCallBack) {

        val token = SessionCache.get().token
        // Without a session token no request is made and the chain ends with dataCallBack(null,
        // null).
        if (token.isEmpty()) {
            callBack.dataCallBack(null, null)
            return
        }

        val priUrl = SessionCache.get().priUrl

        // A new Retrofit instance is built on every call, using the private address as its base
        // URL and Gson for the JSON body.
        val retrofit = retrofit2.Retrofit.Builder()
                .baseUrl(priUrl)
                .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
                .build()


        val call = retrofit.create(ApiService::class.java).queryTalkVideo(token, 0)
        call?.enqueue(object : retrofit2.Callback<TCTalkVideoResult> {
            override fun onResponse(call: retrofit2.Call<TCTalkVideoResult>, response: retrofit2.Response<TCTalkVideoResult>) {
                val data = response.body()?.data
                if (data == null) {
                    callBack.dataCallBack(null, null)
                    return
                }
                // Entries whose accountJson is null are skipped; for the rest, each non-null field
                // overwrites the stored one, so the last entry wins. For example, passwords "a"
                // then "b" leave "b" stored.
                data.forEach {
                    it -> it.let {
                    if (it.accountJson == null) {
                        return@forEach
                    }

                    val type = object : com.google.gson.reflect.TypeToken<TCServiceAPITalkAccount>() {}.type
                    val talkAccount = com.google.gson.Gson().fromJson<TCServiceAPITalkAccount>(it.accountJson, type)

                    talkAccount?.let { it ->

                        if (it.account != null) {
                            SharedPreferencesUtil.saveString("talkName", it.account!!)
                        }

                        if (it.passWord != null) {
                            SharedPreferencesUtil.saveString("talkPwd", it.passWord!!)
                        }
                    }

                }
                }

                // Setup continues even when no entry held an account, so the stored values may
                // still be the earlier ones.
                initSmartEntry(callBack)

            }

            override fun onFailure(call: retrofit2.Call<TCTalkVideoResult>, t: Throwable) {
                Log.e("LOGIN", "TCTalkVideoResult")

                callBack.dataCallBack(null, null)
            }
        })

    }

    /**
     * 获取云对讲信息
     */
    fun getSubSystemHost(response: com.brirolor.http.ResultList<*>?): String? {
        // The return inside forEach leaves the whole function, so only the first entry with
        // subSystem 1 decides the result. For example, entries (2, "x"), (1, ""), (1, "y") give
        // null, because the first match has an empty host.
        if (response != null && response.isState) {
            val data = response.data
            if (data != null && data.isNotEmpty()) {
                data.forEach {
                    // Every element is cast to SubSystemModel; an element of any other type throws
                    // here.
                    val subSystemModel = it as com.brirolor.mobileapi.pri.SubSystemModel
                    val subSystemHost = subSystemModel.subSystemHost
                    if (subSystemModel.subSystem != 1) {
                        //不是云对讲模块
                        return@forEach
                    }
                    return if (TextUtils.isEmpty(subSystemHost)) {
                        //订阅的模块故障
                        null
                    } else {
                        subSystemHost
                    }
                }
            }
        }
        return null
    }

    fun initSmartEntry(callBack: UNDataRreshCallBack) {
        // The config request runs on a bare thread and its result is not used here;
        // fetchTCRoomData starts without waiting for it.
        SmartEntryApi.init(SessionCache.get().smartEntryUrl)
        Thread(Runnable { PrivateApi.getSubSystemConfig(SessionCache.get().token, 0) }).start()

        fetchTCRoomData(callBack)
    }

    /**
     * 获取房间数据
     */
    fun fetchTCRoomData(callBack: UNDataRreshCallBack) {


        // Despite its name, this variable holds the session token.
        val splashActivity = SessionCache.get().token

        if (splashActivity.isEmpty()) {
            callBack.dataCallBack(null, null)
            return
        }

        // The final room data, or any failure from this last step, reaches callBack through
        // UNDataManager.fetchTCData.
        UNDataManager().fetchTCData(splashActivity, callBack)



    }


}
