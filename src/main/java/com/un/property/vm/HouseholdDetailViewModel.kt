/*
 * Holds one household record for a detail screen. It loads the record from the property service,
 * fills it from a phone lookup, and sends create, update or delete requests. The private working
 * copy householdInfo is the state the methods change, and refresh publishes a copy of it to
 * householdInfoLiveData. householdInfo is lateinit, so initData or synchronization must assign it
 * before delete, queryUserBasicInfo, refresh or upDateConfig run. isModify compares edits with the
 * snapshot taken at load time, and each write method returns a new LiveData that is set to true
 * after its request returns.
 */
package com.un.property.vm

import android.app.Application
import android.os.Parcel
import android.os.Parcelable
import androidx.lifecycle.LiveData
import com.un.mvvm.http.call
import com.un.mvvm.ui.viewModel.BaseViewModel
import com.un.property.http.params.CreatingHouseholdsData
import com.un.property.http.params.DeleteHouseholdData
import com.un.property.http.params.GetHouseholdDetailData
import com.un.property.http.params.QueryUserBasicInfoData
import com.un.property.http.params.UpdateHouseholdInfo
import com.un.property.http.serviceProperty
import com.un.utils_.MyLiveData

class HouseholdDetailViewModel(app: Application) : BaseViewModel(app) {

    /**
     * Snapshot taken by initData and null until then, so before loading, isModify reports any
     * non-null argument as modified.
     */
    private var originalHouseholdInfo: HouseholdInfo? = null

    /**
     * Working copy that every lookup and config result is written into.
     */
    private lateinit var householdInfo: HouseholdInfo

    /**
     * Receives only copies from refresh, so an observer that edits its value does not change
     * householdInfo.
     */
    val householdInfoLiveData: MyLiveData<HouseholdInfo> = MyLiveData()

    fun creatingHouseholds(data: HouseholdInfo): LiveData<Boolean> {
        val result = MyLiveData<Boolean>()
        launchIo(showLoading = true) {
            // The request needs a room, so data.roomId must be set before calling or the non-null
            // assertion throws.
            call(serviceProperty.creatingHouseholds(CreatingHouseholdsData(data.photoUrl, data.phone, data.name, data.effectiveEnd, data.effectiveStart, data.type, data.roomId!!, data.sex)))
            result.value = true
        }
        return result
    }

    fun delete(): LiveData<Boolean> {
        val result = MyLiveData<Boolean>()
        launchIo(showLoading = true) {
            // Deletes the record loaded by initData as a one-element list; on a blank new record,
            // id and roomId are null and the assertions throw.
            call(
                serviceProperty.deleteHouse(
                    arrayListOf(
                        DeleteHouseholdData(
                            householdInfo.id!!,
                            householdInfo.roomId!!,
                        )
                    )
                )
            )
            result.value = true
        }
        return result
    }


    fun initData(hId: String?, roomId: String?) {
        // With either id missing, a blank record and an equal snapshot are made, so isModify on
        // the untouched form returns false.
        if (hId == null || roomId == null) {
            householdInfo = HouseholdInfo()
            originalHouseholdInfo = householdInfo.copy()
            refresh()
            return
        }
        launchIo(showLoading = true) {
            val bean = call(serviceProperty.getHouseholdDetail(GetHouseholdDetailData(hId, roomId)))
            // The config request needs bean.coId, so it can only run after the detail request
            // returns.
            val config = call(serviceProperty.communityConfig(bean.coId))
            // roomPathName joins coName and room with no separator, for example "A" and "101" give
            // "A101".
            householdInfo = HouseholdInfo(
                bean.id,
                bean.mobile,
                bean.faceImg,
                bean.roomId,
                bean.coName + bean.room,
                bean.type,
                bean.name,
                bean.sex,
                bean.rhPowerstarttime,
                bean.rhPowerendtime,
                config.saasHouseRequiredExpiretime == 1,
                config.saasHouseRequiredFacepic == 1,
                config.saasHouseRequiredSex == 1
            )
            // The snapshot is taken before refresh, so the first published value equals the
            // original.
            originalHouseholdInfo = householdInfo.copy()
            refresh()
        }
    }

    /**
     * Uses data-class equality over all thirteen fields, including the config flags, so changing
     * sex from 0 to 1 alone makes this true.
     */
    fun isModify(data: HouseholdInfo?): Boolean = data != originalHouseholdInfo

    /// 完成输入手机号码查询基础信息
    fun queryUserBasicInfo(data: HouseholdInfo) {
        // The copy is stored before the request, so calling again with the same data returns early
        // instead of repeating the lookup.
        if (data == householdInfo || data.phone.isEmpty()) return
        householdInfo = data.copy()
        launchIo {
            val bean = call(serviceProperty.queryUserBasicInfo(QueryUserBasicInfoData(householdInfo.phone)))
            // When no user matches, name, sex and photo are cleared so values from an earlier
            // phone number do not stay.
            if (bean == null) {
                householdInfo.name = ""
                householdInfo.sex = 0
                householdInfo.photoUrl = null
            } else {
                householdInfo.name = bean.hName
                householdInfo.sex = bean.sex
                householdInfo.photoUrl = bean.faceImg
            }
            refresh()
        }
    }

    fun refresh() {
        householdInfoLiveData.value = householdInfo.copy()
    }

    fun synchronization(data: HouseholdInfo) {
        // Stores the screen's edits without publishing them, so later lookups and config updates
        // build on these values.
        householdInfo = data.copy()
    }

    fun upDateConfig(coId: String) {
        launchIo {
            val bean = call(serviceProperty.communityConfig(coId))
            // A config value of 1 turns a flag on and any other value turns it off; fields other
            // than the three flags are kept.
            householdInfo.isEffective = bean.saasHouseRequiredExpiretime == 1
            householdInfo.isPhotoOpen = bean.saasHouseRequiredFacepic == 1
            householdInfo.isSexOpen = bean.saasHouseRequiredSex == 1
            refresh()
        }
    }

    fun update(data: HouseholdInfo): LiveData<Boolean> {
        val result = MyLiveData<Boolean>()
        // When nothing changed, only the hint is shown and the returned LiveData never receives a
        // value.
        if (isModify(data)) {
            launchIo(showLoading = true) {
                call(
                    serviceProperty.updateHouseholdInfo(
                        UpdateHouseholdInfo(
                            data.photoUrl,
                            data.id!!,
                            data.phone,
                            data.name,
                            data.effectiveEnd,
                            data.effectiveStart,
                            data.type,
                            data.roomId!!,
                            data.sex
                        )
                    )
                )
                result.value = true
            }
        } else hint.show("请修改内容")
        return result
    }

    /**
     * Editable household record with defaults for a new entry (type 1, sex 0, no dates), passed
     * between components as a Parcelable.
     */
    data class HouseholdInfo(
        var id: String? = null,
        var phone: String = "",
        var photoUrl: String? = null,
        var roomId: String? = null,
        var roomPathName: String? = "",
        var type: Int = 1,
        var name: String = "",
        var sex: Int = 0,
        var effectiveStart: Long? = null,
        var effectiveEnd: Long? = null,
        var isEffective: Boolean = false,
        var isPhotoOpen: Boolean = false,
        var isSexOpen: Boolean = false
    ) : Parcelable {

        // Nullable dates are written as values and read back as nullable longs
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString() ?: "",
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readString() ?: "",
            parcel.readInt(),
            parcel.readValue(Long::class.java.classLoader) as? Long,
            parcel.readValue(Long::class.java.classLoader) as? Long,
            parcel.readByte() != 0.toByte(),
            parcel.readByte() != 0.toByte(),
            parcel.readByte() != 0.toByte()
        )

        /**
         * The write order must match the read order in the parcel constructor field for field, and
         * the booleans go out as bytes 1 or 0.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(phone)
            parcel.writeString(photoUrl)
            parcel.writeString(roomId)
            parcel.writeString(roomPathName)
            parcel.writeInt(type)
            parcel.writeString(name)
            parcel.writeInt(sex)
            // A null date comes back as null, so a parceled copy still equals the original.
            parcel.writeValue(effectiveStart)
            parcel.writeValue(effectiveEnd)
            parcel.writeByte(if (isEffective) 1 else 0)
            parcel.writeByte(if (isPhotoOpen) 1 else 0)
            parcel.writeByte(if (isSexOpen) 1 else 0)
        }

        override fun describeContents(): Int = 0

        /**
         * Android looks up the creator through the name CREATOR, which is why the companion object
         * has that name.
         */
        companion object CREATOR : Parcelable.Creator<HouseholdInfo> {
            override fun createFromParcel(parcel: Parcel): HouseholdInfo = HouseholdInfo(parcel)

            override fun newArray(size: Int): Array<HouseholdInfo?> = arrayOfNulls(size)
        }
    }
}
