/*
 * Response wrapper contract exposing an error code, optional message, result and error flag.
 */
package com.un.mvvm.http.bean

interface ResponseBean<T> {
    fun getErrorCode(): String
    fun getErrorMessage(): String?
    fun getResult(): T
    fun isError(): Boolean
}
