/*
 * Runs a WeChat login inside a TaskFragment and reports the result to the caller's LoginEvent. The
 * WeChat SDK returns a token through the WxListener callback. That token is sent to the server
 * through LoginViewModel.wxLogin, and the observed state decides between success, failure, or a
 * follow-up code dialog. Cancellation and every state other than 1 call event.fail().
 */
package com.brirolor.meiguanggong.base.loginManager.client

import android.content.Intent
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.base.loginManager.LoginClientInterface
import com.brirolor.meiguanggong.base.loginManager.LoginViewModel
import com.brirolor.meiguanggong.pages.login.DialogCodeActivity
import com.brirolor.meiguanggong.wxapi.WeChatUtils
import com.brirolor.meiguanggong.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.un.base.utils.resString
import com.un.mvvm.ui.TaskFragment
import com.un.utils_.toast

class WxLoginClient : LoginClientInterface {

    override fun startLogin(event: LoginClientInterface.LoginEvent, fm: FragmentManager) {


        // The exec block runs with the TaskFragment as its receiver, so the context, view model
        // and lifecycle owner used below all belong to that fragment.
        val taskFragment = TaskFragment.factory(fm)
        //设置当前任务
        taskFragment.exec {
            //初始化微信sdk
            val iwxapi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true)
            //将该app注册到微信
            iwxapi.registerApp("YOUR_WECHAT_APP_ID")

            WeChatUtils.instance.wxLogin(requireContext(), object :
                WXEntryActivity.WxListener {
                override fun cancelLogin() {
                    toast(resString(R.string.login_cancel))
                    event.fail()
                }

                // The token WeChat returns is used twice: it is exchanged through the view model,
                // and on state -1 it is forwarded to the code dialog.
                override fun onLoginOk(token: String) {

                    // The observer is bound to the TaskFragment's lifecycle, so state updates are
                    // delivered only while that fragment is active.
                    this@exec.getViewModel(LoginViewModel::class.java)
                        .wxLogin(token)
                        .observe(this@exec, Observer { loginState ->
                            when (loginState.loginState) {
                                -1 -> {
                                    // State -1 fails the event and then opens DialogCodeActivity
                                    // with the host activity's extras, login_type "WX" and the
                                    // token as login_code, so the login can continue there.
                                    event.fail()
                                    this@exec.startActivity(
                                        Intent(this@exec.context, DialogCodeActivity::class.java)
                                            .putExtras(this@exec.requireActivity().intent)
                                            .putExtra("login_type", "WX")
                                            .putExtra("login_code", token)

                                    )
                                }

                                1 -> {
                                    // State 1 requires non-null data, because the !! throws if
                                    // success arrives without it.
                                    event.success(loginState.data!!)
                                }

                                else -> {
                                    // Any other state, such as 0, counts as a failure.
                                    event.fail()
                                }
                            }
                        })
                }
            })
        }
    }
}
