package com.un.utils_

import android.content.Context

/**
 * Defaults to the app context so callers without a Context can still toast.
 */
fun String.toast(context: Context = ContextUtils.appContext) {
    ToastUtil.show(context, this)
}

/**
 * The same toast, called with the text as its argument.
 */
@JvmName("toastText")
fun toast(message: String, context: Context = ContextUtils.appContext) {
    message.toast(context)
}
