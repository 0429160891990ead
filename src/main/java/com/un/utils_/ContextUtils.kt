package com.un.utils_

import android.content.Context

/**
 * Holds the application context for code that has none at hand; BaseModelsInit.init sets it.
 */
object ContextUtils {

    lateinit var appContext: Context
        private set

    fun init(context: Context) {
        appContext = context
    }

    fun getContext(): Context = appContext

    val context: Context
        @JvmName("context") get() = appContext
}
