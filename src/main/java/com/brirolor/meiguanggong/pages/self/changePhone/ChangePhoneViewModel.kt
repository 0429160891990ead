/*
 * Wraps three phone-number requests: each method builds a JSON body from its arguments and runs
 * the request in launchIo with a loading indicator. It returns a fresh LiveData at once, which
 * gets a value only after call returns. The methods share no state.
 */
package com.brirolor.meiguanggong.pages.self.changePhone

import android.app.Application
import androidx.lifecycle.LiveData
import com.brirolor.meiguanggong.base.http.getServiceApi
import com.un.mvvm.http.call
import com.un.mvvm.ui.viewModel.BaseViewModel
import com.un.utils_.MyLiveData
import com.un.utils_.XLogUtils
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class ChangePhoneViewModel(app: Application) : BaseViewModel(app) {
    companion object{
        const val TAG="ChangePhoneViewModel"
    }

    /**发送手机号验证码*/
    fun sendVerify(mobile: String):LiveData<Boolean>{
        // A new LiveData per call, so observers of an earlier request never see this one's result.
        val data=MyLiveData<Boolean>()
        launchIo(showLoading = true) {
            val jobj= JSONObject()
            jobj.put("mobile",mobile)
            val body= jobj.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            call(getServiceApi().sendVerify(body))
            // Reached only if call returns without throwing, so true means the request completed;
            // the response itself is discarded.
            data.value = true
        }
        return data
    }

    /**校验新手机号验证码*/
    fun verifyNewMobile(mobile: String,verifyCode:String):MyLiveData<Int>{
        val result=MyLiveData<Int>()
        launchIo(showLoading = true) {
            val jobj= JSONObject()
            jobj.put("mobile",mobile)
            jobj.put("verifyCode",verifyCode)
            val body= jobj.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            // Unlike the other two methods, the Int that call yields goes to the observer instead
            // of a fixed true.
            result.value = call(getServiceApi().verifyNewMobile(body))
            XLogUtils.i("verifyNewMobile:返回值 ${result.value} ", TAG)
        }
        return result
    }

    /**校验原先手机号验证码*/
    fun verifyOldMobile(mobile: String,verifyCode:String):MyLiveData<Boolean>{
        val result=MyLiveData<Boolean>()
        launchIo(showLoading = true) {
            val jobj= JSONObject()
            jobj.put("mobile",mobile)
            jobj.put("verifyCode",verifyCode)
            val body= jobj.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            call(getServiceApi().verifyOldMobile(body))
            result.value=true
        }
        return result
    }

}
