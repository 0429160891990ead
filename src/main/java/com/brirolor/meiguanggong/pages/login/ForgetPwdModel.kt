/*
 * Holds the reset-password form state that the screen binds to, and sends it as one JSON body. The
 * body carries the phone, SMS code, session id and new password, plus login form data built from
 * the device brand.
 */
package com.brirolor.meiguanggong.pages.login

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.brirolor.meiguanggong.base.http.serviceApi
import com.un.base.network.http.CommonLoginData
import com.un.mvvm.http.call
import com.un.mvvm.ui.viewModel.BaseViewModel
import com.un.utils_.MyLiveData
import com.un.utils_.PhoneModelUtil
import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * 忘记密码/设置密码: 手机号, 验证码, 新密码
 */
class ForgetPwdModel(app: Application) : BaseViewModel(app) {

    val phoneNum = MutableLiveData("")

    val resetPassword = MutableLiveData("")

    val eyeOpen = MutableLiveData(false)

    /**
     * A plain field rather than LiveData; whatever it holds when forgetPassword runs is sent as
     * smsCode.
     */
    var verifyCode: String? = null

    /**
     * 通过短信验证码重设密码, 成功时为 true
     */
    fun forgetPassword(sessionCode: String): LiveData<Boolean> = MyLiveData<Boolean>().apply {
        launchIo(showLoading = true) {
            val json = JSONObject()
                .put("commonLoginFormData", JSONObject(Gson().toJson(CommonLoginData(PhoneModelUtil.brandName))))
                .put("mobile", phoneNum.value)
                .put("smsCode", verifyCode)
                .put("smsSessionId", sessionCode)
                .put("password", resetPassword.value)
            serviceApi.forgetPassword(json.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())).call()
            // Reached only if call() returns without throwing, so observers see true only after
            // the request went through; a loading indicator is requested for the whole block.
            value = true
        }
    }
}
