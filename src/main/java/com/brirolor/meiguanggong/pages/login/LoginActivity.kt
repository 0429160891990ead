/*
 * Login screen that checks the phone-state permission and the two input fields, then hands the
 * credentials to LoginDataModel and waits for its UNLoginCallBack. The result is handled on the UI
 * thread. Success stores the isLogin flag, opens MainActivity and closes this screen. Failure
 * clears data through UNDataUtil and shows the message, and a wrong password also opens the
 * reset-password page. The other handlers open the forgot-password page, the privacy policy web
 * view or the phone dialer.
 */
package com.brirolor.meiguanggong.pages.login

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.EditText

import com.github.dfqin.grantor.PermissionsUtil
import com.brirolor.meiguanggong.BaseActivity
import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.datamanager.UNDataUtil
import com.brirolor.meiguanggong.datarefresh.errorCode_ErrorPassWord
import com.brirolor.meiguanggong.datarefresh.errorCode_Success
import com.brirolor.meiguanggong.datarefresh.UNLoginCallBack
import com.brirolor.meiguanggong.pages.login.forgetPwd.ResetPasswordActivity
import com.brirolor.meiguanggong.pages.main.MainActivity
import com.un.base.ui.widget.view.ChiTuMaWebViewActivity
import com.brirolor.meiguanggong.pages.webview.WebviewUrls
import com.brirolor.meiguanggong.util.SharedPreferencesUtil
import com.brirolor.meiguanggong.util.ToastUtil
import com.brirolor.meiguanggong.websocketNetty.SocketTask

class LoginActivity : BaseActivity() {

    var socketTask: SocketTask? = null

    companion object {
        private var TAG = "LoginActivity"
        fun getTAG(): String {
            return TAG
        }

        /**
         * Plain launcher helper, so callers do not build the Intent themselves.
         */
        fun startActivity(context: Activity) {
            context.startActivity(Intent(context, LoginActivity::class.java))
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Checks run in order: permission, then account, then password; the first one that fails shows
     * a toast and returns before any loading indicator or request.
     */
    fun login(v: View) {
        if (!PermissionsUtil.hasPermission(this, "android.permission.READ_PHONE_STATE")) {
            ToastUtil.show(this, "请打开手机状态权限")
            return
        }
        //校验用户名
        var account = this.findViewById<EditText>(R.id.edtLoginAccount)!!.text.toString().trim()
        if (TextUtils.isEmpty(account)) {
            ToastUtil.show(this, "请输入登录账号")
            return
        }

        //校验密码
        val pwd = this.findViewById<EditText>(R.id.edtLoginPwd)!!.text.toString().trim()
        if (TextUtils.isEmpty(this.findViewById<EditText>(R.id.edtLoginPwd)!!.text)) {
            ToastUtil.show(this, "请输入登录密码")
            return
        }

        showLoading()
        // LoginDataModel may call back from a background thread, so everything that touches views,
        // toasts or activities is posted with runOnUiThread.
        LoginDataModel().login(account, pwd, object : UNLoginCallBack {
            override fun logincallBack(errorCode: Int, errorMessage: String?) {
                runOnUiThread(Runnable {
                    // The loading indicator is dismissed before branching, so it is hidden on both
                    // success and failure.
                    dismissLoading()
                    if (errorCode == errorCode_Success) {
                        SharedPreferencesUtil.saveBoolean("isLogin", true)
                        MainActivity.startActivity(this@LoginActivity)
                        // Finishing removes the login screen from the back stack once MainActivity
                        // is started.
                        finish()
                    } else {
                        // Every failed login clears data first, including the wrong-password case.
                        UNDataUtil.exitClearData()
                        if (errorCode == errorCode_ErrorPassWord) {
                            ToastUtil.show(this@LoginActivity, errorMessage)
                            // A wrong password shows the server-derived message and then opens the
                            // reset page with the flag set to true.
                            ResetPasswordActivity.startActivity(this@LoginActivity, true)
                        } else {
                            ToastUtil.show(this@LoginActivity, errorMessage)
                        }
                    }
                })

            }
        })
    }

    fun forgetPwd(v: View) {
        ResetPasswordActivity.startActivity(this)
    }

    fun privacyPolicy(v: View) {
        ChiTuMaWebViewActivity.start(WebviewUrls.PRIVACY_POLICY_URL, "隐私政策", context = this)
    }

    fun customerService(v: View) {
        // 电话服务热线
        val intent = Intent(Intent.ACTION_DIAL)
        val data = Uri.parse("tel:0000-12345678")
        intent.data = data
        startActivity(intent)
    }

    override fun bindLayout(): Int {
        return R.layout.activity_login
    }

    override fun initData() {
    }

    override fun initView() {
    }

    override fun intentData() {
    }


}
