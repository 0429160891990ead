/*
 * Dialog-style screen for finishing login with a phone number and SMS code. Send requests a code
 * through verifyCodeViewModel and, when that reports success, starts a repeating timer named
 * "VerifyCode" whose ticks CountdownObserver turns into the button countdown. Commit validates
 * both fields through the supplier classes, with LoginSubmitAction given to check as the submit
 * action. Those helper classes read this activity's public members.
 */
package com.brirolor.meiguanggong.pages.login

import android.annotation.SuppressLint
import androidx.lifecycle.observe
import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.databinding.ActivityDialogCodeBinding
import com.un.base.loginManager.loginOperate
import com.un.base.utils.checkUtils.isNotEmpty
import com.un.base.utils.checkUtils.isPhoneNumber
import com.un.base.utils.checkUtils.isSmsCode
import com.un.base.utils.checkUtils.itemCheck
import com.un.base.utils.resString
import com.un.base.vm.TimerTaskViewModel
import com.un.base.vm.VerifyCodeViewModel
import com.un.formCheck.check
import com.un.mvvm.ui.BaseActivity
import com.un.mvvm.ui.util.onClick

class DialogCodeActivity : BaseActivity<ActivityDialogCodeBinding>() {

    companion object {
        /**
         * Intent extra keys read by LoginSubmitAction; it uses !! on both, so a missing extra
         * throws.
         */
        const val LOGIN_TYPE = "login_type"
        const val LOGIN_TOKEN = "login_code"
    }

    val timerTaskViewModel: TimerTaskViewModel by lazy {
        viewModelProvider.get(TimerTaskViewModel::class.java)
    }

    val verifyCodeViewModel: VerifyCodeViewModel by lazy {
        viewModelProvider.get(VerifyCodeViewModel::class.java)
    }

    //定义验证码倒计时时长
    var countdownSeconds = 60

    //是否启动主界面
    val isStartMainUi: Boolean by lazy {
        intent.getBooleanExtra("isStartMainUi", true)
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        if (!isStartMainUi) {
            // When the main screen is not started, this activity closes itself after a successful
            // login.
            loginOperate.logInOutEvent.addEventListener(this, ::onLoginStateChanged)
        }
        ui.phoneVerifySendCode.onClick {
            verifyCodeViewModel.sendLoginCode(ui.phoneVerifyPhoneInput.text.toString()).observe(this@DialogCodeActivity) {
                if (it) {
                    // Ticks start immediately and repeat every 1000 ms; CountdownObserver cancels
                    // the task by this name.
                    timerTaskViewModel.task(
                        0L,
                        1000L,
                        "VerifyCode"
                    ).observe(this@DialogCodeActivity, CountdownObserver(this@DialogCodeActivity))
                }
            }
        }
        ui.phoneVerifyCancel.onClick {
            finish()
        }
        ui.phoneVerifyCommit.onClick {
            check(
                itemCheck(PhoneInputSupplier(this@DialogCodeActivity))
                    .isNotEmpty(resString(R.string.phone_not_right))
                    .isPhoneNumber(resString(R.string.phone_not_right)),
                itemCheck(CodeInputSupplier(this@DialogCodeActivity))
                    .isNotEmpty(resString(R.string.code_not_empty))
                    .isSmsCode(resString(R.string.code_not_right)),
                submitAction = LoginSubmitAction(this@DialogCodeActivity)
            )
        }
    }

    override fun setLayoutId(): Int = R.layout.activity_dialog_code

    override fun initData() {

    }

    private fun onLoginStateChanged(isSuccess: Boolean) {
        if (isSuccess) {
            finish()
        }
    }

}
