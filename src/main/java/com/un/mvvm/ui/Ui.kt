/*
 * Screen contract: layout id, one-time view setup, and first-resume data loading.
 */
package com.un.mvvm.ui

import androidx.annotation.LayoutRes

interface Ui : UiError {
    @LayoutRes
    fun setLayoutId(): Int?
    fun initData()
    fun initView()
}
