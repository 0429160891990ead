/*
 * Second step of a phone change: it validates a new number, asks ChangePhoneViewModel to send an
 * SMS code to it and, once sending succeeds, runs a countdown on the get-code button from
 * TimerTaskViewModel ticks. Submitting checks the number and code again and sends both to
 * verifyNewMobile. showResult then shows either a success dialog that logs the user out or a
 * failure dialog that returns to SettingActivity.
 */
package com.brirolor.meiguanggong.pages.self.changePhone

import android.content.Intent
import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.base.loginManager.LoginManager
import com.brirolor.meiguanggong.databinding.ActivityChangePhoneNewBinding
import com.brirolor.meiguanggong.pages.self.SettingActivity
import com.un.base.ui.widget.dialog.CustomDialog
import com.un.base.utils.resString
import com.un.base.utils.resStringFormat
import com.un.base.vm.TimerTaskViewModel
import com.un.mvvm.ui.BaseActivity
import com.un.mvvm.ui.util.onClick
import com.un.utils_.RegMatchUtils
import com.un.utils_.toast

/**
 * 绑定新手机号
 */
class ChangePhoneNewActivity : BaseActivity<ActivityChangePhoneNewBinding>() {
    override fun setLayoutId(): Int? {
        return R.layout.activity_change_phone_new
    }

    /**
     * Both view models come from the activity's viewModelProvider. They are created lazily, on
     * first use in a click handler rather than in initView.
     */
    private val changePhoneViewModel by lazy {
        viewModelProvider.get(ChangePhoneViewModel::class.java)
    }
    private val timerTaskViewModel by lazy {
        viewModelProvider.get(TimerTaskViewModel::class.java)
    }

    override fun initData() {

    }

    /**
     * 倒计时时间
     */
    private var countdownSeconds = 60
    override fun initView() {
        setupListeners()
    }

    private fun setupListeners() {
        ui.tvSubmit.onClick { submitChange() }
        ui.tvGetSms.onClick { requestSmsCode() }
    }

    //获取验证码
    private fun requestSmsCode() {
        if (ui.etPhone.text.isEmpty()) {
            toast("请输入新手机号")
            return
        }
        // Emptiness is checked first, so an empty field gets its own message before the format
        // check runs.
        if (!RegMatchUtils.checkPhone(ui.etPhone.text.toString())) {
            toast("请输入正确机号")
            return
        }
        // The countdown starts only when sendVerify reports true. A false result leaves the button
        // enabled with its label unchanged.
        changePhoneViewModel.sendVerify(ui.etPhone.text.toString()).observe(this) {
            if (it) {
                timerTaskViewModel.task(0, 1000, "VerifyCode").observe(this) {
                    // Each tick value it is compared with countdownSeconds. At it = 15 the button
                    // reads 60 - 15 = 45 and stays disabled. Once it reaches 61, the VerifyCode
                    // task is cancelled and the button gets back its get-code label.
                    if (countdownSeconds < it) {
                        timerTaskViewModel.cancel("VerifyCode")
                        ui.tvGetSms.isEnabled = true
                        ui.tvGetSms.text = resString(R.string.get_check_code)
                    } else {
                        ui.tvGetSms.isEnabled = false
                        ui.tvGetSms.text =
                            resStringFormat(R.string.n_second, (countdownSeconds - it).toString())
                    }
                }
            }
        }
    }

    /**
     * 提交修改
     */
    private fun submitChange() {
        val newPhone = ui.etPhone.text.toString()
        val code = ui.edCode.text.toString()
        if (newPhone.isEmpty()) {
            toast("请输入新手机号")
            return
        }
        if (!RegMatchUtils.checkPhone(newPhone)) {
            toast("请输入正确机号")
            return
        }
        if (code.isEmpty()) {
            toast("请输入验证码")
            return
        }
        // Validation is repeated here because submitting does not require the get-code button to
        // have been used first.
        changePhoneViewModel.verifyNewMobile(newPhone, code).observe(this) { result ->
            showResult(result)
        }
    }

    /**
     * 结果展示
     */
    private fun showResult(result: Int) {
        // Only result 1 counts as success; every other value, including any error code, takes the
        // failure dialog.
        if (result == 1) {
            CustomDialog.Builder(this).apply {
                setMessage("恭喜您！新手机号已经修改成功 立即前往登录~")
                setTitle("修改成功")
                setOnConfirmClickListener("我知道了") {
                    // Confirming calls LoginManager.logOut, which matches the dialog's prompt to
                    // log in again with the new number.
                    LoginManager.logOut(supportFragmentManager, true)
                }
            }.build().shown()
        } else {
            CustomDialog.Builder(this).apply {
                setMessage("此手机号已成为美关公用户，不可更换")
                setTitle("修改失败")
                setOnConfirmClickListener("我知道了") {
                    val intent = Intent(this@ChangePhoneNewActivity, SettingActivity::class.java)
                    // If SettingActivity is already in the task, FLAG_ACTIVITY_CLEAR_TOP closes
                    // the activities above it, this one included.
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    startActivity(intent)
                }
            }.build().shown()
        }
    }
}
