/*
 * Runs the screen that asks for phone-state, call, microphone and storage permissions, ticks the
 * row view for each group, and enables the confirm button only while every entry in Permissions is
 * held. When the "privacyPolicyTip" flag is unset, initData shows a privacy popup after one
 * second, and agreeing starts a chained request of all four groups. When the flag is set, the
 * chain starts at once. Tapping a row asks only for that row's group. Confirm stores "hadAllPerm"
 * and then opens either the main screen, after setting up APIs from the session cache, or the
 * login screen, chosen by the "isLogin" flag.
 */
package com.brirolor.meiguanggong.pages.login

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.github.dfqin.grantor.PermissionListener
import com.github.dfqin.grantor.PermissionsUtil
import com.brirolor.meiguanggong.BaseActivity
import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.pages.family.PopWinInterface
import com.brirolor.meiguanggong.pages.main.MainActivity
import com.brirolor.meiguanggong.util.SharedPreferencesUtil
import com.brirolor.meiguanggong.util.ToastUtil
import com.brirolor.meiguanggong.widgets.CustomDialog
import com.brirolor.meiguanggong.widgets.PermissionClickView
import com.brirolor.meiguanggong.widgets.PrivacyPolicyPopupWindow
import com.brirolor.mobileapi.base.PrivateApi
import com.brirolor.mobileapi.utils.SessionCache
import com.brirolor.smartentry.api.SmartEntryApi

/**
 *  "hadAllPerm": 权限管理
 */
class PermissionActivity : BaseActivity(), View.OnClickListener, PopWinInterface {

    /**
     * This is assigned only inside the delayed callback in privacyPolicy. cancel() reaches it
     * through the popup, which is created in that same callback.
     */
    private lateinit var privacyPolicyPopupWindow: PrivacyPolicyPopupWindow

    companion object {

        fun startActivity(context: Activity) {
            context.startActivity(Intent(context, PermissionActivity::class.java))
        }

        /**
         * This is the list behind every "all granted" check that gates confirm and cancel. It has
         * write storage but not READ_EXTERNAL_STORAGE, so only the write grant counts toward
         * enabling confirm.
         */
        val Permissions = arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CALL_PHONE,
                Manifest.permission.READ_PHONE_STATE)

        /**
         * Each of these arrays backs one row view and is requested on its own, either from a tap
         * in onClick or as one step of requestAllPerms.
         */
        val Phone_Permission_Status = arrayOf(
                Manifest.permission.READ_PHONE_STATE
        )

        val Phone_Permission_Call = arrayOf(
                Manifest.permission.CALL_PHONE
        )

        val Micro_Permission = arrayOf(
                Manifest.permission.RECORD_AUDIO
        )

        val Store_Permission = arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
        )

    }

    override fun bindLayout(): Int {
        return R.layout.activity_permission
    }

    override fun initView() {

    }




    /**
     * Each row tap asks for its group only when it is missing. A tap on a group that is already
     * held does nothing and leaves the row's mark unchanged. The callback marks the row with the
     * result, then checks the full Permissions list again, so confirm turns on only when the last
     * missing group is granted.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.perm_phone_view_status -> {
                val hasPerms = PermissionsUtil.hasPermission(this, *Phone_Permission_Status)
                if (!hasPerms) {
                    requestPermissions(object : PermCallback {
                        override fun hadCompletedPerms(hadPerm: Boolean) {
                            findViewById<PermissionClickView>(R.id.perm_phone_view_status)!!.isChoosed(hadPerm)
                            findViewById<TextView>(R.id.perm_confirm)!!.isEnabled = PermissionsUtil.hasPermission(this@PermissionActivity, *Permissions)
                        }
                    }, *Phone_Permission_Status)
                }
            }
            R.id.perm_phone_view_call -> {
                val hasPerms = PermissionsUtil.hasPermission(this, *Phone_Permission_Call)
                if (!hasPerms) {
                    requestPermissions(object : PermCallback {
                        override fun hadCompletedPerms(hadPerm: Boolean) {
                            findViewById<PermissionClickView>(R.id.perm_phone_view_call)!!.isChoosed(hadPerm)
                            findViewById<TextView>(R.id.perm_confirm)!!.isEnabled = PermissionsUtil.hasPermission(this@PermissionActivity, *Permissions)
                        }
                    }, *Phone_Permission_Call)
                }
            }
            R.id.perm_micro_view -> {
                val hasPerms = PermissionsUtil.hasPermission(this, *Micro_Permission)
                if (!hasPerms) {
                    requestPermissions(object : PermCallback {
                        override fun hadCompletedPerms(hadPerm: Boolean) {
                            findViewById<PermissionClickView>(R.id.perm_micro_view)!!.isChoosed(hadPerm)
                            findViewById<TextView>(R.id.perm_confirm)!!.isEnabled = PermissionsUtil.hasPermission(this@PermissionActivity, *Permissions)
                        }
                    }, *Micro_Permission)
                }
            }
            R.id.perm_store_view -> {
                val hasPerms = PermissionsUtil.hasPermission(this, *Store_Permission)
                if (!hasPerms) {
                    requestPermissions(object : PermCallback {
                        override fun hadCompletedPerms(hadPerm: Boolean) {
                            findViewById<PermissionClickView>(R.id.perm_store_view)!!.isChoosed(hadPerm)
                            findViewById<TextView>(R.id.perm_confirm)!!.isEnabled = PermissionsUtil.hasPermission(this@PermissionActivity, *Permissions)
                        }
                    }, *Store_Permission)
                }
            }
            // When everything is granted, the screen just closes. Otherwise a dialog asks to
            // confirm quitting: "返回" closes the dialog with no action and "退出" finishes the
            // activity.
            R.id.perm_cancel -> {
                val allowed = PermissionsUtil.hasPermission(this, *Permissions)
                if (allowed) {
                    finish()
                } else {
                    CustomDialog.Builder(this)
                            .setMessage("")
                            .setTitle(resources.getString(R.string.permission_reject_quit))
                            .setOnCancelClickListener("返回") { }
                            .setOnConfirmClickListener("退出") { finish() }
                            .build()
                            .shown()
                }
            }
            // Permissions are checked again here instead of trusting the button state.
            // "hadAllPerm" is saved before navigating, and finish() runs after the next screen
            // starts, so back does not return here.
            R.id.perm_confirm -> {
                if (PermissionsUtil.hasPermission(this@PermissionActivity, *Permissions)) {
                    SharedPreferencesUtil.saveBoolean("hadAllPerm", true)
                    if (SharedPreferencesUtil.getBoolean("isLogin")) {
                        initSmartEntry()
                        MainActivity.startActivity(this@PermissionActivity)
                    } else {
                        LoginActivity.startActivity(this)
                    }

                    finish()
                } else {
                    // A failed check keeps the user on this screen with a toast that points them
                    // back to the rows.
                    ToastUtil.show(this, "您没有完全授权，请点击对应权限再次授权")
                }
            }
        }
    }

    /**
     * PrivateApi is initialised first from priUrl. An empty priUrl returns early, so SmartEntryApi
     * is then skipped even if smartEntryUrl is set. SmartEntryApi also needs its own non-empty
     * URL.
     */
    private fun initSmartEntry() {
        if (TextUtils.isEmpty(SessionCache.get().priUrl)) return
        PrivateApi.initPri(SessionCache.get().priUrl)
        val smartEntryUrl = SessionCache.get().smartEntryUrl
        if (TextUtils.isEmpty(smartEntryUrl)) return
        SmartEntryApi.init(smartEntryUrl)
    }


    /**
     * Confirm ends up enabled only if all Permissions are already held. Requests started by
     * privacyPolicy() report later through callbacks, which update the button again.
     */
    override fun initData() {
        findViewById<View>(R.id.perm_phone_view_status)!!.setOnClickListener(this)
        findViewById<View>(R.id.perm_phone_view_call)!!.setOnClickListener(this)
        findViewById<View>(R.id.perm_micro_view)!!.setOnClickListener(this)
        findViewById<View>(R.id.perm_store_view)!!.setOnClickListener(this)
        findViewById<View>(R.id.perm_cancel)!!.setOnClickListener(this)
        findViewById<View>(R.id.perm_confirm)!!.setOnClickListener(this)
        findViewById<TextView>(R.id.perm_confirm)!!.isEnabled = false
        privacyPolicy()
        findViewById<TextView>(R.id.perm_confirm)!!.isEnabled = PermissionsUtil.hasPermission(this, *Permissions)
    }

    /**
     * This adapts the library listener to PermCallback: a grant reports true and a denial reports
     * false. The permission array passed to the listener is ignored, so a multi-permission group
     * gives one boolean.
     */
    private fun requestPermissions(callback: PermCallback, vararg perms: String) {
        PermissionsUtil.requestPermission(this, object : PermissionListener {
            override fun permissionGranted(permission: Array<out String>) {
                callback.hadCompletedPerms(true)
            }

            override fun permissionDenied(permission: Array<out String>) {
                callback.hadCompletedPerms(false)
            }


        }, *perms)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun intentData() {

    }

    /**
     * Handler() binds to the calling thread's looper, which is the main thread from initData. The
     * isFinishing check stops the popup from being shown on a closing activity during the 1000 ms
     * delay. The popup is anchored to the perm_greeting view.
     */
    private fun privacyPolicy() {
        if (!SharedPreferencesUtil.getBoolean("privacyPolicyTip")) {
            // 显示用户协议和隐私政策
            val handler = Handler()
            handler.postDelayed({
                if (!this.isFinishing) {
                    privacyPolicyPopupWindow = PrivacyPolicyPopupWindow(this)
                    privacyPolicyPopupWindow.popWinInterface = this
                    privacyPolicyPopupWindow.show(findViewById(R.id.perm_greeting))
                }
            }, 1000)
        } else {
            // Once the tip flag is set, the popup is skipped and requests start straight away.
            requestAllPerms()
        }
    }

    /**
     * Declining the privacy popup dismisses it and leaves the permission screen entirely.
     */
    override fun cancel() {
        if (privacyPolicyPopupWindow != null) {
            privacyPolicyPopupWindow.dismiss()
            finish()
        }
    }

    /**
     * Agreeing starts the request chain. The "privacyPolicyTip" flag is not written here.
     */
    override fun agree() {
        requestAllPerms()
    }

    // Requests each permission group in turn, marking its view after each result
    private fun requestAllPerms() {
        // Each group is requested only from the previous group's callback, so the system prompts
        // appear one after another: phone status, call, microphone, storage. A denial does not
        // stop the chain, and the next group is still requested. View updates go through
        // runOnUiThread so views are touched on the main thread whichever thread delivers the
        // callback.
        Thread {
            requestPermissions(object : PermCallback {
                override fun hadCompletedPerms(hadPerm: Boolean) {
                    runOnUiThread {
                        findViewById<PermissionClickView>(R.id.perm_phone_view_status)!!.isChoosed(hadPerm)
                    }
                    requestPermissions(object : PermCallback {
                        override fun hadCompletedPerms(hadPerm: Boolean) {
                            runOnUiThread {
                                findViewById<PermissionClickView>(R.id.perm_phone_view_call)!!.isChoosed(hadPerm)
                            }
                            requestPermissions(object : PermCallback {
                                override fun hadCompletedPerms(hadPerm: Boolean) {
                                    runOnUiThread {
                                        findViewById<PermissionClickView>(R.id.perm_micro_view)!!.isChoosed(hadPerm)
                                    }
                                    requestPermissions(object : PermCallback {
                                        override fun hadCompletedPerms(hadPerm: Boolean) {
                                            runOnUiThread {
                                                findViewById<PermissionClickView>(R.id.perm_store_view)!!.isChoosed(hadPerm)
                                                // Confirm is evaluated only after the storage step,
                                                // the last link in the chain, against the full
                                                // Permissions list rather than this step's result.
                                                findViewById<TextView>(R.id.perm_confirm)!!.isEnabled = PermissionsUtil.hasPermission(this@PermissionActivity, *Permissions)
                                            }

                                        }
                                    }, *Store_Permission)
                                }
                            }, *Micro_Permission)
                        }
                    }, *Phone_Permission_Call)
                }
            }, *Phone_Permission_Status)
        }.start()
    }

    /**
     * This is the single-result callback for one permission group: true means granted and false
     * means denied, as mapped in requestPermissions.
     */
    interface PermCallback {
        fun hadCompletedPerms(hadPerm: Boolean)
    }
}
