/*
 * Pairs a function name with a handler that takes a FragmentManager, optional data and a String
 * reply callback.
 */
package com.un.base.ui.widget.view

import androidx.fragment.app.FragmentManager

/**
 * WebView调用原生方法
 */
interface WebViewFunRegister {
    fun funName(): String
    fun funHandle(fm: FragmentManager, data: String?, callBack: (String) -> Unit)
}
