/*
 * Room entity that stores one verification record per id. It keeps area, building, unit, room and
 * co identifiers with their display names, plus Int codes and a remark.
 */
package com.brirolor.meiguanggong.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import org.jetbrains.annotations.NotNull
import java.io.Serializable

@Entity
class UNAccessVerifyInfo : Serializable {

    var areaId: String? = null
    var buildId: String? = null
    var buildName: String? = null
    /**
     * Primary key. Every other String column may stay null.
     */
    @PrimaryKey
    @NotNull
    var id: String? = null
    var roomId: String? = null
    var areaName: String? = null
    var unitId: String?= null
    var roomName: String?= null
    var verifier: String? = null
    var hName: String? = null
    var hId: String? = null
    var hGender: Int = 0
    var type: Int = 0
    /**
     * Uses the 0 to 4 codes listed at the end of the class and starts at 0.
     */
    var status: Int = 0
    var remark: String? = null
    var unitName: String? = null
    var coName: String? = null
    var coId: String? = null
    /**
     * Unlike the other text columns this one is non-null, so an unset city is stored as an empty
     * string.
     */
    var cityName: String = ""

    // 0 null
    // 1 准备验证
    // 2 提交验证
    // 3 验证成功
    // 4 验证失败
}
