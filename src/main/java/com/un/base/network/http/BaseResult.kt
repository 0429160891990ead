/*
 * Maps the JSON envelope of code, msg and data onto ResponseBean, so that shared handling treats
 * any code other than 200 as an error.
 */
package com.un.base.network.http

import com.google.gson.annotations.SerializedName
import com.un.mvvm.http.bean.ResponseBean

open class BaseResult<T> : ResponseBean<T> {

    @SerializedName("code")
    var code = 0

    @SerializedName("msg")
    var msg: String? = null

    @SerializedName("data")
    var data: T? = null

    override fun getErrorCode(): String {
        return code.toString()
    }

    override fun getErrorMessage(): String? {
        return msg
    }

    /**
     * This is an unchecked cast, so a missing data value comes back as null.
     */
    override fun getResult(): T {
        return data as T
    }

    override fun isError(): Boolean {
        return code != 200
    }
}
