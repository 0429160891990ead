/*
 * Shows a login screen with one-tap login through JiGuangLoginClient, plus QQLoginClient and
 * WxLoginClient as alternatives, and each option works only once the privacy checkbox is ticked.
 * initView wires every button. A login button passes its client to LoginManager.login together
 * with supportFragmentManager and the startMainUi flag read from the launching Intent, then
 * records an UmengUitl click event. When startMainUi is false, the screen instead waits for a
 * login event and finishes with RESULT_OK, so the caller can use it as a step that returns a
 * result. The privacy text is built from JiGuangLoginClient.authenticateInfo, and whether that
 * value is present decides whether the links are added.
 */
package com.brirolor.meiguanggong.pages.login

import android.app.Activity
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.Toast
import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.base.loginManager.LoginManager
import com.brirolor.meiguanggong.base.loginManager.client.JiGuangLoginClient
import com.brirolor.meiguanggong.base.loginManager.client.QQLoginClient
import com.brirolor.meiguanggong.base.loginManager.client.WxLoginClient
import com.brirolor.meiguanggong.databinding.ActivityOneClickLoginBinding
import com.brirolor.meiguanggong.widgets.span.CustomURLSpan
import com.brirolor.meiguanggong.wxapi.WeChatUtils
import com.un.base.loginManager.loginOperate
import com.un.base.ui.widget.view.WebviewUrls
import com.un.base.umeng.UmengUitl
import com.un.base.utils.resColor
import com.un.base.utils.resString
import com.un.mvvm.ui.BaseActivity
import com.un.mvvm.ui.util.onClick
import com.un.utils_.ToastUtil

class OneClickLoginActivity : BaseActivity<ActivityOneClickLoginBinding>() {

    /** 是否启动主界面 */
    // 根据 Activity 的 Intent 获取
    private val startMainUiLazy = lazy { intent.getBooleanExtra("isStartMainUi", true) }
    /**
     * Read once through startMainUiLazy. It is true when the launching Intent has no
     * "isStartMainUi" extra, and it is passed unchanged to every LoginManager.login call.
     */
    val startMainUi by startMainUiLazy


    override fun initView() {

        // The screen listens for login events only when the caller will not open the main UI
        // itself; finishOnLogin ignores false values and closes the screen only on true.
        if (!startMainUi) {
            loginOperate.logInOutEvent.addEventListener(this) {
                finishOnLogin(this@OneClickLoginActivity, it)
            }
        }

        // authenticateInfo may be null. In that case both bindings get null and showPrivacyText is
        // skipped, so tvPrivacyPolicy keeps whatever text the layout defines.
        ui.phoneNumberPrivacy = JiGuangLoginClient.authenticateInfo?.phoneNumberPrivacy
        ui.certificationDescription = JiGuangLoginClient.authenticateInfo?.serviceProvision
        JiGuangLoginClient.authenticateInfo?.let { showPrivacyText(it) }

        ui.btnLogin.onClick {
            // The checkbox is checked first, so no login client is created and no click event is
            // logged while the protocol is not accepted; the QQ and WeChat handlers repeat this
            // check.
            if (!ui.checkPrivacy.isChecked) {
                ToastUtil.show(this@OneClickLoginActivity, getString(R.string.please_select_protocol))
                return@onClick
            }
            val jiGuangLoginClient = JiGuangLoginClient()
            LoginManager.login(
                jiGuangLoginClient,
                supportFragmentManager,
                startMainUi
            )
            UmengUitl.onClickEvent(this@OneClickLoginActivity,"un_loginView_oneClick_event")
        }
        // The !! throws if loginPwdShareLayout has no view with this id, so the layout must
        // contain both share_qq and share_weixin.
        ui.loginPwdShareLayout.findViewById<View>(R.id.share_qq)!!
            .onClick {
                if (!ui.checkPrivacy.isChecked) {
                    ToastUtil.show(this@OneClickLoginActivity, getString(R.string.please_select_protocol))
                    return@onClick
                }
                val _qqLoginClient = QQLoginClient()
                LoginManager.login(
                    _qqLoginClient,
                    supportFragmentManager,
                    startMainUi
                )
                UmengUitl.onClickEvent(this@OneClickLoginActivity,"un_loginView_QQ_login_event")
            }
        ui.loginPwdShareLayout.findViewById<View>(R.id.share_weixin)!!
            .onClick {
                if (!ui.checkPrivacy.isChecked) {
                    ToastUtil.show(this@OneClickLoginActivity, getString(R.string.please_select_protocol))
                    return@onClick
                }
                // WeChat login also requires WeChatUtils to report the app as installed; this
                // check comes after the checkbox check, so the protocol toast takes priority.
                if (!WeChatUtils.instance.api.isWXAppInstalled) {
                    Toast.makeText(this@OneClickLoginActivity, R.string.no_weixin, Toast.LENGTH_LONG).show()
                    return@onClick
                }
                val wxLoginClient = WxLoginClient()
                LoginManager.login(
                    wxLoginClient,
                    supportFragmentManager,
                    startMainUi
                )
                UmengUitl.onClickEvent(this@OneClickLoginActivity,"un_loginView_Wechat_login_event")
            }
        // Both exits call finish without setResult, so a caller that started this screen for a
        // result receives RESULT_CANCELED.
        ui.tvOtherLogin.onClick {
            finish()
        }
        ui.loginClose.onClick {
            finish()
        }
    }

    override fun initData() {

    }

    override fun setLayoutId(): Int= R.layout.activity_one_click_login

    override fun onPause() {
        super.onPause()
        UmengUitl.onActivityPause(this)
    }

    override fun onResume() {
        super.onResume()
        UmengUitl.onActivityResume(this)
    }

    /**
     * Joins head, the operator policy name, mid and the app policy text, then derives each link
     * range from the piece lengths. For example, a 10-char head, a 6-char policy name and a 2-char
     * mid give a first link from 10 to 16 and a second link starting at 18, with end indexes
     * exclusive.
     */
    fun showPrivacyText(authenticateInfo: JiGuangLoginClient.AuthenticateInfo) {
        val sBuilder = resString(R.string.privacy_head) +
                authenticateInfo.privacyPolicy +
                resString(R.string.privacy_mid) +
                resString(R.string.mgg_privacy)
        val firstSeekIndex = resString(R.string.privacy_head).length
        val firstStopIndex = firstSeekIndex + authenticateInfo.privacyPolicy.length
        val secondSeekIndex = firstStopIndex + resString(R.string.privacy_mid).length
        val secondStopIndex = secondSeekIndex + resString(R.string.mgg_privacy).length
        val ss = SpannableString(sBuilder)
        //运营商隐私协议链接
        ss.setSpan(
            CustomURLSpan(
                authenticateInfo.privacyPolicyUrl,
                "",
                this,
                false
            ),
            firstSeekIndex, firstStopIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        //登录服务协议链接
        ss.setSpan(
            CustomURLSpan(
                WebviewUrls.LOGIN_SERVICE_URL,
                resString(R.string.loginPolicy),
                this,
                false
            ),
            secondSeekIndex, secondStopIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // The colour spans reuse exactly the link ranges, so the highlighted words are the same
        // words that respond to taps.
        ss.setSpan(
            ForegroundColorSpan(resColor(R.color.color_E75F5F)),
            firstSeekIndex,
            firstStopIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        ss.setSpan(
            ForegroundColorSpan(resColor(R.color.color_E75F5F)),
            secondSeekIndex,
            secondStopIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        ui.tvPrivacyPolicy.text = ss
        // LinkMovementMethod is set so that taps on the link spans in tvPrivacyPolicy are
        // dispatched to them.
        ui.tvPrivacyPolicy.movementMethod = LinkMovementMethod.getInstance()
    }


    /**
     * Called with the activity itself. A false value leaves the screen open; a true value returns
     * RESULT_OK so the caller knows login completed here.
     */
    private fun finishOnLogin(context: OneClickLoginActivity, isLogin: Boolean) {
        if (isLogin) {
            context.setResult(Activity.RESULT_OK)
            context.finish()
        }
    }

}
