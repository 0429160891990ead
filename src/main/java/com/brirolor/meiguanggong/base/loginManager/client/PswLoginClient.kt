/*
 * Logs in with a phone number and password through LoginViewModel.pswLogin, run inside a
 * TaskFragment, and forwards the resulting LoginBean to the LoginEvent.
 */
package com.brirolor.meiguanggong.base.loginManager.client

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import com.brirolor.meiguanggong.base.loginManager.LoginClientInterface
import com.brirolor.meiguanggong.base.loginManager.LoginViewModel
import com.un.mvvm.ui.TaskFragment

/**
 * @description 密码登陆client
 */
class PswLoginClient(val phone: String, val psw: String) :
    LoginClientInterface {

    override fun startLogin(event: LoginClientInterface.LoginEvent, fm: FragmentManager) {
        TaskFragment.factory(fm).exec {
            val request = getViewModel(LoginViewModel::class.java).pswLogin(phone,psw)
            request.observe(this, Observer {
                val data = it as LoginViewModel.LoginBean
                // Only loginState 1 is success, and it requires data to be set, because of the
                // non-null assertion. Every other state, including -1, simply fails here, with no
                // registration step as in QQ login.
                if (data.loginState == 1) {
                    event.success(data.data!!)
                } else {
                    event.fail()
                }
            })
        }
    }
}
