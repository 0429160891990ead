/*
 * Backs a side menu's profile actions: daily sign-in, fetching the background image, and replacing
 * the avatar or background. Each public action starts launchIo and returns a LiveData that the
 * coroutine fills in later, so callers must observe it rather than read it at once. Image changes
 * run two calls in order: uploadZipFile sends the file and returns a URL, then a JSON request
 * stores that URL under userConfig.userId.
 */
package com.brirolor.meiguanggong.pages.self.sideSlip

import android.app.Application

import androidx.lifecycle.LiveData

import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.base.http.getServiceApi
import com.un.base.config.userConfig
import com.un.base.utils.resString
import com.un.mvvm.http.call
import com.un.mvvm.ui.viewModel.BaseViewModel
import com.un.mvvm.ui.viewModel.MyMutableLiveData
import com.un.utils_.MyLiveData

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class SideSlipViewModel(app: Application) : BaseViewModel(app) {

    /** 签到 */
    fun signIn(): LiveData<Boolean> {
        val liveData = MyLiveData<Boolean>()
        // The error block returns true only for this one message, after posting false; for any
        // other error it returns false and liveData receives no value.
        launchIo(showLoading = true, error = {
            // "already signed in today" is handled as a normal result, not an error
            if (it.message == "今天已签到") {
                liveData.value = false
                return@launchIo true
            }
            return@launchIo false
        }) {
            call(getServiceApi().signIn())
            liveData.value = true
        }
        return liveData
    }

    /** 上传图片 */
    fun updateHeadImg(
        zipFile: File,
        zipPath: String
    ): LiveData<Boolean> {
        val liveData = MyMutableLiveData<Boolean>()
        launchIo(showLoading = true) {
            loading.setMessage(resString(R.string.uploading_pics))
            // The upload must finish first, because saveHeadImage records the URL it returns; if
            // either call throws, liveData never receives true.
            val url = uploadZipFile(zipFile, zipPath)
            saveHeadImage(url)
            liveData.value = true
        }
        return liveData
    }

    /**
     * 获取背景图
     */
    fun getBg(): LiveData<String> {
        val liveData = MyMutableLiveData<String>()
        launchIo {
            // No loading indicator is shown here, and the value posted is whatever string the call
            // returns.
            liveData.value = call(getServiceApi().getBg())
        }
        return liveData
    }


    /**
     * 上传背景图
     */
    fun updateBg(
        zipFile: File,
        zipPath: String
    ): LiveData<Boolean> {
        val liveData = MyMutableLiveData<Boolean>()
        launchIo(showLoading = true) {
            loading.setMessage(resString(R.string.uploading_pics))
            val url = uploadZipFile(zipFile, zipPath)
            submitBgUrl(url)
            liveData.value = true
        }
        return liveData
    }

    /**
     * 将新选的背景图提交后台
     */
    fun submitBgUrl(url: String) {
        // userId!! throws when no user id is stored, so this method and saveHeadImage need a
        // logged-in user.
        val id: String = userConfig.userId!!
        // For an id of 7 and a url of u, this builds {"hId":"7","url":"u"}.
        val body = "{\"hId\":\"" + id + "\",\"url\":\"" + url + "\"}"
        val json = body.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        call(getServiceApi().updateBg(json))
    }

    fun uploadZipFile(zipFile: File, zipPath: String): String {
        val surveyBody = zipFile.asRequestBody("image/*".toMediaTypeOrNull())
        val surveyPart =
            MultipartBody.Part.createFormData("file", zipFile.name, surveyBody)
        // zipPath is sent as its own text part, next to the file part named "file".
        val fileNameBody = zipPath.toRequestBody("multipart/form-data".toMediaTypeOrNull())
        return call(getServiceApi().zipFileUpload(fileNameBody, surveyPart))
    }

    fun saveHeadImage(headImgUrl: String) {
        val id: String = userConfig.userId!!
        val body = "{\"hId\":\"" + id + "\",\"hHeadImage\":\"" + headImgUrl + "\"}"
        val json = body.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        call(getServiceApi().updatePhoto(json))
        // The cached avatar changes only after updatePhoto returns without throwing.
        userConfig.userAvatar = headImgUrl
    }
}
