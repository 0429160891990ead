/*
 * Lets the signed-in user delete their account. The label shows the stored mobile number, masked
 * when it passes the phone check, and the button opens a confirmation dialog. Confirming asks
 * CancelAccountViewModel for a LiveData, and when that emits, the user is logged out and a success
 * status event is reported.
 */
package com.brirolor.meiguanggong.pages.cancelAccount

import androidx.lifecycle.observe
import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.base.loginManager.LoginManager
import com.brirolor.meiguanggong.databinding.ActivityCancelAccountBinding
import com.brirolor.meiguanggong.widgets.CancelAccountDialog
import com.un.base.config.userConfig
import com.un.base.umeng.UmengUitl
import com.un.base.utils.resStringFormat
import com.un.mvvm.ui.BaseActivity
import com.un.mvvm.ui.util.onClick
import com.un.utils_.RegMatchUtils

class CancelAccountActivity : BaseActivity<ActivityCancelAccountBinding>() {
    private val viewModel: CancelAccountViewModel by lazy { viewModelProvider.get(CancelAccountViewModel::class.java) }
    override fun setLayoutId() = R.layout.activity_cancel_account

    override fun initView() {
        // A missing mobile becomes an empty string, so the format call always gets a non-null
        // argument; only numbers that pass checkPhone are blurred, and others appear as stored.
        val phoneStr = userConfig.mobile ?: ""
        ui.removeAllBindAccount = resStringFormat(
            R.string.remove_all_bind_account,
            if (RegMatchUtils.checkPhone(phoneStr)) RegMatchUtils.blurPhone(phoneStr) else phoneStr
        )
        ui.btnCancelAccount.onClick {
            CancelAccountDialog {
                // The observer is bound to this activity's lifecycle and fires only when the view
                // model sets its value.
                viewModel.cancelAccount().observe(this@CancelAccountActivity) {
                    LoginManager.logOut(supportFragmentManager, true)
                    UmengUitl.onStatusEvent(this@CancelAccountActivity, "un_mine_cancelAccount_success", "账号注销成功")
                }
            }.show(supportFragmentManager, "CancelAccountDialog")
            // This runs right after the dialog is shown, so the click is reported before the user
            // confirms or declines.
            UmengUitl.onClickEvent(this@CancelAccountActivity, "un_mine_cancelAccount_event")
        }
    }

    override fun initData() {}
}
