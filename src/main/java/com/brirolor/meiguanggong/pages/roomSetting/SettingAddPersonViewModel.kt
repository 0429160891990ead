/*
 * Adds a person to a room on the server, mirrors the result into the local database, and uploads
 * an avatar file. submitAddUser builds a person map holding a one-element list of room-link
 * fields, posts it, reads the person back by mobile number, converts that reply together with the
 * room into a family entity and inserts it before setting insertSuccess. uploadFiles sends the
 * file and a path as multipart parts and publishes the server's reply in imageUrl. Both run
 * through launchIo with the loading indicator shown.
 */
package com.brirolor.meiguanggong.pages.roomSetting

import android.app.Application
import android.text.TextUtils
import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.base.http.serviceApi
import com.brirolor.meiguanggong.bean.UNServiceAPIFamily
import com.brirolor.meiguanggong.database.database.DatabaseUtil
import com.brirolor.meiguanggong.database.entity.UNAccessRoom
import com.brirolor.meiguanggong.request.DataConversion.UNServiceDataConversion
import com.un.base.utils.resString
import com.un.mvvm.http.call
import com.un.mvvm.ui.viewModel.BaseViewModel
import com.un.utils_.MyLiveData
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class SettingAddPersonViewModel(val app: Application) : BaseViewModel(app) {

    val imageUrl = MyLiveData<String>()
    /**
     * Set to true only once submitAddUser has reached the end of its add, query and insert steps;
     * nothing here resets it.
     */
    var insertSuccess = MyLiveData<Boolean>()

    fun submitAddUser(
        room: UNAccessRoom,
        name: String,
        mobile: String,
        headImage: String,
        identifyType: Int,
        sexType: Int,
        identifyCode: String? = null,
    ) {
        launchIo(showLoading = true) {
            // A null or empty creator falls back to name, so the !! below cannot throw for
            // creator.
            var creator = room.creator
            if (TextUtils.isEmpty(creator)) {
                creator = name
            }
            var rhPowerendtime = room.endTime
            var rhPowerstarttime = room.startTime

            if (TextUtils.isEmpty(rhPowerendtime)) {
                rhPowerendtime = "1970-01-01 00:00:00"
            }
            if (TextUtils.isEmpty(rhPowerstarttime)) {
                rhPowerstarttime = "1970-01-01 00:00:00"
            }
            val mRoomHouse: MutableMap<String, Any> = HashMap()
            mRoomHouse["rhApptalkable"] = 1
            mRoomHouse["creator"] = creator!!
            mRoomHouse["rhIsaudited"] = 1
            mRoomHouse["rhIshouseholder"] = 0
            mRoomHouse["rhIsshowmkj"] = 1
            mRoomHouse["rhIsvideocall"] = 1
            mRoomHouse["rhPhonetalkable"] = 1
            mRoomHouse["rhPowerendtime"] = rhPowerendtime!!
            mRoomHouse["rhPowerstarttime"] = rhPowerstarttime!!
            // roomID, and unitID below, must be non-null or !! throws inside the coroutine.
            mRoomHouse["rhRId"] = room.roomID!!
            // Replaces the 0 set above, so the householder flag sent is identifyType.
            mRoomHouse["rhIshouseholder"] = identifyType
            val mRoomHouses: MutableList<Any> = ArrayList()
            mRoomHouses.add(mRoomHouse)
            val mHousePerson: MutableMap<String, Any?> = HashMap()
            mHousePerson["csId"] = room.unitID!!
            mHousePerson["hCreator"] = creator
            mHousePerson["hGender"] = 0
            mHousePerson["hMobile"] = mobile
            mHousePerson["hHeadimage"] = headImage
            mHousePerson["hName"] = name
            mHousePerson["hRegmethod"] = 2
            mHousePerson["roomHouse"] = mRoomHouses
            // Without identifyCode the mobile doubles as the identity number and gender stays 0;
            // with it, both are replaced, while hIdentitytype stays 99.
            mHousePerson["hIdentityno"] = mobile
            mHousePerson["hIdentitytype"] = 99
            if (identifyCode != null) {
                mHousePerson["hIdentityno"] = identifyCode
                mHousePerson["hGender"] = sexType
            }
            call(serviceApi.addRoomHouse(mHousePerson))
            // Reading back by mobile lets the local row be built from the server's record plus
            // room, not from the submitted map.
            val serviceAPIFamily: UNServiceAPIFamily =
                call(serviceApi.queryRoomHouse(mobile))
            val accessFamily = UNServiceDataConversion().conversionFamilyItem(room, serviceAPIFamily)
            DatabaseUtil.getDatabase().getAccessFamilyDao().insert(accessFamily)
            insertSuccess.value = true
        }
    }

    fun uploadFiles(zipFile: File, zipPath: String) {
        launchIo(showLoading = true) {
            loading.setMessage(resString(R.string.upload_avatar))
            // 创建一个 MediaType
            val mediaType = "image/*".toMediaTypeOrNull()

            // 使用压缩后的文件创建 RequestBody
            val requestBody: RequestBody = zipFile.asRequestBody(mediaType)
            // 创建 Part 对象
            val zipPart =
                MultipartBody.Part.createFormData("file", zipFile.name, requestBody)

            val path = zipPath.toRequestBody("multipart/form-data".toMediaTypeOrNull())

            imageUrl.value = call(serviceApi.zipFileUpload(path, zipPart))
        }
    }
}
