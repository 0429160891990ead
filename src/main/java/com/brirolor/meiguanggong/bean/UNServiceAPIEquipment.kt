/*
 * Serializable Gson-mapped record of one piece of equipment: identifiers, names, model, bluetooth
 * address, open type, online state and repair state.
 */
package com.brirolor.meiguanggong.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class UNServiceAPIEquipment : Serializable {
    /**
     * The JSON key mac is exposed under the name bluetoothMac.
     */
    @SerializedName("mac")
    var bluetoothMac: String? = null
    /**
     * Only Gson's reflection or this class can set openType; other code can only read it.
     */
    @SerializedName("openType")
    var openType: Int? = null
        private set
    @SerializedName("eqAutoid")
    var eqAutoid: String? = null
    @SerializedName("eqName")
    var eqName: String? = null
    @SerializedName("eqNum")
    var eqNum: String? = null
    @SerializedName("eqModelnumber")
    var eqModelnumber: String? = null
    @SerializedName("eqDisplayName")
    var eqDisplayName: String? = null
    @SerializedName("eqIsonline") //在线状态 0绿色 1灰色
    var eqIsonline:Int = 0
    @SerializedName("repairStatus") //维修状态:0:未报修,1:已报修,2:维修中,3:维修完成,4:已拒绝
    var repairStatus = 0
}
