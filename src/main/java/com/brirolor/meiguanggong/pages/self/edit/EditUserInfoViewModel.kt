/*
 * Backs a screen for editing the user's avatar, nickname and signature, and for browsing and
 * deleting signature history. An avatar file is uploaded first and the returned URL is kept in
 * avatarUrl. confirmUpload later sends whichever fields changed and copies the new values into
 * userConfig. Signature history is paged by cursor, passing the createTime of the last item loaded
 * so far. The save helpers call the server directly, so they are only called from inside launchIo
 * blocks.
 */
package com.brirolor.meiguanggong.pages.self.edit

import android.app.Application
import androidx.lifecycle.LiveData
import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.base.http.serviceApi
import com.brirolor.meiguanggong.bean.NickNameData
import com.un.base.config.userConfig
import com.un.base.utils.resString
import com.un.base.vm.Paging
import com.un.mvvm.http.call
import com.un.mvvm.ui.viewModel.BaseViewModel
import com.un.mvvm.ui.viewModel.MyMutableLiveData
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class EditUserInfoViewModel(app: Application) : BaseViewModel(app) {

    // 上次创建时间
    private var lastCreateTime: Long? = null

    // 使用于上传的头像地址
    var avatarUrl: String? = null

    // 头像文件
    var avatarFile: File? = null


    var nickName: String = ""
    var signature: String = ""

    /**
     * Reading autographHistoryList first creates the Paging through autographHistoryPagingLazy and
     * then exposes that Paging's data list.
     */
    private val autographHistoryListLazy: Lazy<Paging.DataListLiveView<AutographBean>> =
        lazy { getAutographHistoryPaging().data }
    val autographHistoryList: Paging.DataListLiveView<AutographBean> by autographHistoryListLazy
    private val autographHistoryPagingLazy: Lazy<Paging<AutographBean>> = lazy {
        Paging(20, object : Paging.Load<AutographBean> {
            override fun next(
                number: Int,
                page: Int,
                startIndex: Int,
                endIndex: Int,
            ): List<AutographBean>? {
                // The cursor is null for the first page; after that it is the createTime of the
                // last item loaded, so each request continues after the previous one.
                val list = serviceApi.signatureList(lastCreateTime, number).call()
                if (!list.isNullOrEmpty()) {
                    lastCreateTime = list.last().createTime
                }
                return list
            }
        })
    }

    fun getAutographHistoryPaging() = autographHistoryPagingLazy.value

    fun autographHistoryNext() {
        launchIo(showLoading = true) {
            // 历史签名加载下一页
            getAutographHistoryPaging().next()
        }
    }

    fun autographHistoryRefresh() {
        launchIo(showLoading = true) {
            // 历史签名刷新
            lastCreateTime = null
            getAutographHistoryPaging().refresh()
        }
    }

    fun uploadAvatarToAliCloud(zipFile: File, zipPath: String) {
        launchIo {
            // 创建RequestBody对象
            val requestBody = zipFile.asRequestBody("image/*".toMediaTypeOrNull())
            val part = MultipartBody.Part.createFormData(
                "file", zipFile.name, requestBody
            )
            val type = zipPath.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            // The server's reply is stored as avatarUrl, which confirmUpload sends and caches
            // later.
            var keyUrl = serviceApi.zipFileUpload(type, part).call()
            avatarUrl = keyUrl
        }
    }

    fun saveAvatar(hHeadImage: String) {
        // userId!! throws if no user id is stored in userConfig.
        val str = JSONObject().put("hId", userConfig.userId!!).put("hHeadImage", hHeadImage).toString()
        val body = str.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        serviceApi.updatePhoto(body).call()
    }

    fun saveNickName(nickName: String) {
        val data = NickNameData(userConfig.userId!!, nickName)
        serviceApi.saveUserNickName(data).call()
    }

    fun saveSignature(hSignature: String) {
        val str = JSONObject().put("hId", userConfig.userId!!).put("hSignature", hSignature).toString()
        val body = str.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        serviceApi.changeUserSign(body).call()
    }

    /**
     * Each call returns a new LiveData, which is set to true only after saveSignature returns.
     */
    fun updateSignature(signature: String): LiveData<Boolean> = MyMutableLiveData<Boolean>().apply {
        launchIo(showLoading = true) {
            saveSignature(signature)
            value = true
        }
    }

    fun updateNickname(nickName: String): LiveData<Boolean> = MyMutableLiveData<Boolean>().apply {
        launchIo(showLoading = true) {
            saveNickName(nickName)
            value = true
        }
    }

    fun signatureList(): LiveData<List<AutographBean>> = MyMutableLiveData<List<AutographBean>>().apply {
        launchIo {
            // This fetches the newest 20 entries on its own and neither reads nor changes the
            // paging cursor.
            val call = serviceApi.signatureList(null, 20).call()
            value = call
        }
    }


    fun deleteSignature(id: String): LiveData<Boolean> = MyMutableLiveData<Boolean>().apply {
        launchIo {
            serviceApi.deleteSignature(id).call()
            value = true
        }
    }

    /**
     * Characters that encode to more than one UTF-8 byte count as 2 and all others count as 1. For
     * example, "ab中" weighs 2 + 2 = 4, so it passes when totalLength is 4 and fails when it is 3.
     */
    fun limitWord(beCheckedString: String, totalLength: Int): Boolean {
        val multiByteChars = StringBuilder()
        val singleByteChars = StringBuilder()
        for (i in beCheckedString.indices) {
            val charAt = beCheckedString[i]
            val string = charAt.toString()
            if (string.toByteArray(Charsets.UTF_8).size > 1) {
                //应该是汉字
                multiByteChars.append(charAt)
            } else {
                //应该是字符
                singleByteChars.append(charAt)
            }
        }
        return multiByteChars.length * 2 + singleByteChars.length <= totalLength
    }

    fun confirmUpload(): LiveData<Boolean> = MyMutableLiveData<Boolean>().apply {
        // When no avatar was uploaded and both text fields match the cached values, true is set at
        // once and no request is made.
        if (avatarUrl.isNullOrEmpty() && userConfig.userNick == nickName && userConfig.userSignature == signature) {
            value = true
        } else {
            launchIo(showLoading = true) {
                loading.setMessage(resString(R.string.commit_Data))
                if (!avatarUrl.isNullOrEmpty()) {
                    saveAvatar(avatarUrl!!)
                }
                // An empty nickname or signature is not sent to the server. It is still written to
                // userConfig below.
                if (nickName.length > 0) {
                    saveNickName(nickName)
                }
                if (signature.length > 0) {
                    saveSignature(signature)
                }
                // The cached avatar is only replaced when an upload produced a URL, so the
                // previous avatar stays otherwise.
                if (avatarUrl != null) {
                    userConfig.userAvatar = avatarUrl
                }
                userConfig.userNick = nickName
                userConfig.userSignature = signature
                value = true
            }
        }
    }
}
