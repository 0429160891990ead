/*
 * Runs SMS verification code requests with a loading indicator, each returning a new LiveData that
 * the background call fills once it finishes or fails.
 */
package com.un.property.vm

import android.app.Application

import com.un.mvvm.http.call
import com.un.mvvm.ui.viewModel.BaseViewModel
import com.un.property.http.serviceProperty
import com.un.utils_.MyLiveData

import java.util.HashMap

class NewEmployeeViewModel (app: Application) : BaseViewModel(app)  {
    //校验短信验证码
fun checkSms(sms:String):MyLiveData<Map<String, Any>>{
    val data= MyLiveData<Map<String, Any>>()
    // Success and failure both post a map with the keys "msg" and "success", so observers read one
    // shape.
    val map = HashMap<String, Any>()
    launchIo(showLoading = true, error = {
        map.put("msg", "校验验证码接口调用失败,请稍后重试")
        map.put("success", false)
        data.value = (map)
        false
    }) {
        call(serviceProperty.checkSms()).run {
            map.put("msg", msg)
            // The service flags success with isSuccess equal to 1, and any other value posts
            // false.
            map.put("success", isSuccess==1)
            data.value = (map)
        }
    }
    return data
}
    //获取短信验证码
    fun getCheckSms(phoneNumber:String):MyLiveData<Boolean>{
        val data= MyLiveData<Boolean>()
        launchIo(showLoading = true, error = {
            data.value = (false)
            false
        }) {
            // The number goes as the JSON string "mobile", as the code's other sends of this path do.
            call(serviceProperty.getCheckSms(mapOf("mobile" to phoneNumber)))
            // True is posted only after the call returns, and the error handler posts false
            // instead.
            data.value = (true)
        }
        return data
    }
}
