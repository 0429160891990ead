/*
 * Personal center screen. initData fills in the user name and app version. Click handlers wired
 * from the layout close the screen, log out, refresh family data before opening the family page,
 * open help pages in the in-app web view, and run an update check that hands off to
 * MarketUtils.upgrade. Network results arrive through callbacks and are moved onto the UI thread
 * before they start activities or touch the spinner.
 */
package com.brirolor.meiguanggong.pages.self

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.brirolor.meiguanggong.BaseActivity
import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.datamanager.UNDataUtil
import com.brirolor.meiguanggong.datarefresh.UNNetworkCallBack
import com.brirolor.meiguanggong.datarefresh.UNUpgradeDataCallBack
import com.brirolor.meiguanggong.pages.family.FamilyActivity
import com.brirolor.meiguanggong.pages.login.LoginActivity
import com.brirolor.meiguanggong.pages.upgrade.CheckUpgradeDataModel
import com.brirolor.meiguanggong.pages.updateApp.MarketUtils
import com.brirolor.meiguanggong.pages.updateApp.NativeAppVersionUtil
import com.un.base.ui.widget.view.ChiTuMaWebViewActivity
import com.brirolor.meiguanggong.pages.webview.WebviewUrls
import com.brirolor.meiguanggong.bean.CheckUpgradeBean
import com.brirolor.meiguanggong.util.SharedPreferencesUtil
import com.brirolor.mobileapi.utils.SessionCache

/**
 * 个人中心
 */
class SelfActivity : BaseActivity() {

    companion object {
        fun startActivity(context: Activity) {
            context.startActivity(Intent(context, SelfActivity::class.java))
        }
    }

    override fun bindLayout(): Int {
        return R.layout.activity_self
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun intentData() {

    }

    override fun initData() {
        // The saved "userName" wins; when it is empty, the house name from SessionCache is shown
        // instead.
        var name = SharedPreferencesUtil.getString("userName")
        if (TextUtils.isEmpty(name)) {
            name = SessionCache.get().house.name
        }
        findViewById<TextView>(R.id.tvName)!!.text = name
        // This stays blank when NativeAppVersionUtil cannot read the package info.
        findViewById<TextView>(R.id.tvVersion)!!.text = NativeAppVersionUtil.getAppVersionName()
    }

    override fun initView() {

    }

    /**
     * 返回
     * @param v View
     */
    fun back(v: View) {
        finish()
    }

    /**
     * 退出登录
     * @param v View
     */
    fun exit(v: View) {
        // Session data is cleared before the login screen starts. NEW_TASK together with
        // CLEAR_TASK removes every existing activity in the task, so Back cannot return to
        // signed-in screens.
        UNDataUtil.exitClearData()
        val intent = Intent(this, LoginActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }

    /**
     * 跳转至我的房屋
     * @param v View
     */
    fun toFamily(v: View) {
        // The tap does nothing until rooms have been loaded.
        if (UNDataUtil.rooms == null) {
            return
        }
        // The family page opens once the refresh reports back, whether or not errorMessage is set.
        // runOnUiThread posts the start to the main thread, or runs it at once when already there.
        SelfDataModel().refreshFamily(object : UNNetworkCallBack {
            override fun networkCallBack(errorMessage: String?) {
                runOnUiThread {
                    FamilyActivity.startActivity(this@SelfActivity)
                }
            }
        })
    }

    /**
     * 使用说明
     * @param v View
     */
    fun toInstructions(v: View) {
        ChiTuMaWebViewActivity.start(WebviewUrls.INSTRUCTIONS_URL, "使用说明", context = this)
    }

    /**
     * 关于我们
     * @param v View
     */
    fun toAboutUs(v: View) {
        ChiTuMaWebViewActivity.start(WebviewUrls.ABOUT_US_URL, "关于我们", context = this)
    }

    /**
     * 意见反馈
     * @param v View
     */
    fun toFeedBack(v: View) {
        ChiTuMaWebViewActivity.start(WebviewUrls.FEED_BACK_URL, "用户反馈", context = this)
    }

    /**
     * 版本检测
     * @param v View
     */
    fun checkUpgrade(v: View) {
        // Sends type "1" and the numeric version code, both as strings. The model observes its
        // result on the main thread, so runOnUiThread below runs its block immediately.
        showLoading("检查更新中...")
        CheckUpgradeDataModel().checkUpgrade(
            "1",
            NativeAppVersionUtil.getAppVersionCode().toString(),
            object : UNUpgradeDataCallBack {
                override fun upgradeCallBack(errorMessage: String?, checkUpgradeBean: CheckUpgradeBean?) {
                    runOnUiThread {
                        // The spinner is dismissed before the null check, so it closes on every
                        // outcome. When there is no bean, errorMessage is dropped and nothing else
                        // happens.
                        dismissLoading()
                        checkUpgradeBean ?: return@runOnUiThread
                        MarketUtils.upgrade(this@SelfActivity, checkUpgradeBean.url)
                    }
                }
            })
    }

    /**
     * 隐私政策
     * @param v View
     */
    fun privacyPolicy(v: View) {
        ChiTuMaWebViewActivity.start(WebviewUrls.PRIVACY_POLICY_URL, "隐私政策", context = this)
    }
}
