/*
 * Holds a Gson-parsed upgrade check reply. Every field is a nullable string, so the upgrade and
 * force flags arrive as text and may be absent.
 */
package com.brirolor.meiguanggong.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class CheckUpgradeBean : Serializable {
    /**
     * 是否升级
     */
    @SerializedName("isUpgrade")
    var isUpgrade: String? = null

    /**
     * 是否强制升级
     */
    @SerializedName("isForceUpgrade")
    var isForceUpgrade: String? = null

    /**
     * 升级描述
     */
    @SerializedName("desc")
    var desc: String? = null

    /**
     * 升级APPurl
     */
    @SerializedName("url")
    var url: String? = null

    /**
     * 版本号
     */
    @SerializedName("number")
    var number: String? = null
}
