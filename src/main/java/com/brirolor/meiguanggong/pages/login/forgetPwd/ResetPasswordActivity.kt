/*
 * Lets a user reset their password by phone: they request a verification code, then submit phone,
 * code and new password. Both requests go through ForgetPassWordDataModel with a UNNetworkCallBack
 * whose result is handled on the UI thread, where an empty error message means success. A
 * successful code request starts a SendCodeTimerTask countdown on the send button. The back key,
 * the back view and a successful submit all go through exit, which releases that countdown before
 * finishing.
 */
package com.brirolor.meiguanggong.pages.login.forgetPwd

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import com.brirolor.meiguanggong.BaseActivity
import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.datarefresh.UNNetworkCallBack
import com.un.utils_.RegMatchUtils
import com.brirolor.meiguanggong.util.ToastUtil

class ResetPasswordActivity : BaseActivity() {

    /**
     * Created in initData; submit and sendCode dereference it with !!, so they rely on initData
     * having run first.
     */
    private var dataModel: ForgetPassWordDataModel? = null

    /**
     * Stays false when the extra is absent, as with the one-argument startActivity.
     */
    private var fromLoginError = false
    private var sendCodeTimerTask: SendCodeTimerTask? = null

    companion object {
        var TAG = "ResetPasswordActivity"
            private set

        fun startActivity(context: Activity) {
            val intent = Intent(context, ResetPasswordActivity::class.java)
            context.startActivity(intent)
        }

        fun startActivity(context: Activity, fromLoginError: Boolean) {
            val intent = Intent(context, ResetPasswordActivity::class.java)
            intent.putExtra("fromLoginError", fromLoginError)
            context.startActivity(intent)
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun bindLayout(): Int {
        return R.layout.activity_reset_password
    }

    override fun intentData() {
        fromLoginError = intent.getBooleanExtra("fromLoginError", false)
    }

    override fun initData() {
        dataModel = ForgetPassWordDataModel()
    }

    override fun initView() {
        // Reads the flag set in intentData, so intentData must run before this for the banner to
        // appear.
        if (fromLoginError) {
            findViewById<LinearLayout>(R.id.loginErrorTip)!!.visibility = View.VISIBLE
        } else {
            findViewById<LinearLayout>(R.id.loginErrorTip)!!.visibility = View.GONE
        }
    }

    override fun onBackPressed() {
        exit()
    }

    fun back(v: View) {
        exit()
    }

    /**
     * Cancelling the timer before finishing stops later ticks from changing the label of a closed
     * screen.
     */
    fun exit() {
        sendCodeTimerTask?.releaseTask()
        finish()
    }

    fun submit(v: View) {
        val phone = findViewById<EditText>(R.id.editPhone)!!.text.toString()
        val code = findViewById<EditText>(R.id.editCode)!!.text.toString()
        val password = findViewById<EditText>(R.id.editPassword)!!.text.toString()
        // Checks run in the order phone, code, password; only the first failing one shows a toast,
        // and no request is sent.
        if (!checkPhoneNumber(phone)) {
            ToastUtil.show(this, "请输入正确的手机号")
            return
        }

        if (TextUtils.isEmpty(code)) {
            ToastUtil.show(this, "请输入验证码")
            return
        }

        if (TextUtils.isEmpty(password)) {
            ToastUtil.show(this, "请输入密码")
            return
        }

        showLoading()

        dataModel!!.forgetPassWord(phone, password, code, object : UNNetworkCallBack {
            override fun networkCallBack(errorMessage: String?) {
                // Hands the UI work to the main thread because the callback may arrive on another
                // thread; a null or empty errorMessage counts as success.
                runOnUiThread {
                    dismissLoading()
                    if (TextUtils.isEmpty(errorMessage)) {
                        ToastUtil.show(this@ResetPasswordActivity, "修改密码成功")
                        exit()
                    } else {
                        ToastUtil.show(this@ResetPasswordActivity, errorMessage)
                    }
                }
            }
        })
    }

    fun sendCode(v: View) {
        // While a countdown is running, taps are ignored, so another code cannot be requested
        // before it ends.
        if (sendCodeTimerTask?.isAlive() == true) {
            return
        }

        val phone = findViewById<EditText>(R.id.editPhone)!!.text.toString()
        if (!checkPhoneNumber(phone)) {
            ToastUtil.show(this, "请输入正确的手机号")
            return
        }

        showLoading()
        dataModel!!.getCaptchaWithMobile(phone, object : UNNetworkCallBack {
            override fun networkCallBack(errorMessage: String?) {
                runOnUiThread {
                    dismissLoading()
                    if (TextUtils.isEmpty(errorMessage)) {
                        ToastUtil.show(this@ResetPasswordActivity, "发送验证码成功")
                        // The countdown starts only after the server accepts the request, so after
                        // a failed send the button can be tapped again at once.
                        countDown()
                    } else {
                        ToastUtil.show(this@ResetPasswordActivity, errorMessage)
                    }
                }
            }
        })
    }

    fun countDown(){
        if (sendCodeTimerTask?.isAlive() == true) {
            return
        }

        val ivTimer = findViewById<TextView>(R.id.tvSendCode)!!
        // A new task is built each time, so its time starts again at 60.
        sendCodeTimerTask = SendCodeTimerTask(this, ivTimer)
        sendCodeTimerTask?.startTask()
    }

    fun checkPhoneNumber(mobile: String): Boolean {
        // Length is checked before the pattern, so a 10-digit number fails without RegMatchUtils
        // being consulted.
        return !TextUtils.isEmpty(mobile) && mobile.length == 11 && RegMatchUtils.checkPhone(mobile)
    }
}
