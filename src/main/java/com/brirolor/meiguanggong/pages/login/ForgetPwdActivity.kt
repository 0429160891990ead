/*
 * Runs the reset-password screen by binding ForgetPwdModel to the layout and filling the title and
 * phone number from the intent extras. The verify-code button checks the phone, asks
 * VerifyCodeViewModel to send an SMS code, and on success starts a one-second countdown from
 * TimerTaskViewModel that relabels the button. The confirm button checks the phone, the code, the
 * session code produced by sending and the new password. It then calls forgetPassword and closes
 * on success. A code must therefore be sent before confirming can pass.
 */
package com.brirolor.meiguanggong.pages.login

import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.databinding.ActivityForgetPwdBinding
import com.un.base.utils.checkUtils.isNotEmpty
import com.un.base.utils.checkUtils.isPasswordNew
import com.un.base.utils.checkUtils.isPhoneNumber
import com.un.base.utils.checkUtils.isSmsCode
import com.un.base.utils.checkUtils.itemCheck
import com.un.base.utils.resString
import com.un.base.utils.resStringFormat
import com.un.base.vm.TimerTaskViewModel
import com.un.base.vm.VerifyCodeViewModel
import com.un.formCheck.check
import com.un.mvvm.ui.BaseActivity
import com.un.mvvm.ui.util.onClick
import com.un.utils_.toast

/**
 * 忘记密码 / 设置密码 (extra "title" 为标题, "phoneNum" 预填手机号)
 */
class ForgetPwdActivity : BaseActivity<ActivityForgetPwdBinding>() {
    private val forgetPwdModel: ForgetPwdModel by lazy {
        viewModelProvider.get(ForgetPwdModel::class.java)
    }
    private val verifyCodeViewModel: VerifyCodeViewModel by lazy {
        viewModelProvider.get(VerifyCodeViewModel::class.java)
    }
    private val timerTaskViewModel: TimerTaskViewModel by lazy {
        viewModelProvider.get(TimerTaskViewModel::class.java)
    }
    /**
     * Countdown length in seconds. The button shows maxSeconds minus the tick, so tick 15 reads
     * 45. Once the tick exceeds it (tick 61), the timer is cancelled and the button is re-enabled.
     */
    private var maxSeconds = 60

    override fun setLayoutId(): Int = R.layout.activity_forget_pwd

    override fun initData() {
        ui.lifecycleOwner = this
        ui.forgetMode = forgetPwdModel
        // Without a title extra the forget-password string is used, and the same text goes to both
        // the binding and the header.
        val title = intent.getStringExtra("title") ?: resString(R.string.forget_pwd)
        ui.title = title
        ui.forgetPwdHead.setHeadTitle(title)
        intent.getStringExtra("phoneNum")?.let { forgetPwdModel.phoneNum.value = it }
    }

    override fun initView() {
        // Built once and shared by both buttons; the lambda reads phoneNum only when the check
        // runs, so it sees whatever the user has typed by then.
        val phoneCheck = itemCheck { forgetPwdModel.phoneNum.value }
            .isNotEmpty(resString(R.string.phone_not_right))
            .isPhoneNumber(resString(R.string.phone_not_right))
        ui.forgetPwdDel.onClick { forgetPwdModel.phoneNum.value = "" }
        // Comparing with true turns a null value into true instead of leaving it null; e.g. null
        // becomes true and true becomes false.
        ui.forgetPwdEye.onClick { forgetPwdModel.eyeOpen.value = forgetPwdModel.eyeOpen.value != true }
        ui.forgetPwdVerifyCode.onClick {
            check(phoneCheck) {
                // The send result is observed on each click. Only a true result starts the
                // countdown, whose task is named "VerifyCode" so the tick handler can cancel it by
                // that name.
                verifyCodeViewModel.sendCode(forgetPwdModel.phoneNum.value!!, VerifyCodeViewModel.ACTION_TYPE_FORGET_PWD)
                    .observe(this@ForgetPwdActivity) {
                        if (it) {
                            timerTaskViewModel.task(0, 1000, "VerifyCode").observe(this@ForgetPwdActivity) { tick ->
                                if (maxSeconds < tick) {
                                    timerTaskViewModel.cancel("VerifyCode")
                                    ui.forgetPwdVerifyCode.isEnabled = true
                                    ui.forgetPwdVerifyCode.text = resString(R.string.get_check_code)
                                } else {
                                    ui.forgetPwdVerifyCode.isEnabled = false
                                    ui.forgetPwdVerifyCode.text = resStringFormat(R.string.n_second, (maxSeconds - tick).toString())
                                }
                            }
                        }
                    }
            }
        }
        ui.forgetPwdConfirm.onClick {
            check(
                phoneCheck,
                itemCheck { forgetPwdModel.verifyCode }.isNotEmpty(resString(R.string.code_not_empty))
                    .isSmsCode(resString(R.string.code_not_right)),
                itemCheck { verifyCodeViewModel.sessionCode }.isNotEmpty(resString(R.string.code_not_send)),
                itemCheck { forgetPwdModel.resetPassword.value }.isNotEmpty(resString(R.string.pwd_not_empty))
                    .isPasswordNew(resString(R.string.input_new_password))
            ) {
                // The session code checked above is passed on with the form data; a true result
                // shows the success toast and finishes the activity.
                forgetPwdModel.forgetPassword(verifyCodeViewModel.sessionCode).observe(this@ForgetPwdActivity) {
                    if (it) {
                        resString(R.string.pwd_change_success).toast()
                        finish()
                    }
                }
            }
        }
    }
}
