/*
 * Sends the scanned QR code's URL to the server to confirm or cancel a login, and reports the
 * outcome through a new LiveData on each call. Both requests read the shared qrCodeUrl, so the
 * caller must assign it before calling either method.
 */
package com.brirolor.meiguanggong.pages.main2.scanResult

import android.app.Application

import androidx.lifecycle.LiveData

import com.brirolor.meiguanggong.base.http.getServiceApi
import com.brirolor.meiguanggong.bean.UNServiceAPICheckScan
import com.un.mvvm.http.call
import com.un.mvvm.ui.viewModel.BaseViewModel
import com.un.mvvm.ui.viewModel.MyMutableLiveData

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

class ScanSuccessViewModel(app: Application) : BaseViewModel(app) {

    /**
     * Stays empty until the caller sets it; whatever value it holds is sent as-is in both request
     * bodies.
     */
    var qrCodeUrl = ""

    fun scanClickCancelLogin(): LiveData<Boolean> {
        val loginState = MyMutableLiveData<Boolean>()
        // A failed request runs the error block, which posts false to this call's LiveData.
        launchIo(showLoading = true, error = {
            loginState.value = false
            false
        }) {
            val requestBody =
                JSONObject().put("qrCodeUrl", qrCodeUrl).toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            val result = getServiceApi().scanCancelLogin(requestBody).call() as UNServiceAPICheckScan
            // Only result code 2002 counts as a cancelled login; any other code leaves loginState
            // without a value, so observers receive nothing.
            if (result.resultCode == 2002) {
                loginState.value = true
            }
        }
        return loginState
    }

    fun scanClickLogin(): LiveData<Boolean> {
        val loginState = MyMutableLiveData<Boolean>()
        launchIo(showLoading = true, error = {
            loginState.value = false
            false
        }) {
            val requestBody =
                JSONObject().put("qrCodeUrl", qrCodeUrl).toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            val result = getServiceApi().scanForLogin(requestBody).call() as UNServiceAPICheckScan
            // Only code 2001 counts as success here; other codes post nothing, as in the cancel
            // call.
            if (result.resultCode == 2001) {
                //登录成功
                loginState.value = true
            }
        }
        return loginState
    }
}
