package com.un.base

import android.content.Context
import com.un.base.loginManager.LoginOperate
import com.un.utils_.ContextUtils

/**
 * What the app hands the library modules at start: its context, the H5 base url and its login
 * operations.
 */
object BaseModelsInit {

    lateinit var context: Context

    lateinit var webUrl: String

    lateinit var loginOperate: LoginOperate

    fun init(context: Context, webUrl: String, loginOperate: LoginOperate) {
        this.context = context
        this.webUrl = webUrl
        this.loginOperate = loginOperate
        ContextUtils.init(context)
    }
}
