/*
 * Runs the phone login screen, which offers password, SMS code, QQ, WeChat and one-key login.
 * initData sends a user who has not yet been shown the privacy terms to WarmTipsActivity and quits
 * the app if they refuse. initView binds the layout state, the privacy link and the click
 * handlers; the password, SMS code, QQ and WeChat paths all require the privacy checkbox first.
 * Each of those paths builds a login client and hands it to LoginManager.login together with
 * startMainUi. The SMS button drives a countdown from TimerTaskViewModel ticks, and code login
 * needs verifyCodeViewModel.sessionCode to be non-empty.
 */
package com.brirolor.meiguanggong.pages.login

import android.content.Intent
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.brirolor.meiguanggong.ActivityStackManager
import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.base.loginManager.LoginManager
import com.brirolor.meiguanggong.base.loginManager.client.JiGuangLoginClient
import com.brirolor.meiguanggong.base.loginManager.client.PswLoginClient
import com.brirolor.meiguanggong.base.loginManager.client.QQLoginClient
import com.brirolor.meiguanggong.base.loginManager.client.VerifyCodeLoginLoginClient
import com.brirolor.meiguanggong.base.loginManager.client.WxLoginClient
import com.brirolor.meiguanggong.databinding.ActivityPwdCodeLoginBinding
import com.brirolor.meiguanggong.widgets.span.CustomURLSpan
import com.brirolor.meiguanggong.wxapi.WeChatUtils
import com.un.app.log.UploadLog
import com.un.base.config.appConfig
import com.un.base.loginManager.loginOperate
import com.un.base.ui.widget.view.WebviewUrls
import com.un.base.umeng.UmengUitl
import com.un.base.utils.resString
import com.un.base.utils.resStringFormat
import com.un.base.utils.checkUtils.isNotEmpty
import com.un.base.utils.checkUtils.isPassword
import com.un.base.utils.checkUtils.isSmsCode
import com.un.base.utils.checkUtils.itemCheck
import com.un.base.vm.TimerTaskViewModel
import com.un.base.vm.VerifyCodeViewModel
import com.un.formCheck.check
import com.un.mvvm.ui.BaseActivity
import com.un.mvvm.ui.util.onClick
import com.un.mvvm.ui.util.startActivity
import com.un.utils_.ToastUtil
import com.un.utils_.toast

class PwdCodeLoginActivity : BaseActivity<ActivityPwdCodeLoginBinding>() {
    /**
     * Shared timer; the send-code handler starts a task tagged "VerifyCode" and cancels it by that
     * same tag when the countdown ends.
     */
    private val timerTaskViewModel: TimerTaskViewModel by lazy {
        viewModelProvider.get(TimerTaskViewModel::class.java)
    }
    private val verifyCodeViewModel: VerifyCodeViewModel by lazy {
        viewModelProvider.get(VerifyCodeViewModel::class.java)
    }
    /**
     * Defaults to true when the caller sets no "isStartMainUi" extra; it is passed to every
     * LoginManager.login call, and when false this screen returns RESULT_OK instead.
     */
    private val startMainUi by lazy {
        intent.getBooleanExtra("isStartMainUi", true)
    }
    /**
     * Countdown length, compared against the counter value the timer task emits.
     */
    private var maxSeconds = 60
    /**
     * Makes the privacy text from index 10 to its end a tappable link to
     * WebviewUrls.LOGIN_SERVICE_URL, colored with color_E75F5F; the layout text must be at least
     * 10 characters long, because setSpan rejects a start past the end.
     */
    private fun setPrivacySpans() {
        val privacyTips = ui.loginPwdPrivacy.text.toString()
        val privacyTipsLength = privacyTips.length
        val spannableString = SpannableString(privacyTips)
        val fSpan = ForegroundColorSpan(resources.getColor(R.color.color_E75F5F))
        spannableString.setSpan(
            CustomURLSpan(
                WebviewUrls.LOGIN_SERVICE_URL,
                resString(R.string.loginPolicy), this, false
            ),
            10, privacyTipsLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            fSpan,
            10,
            privacyTipsLength,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        ui.loginPwdPrivacy.text = spannableString
        // Without LinkMovementMethod, the URL span would be drawn but would not respond to taps.
        ui.loginPwdPrivacy.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun initData() {
        ui.eyeOpen = true
        if (!appConfig.shownPrivacy) {

            // Only a non-null result whose agree_privacy extra is false or absent ends every
            // activity and the process; a null result leaves the login screen open.
            startActivity(
                WarmTipsActivity::class.java
            ) { _, result ->
                // leave the app when the privacy terms were not accepted
                if (result != null && !result.getBooleanExtra("agree_privacy", false)) {
                    ActivityStackManager.getInstance()?.finishAllActivity()
                    System.exit(0)
                }
            }
        }
    }

    override fun initView() {
        // Prefills the remembered account and opens in password mode; the login handler later
        // reads isPwdMode with !!.
        ui.phoneNumber = appConfig.rememberLoginAccount
        ui.isPwdMode = true
        // The one-key SDK client is initialized only once the privacy flag is true, whether it
        // already was or becomes true after WarmTipsActivity.
        appConfig.shownPrivacyLiveData().observe(this) {
            if (it) {
                JiGuangLoginClient.init()
            }
        }
        // When this screen was opened only to log in, a successful login event closes it and
        // returns RESULT_OK to the caller.
        if (!startMainUi) {
            loginOperate.logInOutEvent.addEventListener(this) {
                if (it) {
                    setResult(RESULT_OK)
                    finish()
                }
            }
        }
        setPrivacySpans()
        // Shared check that only rejects an empty phone number; the send-code action and both
        // login modes reuse it.
        val phoneCheck = itemCheck { ui.phoneNumber }
            .isNotEmpty(resString(R.string.phone_not_right))
        onClick(ui.loginPwdVerifyCode) {
            if (!ui.checkPrivacy.isChecked) {
                ToastUtil.show(
                    this@PwdCodeLoginActivity,
                    getString(R.string.please_select_protocol)
                )
                return@onClick
            }
            check(phoneCheck) {
                // The !! relies on phoneCheck having passed before this block runs.
                verifyCodeViewModel.sendLoginCode(ui.phoneNumber!!).observe(this@PwdCodeLoginActivity) {
                    if (it) {
                        // Each tick N shows maxSeconds - N, so tick 15 shows 45 and tick 60 shows
                        // 0 with the button still disabled. Tick 61 exceeds maxSeconds, so the
                        // timer is cancelled and the button is re-enabled.
                        timerTaskViewModel.task(0, 1000, tag = "VerifyCode").observe(this@PwdCodeLoginActivity) {
                            if (maxSeconds < it) {
                                timerTaskViewModel.cancel(tag = "VerifyCode")
                                ui.loginPwdVerifyCode.isEnabled = true
                                ui.loginPwdVerifyCode.text = resString(R.string.get_check_code)
                            } else {
                                ui.loginPwdVerifyCode.isEnabled = false
                                ui.loginPwdVerifyCode.text =
                                    resStringFormat(R.string.n_second, (maxSeconds - it).toString())
                            }
                        }
                    }
                }
                // The analytics event is logged as soon as the request is sent, whatever the
                // result turns out to be.
                UmengUitl.onClickEvent(
                    this@PwdCodeLoginActivity,
                    "un_loginView_get_smsCode_event"
                )
            }
        }
        onClick(ui.loginPwdPwd) {
            ui.isPwdMode = true
        }
        onClick(ui.loginPwdCode) {
            ui.isPwdMode = false
        }
        onClick(ui.loginPwdLogin) {
            // The keyboard is hidden first, so it closes even when the privacy or field checks
            // then stop the login.
            val manager = this@PwdCodeLoginActivity.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            manager.hideSoftInputFromWindow(this@PwdCodeLoginActivity.currentFocus?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            if (!ui.checkPrivacy.isChecked) {
                ToastUtil.show(this@PwdCodeLoginActivity, getString(R.string.please_select_protocol))
                return@onClick
            }
            // isPwdMode is toggled by the password and code tabs and picks which fields are
            // validated and which client is built.
            if (ui.isPwdMode!!)
                check(
                    phoneCheck,
                    itemCheck { ui.password }.isNotEmpty(resString(R.string.pwd_not_empty)).isPassword(resString(R.string.pwd_need_limit))
                ) {
                    LoginManager.login(
                        PswLoginClient(
                            ui.phoneNumber!!,
                            ui.password!!
                        ), supportFragmentManager, startMainUi
                    )
                    UmengUitl.onClickEvent(
                        this@PwdCodeLoginActivity,
                        "un_loginView_account_login_event"
                    )
                }
            else
                check(
                    phoneCheck,
                    itemCheck { ui.verifyCode }.isNotEmpty(resString(R.string.code_not_empty)).isSmsCode(resString(R.string.code_not_right)),
                    itemCheck { verifyCodeViewModel.sessionCode }.isNotEmpty(resString(R.string.code_not_send))
                ) {
                    LoginManager.login(
                        VerifyCodeLoginLoginClient(
                            ui.verifyCode!!,
                            verifyCodeViewModel.sessionCode,
                            ui.phoneNumber!!
                        ), supportFragmentManager, startMainUi
                    )
                    UmengUitl.onClickEvent(
                        this@PwdCodeLoginActivity,
                        "un_loginView_sms_login_event"
                    )
                }
        }
        // QQ login needs only the privacy checkbox before the client is handed to LoginManager.
        onClick(ui.loginPwdShareLayout.findViewById<ImageView>(R.id.share_qq)) {
            if (!ui.checkPrivacy.isChecked) {
                ToastUtil.show(this@PwdCodeLoginActivity, getString(R.string.please_select_protocol))
                return@onClick
            }

            LoginManager.login(
                QQLoginClient(),
                supportFragmentManager, startMainUi
            )

            UmengUitl.onClickEvent(
                this@PwdCodeLoginActivity,
                "un_loginView_QQ_login_event"
            )
        }
        onClick(ui.loginPwdShareLayout.findViewById<ImageView>(R.id.share_weixin)) {
            if (!ui.checkPrivacy.isChecked) {
                ToastUtil.show(this@PwdCodeLoginActivity, getString(R.string.please_select_protocol))
                return@onClick
            }
            // WeChat login stops with a long toast when the WeChat app is not installed, after the
            // privacy check has passed.
            if (!WeChatUtils.instance.api.isWXAppInstalled) {
                Toast.makeText(this@PwdCodeLoginActivity, R.string.no_weixin, Toast.LENGTH_LONG) // Toast未安装
                    .show()
                return@onClick
            }

            LoginManager.login(
                WxLoginClient(),
                supportFragmentManager, startMainUi
            )

            UmengUitl.onClickEvent(
                this@PwdCodeLoginActivity,
                "un_loginView_Wechat_login_event"
            )
        }
        // One-key login bypasses the privacy checkbox; the loading view is hidden in the callback
        // whatever it returns.
        onClick(ui.loginPwdBackOnekey) {

            loading.showLoading(resString(R.string.loading))

            JiGuangLoginClient.getLoginInfo {
                loading.hideLoading()
                if (it != null) {
                    // OneClickLoginActivity opens only for non-null login info, and
                    // putExtras(intent) forwards this screen's extras, including isStartMainUi.
                    startActivity(
                        Intent(
                            this@PwdCodeLoginActivity,
                            OneClickLoginActivity::class.java
                        ).putExtras(intent)
                    )
                }
            }
        }
        onClick(ui.loginPwdEye) {
            // The !! relies on initData having set eyeOpen to true.
            ui.eyeOpen = !ui.eyeOpen!!
        }
        onClick(ui.loginPwdClose) {
            finish()
        }
        onClick(ui.loginPwdForgetPwd) {
            startActivity(Intent().also {
                it.setClass(
                    this@PwdCodeLoginActivity,
                    ForgetPwdActivity::class.java
                )
                // Passes the phone field's raw text, which may be null or not yet validated.
                it.putExtra("phoneNum", ui.loginPwdPhone.text?.toString())
            })
        }
        // A long press on the logo asks the user to agree to a log upload and shows
        // appConfig.guid; the upload runs only from the positive button.
        ui.loginPwdLogo.setOnLongClickListener {
            AlertDialog.Builder(this).setTitle("提示")
                .setMessage(
                    "是否同意上传日志?\n上传校验码:\n${appConfig.guid}"
                ).setNegativeButton("拒绝") { dialog, which ->
                    dialog.dismiss()
                }.setPositiveButton("同意") { dialog, which ->
                    dialog.dismiss()
                    loading.showLoading()
                    // The toast reports success or failure from the observed boolean, and the
                    // loading view is hidden in both cases.
                    UploadLog.uploadLogObserved(appConfig.guid).observe(this) {
                        toast("提交" + if (it) "成功" else "失败")
                        loading.hideLoading()
                    }
                }
                .create().show()
            // Returning true consumes the long press, so no normal click follows it.
            true
        }
    }


    /**
     * Analytics pause and resume calls are paired with the activity lifecycle.
     */
    override fun onPause() {
        super.onPause()
        UmengUitl.onActivityPause(this)
    }

    override fun onResume() {
        super.onResume()
        UmengUitl.onActivityResume(this)
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_pwd_code_login
    }

    companion object
}
