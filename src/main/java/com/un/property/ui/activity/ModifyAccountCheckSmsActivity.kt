/*
 * Screen for checking an SMS code before changing the account: the get-SMS text uses
 * GetSmsClickHandler, and the save button only closes the activity.
 */
package com.un.property.ui.activity

import com.un.mvvm.ui.BaseActivity
import com.un.mvvm.ui.util.onClick
import com.un.property.R
import com.un.property.databinding.ActivityModifyAccountCheckSmsBinding

class ModifyAccountCheckSmsActivity : BaseActivity<ActivityModifyAccountCheckSmsBinding>() {

    override fun setLayoutId(): Int {
        return R.layout.activity_modify_account_check_sms
    }

    override fun initData() {

    }

    override fun initView() {
        ui.btnSave.onClick {
            finish()
        }
        ui.tvGetSms.onClick(GetSmsClickHandler)

    }
}
