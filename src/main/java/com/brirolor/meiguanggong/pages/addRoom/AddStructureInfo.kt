/*
 * Carries the selected community hierarchy and administrative area between components as a
 * Parcelable. The community and area fields are required, while the building, unit and room levels
 * are optional and default to null. The Parcel constructor reads the four required strings first
 * with !! and then the six optional ones. writeToParcel must write in exactly that order, or the
 * fields shift and a null landing in a required slot throws.
 */
package com.brirolor.meiguanggong.pages.addRoom

import android.os.Parcel
import android.os.Parcelable

class AddStructureInfo : Parcelable {
    //层级结构
    val coId: String
    val coName: String

    val dongId: String?
    val dongName: String?

    val unitId: String?
    val unitName: String?

    val roomId: String?
    val roomName: String?

    //行政区划
    val areaId: String
    val areaName: String

    /**
     * 生成一个新的添加区域信息结构
     * @coId,coName,areaId,areaName 不可为空
     * */
    constructor(
        coId: String, coName: String, areaId: String, areaName: String, dongId: String? = null, dongName: String? = null,
        unitId: String? = null, unitName: String? = null, roomId: String? = null, roomName: String? = null
    ) {
        this.coId = coId
        this.coName = coName
        this.areaId = areaId
        this.areaName = areaName
        this.dongId = dongId
        this.dongName = dongName
        this.unitId = unitId
        this.unitName = unitName
        this.roomId = roomId
        this.roomName = roomName
    }

    /**
     * A null written by writeString reads back as null, so the !! holds only when the writer
     * stored non-null values in the first four slots.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Same order as the Parcel constructor reads
        parcel.writeString(coId)
        parcel.writeString(coName)
        parcel.writeString(areaId)
        parcel.writeString(areaName)
        parcel.writeString(dongId)
        parcel.writeString(dongName)
        parcel.writeString(unitId)
        parcel.writeString(unitName)
        parcel.writeString(roomId)
        parcel.writeString(roomName)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * It is named CREATOR so that the Android Parcelable framework can find it when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<AddStructureInfo> {
        override fun createFromParcel(parcel: Parcel): AddStructureInfo {
            return AddStructureInfo(parcel)
        }

        override fun newArray(size: Int): Array<AddStructureInfo?> {
            return arrayOfNulls(size)
        }
    }
}
