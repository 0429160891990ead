/*
 * First step of a phone change: it shows the signed-in user's stored number masked and read-only,
 * then requests an SMS code for that number with a countdown on the button. On submit it checks
 * the number and code through verifyOldMobile. Only a true result opens ChangePhoneNewActivity for
 * the second step. The real number is kept in phone rather than read from the field, because the
 * field holds the masked form.
 */
package com.brirolor.meiguanggong.pages.self.changePhone

import android.graphics.Color
import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.databinding.ActivityChangePhoneOldBinding
import com.un.base.config.userConfig
import com.un.base.utils.resString
import com.un.base.utils.resStringFormat
import com.un.base.vm.TimerTaskViewModel
import com.un.mvvm.ui.BaseActivity
import com.un.mvvm.ui.util.onClick
import com.un.mvvm.ui.util.startActivity
import com.un.utils_.RegMatchUtils
import com.un.utils_.toast

/**
 * 绑定原手机号
 */
class ChangePhoneOldActivity : BaseActivity<ActivityChangePhoneOldBinding>() {

    override fun setLayoutId(): Int? {
        return R.layout.activity_change_phone_old
    }

    private val changePhoneViewModel by lazy {
        viewModelProvider.get(ChangePhoneViewModel::class.java)
    }
    private val timerTaskViewModel by lazy {
        viewModelProvider.get(TimerTaskViewModel::class.java)
    }

    override fun initData() {

    }

    //倒计时时间
    private var countdownSeconds = 60

    /**
     * This holds the unmasked stored number. It stays empty unless initView finds a valid one, and
     * text typed into the field is never copied here.
     */
    private var phone = ""
    override fun initView() {
        //获取当前用户手机号
        val localphone = userConfig.mobile
        // The field is locked and filled only when the number is non-null and passes checkPhone;
        // otherwise it stays editable and empty.
        if (localphone != null && RegMatchUtils.checkPhone(localphone)) {
            ui.etPhone.isFocusable = false
            ui.etPhone.setTextColor(Color.parseColor("#B0B7BF"))
            ui.etPhone.setText(RegMatchUtils.blurPhone(localphone))
            phone = localphone
        }
        setupListeners()
    }

    private fun setupListeners() {
        ui.tvSubmit.onClick { submitChange() }
        ui.tvGetSms.onClick { requestSmsCode() }
    }

    //获取验证码
    private fun requestSmsCode() {
        // This checks whether the field is empty, but the length test and the request below both
        // use phone.
        if (ui.etPhone.text.isEmpty()) {
            toast(getString(R.string.please_input_old_phone))
            return
        }
        // Only the 11-digit length is tested here, while submitChange uses checkPhone. An empty
        // phone fails both checks.
        if (phone.length != 11) {
            toast(getString(R.string.please_input_correct_phone))
            return
        }
        changePhoneViewModel.sendVerify(phone).observe(this) {
            if (it) {
                timerTaskViewModel.task(0, 1000, "VerifyCode").observe(this) {
                    // This is the same countdown as on the new-number screen. Ticks up to
                    // countdownSeconds show the remaining seconds with the button disabled. The
                    // first tick above that cancels the VerifyCode task and re-enables the button.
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
        val code = ui.edCode.text.toString()
        if (ui.etPhone.text.isEmpty()) {
            toast("请输入原手机号")
            return
        }
        if (!RegMatchUtils.checkPhone(phone)) {
            toast("请输入正确机号")
            return
        }
        if (code.isEmpty()) {
            toast("请输入验证码")
            return
        }
        // A false state leaves the user on this screen, and this code shows no message.
        changePhoneViewModel.verifyOldMobile(phone, code).observe(this) { state ->
            if (state) {
                startActivity(ChangePhoneNewActivity::class.java)
            }
        }

    }
}
