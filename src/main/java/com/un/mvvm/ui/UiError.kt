/*
 * Single callback through which a screen receives an ErrorInfoBean.
 */
package com.un.mvvm.ui

interface UiError {
    fun errorInfo(errorInfoBean: ErrorInfoBean)
}
