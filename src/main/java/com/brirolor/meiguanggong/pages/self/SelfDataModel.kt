/*
 * Sends the signed-in user's profile changes to the server and reports each outcome through a
 * callback: a family refresh, face removal, a nickname and an avatar. Each request method reads
 * the user id from userConfig and builds a request body. It then subscribes on a new thread and
 * delivers the result on the Android main thread. A callback gets a null message on success and an
 * error text otherwise, and the avatar callback also carries the response data. The class holds no
 * fields, so the methods keep no state between calls.
 */
package com.brirolor.meiguanggong.pages.self

import android.util.Base64
import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.bean.AvatarNeedData
import com.brirolor.meiguanggong.bean.NickNameData
import com.brirolor.meiguanggong.datarefresh.UNAvatarDataCallBack
import com.brirolor.meiguanggong.datarefresh.UNNetworkCallBack
import com.brirolor.meiguanggong.pages.main.MainModel
import com.brirolor.meiguanggong.request.BaseObserver
import com.brirolor.meiguanggong.request.getOldApiService
import com.un.base.config.userConfig
import com.un.base.network.http.BaseResult
import com.un.base.utils.resString
import com.un.utils_.XLogUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException

class SelfDataModel {

    /**
     * 刷新家人：重新取回账户数据（房屋及其家人）后回调
     */
    fun refreshFamily(callback: UNNetworkCallBack) {
        // Delegates to a new MainModel and forwards its error message unchanged, so null still
        // means success.
        MainModel().refresh(object : MainModel.UNRefreshCallBack {
            override fun refreshCallBack(errorMessage: String?) {
                callback.networkCallBack(errorMessage)
            }
        })
    }


    /**
     * 旧接口，删除人脸
     */
    fun deleteFacePhoto(callback: UNNetworkCallBack) {
        //{"hId":"<userId>","faceUrl":"<faceUrl>"}
        val hid = userConfig.userId!!
        // A null face URL is sent as the literal text face-error. The userId above must be
        // non-null, or !! throws before any request is made.
        val faceUrl = userConfig.faceUrl ?: "face-error"
        val param = "{\"hId\":\"$hid\",\"faceUrl\":\"$faceUrl\"}"
        val requestBody =
            param.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        // The request runs on a new thread, while the three callbacks below run on the main
        // thread.
        getOldApiService().deleteFacePhoto(requestBody).subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<String>() {
                override fun onCodeError(t: BaseResult<String>) {
                    XLogUtils.e("delete face url code error ${t.msg}")
                    callback.networkCallBack(t.msg)
                }

                override fun onFailure(e: Throwable, isNetWorkError: Boolean) {
                    XLogUtils.e("delete face url failure isNetWorkError=${isNetWorkError}", e)
                    // Network errors map to the localized net_error string. Other failures pass
                    // the exception message, which can be null.
                    callback.networkCallBack(if (isNetWorkError) resString(R.string.net_error) else e.message)
                }

                override fun onSuccees(t: BaseResult<String>) {
                    XLogUtils.e("delete face url onSuccess ${t.msg}")
                    callback.networkCallBack(null)
                }

            })
    }

    /**
     * 保存用户昵称
     */
    fun saveUserNickName(nickName: String, callback: UNNetworkCallBack) {
        val hId = userConfig.userId!!
        val nickNameData = NickNameData(hId, nickName)
        getOldApiService().saveUserNickName(nickNameData).subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object : BaseObserver<String>() {
                override fun onCodeError(t: BaseResult<String>) {
                    XLogUtils.e("onCodeError = ${t.msg}")
                    // toString turns a null msg into the text "null", so the caller still receives
                    // a non-null error.
                    callback.networkCallBack(t.msg.toString())
                }

                override fun onFailure(e: Throwable, isNetWorkError: Boolean) {
                    XLogUtils.e("onFailure", e)
                    callback.networkCallBack(if (isNetWorkError) resString(R.string.net_error) else e.message.toString())
                }

                override fun onSuccees(t: BaseResult<String>) {
                    callback.networkCallBack(null)
                }
            })
    }

    /**
     * 更新用户头像
     */
    @Throws(IOException::class)
    fun uploadUserAvatar(avatarPath: String, callback: UNAvatarDataCallBack) {
        // A missing file is created empty, so the loop below reads nothing and an empty base64
        // string is uploaded.
        val file = File(avatarPath)
        if (!file.exists()) {
            file.createNewFile()
        }
        val inputFile = FileInputStream(file)
        val buffered = BufferedInputStream(inputFile)
        val byteArrayOutputStream = ByteArrayOutputStream()
        val byteArray = ByteArray(1024)
        var len = 0
        // Reads into a 1024-byte buffer until read returns -1, and writes only len bytes of each
        // chunk. For example, a 2500-byte file can arrive as 1024, 1024 and 452 bytes.
        while (buffered.read(byteArray).also { len = it } != -1) {
            byteArrayOutputStream.write(byteArray, 0, len)
        }
        val bytes = byteArrayOutputStream.toByteArray()
        // NO_WRAP keeps the text on one line. Every 3 bytes become 4 characters, so 2500 bytes
        // give 3336 characters.
        val base64 = Base64.encodeToString(bytes, Base64.NO_WRAP)
        val hId = userConfig.userId!!
        // The file name and the JPEG type are fixed, whatever the file holds.
        val avatarData = AvatarNeedData(base64, "avatar.jpg", "image/jpeg", hId)
        getOldApiService().uploadUserAvatar(avatarData).subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<String>() {
                override fun onCodeError(t: BaseResult<String>) {
                    callback.avatarCallBack(t.msg, null)
                }

                override fun onFailure(e: Throwable, isNetWorkError: Boolean) {
                    XLogUtils.e("error", e)
                    // Every failure reports net_error, whatever isNetWorkError says.
                    callback.avatarCallBack(resString(R.string.net_error), null)
                }

                override fun onSuccees(t: BaseResult<String>) {
                    // On success the server's data is passed as the second argument, with a null
                    // error.
                    callback.avatarCallBack(null, t.data)
                }

            })
    }

}
