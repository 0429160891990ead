/*
 * Requests SMS verification codes from the server and keeps the code the server returns in
 * sessionCode for later steps. Each send method returns a new LiveData and builds a JSON body by
 * hand. It posts the body through the base API service inside launchIo with loading shown, stores
 * the result of call() in sessionCode, and then sets the LiveData to true.
 */
package com.un.base.vm

import android.app.Application
import androidx.lifecycle.LiveData
import com.google.gson.Gson
import com.un.base.network.http.CommonLoginData
import com.un.base.network.http.getBaseApiService
import com.un.mvvm.http.call
import com.un.mvvm.ui.viewModel.BaseViewModel
import com.un.utils_.MyLiveData
import com.un.utils_.PhoneModelUtil
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class VerifyCodeViewModel(app: Application) : BaseViewModel(app) {

    /**
     * These values are sent as the actionType field by sendCode, telling the server which flow the
     * code is for.
     */
    companion object {
        const val ACTION_TYPE_lOGIN = 1
        const val ACTION_TYPE_CHANGE_PWD = 2
        const val ACTION_TYPE_REGISTER = 3
        const val ACTION_TYPE_FORGET_PWD = 4
        const val ACTION_TYPE_CHANGE_PHONE_OLD = 5
        const val ACTION_TYPE_CHANGE_PHONE_NEW = 6
    }

    /**
     * Each successful send overwrites this value, so it holds the code from the most recent
     * request of either kind.
     */
    var sessionCode = ""

    fun sendCode(phoneNumber: String, actionType: Int): LiveData<Boolean> = MyLiveData<Boolean>().apply {
        launchIo(showLoading = true) {
            // The device brand is wrapped in CommonLoginData and serialized by Gson as the nested
            // commonLoginFormData object.
            val cl= CommonLoginData(PhoneModelUtil.brandName)
            // the phone number is written as an escaped JSON string
            val smsJson = "{\"commonLoginFormData\":${Gson().toJson(cl, CommonLoginData::class.java)},\"mobile\":" +
                    Gson().toJson(phoneNumber) +
                    ",\"actionType\":${actionType}}"
            val body: RequestBody =
                smsJson.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            val api = getBaseApiService().sendSmsVerify(body)
            sessionCode = api.call()
            // This is reached only after call() returns, so observers see true only once
            // sessionCode has been set.
            value = true
        }
    }

    fun sendLoginCode(phoneNumber: String) = sendCode(phoneNumber,ACTION_TYPE_lOGIN)

    /**
     * Unlike sendCode, this sends only the mobile field, with no device data or action type, to a
     * separate endpoint.
     */
    fun sendPropertyCode(
        phoneNumber: String
    ): LiveData<Boolean> = MyLiveData<Boolean>().apply {
        launchIo(showLoading = true) {
            val smsJson = "{\"mobile\":${Gson().toJson(phoneNumber)}}"
            val body: RequestBody =
                smsJson.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            val api = getBaseApiService().toSendSmsCode(body)
            sessionCode = api.call()
            value = true
        }
    }
}
