/*
 * Employee record read by Gson from gh-prefixed JSON keys, and passed between Android components
 * as a Parcelable. The Parcel constructor reads the fields in exactly the order writeToParcel
 * writes them. expanded has no SerializedName, so Gson matches it by its own name. password and
 * account sit outside the primary constructor and are never written to the parcel, so they come
 * back null after parceling.
 */
package com.un.property.entity.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class EmployeeBeanData (
    @SerializedName("ghId")
    var id: String? = null,
    //用户名
    @SerializedName("ghName")
    var name: String? = null,
    //头像地址
    @SerializedName("ghHeadimage")
    var avatar: String? = null,
    //职位列表
    @SerializedName("ghPost")
    var job: MutableList<String>? = null,
    //手机号码
    @SerializedName("ghMobile")
    var mobile: String? = null,
    //账号状态
    @SerializedName("ghStatus")
    var status: String? = null,
    //管理区域
    @SerializedName("ghScopeDes")
    var region: String? = null,
    //职位文本
    @SerializedName("ghPostDes")
    var jobDes: String? = null,
    //展开伸缩
    var expanded: Boolean = false
) :Parcelable{
    var password: String? = null
    var account: String? = null
    /**
     * The companion is named CREATOR so Android finds the static creator field that Parcelable
     * requires.
     */
    companion object CREATOR : Parcelable.Creator<EmployeeBeanData> {
        override fun createFromParcel(parcel: Parcel): EmployeeBeanData {
            return EmployeeBeanData(parcel)
        }

        override fun newArray(size: Int): Array<EmployeeBeanData?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * All fields start as null and expanded starts as false.
     */
    constructor() : this(null)

    /**
     * Any change to this read order must be made in writeToParcel too, because a single mismatch
     * shifts every field after it.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readByte() != 0.toByte()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(avatar)
        // A null job list is written as a length of -1, which makes createStringArrayList return
        // null when read back.
        parcel.writeStringList(job)
        parcel.writeString(mobile)
        parcel.writeString(status)
        parcel.writeString(region)
        parcel.writeString(jobDes)
        // true is stored as byte 1 and false as 0, and the reader treats any nonzero byte as true.
        parcel.writeByte(if (expanded) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

}
