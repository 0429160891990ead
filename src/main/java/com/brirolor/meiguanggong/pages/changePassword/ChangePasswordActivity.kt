/*
 * Changes the user's password. Three input rows each have a show/hide toggle, and there are links
 * to the forgot-password and account-cancellation screens. Submit runs one chained validation over
 * the old, new and repeated passwords before asking ChangePasswordViewModel to reset. A true
 * result shows a hint, closes the screen and logs out.
 */
package com.brirolor.meiguanggong.pages.changePassword

import android.content.Intent
import androidx.lifecycle.observe
import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.base.loginManager.LoginManager
import com.brirolor.meiguanggong.databinding.ActivityChangePasswordBinding
import com.brirolor.meiguanggong.pages.cancelAccount.CancelAccountActivity
import com.brirolor.meiguanggong.pages.login.ForgetPwdActivity
import com.un.base.utils.checkUtils.isEquals
import com.un.base.utils.checkUtils.isNotEmpty
import com.un.base.utils.checkUtils.isNotEquals
import com.un.base.utils.checkUtils.isPasswordNew
import com.un.base.utils.checkUtils.itemCheck
import com.un.base.utils.resString
import com.un.formCheck.check
import com.un.mvvm.ui.BaseActivity
import com.un.mvvm.ui.util.onClick
import com.un.mvvm.ui.util.startActivity

class ChangePasswordActivity : BaseActivity<ActivityChangePasswordBinding>() {
    private val viewModel: ChangePasswordViewModel by lazy { viewModelProvider.get(ChangePasswordViewModel::class.java) }
    override fun setLayoutId() = R.layout.activity_change_password

    override fun initView() {
        // Each toggle flips the binding flag with !!, so it needs isShowIcon to be set on the
        // row's binding beforehand; a null value would throw here.
        ui.iOld.ivIsShowIcon.onClick { ui.iOld.isShowIcon = !ui.iOld.isShowIcon!! }
        ui.iNew.ivIsShowIcon.onClick { ui.iNew.isShowIcon = !ui.iNew.isShowIcon!! }
        ui.iAgain.ivIsShowIcon.onClick { ui.iAgain.isShowIcon = !ui.iAgain.isShowIcon!! }
        ui.tvForgetPwd.onClick { startActivity(Intent(this@ChangePasswordActivity, ForgetPwdActivity::class.java)) }

        ui.btnSubmit.onClick {
            // The repeated password must be non-empty, meet the new-password rule, equal the new
            // password and differ from the old one. For example, old "abc123" with new and repeat
            // both "abc123" passes the equality rule but is stopped by isNotEquals with the
            // pwd_same message.
            check(
                itemCheck { ui.oldPassword }.isNotEmpty(resString(R.string.old_pwd_not_empty)),
                itemCheck { ui.newPassword }.isNotEmpty(resString(R.string.new_pwd_not_empty))
                    .isPasswordNew(resString(R.string.input_new_password)),
                itemCheck { ui.againNewPassword }.isNotEmpty(resString(R.string.again_pwd_not_empty))
                    .isPasswordNew(resString(R.string.input_new_password))
                    .isEquals(ui.newPassword, resString(R.string.pwd_not_same))
                    .isNotEquals(ui.oldPassword, resString(R.string.pwd_same))
            ) {
                // The !! assertions rely on this block being reached only after the isNotEmpty
                // rules above have held for both fields.
                viewModel.resetPassword(ui.oldPassword!!, ui.newPassword!!).observe(this@ChangePasswordActivity) {
                    // A false result leaves the screen open and shows nothing from here.
                    if (it) {
                        hint.show(resString(R.string.pwd_change_success))
                        finish()
                        // finish() does not stop this block, so logOut still runs afterwards using
                        // this activity's fragment manager.
                        LoginManager.logOut(supportFragmentManager, true)
                    }
                }
            }
        }
        ui.tvCancelAccount.onClick { startActivity(CancelAccountActivity::class.java) }
    }

    override fun initData() {}

}
