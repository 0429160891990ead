/*
 * Shorthand ways to show a string through ToastUtil.
 */
package com.un.utils_

import android.content.Context

/**
 * The default context is read at each call.
 */
fun String.toast(context: Context = ContextUtils.appContext) {
    ToastUtil.show(context, this)
}

/**
 * toast(message) form of message.toast()
 */
fun toast(message: String) {
    message.toast()
}
