package com.brirolor.meiguanggong.base.loginManager

import androidx.fragment.app.FragmentManager
import com.un.base.loginManager.UNServiceAPIOneKeyLogin

/**
 * 登录接口
 */
interface LoginClientInterface {
    /**
     * The caller is expected to invoke exactly one of success or fail for each startLogin call.
     */
    interface LoginEvent {
        /**
         * 登录成功
         * @param data 登录结果
         */
        fun success(data: UNServiceAPIOneKeyLogin)

        /**
         * 登录失败
         */
        fun fail()
    }

    /**
     * 开始登录
     * @param event 登录事件
     * @param fm 用于操作
     */
    fun startLogin(event: LoginEvent, fm: FragmentManager)
}
