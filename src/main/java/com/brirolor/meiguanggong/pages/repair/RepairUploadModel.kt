/*
 * Supports the repair-upload flow. It loads the repair items, compresses the chosen photos into a
 * local folder, uploads each compressed photo to collect the strings the server returns, and
 * submits the repair record. Each operation returns a LiveData<Boolean> that reports when it is
 * done. realPics is filled by compressByLuban and read by uploadPics, so compression has to finish
 * before the upload starts.
 */
package com.brirolor.meiguanggong.pages.repair

import android.app.Application

import androidx.lifecycle.LiveData

import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.base.http.serviceApi
import com.brirolor.meiguanggong.bean.FixUploadBean
import com.brirolor.meiguanggong.bean.UNServiceAPIFixItem
import com.un.base.utils.resString
import com.un.mvvm.http.HttpException
import com.un.mvvm.http.call
import com.un.mvvm.ui.viewModel.BaseViewModel
import com.un.mvvm.ui.viewModel.MyMutableLiveData
import com.un.libunutil.FileUtil
import com.un.utils_.XLogUtils

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

class RepairUploadModel(val app: Application) : BaseViewModel(app) {
    var remark = ""
        get() = field
        set(value) {
            field = value
        }
    var repairItems = MyMutableLiveData<List<UNServiceAPIFixItem>>()
    /**
     * Each fetchRepairItems call appends to this list instead of replacing it.
     */
    var realRepairItems = ArrayList<UNServiceAPIFixItem>()
    var repairId = ""
    var pics = MyMutableLiveData<List<String>>()
    /**
     * Paths of the compressed files. compressByLuban appends to it and uploadPics uploads from it.
     */
    var realPics = ArrayList<String>()
    /**
     * One server result per uploaded file, in the same order as realPics.
     */
    var urlPics = ArrayList<String>()


    /**
     * 修改图片的分辨率，此方法仅保存该结果到本地沙盒
     */
    fun compressByLuban(originImgPaths: List<String>): LiveData<Boolean> {
        // Emits true once every input has either succeeded or failed, so true does not mean every
        // image was compressed.
        var ref = MyMutableLiveData<Boolean>()
        val path: String = FileUtil.fetchRootDir(app) + File.separator + "mgg_pics"
        var dir = File(path)
        if (!dir.exists()) {
            // mkdir creates only the last directory level.
            dir.mkdir()
        }
        // Counts finished files, whether they succeeded or failed. With 3 paths, 2 successes and 1
        // error, i reaches 3, true is emitted and realPics gains 2 paths.
        var i = 0
        Luban.with(app)
            .load(originImgPaths)
            .ignoreBy(100)
            .setTargetDir(path)
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {
                    XLogUtils.e("Luban OnStart")
                }

                override fun onSuccess(file: File) {
                    XLogUtils.e("Luban OnSuccess name=" + file.absolutePath + ";Thread=" + Thread.currentThread().name)
                    realPics.add(file.absolutePath)
                    // With an empty path list no callback runs, so ref never emits.
                    if (++i >= originImgPaths.size) {
                        ref.value = true
                    }
                }

                override fun onError(e: Throwable) {
                    XLogUtils.e("Luban onError", e)
                    if (++i >= originImgPaths.size) {
                        ref.value = true
                    }
                }
            }).launch()
        return ref
    }

    /**
     * 获取维修项
     */
    fun fetchRepairItems() {
        launchIo(showLoading = false) {
            realRepairItems.addAll(call(serviceApi.fetchFixItemsList()))
            repairItems.value = realRepairItems
        }
    }

    /**
     * 提交维修信息
     */
    fun submitFixUpload(fixUploadBean: FixUploadBean): LiveData<Boolean> {
        var ref = MyMutableLiveData<Boolean>()
        launchIo(
            error = {
                when (it) {
                    is HttpException -> {
                        // A server 500 whose message contains the repaired string is treated as
                        // success. Every branch of this handler returns false.
                        if (it.getEb().errorCode == "500") {
                            if (it.getEb().message.contains(resString(R.string.repaired))) {
                                ref.value = true
                                return@launchIo false
                            }
                        }
                        return@launchIo false
                    }
                }
                return@launchIo false
            }
        ) {
            call(serviceApi.equipFixUpload(fixUploadBean))
            // Reached only if the upload call completes without throwing.
            ref.value = true
        }
        return ref
    }

    /**
     * 上传图片
     */
    fun uploadPics(): LiveData<Boolean> {
        var ref = MyMutableLiveData<Boolean>()
        launchIo(showLoading = true) {
            loading.setMessage(resString(R.string.uploading_pics))
            var path = ""
            // Cleared so that a repeated upload does not keep results from an earlier run.
            urlPics.clear()
            realPics.forEach { pic ->
                path = pic
                val file = File(path) //创建file对象
                val requestFile: RequestBody =
                    file.asRequestBody("image/*".toMediaTypeOrNull()) //将file转化为requestBody对象
                val imageBody = MultipartBody.Part.createFormData("file", file.name, requestFile)
                val groupFlagBody: RequestBody =
                    "room/guestAuthorized".toRequestBody("multipart/form-data".toMediaTypeOrNull())//文件夹参数
                // Files are uploaded one after another in realPics order, and each call's result
                // is added to urlPics.
                urlPics.add(call(serviceApi.zipFileUpload(groupFlagBody, imageBody)))
            }
            // Set only after the loop has gone through every file in realPics.
            ref.value = true
        }
        return ref
    }
}
