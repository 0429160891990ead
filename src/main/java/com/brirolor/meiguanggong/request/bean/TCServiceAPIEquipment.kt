/*
 * Equipment record that TCServiceDataConversion maps into UNAccessEquipment. Its string fields
 * start null and EQ_Type starts at 0.
 */
package com.brirolor.meiguanggong.request.bean

class TCServiceAPIEquipment {
    var EQ_AutoID: String? = null
    var EQ_Name: String? = null
    var EQ_CommunityID: String? = null
    var EQ_CommunityName: String? = null
    var EQ_Num: String? = null
    var EQ_CSID: String? = null
    var EQ_CSName: String? = null
    var EQ_Type: Int = 0
    var EQ_TalkName: String? = null
}
