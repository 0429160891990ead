/*
 * Hooks into login state changes. After a successful login it queries membership through
 * MuViewViewModel and passes control on once the result arrives; logout goes straight to the super
 * implementation.
 */
package com.un.mall

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import com.google.auto.service.AutoService
import com.un.base.loginManager.LoginStateMonitor
import com.un.base.loginManager.UNServiceAPIOneKeyLogin
import com.un.mall.m.MuViewViewModel
import com.un.mvvm.ui.TaskFragment

/**
 * 监听登录状态，登录成功后查询会员状态，收到结果再交给下一个处理
 *
 */
@AutoService(LoginStateMonitor::class)
class MuVipLoginHandle : LoginStateMonitor {
    override fun loginOut(handle: LoginStateMonitor.NextHandle, type: Int, manager: FragmentManager) {
        super.loginOut(handle, type, manager)
    }

    override fun loginSuccess(
        data: UNServiceAPIOneKeyLogin,
        nextHandle: LoginStateMonitor.NextHandle,
        fm: FragmentManager
    ) {
        TaskFragment.factory(fm).exec {
            val isMember = getViewModel(MuViewViewModel::class.java).queryIsMember()
            // next runs on each emission regardless of the value, with the TaskFragment as
            // lifecycle owner.
            isMember.observe(this, Observer {
                nextHandle.next()
            })
        }
    }

}
