/*
 * Response envelope whose fields can be set only inside the class or by reflection-based
 * deserialization.
 */
package com.brirolor.meiguanggong.request

open class TCBaseResult {
    /**
     * 接口返回状态码
     */
    var Code: Int = 0
        private set
    /**
     * 是否成功
     */
    var State: Boolean = false
        private set
    /**
     * 返回错误消息
     */
    var Msg: String? = null
        private set

}
