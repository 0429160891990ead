/*
 * Collects every WebViewFunRegister implementation found by ServiceLoader into a list, loading
 * them again on each invocation.
 */
package com.un.base.ui.widget.view

import java.util.ServiceLoader

object FunRegisterLoader : () -> List<WebViewFunRegister> {
    override fun invoke(): List<WebViewFunRegister> {
        return ServiceLoader.load(WebViewFunRegister::class.java).toList()
    }
}
