/*
 * Screen for the SMS-check step of a password reset; it loads no data, and its save button just
 * finishes the activity, returning to the previous screen.
 */
package com.un.property.ui.activity

import com.un.mvvm.ui.BaseActivity
import com.un.mvvm.ui.util.onClick
import com.un.property.R
import com.un.property.databinding.ActivityResetPasswordCheckSmsBinding

class ResetPasswordCheckSmsActivity : BaseActivity<ActivityResetPasswordCheckSmsBinding>() {
    override fun setLayoutId(): Int {
        return R.layout.activity_reset_password_check_sms
    }

    override fun initData() {
    }

    override fun initView() {
        ui.btnSave.onClick {
            finish()
        }
    }
}
