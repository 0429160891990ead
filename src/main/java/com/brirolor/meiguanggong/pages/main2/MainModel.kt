/*
 * Wraps two calls to the old API, a room's no-disturb switch and a file upload that carries a
 * path. Each call subscribes on a new thread through BaseObserver and reports to a callback: null
 * for success, a message for failure. No observeOn is applied here, so the callbacks may arrive
 * off the main thread. The switch also updates the passed room in place and posts Refresh_MainUI
 * before it reports success.
 */
package com.brirolor.meiguanggong.pages.main2

import com.brirolor.meiguanggong.UnApplication
import com.brirolor.meiguanggong.database.entity.UNAccessRoom
import com.brirolor.meiguanggong.datarefresh.UNWSUrlCallBack
import com.brirolor.meiguanggong.event.StringEvent
import com.brirolor.meiguanggong.request.BaseObserver
import com.brirolor.meiguanggong.request.oldApiService
import com.brirolor.meiguanggong.R
import com.un.base.config.userConfig
import com.un.base.network.http.BaseResult
import com.un.base.utils.resString
import com.un.utils_.XLogUtils

import io.reactivex.schedulers.Schedulers

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.greenrobot.eventbus.EventBus

class MainModel {

    interface UNSwitchCallBack {
        /**
         * Receives null on success, or a message to show.
         */
        fun switchCallBack(errorMessage: String?)
    }

    fun switchNoDisturbMode(room: UNAccessRoom, isChecked: Boolean, callback: UNSwitchCallBack) {
        val unitId = room.unitID
        // Throws a NullPointerException if userConfig has no userId.
        val userId: String = userConfig.userId!!
        val roomId = room.roomID
        // Both flags move together and are inverted from the switch: isChecked=true sends 0 and 0,
        // false sends 1 and 1.
        val isVideoCall = if (isChecked) 0 else 1
        val isPhoneTalkable = if (isChecked) 0 else 1
        oldApiService.videoPhoneSwitch(unitId, userId, roomId, isVideoCall, isPhoneTalkable)
            .subscribeOn(Schedulers.newThread())
            .subscribe(object : BaseObserver<String>(UnApplication.context) {
                override fun onSuccees(response: BaseResult<String>) {
                    // The local room is changed only after the server accepts. The values are
                    // stored as the strings "0"/"1", before the refresh event, so the UI reads the
                    // new values.
                    room.rhIsvideocall = isVideoCall.toString()
                    room.rhPhonetalkable = isPhoneTalkable.toString()

                    val stringEvent = StringEvent()
                    stringEvent.type = StringEvent.StringEventType.Refresh_MainUI
                    EventBus.getDefault().post(stringEvent)
                    callback.switchCallBack(null)
                }

                override fun onCodeError(response: BaseResult<String>) {
                    callback.switchCallBack(response.msg)
                }

                override fun onFailure(e: Throwable, isNetWorkError: Boolean) {
                    // Every transport failure becomes the generic net_error text, and the
                    // throwable is dropped.
                    callback.switchCallBack(resString(R.string.net_error))
                }
            })
    }

    fun zipFileUpload(zipFile: File, zipPath: String, isPic: Boolean, callback: UNWSUrlCallBack) {
        val zipType = "application/zip"
        val imageType = "image/*"
        val requestZipBody = zipFile.asRequestBody(if (isPic) imageType.toMediaTypeOrNull() else zipType.toMediaTypeOrNull())
        val part = MultipartBody.Part.createFormData("file", zipFile.name, requestZipBody)
        // zipPath travels as a separate text part alongside the file part.
        val zipPathRequestBody = zipPath.toRequestBody("multipart/form-data".toMediaTypeOrNull())
        val observable = oldApiService.zipFileUpload(zipPathRequestBody, part)
        observable.subscribeOn(Schedulers.newThread())
            .subscribe(object : BaseObserver<String>() {
                override fun onSuccees(response: BaseResult<String>) {
                    XLogUtils.d("url=" + response.data)
                    // response.data carries the returned URL, which is passed as the second
                    // callback argument.
                    callback.wsUrlCallBack(null, response.data)
                }

                override fun onCodeError(response: BaseResult<String>) {
                    XLogUtils.e("onCodeError = " + response.msg)
                    callback.wsUrlCallBack(response.msg, null)
                }

                override fun onFailure(e: Throwable, isNetWorkError: Boolean) {
                    XLogUtils.e("onFailure", e)
                    // Network errors map to net_exception, and other failures pass the exception's
                    // own message.
                    callback.wsUrlCallBack(if (isNetWorkError) resString(R.string.net_exception) else e.message, null)
                }
            })
    }
}
