/*
 * Contract for a loading indicator that can show, hide and relabel.
 */
package com.un.mvvm.ui.loading

interface UiLoading {
    val isShow: Boolean
        get() = false

    fun showLoading(message: String? = null)
    fun hideLoading()

    fun setMessage(message: String)
}
