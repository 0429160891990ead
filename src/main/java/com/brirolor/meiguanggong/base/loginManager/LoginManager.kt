/*
 * Runs sign-in through a caller's LoginClientInterface, then passes the result along an ordered
 * chain of LoginStateMonitor objects: the start monitor, those found by ServiceLoader, then the
 * end monitor. Each monitor resumes the chain by calling next() on the handle it receives; when
 * the last one does, loading is hidden and true is posted on logInOutEvent. Logout walks the same
 * chain with loginOut, then posts false and may open the login screen. init() must run first;
 * otherwise the chain is empty and login or logout finishes at once.
 */
package com.brirolor.meiguanggong.base.loginManager

import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentManager
import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.base.loginManager.loginStateMonitorClient.LoginStateMonitorEnd
import com.brirolor.meiguanggong.base.loginManager.loginStateMonitorClient.LoginStateMonitorStart
import com.brirolor.meiguanggong.pages.login.PwdCodeLoginActivity
import com.un.base.config.loginConfig
import com.un.base.loginManager.LoginOperate
import com.un.base.loginManager.LoginStateMonitor
import com.un.base.loginManager.UNServiceAPIOneKeyLogin
import com.un.base.ui.widget.dialog.CustomDialog
import com.un.base.utils.UNDebug
import com.un.base.utils.resString
import com.un.mvvm.ui.TaskFragment
import com.un.mvvm.ui.viewModel.LoadingViewModel
import com.un.utils_.LiveEvent
import com.un.utils_.XLogUtils
import java.util.ArrayList
import java.util.ServiceLoader

/**
 * 登录管理单例
 */
object LoginManager : LoginOperate {
    /**
     * Order is kept as added by init: start monitor first, end monitor last.
     */
    private val monitors: MutableList<LoginStateMonitor> = ArrayList()
    /**
     * Held as a field so login() can set its isStartMainUi flag before the chain runs; every login
     * call overwrites it.
     */
    private val endMonitor = LoginStateMonitorEnd()
    override val logInOutEvent = LiveEvent<Boolean>()

    /**
     * 初始化登录状态监听列表: 开始监听, ServiceLoader 加载的监听, 结束监听
     */
    fun init() {
        // Makes init idempotent: a second call adds no duplicate monitors.
        if (monitors.isEmpty()) {
            monitors.add(LoginStateMonitorStart())
            for (loginStateMonitor in ServiceLoader.load(
                LoginStateMonitor::class.java
            )) {
                monitors.add(loginStateMonitor)
            }
            monitors.add(endMonitor)
        }
    }

    /**
     * The dialog's confirm button leads to startLoginUi, so it opens nothing when already logged
     * in.
     */
    override fun showNotLoginDialog(fm: FragmentManager) {
        TaskFragment.factory(fm).exec {
            val dialog: CustomDialog = CustomDialog.Builder(context)
                .setMessage(resString(R.string.no_loginin))
                .setTitle(resString(R.string.mgg_tips))
                .setOnCancelClickListener(
                    resString(R.string.back_ui)
                ) { v -> onCancelClick(v) }
                .setOnConfirmClickListener(
                    resString(R.string.to_login)
                ) { v -> startLoginFromDialog(fm, v) }
                .build()
            dialog.shown()
        }
    }

    /**
     * Cancel adds no action of its own.
     */
    private fun onCancelClick(v: View) {}
    private fun startLoginFromDialog(fm: FragmentManager, v: View) {
        startLoginUi(fm)
    }

    override fun startLoginUi(fm: FragmentManager) {
        // Already logged in: the login screen is not opened.
        if (loginConfig.login) return
        TaskFragment.factory(fm).exec(StartLoginUiAction)
    }

    /**
     * 登录
     * @param loginClientInterface 登录接口
     * @param fm 用于显示登录页面
     * @param isStartMainUi 登录完成后是否启动主界面
     */
    fun login(
        loginClientInterface: LoginClientInterface,
        fm: FragmentManager,
        isStartMainUi: Boolean = true
    ) {
        // Set before the asynchronous login starts, so the end monitor sees this call's value.
        endMonitor.isStartMainUi = isStartMainUi
        TaskFragment.factory(fm).exec {
            val loadingViewModel = getViewModel(
                LoadingViewModel::class.java
            )
            loadingViewModel.showLoading(resString(R.string.login_tips))
            loginClientInterface.startLogin(object : LoginClientInterface.LoginEvent {
                override fun success(data: UNServiceAPIOneKeyLogin) {
                    // Chain cursor: i starts at -1, so the first next() handles monitors[0]. With
                    // three monitors, next() runs four times: indexes 0, 1, 2, then the finishing
                    // branch. A monitor that never calls next() leaves loading shown and posts no
                    // event.
                    object : LoginStateMonitor.NextHandle {
                        private var i = -1
                        override fun next() {
                            if (i < monitors.size - 1) {
                                i++
                                val loginMonitor = monitors[i]
                                loginMonitor.loginSuccess(data, this, fm)
                            } else {
                                loadingViewModel.hideLoading()
                                logInOutEvent.value = true
                            }
                        }

                        /**
                         * Does nothing, so a monitor calling cancel() halts the login chain
                         * without hiding loading or posting an event.
                         */
                        override fun cancel() {

                        }

                    }.next()
                }

                // On failure only loading is hidden; logInOutEvent is not posted.
                override fun fail() {
                    loadingViewModel.hideLoading()
                }
            }, fm)
        }
    }

    /**
     * 账号退出
     */
    override fun logOut(fm: FragmentManager, isJumpLogin: Boolean, logOutType: Int) {
        XLogUtils.i(
            "logOut: " + loginConfig.login + " 退出登录 调用栈: " + UNDebug.getCallers(
                5
            ), "LoginManager"
        )
        // Not logged in: the monitor chain and the false event are both skipped.
        if (!loginConfig.login) {
            XLogUtils.i("logOut: 之前没有登录,直接返回", "LoginManager")
            return
        }
        object : LoginStateMonitor.NextHandle {
            private var i = -1
            override fun next() {
                if (i < monitors.size - 1) {
                    i++
                    val loginMonitor = monitors[i]
                    XLogUtils.i("next: 登录回调退出开始 ${loginMonitor.javaClass}", "LoginManager")
                    loginMonitor.loginOut(this, logOutType, fm)
                    XLogUtils.i("next: 登录回调退出结束 ${loginMonitor.javaClass}", "LoginManager")
                } else {
                    logInOutEvent.value = false
                    // startLoginUi still returns early if loginConfig.login is true at this point.
                    if (isJumpLogin) {
                        startLoginUi(fm)
                    }
                }
            }

            /**
             * During logout, cancel just moves on to the next monitor, so no monitor can stop the
             * logout chain.
             */
            override fun cancel() {
                next()
            }

        }.next()
    }

    /**
     * 启动登录UI
     */
    private object StartLoginUiAction : (TaskFragment) -> Unit {
        /**
         * Passed to TaskFragment.exec as a function object; opens PwdCodeLoginActivity with the
         * task's host activity as context.
         */
        override fun invoke(task: TaskFragment) {
            openPwdCodeLogin(task)
        }

        private fun openPwdCodeLogin(task: TaskFragment) {
            task.startActivity(
                Intent(
                    task.requireActivity(),
                    PwdCodeLoginActivity::class.java
                )
            )
        }
    }
}
