/*
 * Represents one person-to-room relation, read from JSON by Gson through the SerializedName keys.
 * Room stores it under the caller-supplied rhId. rhRId holds the room ID and rhHId the app ID,
 * while householder and gender are kept as the raw ints listed in the comments.
 */
package com.brirolor.meiguanggong.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import org.jetbrains.annotations.NotNull
import java.io.Serializable

@Entity
class UNAccessSip : Serializable{
    //是否是房主(0：否，1：是)
    @SerializedName("rhIsHouseHolder")
    var rhIsHouseHolder: Int = 0
    //人员房间关系ID
    @PrimaryKey(autoGenerate = false)
    @NotNull
    @SerializedName("rhId")
    var rhId: String? = null
    //房间ID
    @SerializedName("rhRId")
    var rhRId: String? = null
    //手机APP ID
    @SerializedName("rhHId")
    var rhHId: String? = null
    //成员名字
    @SerializedName("hName")
    var hName: String? = null
    //成员性别(0女，1男，2未知)
    @SerializedName("hGender")
    var hGender: Int = 0
    //手机号
    @SerializedName("hMobile")
    var hMobile: String? = null
    //手机app头像
    @SerializedName("hHeadImage")
    var hHeadImage: String? = null
    //房间名字
    @SerializedName("roomName")
    var roomName: String? = null

}
