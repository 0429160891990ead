/*
 * Final login-state handler that reacts to logout and login success with app-level side effects,
 * then hands control on through nextHandle.next(). Logout wipes stored permission, login and user
 * data and resets the privacy flag, then does its UI work inside a TaskFragment. Login success
 * starts the foreground push service, registers the push alias, and may open the main screens
 * before continuing the chain.
 */
package com.brirolor.meiguanggong.base.loginManager.loginStateMonitorClient

import androidx.fragment.app.FragmentManager
import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.UnApplication
import com.brirolor.meiguanggong.pages.main2.TabMainActivity
import com.brirolor.meiguanggong.push.WsServiceUtil
import com.un.base.config.appConfig
import com.un.base.config.loginConfig
import com.un.base.config.permsConfig
import com.un.base.config.userConfig
import com.un.base.loginManager.LoginStateMonitor
import com.un.base.loginManager.UNServiceAPIOneKeyLogin
import com.un.base.ui.widget.dialog.CustomDialog
import com.un.base.utils.resString
import com.un.mvvm.ui.TaskFragment
import com.un.mvvm.ui.util.startActivity
import com.un.property.ui.activity.PropertyManagerHomeActivity
import com.un.utils_.XLogUtils

class LoginStateMonitorEnd : LoginStateMonitor {
    /**
     * When false, loginSuccess opens no activity but still calls nextHandle.next(); it defaults to
     * true.
     */
    var isStartMainUi = true

    companion object {}

    override fun loginOut(nextHandle: LoginStateMonitor.NextHandle, logOutType: Int, fm: FragmentManager) {
        permsConfig.clearAll()
        loginConfig.clearAll()
        userConfig.clearAll()
        appConfig.shownPrivacy = false

        TaskFragment.factory(fm).exec {
            XLogUtils.i("loginOut: 退出,关闭前台服务", "LoginStateMonitorEnd")
            WsServiceUtil.stopForgroundService(UnApplication.context)

            var msg: String? = null
            // Only logOutType 1 and 2 map to a message; any other value leaves msg null and goes
            // straight to the main screen without a dialog.
            when (logOutType) {
                1 -> {
                    msg = resString(R.string.loginOutType1)
                }
                2 -> {
                    msg = resString(R.string.loginOutType2)
                }
            }

            if (msg != null) {
                // The dialog cannot be cancelled, so the confirm button is the only way this
                // branch opens TabMainActivity and calls nextHandle.next().
                CustomDialog.Builder(requireContext())
                    .setMessage(msg)
                    .setTitle(resString(R.string.mgg_tips))
                    .setCancelable(false)
                    .setOnConfirmClickListener(resString(R.string.i_know)) {
                        startActivity(TabMainActivity::class.java)
                        nextHandle.next()
                    }
                    .build()
                    .show()
            } else {
                startActivity(TabMainActivity::class.java)
                nextHandle.next()
            }
        }
    }

    override fun loginSuccess(
        data: UNServiceAPIOneKeyLogin,
        nextHandle: LoginStateMonitor.NextHandle,
        fm: FragmentManager
    ) {
        WsServiceUtil.startForgroundService(UnApplication.context)
        //注册推送设备别名
        regPushAlias()

        // TabMainActivity is started first, and PropertyManagerHomeActivity is started after it
        // only for users whose userConfig.property flag is set.
        if (isStartMainUi) {
            TaskFragment.factory(fm).exec {
                startActivity(TabMainActivity::class.java)
                if (userConfig.property) {
                    startActivity(PropertyManagerHomeActivity::class.java)
                }
            }
        }
        // This call sits outside the TaskFragment block and outside the isStartMainUi check, so
        // the chain continues even when no screen is opened.
        nextHandle.next()
    }

    fun regPushAlias() {
        val uId = userConfig.userId
        // userConfig.userId is filled by LoginStateMonitorStart.loginSuccess from the login
        // response; a null id skips both alias registration and the phone-info report.
        if (uId == null) {
            XLogUtils.i("regPushAlias: userId为空,不行进注册别名", "LoginStateMonitorEnd")
            return
        }

        XLogUtils.i("regPushAlias: 应用启动,注册推送别名", "LoginStateMonitorEnd")
        LoginPushHandle.setAliasForPush(uId)
        LoginPushHandle.phoneInfoReport()
    }
}
