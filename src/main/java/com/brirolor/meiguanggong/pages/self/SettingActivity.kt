/*
 * Settings screen for the user account. It wires each row to another activity, to a system
 * settings page, or to an action such as uploading logs, starting or stopping the push service,
 * and logging out. All wiring happens in initView. onResume reads again whether app notifications
 * are enabled and binds the result to isOpenAppNotice. The permission rows for Xiaomi are shown
 * only for that maker, and all of them open the app details page.
 */
package com.brirolor.meiguanggong.pages.self

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import androidx.core.app.NotificationManagerCompat
import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.base.loginManager.LoginManager
import com.brirolor.meiguanggong.databinding.ActivitySettingBinding
import com.brirolor.meiguanggong.pages.changePassword.ChangePasswordActivity
import com.brirolor.meiguanggong.pages.self.changePhone.ChangePhoneOldActivity
import com.brirolor.meiguanggong.pages.self.unbindHouse.UnbindHouseListActivity
import com.brirolor.meiguanggong.push.WsServiceUtil
import com.un.app.log.UploadLog
import com.un.base.config.userConfig
import com.un.base.ui.page.customerservice.ContactUtils
import com.un.mvvm.ui.BaseActivity
import com.un.mvvm.ui.util.onClick
import com.un.mvvm.ui.util.startActivity
import com.un.utils_.PhoneModelUtil
import com.un.utils_.toast
import java.util.Locale

/**
 * 设置页: 更换手机号、修改密码、解绑房屋、通知与后台权限引导、上传日志、退出登录
 */
class SettingActivity : BaseActivity<ActivitySettingBinding>() {

    override fun setLayoutId(): Int = R.layout.activity_setting

    override fun initView() {
        ui.tvPhone.text = userConfig.mobile
        // The MIUI permission helpers are only shown on Xiaomi phones.
        val isXiaomi = PhoneModelUtil.manufacturer.lowercase(Locale.getDefault()) == "xiaomi"
        // All five rows open the same app details page; on other makers they are set to GONE so
        // they take no space.
        listOf(ui.miAlwaysNotice, ui.miBg, ui.miFloat, ui.miLock, ui.miSelf).forEach {
            it.visibility = if (isXiaomi) View.VISIBLE else View.GONE
            it.onClick { openAppDetails() }
        }
        ui.layChangePhone.onClick { startActivity(ChangePhoneOldActivity::class.java) }
        ui.tvChangePwd.onClick { startActivity(ChangePasswordActivity::class.java) }
        ui.tvUnBindHouse.onClick { startActivity(UnbindHouseListActivity::class.java) }
        ui.rlAppNotice.onClick { openNotificationSettings() }
        // Tapping the switch does not change notifications itself; it opens the system page, and
        // the state is read back in onResume.
        ui.switchNotify.onClick { openNotificationSettings() }
        // isPressed filters out checked-state changes made without a press, so only a tap by the
        // user starts or stops the foreground service.
        ui.switchService.setOnCheckedChangeListener { view, isChecked ->
            if (!view.isPressed) return@setOnCheckedChangeListener
            if (isChecked) {
                WsServiceUtil.startForgroundService(this)
            } else {
                WsServiceUtil.stopForgroundService(this)
            }
        }
        // Only switching on by hand calls setContact; switching off does nothing here.
        ui.switchContact.setOnCheckedChangeListener { view, isChecked ->
            if (view.isPressed && isChecked) {
                ContactUtils.setContact(supportFragmentManager)
            }
        }
        ui.tvAllowLockScreenDisplay.onClick { openAppDetails() }
        ui.tvShowOnOverlay.onClick {
            // Opens the overlay permission page for this app's package.
            startActivity(
                Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:$packageName"))
            )
        }
        ui.tvCommitLog.onClick {
            // A missing user id is sent as an empty string; each tap starts a new upload with its
            // own observer.
            UploadLog.uploadLogObserved(userConfig.userId ?: "").observe(this) {
                toast(if (it) "日志上传成功" else "日志上传失败")
            }
        }
        ui.tvLoginOut.onClick {
            LoginManager.logOut(supportFragmentManager, true)
        }
    }

    override fun onResume() {
        super.onResume()
        // Read again on each return, since the user may have changed it in the system settings.
        ui.isOpenAppNotice = NotificationManagerCompat.from(this).areNotificationsEnabled()
    }

    override fun initData() {
    }

    /**
     * Opens this app's notification settings, with the package passed in EXTRA_APP_PACKAGE.
     */
    private fun openNotificationSettings() {
        startActivity(
            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
        )
    }

    /**
     * Opens the system details page for this package; several rows share it.
     */
    private fun openAppDetails() {
        startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:$packageName"))
        )
    }
}
