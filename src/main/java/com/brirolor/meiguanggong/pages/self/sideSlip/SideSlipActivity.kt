/*
 * Shows a profile side panel with a background image, a round avatar, the nickname, the signature
 * and the sign-in state, plus rows that open other screens. initView sets up everything except
 * sign-in: the row visibility, the observers on the view model and on userConfig, the transparent
 * status bar, and finally the click handlers. initData then asks the view model to sign in. The
 * flag hasCustomBg is shared state: the background observer and the background picker write it,
 * and the avatar observer reads it to decide whether the avatar also serves as the background.
 */
package com.brirolor.meiguanggong.pages.self.sideSlip

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.github.dfqin.grantor.PermissionListener
import com.github.dfqin.grantor.PermissionsUtil
import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.UnApplication
import com.brirolor.meiguanggong.databinding.ActivitySideSlipBinding
import com.brirolor.meiguanggong.pages.notificationMVVM.NotificationMvvmMainActivity
import com.brirolor.meiguanggong.pages.self.SettingActivity
import com.brirolor.meiguanggong.pages.self.edit.EditAutographActivity
import com.brirolor.meiguanggong.pages.self.edit.EditNicknameActivity
import com.brirolor.meiguanggong.pages.self.editMachineName.EditMachineNameActivity
import com.un.base.config.userConfig
import com.un.base.ui.widget.view.ChiTuMaWebViewActivity
import com.un.base.ui.widget.view.WebviewUrls
import com.un.base.umeng.UmengUitl
import com.un.base.utils.TakePhotoUtil
import com.un.base.utils.resString
import com.un.mvvm.ui.BaseActivity
import com.un.mvvm.ui.util.onClick
import com.un.mvvm.ui.util.startActivity
import com.un.utils_.toast
import unnamed.cameraPermissions
import unnamed.storagePermissions

class SideSlipActivity : BaseActivity<ActivitySideSlipBinding>() {
    /** 是否已选择自定义背景 */
    var hasCustomBg: Boolean = false
    /**
     * The view model is created lazily on first use, which happens when initView subscribes to
     * getBg.
     */
    val viewModel by lazy { viewModelProvider.get(SideSlipViewModel::class.java) }

    /**
     * 更新背景
     * @param bg 背景图片地址
     */
    private fun updateBackground(bg: String?) {
        // bg 为空：没有自定义背景
        if (bg.isNullOrEmpty()) {
            // A null or empty address means no custom background, so the flag is cleared and the
            // current avatar is shown instead; a later avatar emission will also reach the
            // background.
            hasCustomBg = false

            // 使用用户头像作为背景
            ui.setBg(userConfig.userAvatar)
        } else {
            hasCustomBg = true
            ui.setBg(bg)
        }
    }

    /**
     * 设置状态栏透明色
     */
    fun setStatusBarTransparent() {
        // The transparent colour plus LAYOUT_FULLSCREEN lets the layout draw under the status bar.
        // The flag is OR-ed in so existing visibility flags are kept.
        window.statusBarColor = Color.TRANSPARENT
        val decorView = this.window.decorView
        val option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        decorView.systemUiVisibility = decorView.systemUiVisibility or option
    }

    /**
     * This is called once, at the end of initView.
     */
    fun bindClicks() {
        ui.llNotice.onClick {
            startActivity(Intent(this@SideSlipActivity, NotificationMvvmMainActivity::class.java))
            UmengUitl.onClickEvent(this@SideSlipActivity, "un_home_message_event")
        }

        ui.llCustomService.onClick {
            // Instead of opening a page, this row returns RESULT_OK to the screen that launched
            // this one and then closes.
            setResult(Activity.RESULT_OK)
            finish()
        }

        ui.llIntegralCenter.onClick {
            ChiTuMaWebViewActivity.start(
                url = WebviewUrls.point_Url,
                title = resString(R.string.myIntegration),
                context = this@SideSlipActivity
            )
            UmengUitl.onClickEvent(this@SideSlipActivity, "un_mine_myIntegral_event")
        }

        ui.llSetting.onClick {
            startActivity(SettingActivity::class.java)
        }

        ui.ivDel.onClick {
            finish()
        }

        ui.ivAutograph.onClick {
            startActivity(EditAutographActivity::class.java)
        }

        ui.tvSignature.onClick {
            startActivity(EditAutographActivity::class.java)
        }

        ui.llMachineNick.onClick {
            startActivity(EditMachineNameActivity::class.java)
        }

        ui.ivEditBg.onClick {
            // The picked file is shown at once and the flag is set before the upload starts, so an
            // avatar change during the upload cannot overwrite it. The toast appears only when the
            // upload's LiveData emits true.
            TakePhotoUtil.takePhotoZIP(this@SideSlipActivity, 1) {
                ui.setBg(it.absolutePath)
                hasCustomBg = true
                // 上传背景图片
                viewModel.updateBg(it, "person/bg").observe(this@SideSlipActivity) {
                    if (it) {
                        toast(resString(R.string.update_success))
                    }
                }
            }
        }

        ui.ivIcon.onClick {
            // Camera and storage permissions are requested before picking an avatar; if they are
            // denied, nothing happens. Unlike the background, the icon is not set from the picked
            // file here. It changes only when userAvatarLiveData emits.
            PermissionsUtil.requestPermission(this@SideSlipActivity, object : PermissionListener {
                override fun permissionGranted(permissions: Array<out String>) {
                    TakePhotoUtil.takePhotoZIP(this@SideSlipActivity, 1) {
                        // 上传头像
                        viewModel.updateHeadImg(it, "person/avatar")
                            .observe(this@SideSlipActivity) {
                                if (it) {
                                    toast(resString(R.string.update_success))
                                }
                            }
                    }
                }

                override fun permissionDenied(permissions: Array<out String>) {

                }
            }, cameraPermissions + storagePermissions, true, PermissionsUtil.TipInfo(
                "帮助",
                "请打开相机和存储权限，否则可能无法使用上传头像功能",
                "取消", "去设置"
            ))
        }

        ui.tvNickname.onClick { startActivity(EditNicknameActivity::class.java) }

        ui.ivSign.onClick {
            // ivSign and tvSign both open the same sign-in history page.
            openSignHistory()
        }

        ui.tvSign.onClick {
            openSignHistory()
        }
    }

    fun openSignHistory() {
        ChiTuMaWebViewActivity.start(
            WebviewUrls.SIGN_HISTORY,
            "签到",
            context = this
        )
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_side_slip
    }

    override fun initView() {

        // hasRoom shows or hides the machine-name row and its divider line together.
        if (!userConfig.hasRoom) {
            ui.llMachineNick.visibility = View.GONE
            ui.lineMachineNick.visibility = View.GONE
        } else {
            ui.llMachineNick.visibility = View.VISIBLE
            ui.lineMachineNick.visibility = View.VISIBLE
        }

        // 监听背景的改变
        viewModel.getBg().observe(this) {
            // Each background value from the view model goes through updateBackground, so an empty
            // value falls back to the avatar.
            updateBackground(it)
        }

        userConfig.userAvatarLiveData().observe(this) {
            // 更新时, 判断自定义背景标记，没有自定义背景时，使用用户头像
            if (!hasCustomBg) {
                ui.setBg(it)
            }
            // 加载圆形头像
            Glide.with(UnApplication.context)
                .load(it)
                .error(R.drawable.mine_mgg_icon)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .into(ui.ivIcon)
        }
        userConfig.userNickLiveData().observe(this) {
            // A null or empty nickname falls back to userConfig.userName.
            if (it.isNullOrEmpty()) {
                ui.tvNickname.text = userConfig.userName
            } else {
                ui.tvNickname.text = it
            }
        }
        userConfig.userSignatureLiveData().observe(this) {
            if (it.isNullOrEmpty()) {
                // A null or empty signature shows a default string resource instead.
                ui.tvSignature.text = resString(R.string.hope_day)
            } else {
                ui.tvSignature.text = it
            }
        }
        setStatusBarTransparent()

        bindClicks()
    }

    override fun initData() {
        // The label starts as not signed in. Any emission from signIn switches it to signed in,
        // whatever the value. Only true also shows the custom toast, stretched across the top of
        // the screen for the long duration.
        ui.tvSign.text = "未签到"
        viewModel.signIn().observe(this) {
            ui.tvSign.text = "已签到"
            if (it) {
                val toast = Toast(this)
                val view = LayoutInflater.from(this).inflate(R.layout.toast_sign_in, null)
                toast.setView(view)
                toast.setGravity(Gravity.TOP or Gravity.FILL_HORIZONTAL, 0, 0)
                toast.setDuration(Toast.LENGTH_LONG)
                toast.show()
            }
        }
    }
}
