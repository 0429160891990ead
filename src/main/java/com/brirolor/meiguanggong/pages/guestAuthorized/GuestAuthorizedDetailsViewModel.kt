/*
 * Backs a screen that creates or edits a guest authorization for a room. initData either loads an
 * existing guest from the server into uiGuestBeanLiveData and pictureLiveData, or seeds both with
 * empty values when there is no id. getRooms builds the room choices from the cached house detail.
 * save uploads any local pictures, then sends an add or a modify request depending on guestId, so
 * initData should run before save.
 */
package com.brirolor.meiguanggong.pages.guestAuthorized

import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import androidx.lifecycle.LiveData
import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.base.HouseDetail.UserHouseDetailCache
import com.brirolor.meiguanggong.base.HouseDetail.getFristEquipmentItem
import com.brirolor.meiguanggong.base.HouseDetail.getRoomItem
import com.brirolor.meiguanggong.base.HouseDetail.getRoomItems
import com.brirolor.meiguanggong.base.http.getServiceApi
import com.brirolor.meiguanggong.bean.Guest
import com.un.base.ui.widget.dialog.ListDialog
import com.un.base.utils.resString
import com.un.mvvm.http.call
import com.un.mvvm.ui.viewModel.BaseViewModel
import com.un.libunutil.FileUtil
import com.un.utils_.MyLiveData
import com.un.utils_.toSerialString
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File
import java.io.FileOutputStream
import kotlin.math.max

class GuestAuthorizedDetailsViewModel(val app: Application) : BaseViewModel(app) {

    val uiGuestBeanLiveData = MyLiveData<UiGuestBean>()
    /**
     * Holds both remote URLs and local file paths; save tells them apart by their "http" prefix
     * and uploads only the local ones.
     */
    val pictureLiveData = MyLiveData<java.util.ArrayList<String>>()
    /**
     * Null or empty means save adds a new guest; any other value makes save modify the guest with
     * this id.
     */
    var guestId: String? = null

    /**
     * A pickable entry for ListDialog whose label is the joined community, unit and room names;
     * passwordLength travels with it so the screen can size the password.
     */
    class Room(
        val id: String,
        val text: String,
        val passwordLength: Int
    ) : ListDialog.Item {
        override fun showText(): String {
            return text
        }
    }

    /**
     * The value is set synchronously before returning; when the cache has no rooms, the returned
     * LiveData never receives a value.
     */
    fun getRooms(): LiveData<List<Room>> {
        val data =
            MyLiveData<List<Room>>()
        val rooms = UserHouseDetailCache.instance.getRoomItems()
        if (rooms.isNullOrEmpty()) {
            return data
        }
        val list = mutableListOf<Room>()
        rooms.forEach { r ->
            // Default password length when no equipment is known for the room
            var passwordLength = 6
            // Uses the first equipment's pwdLength and falls back to 6 when either id is missing,
            // no equipment exists, or pwdLength is null.
            if (r.communityID != null && r.roomID != null) {
                passwordLength =
                    UserHouseDetailCache.instance.getFristEquipmentItem(r.communityID!!, r.roomID!!)?.pwdLength ?: 6
            }
            // A room without roomID is skipped, because return@forEach only leaves the lambda for
            // that element.
            list.add(
                Room(
                    r.roomID ?: return@forEach,
                    r.communityName + r.unitFullname + r.roomName,
                    passwordLength
                )
            )
        }
        data.value = list
        return data
    }

    fun initData(id: String?) {
        guestId = id
        if (id != null) {
            launchIo(showLoading = true) {
                val data = getServiceApi().guest(id).call()
                val uiGuestBean = UiGuestBean().apply {
                    userName = data.name
                    // The server stores pictures as one comma-separated string, so "a.jpg,b.jpg"
                    // becomes a list of two entries.
                    if (data.picture.isNullOrEmpty()) {
                        pictureLiveData.value = ArrayList()
                    } else {
                        pictureLiveData.value =
                            data.picture!!.split(",").toTypedArray().toCollection(ArrayList())
                    }
                    startTime = data.startTime
                    endTime = data.endTime
                    roomId = data.roomId
                    password = data.pwd
                    // When the room is not in the cache, roomName becomes an empty string rather
                    // than staying unset.
                    if (!data.roomId.isNullOrEmpty()) {
                        roomName = UserHouseDetailCache.instance.getRoomItem(data.roomId!!)?.roomName
                            ?: ""
                    }
                }
                uiGuestBeanLiveData.value = uiGuestBean
            }
        } else {
            // Without an id the screen still gets a blank bean and an empty picture list, so
            // observers always receive initial values.
            uiGuestBeanLiveData.value = UiGuestBean()
            pictureLiveData.value = ArrayList()
        }
    }

    override fun onCleared() {
        super.onCleared()
    }

    fun save(uiGuestBean: UiGuestBean): LiveData<Boolean> {
        val liveData = MyLiveData<Boolean>()
        launchIo(showLoading = true) {
            val guestData = Guest.RowsBean().apply {
                name = uiGuestBean.userName
                // Requires uiGuestBean.roomId to be non-null. If the room is missing, the early
                // return leaves the returned LiveData without a value, so callers only ever see
                // true.
                val room = UserHouseDetailCache.instance.getRoomItem(uiGuestBean.roomId!!)
                if (room == null) {
                    hint.show(resString(R.string.unit_not_exist))
                    return@launchIo
                }
                roomId = room.roomID
                coId = room.communityID
                unitId = room.unitID
                // If either id is null, the equipment lookup is skipped and eqId stays unset. If
                // the ids exist but no equipment is found, save stops.
                if (room.communityID != null && room.roomID != null) {
                    val eq = UserHouseDetailCache.instance.getFristEquipmentItem(
                        room.communityID!!,
                        room.roomID!!
                    ) ?: run {
                        hint.show(resString(R.string.unit_no_equip))
                        return@launchIo
                    }
                    eqId = eq.equipmentID
                }
                pwd = uiGuestBean.password
                picture = pictureLiveData.value
                    ?.map {
                        // Remote URLs are kept as they are; only local paths go through scaling
                        // and upload.
                        if (it.startsWith("http", true)
                            || it.startsWith("https", true)
                        ) {
                            it
                        } else {
                            var path = it
                            val bitmap = BitmapFactory.decodeFile(path)
                            // Scales the longer side down to 800 px. For example, 1600x1200 gives
                            // maxSize 1600 and a scale of 0.5, producing 800x600. A file that
                            // cannot be decoded gives 0 and is uploaded unscaled.
                            val maxSize = if (bitmap == null) 0 else max(bitmap.width, bitmap.height)
                            if (maxSize > 800) {
                                val matrix = Matrix()
                                val scale = 800.0 / maxSize
                                matrix.postScale(scale.toFloat(), scale.toFloat())
                                // The scaled JPEG is written to the cache directory under the
                                // original file name, and that copy is uploaded instead.
                                val file = File(
                                    FileUtil.fetchRootCacheDir(app),
                                    File(path).name
                                )
                                FileOutputStream(file).use { os ->
                                    val scaledBitmap = Bitmap.createBitmap(
                                        bitmap,
                                        0,
                                        0,
                                        bitmap.width,
                                        bitmap.height,
                                        matrix,
                                        true
                                    )
                                    scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 80, os);
                                    os.flush()
                                    scaledBitmap.recycle()
                                }
                                path = file.path
                            }
                            // The decoded original is released whether or not scaling happened.
                            bitmap?.recycle()
                            loading.setMessage(resString(R.string.uploading_pics))
                            val imgFile = File(path)
                            val fileRB =
                                imgFile.asRequestBody("image/*".toMediaTypeOrNull())
                            val filePart = MultipartBody.Part.createFormData(
                                "file",
                                imgFile.name,
                                fileRB
                            )
                            val keyRb = "room/guestAuthorized".toRequestBody(
                                "multipart/form-data".toMediaTypeOrNull()
                            )
                            // Pictures are uploaded one after another, and each upload's returned
                            // value replaces the local path in the list.
                            getServiceApi().zipFileUpload(keyRb, filePart).call()
                        }
                    }?.toSerialString(',')
                loading.setMessage(resString(R.string.commit_Data))
                // Both times must already be set on the bean, or these non-null assertions throw.
                startTime = uiGuestBean.startTime!!
                endTime = uiGuestBean.endTime!!
                remark = ""
            }
            // guestId decides between adding a new guest and modifying an existing one, whose id
            // is copied into the request.
            if (guestId.isNullOrEmpty()) {
                getServiceApi().addGuest(guestData).call()
            } else {
                guestData.id = guestId
                getServiceApi().modifyGuest(guestData).call()
            }
            // Set only after the add or modify call returns, so observers learn of success but are
            // never sent false.
            liveData.value = true
        }
        return liveData
    }
}
