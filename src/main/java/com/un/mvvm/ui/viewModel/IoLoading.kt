/*
 * Adds automatic, reset-all and block-scoped loading controls on top of UiLoading.
 */
package com.un.mvvm.ui.viewModel

import com.un.mvvm.ui.loading.UiLoading

interface IoLoading : UiLoading {
    /**
     * 自动显示Loading，消息为空则不修改
     */
    fun autoShowLoading(message: String? = null)

    /**
     * 隐藏全部Loading
     */
    fun hideAllLoading()

    /**
     * The block receives a callback that updates the loading message.
     */
    fun showLoading(run: ((String) -> Unit) -> Unit)

}
