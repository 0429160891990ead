/*
 * Backs the user profile screen: it uploads a new avatar and posts its URL, checks for app
 * upgrades, loads red-dot counts, loads property workbench menus with their permission flags, and
 * loads room verification data from a cache. Each fetch method creates a fresh LiveData, runs its
 * work inside launchIo and returns the LiveData right away, so callers must observe it to get the
 * result. Results are also written into the shared userConfig, tempAppConfig and permsConfig
 * objects, which other screens read.
 */
package com.brirolor.meiguanggong.pages.self

import android.app.Application
import androidx.lifecycle.LiveData
import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.base.HouseDetail.UserHouseDetailCache
import com.brirolor.meiguanggong.base.HouseDetail.getReviewItems
import com.brirolor.meiguanggong.base.HouseDetail.getRoomItems
import com.brirolor.meiguanggong.base.http.serviceApi
import com.brirolor.meiguanggong.database.entity.UNAccessRoom
import com.brirolor.meiguanggong.database.entity.UNAccessVerifyInfo
import com.brirolor.meiguanggong.pages.updateApp.MarketUtils
import com.brirolor.meiguanggong.pages.updateApp.NativeAppVersionUtil
import com.un.base.config.permsConfig
import com.un.base.config.tempAppConfig
import com.un.base.config.userConfig
import com.un.base.utils.resString
import com.un.mvvm.http.call
import com.un.mvvm.ui.viewModel.BaseViewModel
import com.un.mvvm.ui.viewModel.MyMutableLiveData
import com.un.property.entity.service.UNServiceBenchOrToDo
import com.un.property.entity.service.UNServicePerms
import com.un.property.http.serviceProperty
import com.un.utils_.MyLiveData
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class UserInfoViewModel(val app: Application) : BaseViewModel(app) {

    //用户所有房屋以及审核信息
    val unAccessRoomAll: MyMutableLiveData<List<UNAccessRoom>> = MyMutableLiveData()
    /**
     * Filled together with unAccessRoomAll by getAllRoomVerify.
     */
    val unAccessVerifyInfo: MyMutableLiveData<List<UNAccessVerifyInfo>> = MyMutableLiveData()


    /**
     * 上传头像
     */
    fun updateUserPhoto(imgUrl: String) {
        // The !! throws if no user id is stored, before any request is built.
        val userId = userConfig.userId!!
        // The JSON is built by string concatenation, with hId set to the user id and hHeadImage
        // set to the image URL.
        val requestBody = ("{\"hId\":\"" + userId + "\",\"hHeadImage\":\"" + imgUrl + "\"}").toRequestBody(
            "application/json; charset=utf-8".toMediaTypeOrNull()
        )
        serviceApi.updatePhoto(requestBody).call()
        // The cached avatar is set only after the request line returns.
        userConfig.userAvatar = imgUrl
    }

    /**
     * 上传头像文件
     */
    fun updateAvatar(zipFile: File, zipPath: String): LiveData<Boolean> {
        val result = MyMutableLiveData<Boolean>()
        launchIo(showLoading = true) {
            loading.setMessage(resString(R.string.uploading_pics))
            // The upload must finish first, because its returned URL is the value that
            // updateUserPhoto sends.
            val fileUrl = uploadZipFile(zipFile, zipPath)
            updateUserPhoto(fileUrl)
            // The code only ever assigns true, so observers see nothing until both the upload and
            // the photo update have finished.
            result.value = true
        }
        return result
    }

    /**
     * 压缩包图片上传, zipPath: 上传的图片路径
     */
    fun uploadZipFile(zipFile: File, zipPath: String): String {
        val fileRequestBody = zipFile.asRequestBody("image/*".toMediaTypeOrNull())
        // The file goes in the multipart field "file", under the file's own name.
        val partFileBody = MultipartBody.Part.createFormData("file", zipFile.name, fileRequestBody)
        // The target path travels as a separate part, next to the file part.
        val param = zipPath.toRequestBody("multipart/form-data".toMediaTypeOrNull())
        return serviceApi.zipFileUpload(param, partFileBody).call()
    }

    /**
     * 判断是否有升级
     */
    fun checkUpgrade(): LiveData<Boolean> {
        val data = MyMutableLiveData<Boolean>()
        launchIo {
            loading.setMessage(resString(R.string.loading))
            val info = serviceApi
                .checkUpgrade("1", NativeAppVersionUtil.getAppVersionCode().toString())
                .call()
            // When isUpgrade is "0", observers get true. Any other value passes info.url to
            // MarketUtils.upgrade, and data is never set.
            if (info.isUpgrade.equals("0")) {
                data.value = true
            } else {
                MarketUtils.upgrade(app, info.url)
            }
        }
        return data
    }

    /**
     * 获取是否显示门禁、通知 红点
     */
    fun fetchRedDot(): LiveData<Boolean> {
        val data = MyMutableLiveData<Boolean>()
        launchIo {
            val result = serviceApi
                .fetchAllRedDotNum(userConfig.userId!!)
                .call()
            // The counts are stored in tempAppConfig, and data only signals that they are ready,
            // so observers read the values from tempAppConfig.
            tempAppConfig.doorRedDotCount = result.openDoorCount
            tempAppConfig.colSysRedDotCount = result.noticeCount
            data.value = true
        }
        return data
    }

    /**
     * 判断是否显示物业
     */
    fun fetchShouldShowProperty(): MyMutableLiveData<List<UNServiceBenchOrToDo>> {
        val data = MyMutableLiveData<List<UNServiceBenchOrToDo>>()
        val shouldShowList = mutableListOf<UNServiceBenchOrToDo>()
        launchIo {
            val fetchWorkBenchList = serviceProperty
                .fetchWorkBenchList(userConfig.propertyDeptId, userConfig.propertyRoleId)
                .call()
            fetchWorkBenchList.forEach {
                // Menus are matched by comparing the server's menuName to a string resource, so
                // the server text has to equal that resource text exactly.
                if (it.menuName == resString(R.string.user_identify)) {
                    shouldShowList.add(it)
                    // Permission flags are cleared and rebuilt only when the user_identify menu is
                    // present. If it is absent, the flags from an earlier run stay in place.
                    permsConfig.clearAll()
                    applyPermissions(it.children)
                }
                if (it.menuName == resString(R.string.property_app_open)) {
                    shouldShowList.add(it)
                }
            }
            data.value = shouldShowList
        }
        return data
    }

    /**
     * Each permission key sets its flag to the node's visible value, so a key that appears more
     * than once keeps the last value visited. For example, system:review:list appearing first with
     * true and then with false ends as false.
     */
    fun applyPermissions(perms: List<UNServicePerms>) {
        perms.forEach {
            when (it.perms) {
                "system:review:count" -> permsConfig.hadVerifyQueryPerm = it.visible
                "system:review:edit" -> permsConfig.hadVerifyEditPerm = it.visible
                "system:review:list" -> permsConfig.hadVerifyListPerm = it.visible
                "users:audited:btn" -> permsConfig.hadVerifyWaitVerifyPerm = it.visible
            }
            // Every node with children is descended into, so each child is checked against the
            // permission keys.
            if (it.children.isNotEmpty()) {
                applyPermissions(it.children)
            }
        }
    }

    /**
     * 判断是否显示物业
     */
    fun judgeShowShowProperty(): LiveData<Boolean> {
        val data = MyMutableLiveData<Boolean>()
        launchIo {
            val result = serviceProperty
                .fetchCurUserInfo(userConfig.userAccount)
                .call()
            val roles = result.roles
            // Null roles and empty roles both give false.
            data.value = !(roles.isNullOrEmpty())
        }
        return data
    }

    /**
     * 获取 所有的房屋审核信息
     */
    fun getAllRoomVerify(): MyLiveData<Boolean> {
        val data = MyLiveData<Boolean>()
        // The error callback emits false, so observers also hear about a failure. Its own false
        // result goes back to launchIo.
        launchIo(showLoading = false, error = {
            data.value = false
            false
        }) {
            loading.setMessage(resString(R.string.loading_data))
            unAccessRoomAll.value = UserHouseDetailCache.instance.getRoomItems()
            unAccessVerifyInfo.value = UserHouseDetailCache.instance.getReviewItems()
            data.value = true
        }
        return data
    }

}
