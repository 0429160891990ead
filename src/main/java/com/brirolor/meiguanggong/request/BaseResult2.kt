/*
 * Generic response envelope with code, state, message and payload; isSuccess looks only at Code,
 * so Code 0 with State false still counts as success.
 */
package com.brirolor.meiguanggong.request

//统一解析请求结果
class BaseResult2<T> {
    /**
     * 接口返回状态码
     */
    var Code: Int = 0
    /**
     * 是否成功
     */
    var State: Boolean? = null
    /**
     * 返回错误消息
     */
    var Msg: String? = null
    /**
     * 返回主体数据
     */
    var Data: T? = null

    /**
     * 是否请求成功
     *
     * @return
     */
    val isSuccess: Boolean
        get() = Code == SUCCESS_CODE

    companion object {

        /**
         * 请求成功code
         */
        private val SUCCESS_CODE = 0
    }
}
