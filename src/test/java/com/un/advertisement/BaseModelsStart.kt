package com.un.advertisement

import android.app.Application
import androidx.fragment.app.FragmentManager
import com.un.base.BaseModelsInit
import com.un.base.config.SharedPreferencesUtil
import com.un.base.loginManager.LoginOperate
import com.un.utils_.LiveEvent
import com.un.utils_.XLogUtils

/** What UnApplication sets up before the ads run: logs, the base modules (no login screens here) and preferences. */
fun startBaseModels(app: Application) {
    XLogUtils.initXlogs(app)
    BaseModelsInit.init(app, "https://guide.smarthome.example/", object : LoginOperate {
        override val logInOutEvent = LiveEvent<Boolean>()
        override fun startLoginUi(fm: FragmentManager) {}
        override fun logOut(fm: FragmentManager, isJumpLogin: Boolean, logOutType: Int) {}
        override fun showNotLoginDialog(fm: FragmentManager) {}
    })
    SharedPreferencesUtil.init(app, app.packageName)
}
