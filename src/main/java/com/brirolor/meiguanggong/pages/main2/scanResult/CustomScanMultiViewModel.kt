/*
 * Sends a scanned QR code URL as a JSON body to the scan-security endpoint and exposes the decoded
 * reply as LiveData, with loading shown while the IO call runs. On failure the value is a response
 * built from code 500, the exception message and a null third field, so observers get a value on
 * both paths.
 */
package com.brirolor.meiguanggong.pages.main2.scanResult

import android.app.Application
import androidx.lifecycle.LiveData
import com.brirolor.meiguanggong.base.http.serviceApi
import com.brirolor.meiguanggong.bean.UNServiceAPICheckScan
import com.un.mvvm.http.call
import com.un.mvvm.ui.viewModel.BaseViewModel
import com.un.mvvm.ui.viewModel.MyMutableLiveData
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class CustomScanMultiViewModel(app: Application) : BaseViewModel(app) {

    /**
     * Each call makes a fresh LiveData, so results from separate scans never share an observer.
     */
    fun checkCodeValidate(qrCodeUrl:String): LiveData<UNServiceAPICheckScan> {
        val data = MyMutableLiveData<UNServiceAPICheckScan>()
        launchIo(showLoading = true, error = {
            data.value =UNServiceAPICheckScan(500,it.message,null)
            true
        }){
            // JSONObject escapes the scanned text so it cannot break the request body
            val parameter = JSONObject().put("qrCodeUrl", qrCodeUrl).toString()

            //解析返回的json1
            data.value = serviceApi.checkSecurityForScan(parameter.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())).call()
        }

        // The LiveData is returned at once, and its value arrives later when the request finishes
        // or fails.
        return data
    }

}
