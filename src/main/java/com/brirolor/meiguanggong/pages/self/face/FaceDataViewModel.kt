/*
 * Talks to the server about face data. uploadFace first sends the photo through the generic file
 * upload under "person/face". Unless it is only uploading, it then registers the returned URL with
 * faceApi.addFace. deleteOwnFace removes the registered face. userConfig.faceUrl is kept in step:
 * it is set when the user's own face is saved and cleared on delete. Each method returns a new
 * LiveData that gets a value only after all of its requests finish.
 */
package com.brirolor.meiguanggong.pages.self.face

import android.app.Application
import androidx.lifecycle.LiveData
import com.brirolor.meiguanggong.base.http.serviceApi
import com.brirolor.meiguanggong.bean.UNServiceFaceFamily
import com.google.gson.JsonObject
import com.un.base.config.userConfig
import com.un.mvvm.http.call
import com.un.mvvm.ui.viewModel.BaseViewModel
import com.un.mvvm.ui.viewModel.MyMutableLiveData
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * 人脸录入: 家人人脸列表, 上传人脸照片, 删除本人人脸
 */
class FaceDataViewModel(app: Application) : BaseViewModel(app) {

    /**
     * The value is set only after the request returns.
     */
    fun fetchFamilyFaces(): LiveData<UNServiceFaceFamily> = MyMutableLiveData<UNServiceFaceFamily>().also { data ->
        launchIo {
            data.value = faceApi.fetchFamilyFaces().call()
        }
    }

    /**
     * Uploads the photo and saves it as the user's own face, or as a family member's when [name]
     * is given; with [onlyUpload] it is only uploaded. Posts the photo's address.
     */
    fun uploadFace(photo: File, name: String?, onlyUpload: Boolean): LiveData<String> = MyMutableLiveData<String>().also { data ->
        launchIo(showLoading = true) {
            val part = MultipartBody.Part.createFormData("file", photo.name, photo.asRequestBody("image/*".toMediaTypeOrNull()))
            val url = serviceApi.zipFileUpload("person/face".toRequestBody("multipart/form-data".toMediaTypeOrNull()), part).call()
            if (!onlyUpload) {
                faceApi.addFace(faceBody(url, name)).call()
                // Only the user's own face (no name) is stored in userConfig; family faces are
                // not.
                if (name == null) {
                    userConfig.faceUrl = url
                }
            }
            data.value = url
        }
    }

    fun deleteOwnFace(): LiveData<Boolean> = MyMutableLiveData<Boolean>().also { data ->
        launchIo(showLoading = true) {
            // Sends the stored URL, or an empty string when none is stored, then clears the stored
            // URL.
            faceApi.deleteFace(faceBody(userConfig.faceUrl ?: "", null)).call()
            userConfig.faceUrl = null
            data.value = true
        }
    }

    /**
     * Builds the JSON body: hId is the user id, faceUrl is the URL, and name is added only when
     * given. A family face, for example, gives {"hId":…,"faceUrl":…,"name":…}.
     */
    private fun faceBody(url: String, name: String?) = JsonObject().apply {
        addProperty("hId", userConfig.userId)
        addProperty("faceUrl", url)
        name?.let { addProperty("name", it) }
    }.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
}
