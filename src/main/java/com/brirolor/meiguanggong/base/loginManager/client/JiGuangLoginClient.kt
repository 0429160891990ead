/*
 * Wraps the JVerification SDK for one-tap carrier login. getLoginInfo pre-fetches the masked
 * number and carrier terms and caches them in authenticateInfo. startLogin runs the SDK login
 * inside a TaskFragment, exchanges the token through LoginViewModel.jiGuangLogin, and reports
 * success or failure to the login event.
 */
package com.brirolor.meiguanggong.base.loginManager.client

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import cn.jiguang.verifysdk.api.JVerificationInterface
import cn.jiguang.verifysdk.api.VerifyListener
import com.brirolor.meiguanggong.R
import com.un.utils_.ContextUtils
import com.brirolor.meiguanggong.base.loginManager.LoginClientInterface
import com.brirolor.meiguanggong.base.loginManager.LoginViewModel
import com.un.base.loginManager.UNServiceAPIOneKeyLogin
import com.un.base.utils.resString
import com.un.base.utils.resStringFormat
import com.un.mvvm.ui.TaskFragment

/**
 * 运营商一键登录 (极光认证) client
 */
class JiGuangLoginClient : LoginClientInterface {

    /**
     * 一键登录页显示的本机号码和运营商协议
     */
    data class AuthenticateInfo(
        val phoneNumberPrivacy: String,
        val serviceProvision: String,
        val privacyPolicy: String,
        val privacyPolicyUrl: String,
    )

    companion object {
        /**
         * 最近一次预取号的结果, 失败时为 null
         */
        var authenticateInfo: AuthenticateInfo? = null

        fun init() {
            JVerificationInterface.init(ContextUtils.appContext)
        }

        /**
         * 预取号: 成功时回调本机号码信息, 否则回调 null
         */
        fun getLoginInfo(callback: (AuthenticateInfo?) -> Unit) {
            // Initializes the SDK on demand, so a caller of getLoginInfo need not call init first.
            if (!JVerificationInterface.isInitSuccess()) init()
            JVerificationInterface.preLogin(ContextUtils.appContext, VerifyListener { code, content, operator ->
                authenticateInfo = if (code == JVerificationInterface.CODE_OK) {
                    // The carrier name from the SDK fills the format of both agreement strings,
                    // while the privacy link is one fixed address for every carrier.
                    AuthenticateInfo(
                        content,
                        resStringFormat(R.string.one_click_service_provision, operator),
                        resStringFormat(R.string.one_click_privacy_policy, operator),
                        WEB_PRIVACY_URL,
                    )
                } else {
                    // Every result overwrites the cached field, so a failed pre-fetch clears an
                    // earlier success, and the callback gets the same value.
                    null
                }
                callback(authenticateInfo)
            })
        }

        private const val WEB_PRIVACY_URL = "https://guide.smarthome.example/carrier-privacy"
    }

    override fun startLogin(event: LoginClientInterface.LoginEvent, fm: FragmentManager) {
        TaskFragment.factory(fm).exec {
            JVerificationInterface.loginAuth(requireContext(), VerifyListener { code, token, _ ->
                if (code != JVerificationInterface.CODE_OK) {
                    // An SDK failure ends the flow with fail at once, before any server request.
                    event.fail()
                    return@VerifyListener
                }
                // Observing with the fragment as lifecycle owner delivers the result only while it
                // is active, and a null result counts as a failure.
                getViewModel(LoginViewModel::class.java).jiGuangLogin(token).observe(this, Observer {
                    val data = it as UNServiceAPIOneKeyLogin?
                    if (data != null) {
                        event.success(data)
                    } else {
                        event.fail()
                    }
                })
            })
        }
    }
}
