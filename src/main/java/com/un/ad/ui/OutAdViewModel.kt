/*
 * Exposes the three ad browse task requests to the UI layer. Each method creates a fresh LiveData
 * and starts launchIo. The Retrofit Call is run through call(), and its result becomes that
 * LiveData's value. The start and end request bodies are hand-built JSON strings sent as
 * application/json.
 */
package com.un.ad.ui

import android.app.Application
import androidx.lifecycle.LiveData
import com.un.ad.ui.bean.PlayTaskData
import com.un.mvvm.http.call
import com.un.mvvm.ui.viewModel.BaseViewModel
import com.un.mvvm.ui.viewModel.MyMutableLiveData
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class OutAdViewModel(val app: Application) : BaseViewModel(app) {

    /**
     * Every call sends a new request and returns a new LiveData, so callers must observe the
     * instance they get back.
     */
    fun getPlayAd(): LiveData<PlayTaskData> = MyMutableLiveData<PlayTaskData>().apply {
        launchIo(error = { true }) {
            value = apiService.getPlayAd().call()
        }
    }

    fun playAdEnd(flag: String, taskSource: String, taskRecordId: String): LiveData<String> = MyMutableLiveData<String>().apply {
        launchIo(error = { true }) {
            val json = JSONObject()
                .put("flag", flag)
                .put("taskSource", taskSource)
                .put("taskRecordId", taskRecordId)
                .toString()
            value = apiService.playAdEnd(json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())).call()
        }
    }

    fun playAdStart(taskId: String, taskSource: String): LiveData<String> = MyMutableLiveData<String>().apply {
        launchIo(error = { true }) {
            // For example, taskId "7" and taskSource "home" produce the body
            // {"taskId":"7","taskSource":"home"}.
            val json = JSONObject()
                .put("taskId", taskId)
                .put("taskSource", taskSource)
                .toString()
            value = apiService.playAdStart(json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())).call()
        }
    }
}
