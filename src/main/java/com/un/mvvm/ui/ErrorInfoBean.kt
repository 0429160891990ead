/*
 * Error message plus an optional code; toString renders the object as JSON.
 */
package com.un.mvvm.ui

import com.un.utils_.toJsonString

open class ErrorInfoBean(var message: String, val errorCode: String = "") {
    override fun toString(): String {
        return this.toJsonString()
    }
}
