/*
 * Holds doctor, patient and hall identifiers as nullable strings that Gson maps to JSON keys of
 * the same names; the class is Serializable.
 */
package com.melledex.communication.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class LogInfoMsg : Serializable {
    //医生手机号
    @SerializedName("hMobile")
    var hMobile: String? = null

    //医生姓名
    @SerializedName("hName")
    var hName: String? = null

    //接诊患者id
    @SerializedName("rId")
    var rId: String? = null

    //接诊患者姓名
    @SerializedName("rName")
    var rName: String? = null

    //接诊医生ssc代码
    @SerializedName("coId")
    var coId: String? = null

    //接诊医生ssc名称
    @SerializedName("coName")
    var coName: String? = null

    // 大厅ID
    @SerializedName("csId")
    var csId: String? = null

    /**
     * Stays null when the incoming JSON has no csFullName key.
     */
    @SerializedName("csFullName")
    var csFullName: String? = null
}
