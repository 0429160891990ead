/*
 * Holds one exclusive password per room, keyed by roomID. Its SerializedName keys let Gson fill it
 * from JSON, and both times stay at -1 until set.
 */
package com.brirolor.meiguanggong.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import org.jetbrains.annotations.NotNull
import java.io.Serializable

/**
 * @des: 独占密码
 */
@Entity
class UNAccessPwd : Serializable {
    @SerializedName("roomID")
    @PrimaryKey(autoGenerate = false)
    @NotNull
    var roomID: String? = null
    @SerializedName("exclusivePwd")
    var exclusivePwd: String? = null
    @SerializedName("exclusivePwdStarttime")
    var exclusivePwdStarttime: Long = -1
    @SerializedName("exclusivePwdEndtime")
    var exclusivePwdEndtime: Long = -1
}
