/*
 * Handles the captcha request and the password reset that follows it, across two backends: the
 * PublicApi/PrivateApi calls (the TC path) and the BaseRequest service (the UN path). Every step
 * reports through UNNetworkCallBack, where null means success and a string is the message to show.
 * getCaptchaWithMobile must run before forgetPassWord, because it records in captchaSource which
 * backend sent the code, and forgetPassWord uses that to choose its chain. The reset values are
 * cached in fields so that each asynchronous step in the chain can read them.
 */
package com.brirolor.meiguanggong.pages.login.forgetPwd

import android.text.TextUtils
import com.brirolor.http.Callback
import com.brirolor.http.RequestCall
import com.brirolor.http.Response
import com.brirolor.http.ResultObj
import com.brirolor.meiguanggong.UnApplication
import com.brirolor.meiguanggong.datarefresh.UNNetworkCallBack
import com.brirolor.meiguanggong.request.BaseObserver
import com.brirolor.meiguanggong.request.BaseRequest
import com.un.base.network.http.BaseResult
import com.brirolor.meiguanggong.request.bean.UnForgetPwdParams
import com.brirolor.mobileapi.base.PrivateApi
import com.brirolor.mobileapi.base.PublicApi
import com.brirolor.smartentry.entity.House
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

//获取验证码、忘记密码
class ForgetPassWordDataModel {

    /**
     * Source markers compared against captchaSource; Unknown means no backend has been fixed yet,
     * or only the TC captcha request has succeeded.
     */
    var captchaSource_Unknown = 0 //未知来源
        private set
    val captchaSource_UN = 1 //UN 验证码、密码
    val captchaSource_TC = 2 //TC 验证码、密码
    /**
     * Written by the captcha and reset paths and read by forgetPassWord and forgetUNPassWord, so
     * it carries state from one call to the next.
     */
    private var captchaSource = captchaSource_Unknown
    /**
     * Filled by forgetPassWord before any reset request; the TC calls pass these possibly-null
     * fields straight to the APIs.
     */
    private var mobile: String? = null
    private var passWord: String? = null
    private var captcha: String? = null

    /**
     * Asks the TC service for a code first and falls back to the UN service only when the TC reply
     * carries one specific account message.
     */
    fun getCaptchaWithMobile(mobile: String, callback: UNNetworkCallBack){
        // Clears any source left over from an earlier attempt, so a stale UN value cannot steer
        // the next reset.
        captchaSource = captchaSource_Unknown
        PublicApi.getVerificationCode(mobile, 1).enqueue(object : Callback<ResultObj<String>>{
            override fun onResponse(call: RequestCall<ResultObj<String>>, response: Response<ResultObj<String>>) {
                val resultObj = response.body()
                if (resultObj == null) {
                    callback.networkCallBack("获取验证码失败，稍后重试")
                } else{
                    // A true state reports success but leaves the source Unknown, so the later
                    // reset goes down the TC chain.
                    when (resultObj.isState()) {
                        true -> {
                            callback.networkCallBack(null)
                        }
                        false -> {
                            val msg = resultObj.getMsg()
                            if (msg == null){
                                // A failure with no message marks the source as TC, even though no
                                // code was sent.
                                captchaSource = captchaSource_TC
                                val errorMsg = "获取验证码失败，稍后重试"
                                callback.networkCallBack(errorMsg)
                            }else if (msg == "帐号不存在或该帐号没绑定手机") {
                                getUNCaptchaWithMobile(mobile, callback)
                            } else {
                                callback.networkCallBack(msg)
                            }
                        }
                    }
                }
            }

            // Transport failures never try the UN fallback.
            override fun onFailure(call: RequestCall<ResultObj<String>>, t: Throwable) {
                val errorMsg = "获取验证码失败，稍后重试"
                callback.networkCallBack(errorMsg)
            }
        })
    }

    /**
     * The request subscribes on a new thread; only success switches the source to UN.
     */
    private fun getUNCaptchaWithMobile(mobile: String, callback: UNNetworkCallBack) {
        val observable: Observable<BaseResult<String>> = BaseRequest.getInstance("https://app.example").service.getCaptcha(mobile)
            .subscribeOn(Schedulers.newThread())
        // The !! throws if the application context has not been set.
        observable.subscribe(object : BaseObserver<String>(UnApplication.context!!) {
            override fun onSuccees(t: BaseResult<String>) {
                captchaSource = captchaSource_UN
                callback.networkCallBack(null)
            }

            override fun onCodeError(t: BaseResult<String>) {
                callback.networkCallBack(t.msg)
            }

            override fun onFailure(e: Throwable, isNetWorkError: Boolean) {
                callback.networkCallBack("网络错误")
            }
        })
    }

    /**
     * With source UN it resets on the UN service only. Otherwise it resets on TC first, and only
     * after TC succeeds does it also reset on UN, so a TC-sourced reset updates both services.
     */
    fun forgetPassWord(mobile: String, passWord: String, captcha: String, callback: UNNetworkCallBack) {
        this.mobile = mobile
        this.passWord = passWord
        this.captcha = captcha
        if (captchaSource == captchaSource_UN){
            forgetUNPassWord(callback)
        } else {
            // The wrapper passes TC errors straight through and turns TC success into a UN reset
            // with the caller's callback.
            forgetTCPassWord(object : UNNetworkCallBack{
                override fun networkCallBack(errorMessage: String?) {
                    if (errorMessage == null){
                        forgetUNPassWord(callback)
                    }else{
                        callback.networkCallBack(errorMessage)
                    }
                }
            })
        }
    }

    /**
     * Sends the cached values to the UN service, with a type flag that follows captchaSource.
     */
    private fun forgetUNPassWord(callback: UNNetworkCallBack) {
        val mobile = this.mobile
        val passWord = this.passWord
        val captcha = this.captcha
        // Fails at once if forgetPassWord has not stored all three values.
        if (mobile == null || passWord == null || captcha == null){
            callback.networkCallBack("参数错误")
            return
        }
        // Example: a code from the UN fallback gives type 1; a TC code (Unknown or TC) gives type
        // 0.
        val type: Int = if (captchaSource == captchaSource_UN) 1 else 0
        val params = UnForgetPwdParams()
        params.mobile = mobile
        params.password = passWord
        params.code = captcha
        params.type = type
        val observable: Observable<BaseResult<String>> = BaseRequest.getInstance("https://app.example").service.forgetPassWord(params)
            .subscribeOn(Schedulers.newThread())
        observable.subscribe(object : BaseObserver<String>(UnApplication.context!!) {
            override fun onSuccees(t: BaseResult<String>) {
                // A successful reset fixes the source as UN, so a later reset skips the TC chain
                // unless a new captcha request clears it.
                captchaSource = captchaSource_UN
                callback.networkCallBack(null)
            }

            override fun onCodeError(t: BaseResult<String>) {
                if (type == 1){
                    callback.networkCallBack(if (TextUtils.isEmpty(t.msg)) "修改密码错误，稍后重试" else t.msg)
                }else{
                    // For type 0 this particular message counts as success, because TC has already
                    // changed the password; with type 1 the same reply is reported as an error.
                    if (!TextUtils.isEmpty(t.msg) && t.msg.equals("该账号不存在")){
                        callback.networkCallBack(null)
                    }else{
                        callback.networkCallBack(if (TextUtils.isEmpty(t.msg)) "修改密码错误，稍后重试" else t.msg)
                    }
                }
            }

            override fun onFailure(e: Throwable, isNetWorkError: Boolean) {
                callback.networkCallBack("网络错误")
            }
        })
    }

    /**
     * Asks TC where the account lives: a specific not-found reply moves the flow to UN; otherwise
     * the returned data picks the public or the private reset.
     */
    private fun forgetTCPassWord(callback: UNNetworkCallBack) {
        PublicApi.getPriUrl(mobile).enqueue(object : Callback<ResultObj<String>>{
            override fun onResponse(call: RequestCall<ResultObj<String>>, response: Response<ResultObj<String>>) {
                val resultObj = response.body()
                when {
                    resultObj == null -> callback.networkCallBack("修改密码错误，稍后重试")
                    // Sets the source to UN before calling, so forgetUNPassWord sends type 1 for
                    // this account.
                    !resultObj.isState() && resultObj.msg == "账号不存在" -> {
                        captchaSource = captchaSource_UN
                        forgetUNPassWord(callback)
                    }
                    else -> {
                        // An empty or null host means the public TC endpoint is used; otherwise
                        // the host string is passed to PrivateApi. The !! holds because isEmpty
                        // was false.
                        val privateHost = resultObj.data
                        val isPublicPassWord = TextUtils.isEmpty(privateHost)
                        if (isPublicPassWord) forgetTCPublicPassWord(callback) else forgetTCPrivatePassWord(privateHost!!, callback)
                    }
                }
            }

            override fun onFailure(call: RequestCall<ResultObj<String>>, t: Throwable) {
                val errorMsg = "修改密码错误，稍后重试"
                callback.networkCallBack(errorMsg)
            }
        })
    }

    /**
     * Resets through the public TC endpoint; a false state reports the server message, or the
     * generic text when there is none.
     */
    private fun forgetTCPublicPassWord(callback: UNNetworkCallBack) {
        val call = PublicApi.updatePwdByForget(mobile, passWord, captcha)
        call.enqueue(object : Callback<ResultObj<House>> {
            override fun onResponse(call: RequestCall<ResultObj<House>>, response: Response<ResultObj<House>>) {
                val resultObj = response.body()
                if (resultObj == null) {
                    callback.networkCallBack("修改密码错误，稍后重试")
                    return
                }
                when (resultObj.isState()) {
                    true -> {
                        callback.networkCallBack(null)
                    }

                    false -> {
                        val msg = resultObj.msg
                        callback.networkCallBack(msg ?: "修改密码错误，稍后重试")
                    }
                }
            }

            override fun onFailure(call: RequestCall<ResultObj<House>>, t: Throwable) {
                val errorMsg = "修改密码错误，稍后重试"
                callback.networkCallBack(errorMsg)
            }
        })
    }

    /**
     * The same result handling as the public reset, sent to the private host returned by
     * getPriUrl.
     */
    private fun forgetTCPrivatePassWord(privateHost: String, callback: UNNetworkCallBack) {
        PrivateApi.updatePwdByForget(privateHost, mobile, passWord, captcha).enqueue(object : Callback<ResultObj<House>> {
            override fun onResponse(call: RequestCall<ResultObj<House>>, response: Response<ResultObj<House>>) {
                val resultObj = response.body()
                if (resultObj == null) {
                    callback.networkCallBack("修改密码错误，稍后重试")
                    return
                }
                when (resultObj.isState()) {
                    true -> {
                        callback.networkCallBack(null)
                    }

                    false -> {
                        val msg = resultObj.msg
                        callback.networkCallBack(msg ?: "修改密码错误，稍后重试")
                    }
                }
            }

            override fun onFailure(call: RequestCall<ResultObj<House>>, t: Throwable) {
                val errorMsg = "修改密码错误，稍后重试"
                callback.networkCallBack(errorMsg)
            }
        })
    }
}
