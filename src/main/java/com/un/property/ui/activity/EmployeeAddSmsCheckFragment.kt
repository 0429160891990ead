/*
 * Runs the SMS check step of adding an employee. It requests a code for the phone number and runs
 * a countdown on the request label until another code may be requested. It then checks the typed
 * code and moves on to the employee modify screen when the check reports success. Both network
 * calls go through NewEmployeeViewModel and return results that the fragment observes. The
 * countdown is driven by a named timer in TimerTaskViewModel.
 */
package com.un.property.ui.activity

import android.graphics.Color
import android.text.TextUtils
import androidx.lifecycle.Observer
import androidx.navigation.Navigation
import com.un.base.utils.resString
import com.un.base.utils.resStringFormat
import com.un.base.vm.TimerTaskViewModel
import com.un.mvvm.ui.BaseFragment
import com.un.mvvm.ui.util.onClick
import com.un.property.R
import com.un.property.databinding.FragmentEmployeeAddSmsCheckBinding
import com.un.property.vm.NewEmployeeViewModel
import com.un.utils_.toast

class EmployeeAddSmsCheckFragment : BaseFragment<FragmentEmployeeAddSmsCheckBinding>() {
    /**
     * Both view models are obtained lazily from viewModelProvider, so each is first created when a
     * click handler first uses it.
     */
    private val timerTaskViewModel by lazy {
        viewModelProvider.get(TimerTaskViewModel::class.java)
    }

    private val newEmployeeViewModel by lazy {
        viewModelProvider[NewEmployeeViewModel::class.java]
    }

    /**
     * Assigned at the start of initView; reading it before then throws because it is lateinit.
     */
    private lateinit var phoneNumber: String

    // Seconds to wait before another code can be requested
    private var countdownSeconds = 60

    override fun setLayoutId() = R.layout.fragment_employee_add_sms_check

    override fun initView() {
        phoneNumber = "13000000000"

        // The typed code is checked before calling the server. Because apply returns the Editable,
        // the elvis branch runs only when text is null, and an empty text shows the same prompt
        // from inside apply.
        ui.btnNext.onClick { btnNext ->
            ui.etSms.text?.apply {
                if (TextUtils.isEmpty(toString())) {
                    "请输入验证码".toast(requireContext())
                } else {
                    // The result is read as a map: a true success value navigates with the clicked
                    // button's NavController, otherwise the msg value is shown as a toast.
                    newEmployeeViewModel.checkSms(toString()).observe(this@EmployeeAddSmsCheckFragment) {
                        val success = it["success"] as Boolean
                        if (success) {
                            Navigation.findNavController(btnNext).navigate(R.id.action_sms_check_to_empoyee_modify)
                        } else {
                            val msg = it["msg"] as String
                            msg.toast(requireContext())
                        }
                    }
                }
            } ?: "请输入验证码".toast(requireContext())
        }

        ui.tvGetSms.onClick {
            newEmployeeViewModel.getCheckSms(phoneNumber).observe(this@EmployeeAddSmsCheckFragment, Observer {
                if (it) {
                    "获取验证码成功,请注意查收".toast(requireContext())
                    // Starts a timer named VerifyCode with no delay and a one-second period. The
                    // cancel call uses the same name, so the two strings must stay equal.
                    timerTaskViewModel.task(0L, 1 * 1000L, "VerifyCode").observe(this@EmployeeAddSmsCheckFragment,
                        Observer { aLong ->
                            if (countdownSeconds < aLong) {
                                timerTaskViewModel.cancel("VerifyCode")
                                ui.tvGetSms.let {
                                    it.isEnabled = true
                                    it.setTextColor(Color.parseColor("#DB5343"))
                                    it.text = resString(R.string.get_check_code)
                                }
                            } else {
                                ui.tvGetSms.let {
                                    it.isEnabled = false
                                    it.setTextColor(Color.parseColor("#80596880"))
                                    it.text = resStringFormat(
                                        R.string.n_second,
                                        (countdownSeconds - aLong).toString()
                                    )
                                }
                            }
                        })
                } else {
                    "获取验证码请求失败,请稍后重试".toast(requireContext())
                }
            })
        }

        ui.tvMobile.text = phoneNumber
    }

    override fun initData() {

    }

}
