/*
 * Renders the signed-in user's profile page and sends taps on its rows to other screens. Values
 * come from the global userConfig and tempAppConfig objects and from LiveData exposed by
 * UserInfoViewModel. initView fills text, sets visibility and wires click handlers, and it starts
 * observing user info and property data. initData observes the room-verification and red-dot
 * loads. The cached room lists in the view model decide whether the family and face rows open
 * anything. needReloadProperty makes onResume rebuild the property section after the user returns
 * from a property screen. An avatar change runs permission grant → TakePhotoUtil → AvatarUpload →
 * viewModel.updateAvatar → toast.
 */
package com.brirolor.meiguanggong.pages.self

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.github.dfqin.grantor.PermissionListener
import com.github.dfqin.grantor.PermissionsUtil
import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.UnApplication
import com.brirolor.meiguanggong.databinding.FragmentUserBinding
import com.brirolor.meiguanggong.pages.guestAuthorized.GuestAuthorizedActivity
import com.brirolor.meiguanggong.pages.notificationMVVM.NotificationMvvmMainActivity
import com.brirolor.meiguanggong.pages.roomSetting.SettingFamilyGlobalRoomActivity
import com.brirolor.meiguanggong.pages.self.edit.EditHeadInfoActivity
import com.brirolor.meiguanggong.pages.self.editMachineName.EditMachineNameActivity
import com.brirolor.meiguanggong.pages.self.face.FaceDataActivity
import com.un.base.config.tempAppConfig
import com.un.base.config.userConfig
import com.un.base.network.http.GlideApp
import com.un.base.ui.widget.view.ChiTuMaWebViewActivity
import com.un.base.ui.widget.view.WebviewUrls
import com.un.base.umeng.UmengUitl
import com.un.base.utils.TakePhotoUtil
import com.un.base.utils.resString
import com.un.mall.ui.page.member.PreMemberActivity
import com.un.mvvm.ui.BaseFragment
import com.un.mvvm.ui.util.onClick
import com.un.mvvm.ui.util.startActivity
import com.un.mvvm.ui.util.startUrlActivity
import com.un.property.ui.activity.PropertyManagerHomeActivity
import com.un.property.ui.activity.appDoor.AppOpenDoorActivity
import com.un.property.ui.activity.userVerify.UserIdentifyActivity
import com.un.utils_.ToastUtil
import com.un.utils_.XLogUtils
import java.io.File
import unnamed.cameraPermissions
import unnamed.storagePermissions

class UserFragment : BaseFragment<FragmentUserBinding>() {
    /**
     * Set to true by the property-home and identity-verify clicks; onResume reads it once, clears
     * it and rebuilds the property section.
     */
    private var needReloadProperty = false
    /**
     * Created on first access; the nested TakePhotoPermission and AvatarUpload classes reach this
     * private property through their fragment reference, which Kotlin allows for nested classes.
     */
    private val viewModel: UserInfoViewModel by lazy {
        viewModelProvider.get(UserInfoViewModel::class.java)
    }

    companion object {
        /**
         * Equal to 7; onActivityResult matches it against the result of the edit-profile screen.
         */
        const val REQUEST_CODE = 0x07
    }


    /**
     * Shows the dot when either counter is positive. For example, colSys 0 and door 2 gives
     * VISIBLE, while both at 0 or below gives GONE.
     */
    private fun updateRedDot() {
        val colSysRedDotCount = tempAppConfig.colSysRedDotCount
        val doorRedDotCount = tempAppConfig.doorRedDotCount
        if (colSysRedDotCount <= 0 && doorRedDotCount <= 0) {
            ui.redDotView.visibility = View.GONE
        } else {
            ui.redDotView.visibility = View.VISIBLE
        }
    }

    /**
     * Does nothing while the fragment has no activity. FaceDataActivity opens only after the
     * camera permissions are granted; a denial is only logged. TipInfo carries the title, message
     * and button labels of the library's help prompt.
     */
    private fun openFaceEntry() {
        activity?.also {
            PermissionsUtil.requestPermission(it, object : PermissionListener {
                @SuppressLint("MissingPermission")
                override fun permissionGranted(permission: Array<out String>) {
                    startActivity(Intent(context, FaceDataActivity::class.java))
                }

                override fun permissionDenied(permission: Array<out String>) {
                    XLogUtils.i("permissionDenied: 人脸录入失败,没有相机权限", TAG)
                }
            }, cameraPermissions, true, PermissionsUtil.TipInfo("帮助", "请打开相机权限，否则可能无法使用人脸录入功能", "取消", "去设置"))
        }
    }

    /**
     * Shows the face row if any room has bit 0 set. For example, openFace 3 gives 3 and 1 = 1, so
     * the row shows, while 2 gives 0. A null room list (not loaded yet) and an empty list both
     * hide the row.
     */
    private fun updateFaceEntry() {
        var hasRoomSupportFace = false
        if (viewModel.unAccessRoomAll.value != null) {
            // Bit 0 of openFace marks a room that supports face entry
            for (room in viewModel.unAccessRoomAll.value!!) {
                if ((room.openFace and 1) == 1) {
                    hasRoomSupportFace = true
                }
            }
            if (hasRoomSupportFace) {
                ui.llFace.visibility = View.VISIBLE
            } else {
                ui.llFace.visibility = View.GONE
            }
        } else {
            ui.llFace.visibility = View.GONE
        }
    }

    /**
     * The observers are tied to the fragment's lifecycle. A failed avatar load falls back to the
     * default drawable, and an empty signature shows a default string. The nickname observer
     * ignores the emitted value and reads userConfig.userNick, falling back to userName. It then
     * calls updateMineWarn because the warning depends on the nickname now shown.
     */
    private fun observeUserInfo() {
        userConfig.userAvatarLiveData().observe(this) {
            Glide.with(UnApplication.context).load(it).error(R.drawable.mine_mgg_icon).apply(
                RequestOptions.bitmapTransform(CircleCrop())
            ).into(ui.mineAvatar)
        }

        userConfig.userSignatureLiveData().observe(this) {
            if (it.isNullOrEmpty()) {
                ui.mineSign.text = R.string.hope_day.resString()
            }else{
                ui.mineSign.text = it
            }
        }
        userConfig.userNickLiveData().observe(this) {
            val nickName = userConfig.userNick
            if (TextUtils.isEmpty(nickName)) {
                ui.mineNick.text = userConfig.userName
            } else {
                ui.mineNick.text = nickName
            }
            updateMineWarn()
        }

    }

    /**
     * Runs only when userConfig.property is true. The section is first made visible, then
     * judgeShowShowProperty's result overrides that and is also stored in
     * userConfig.needShowProperty. In the item list, an empty list shows only the divider. More
     * than one item shows both rows at once. A single item hides both rows, and the loop then
     * reveals only the row whose name it matches.
     */
    private fun setupPropertyManage() {
        if (userConfig.property) {
            ui.propertyManageLinear.visibility = View.VISIBLE
            viewModel.judgeShowShowProperty().observe(this) {
                userConfig.needShowProperty = it
                if (userConfig.needShowProperty) {
                    ui.propertyManageLinear.visibility = View.VISIBLE
                } else {
                    ui.propertyManageLinear.visibility = View.GONE
                }
            }
            viewModel.fetchShouldShowProperty().observe(this) {
                if (it.isEmpty()) {
                    ui.propertyLineDivide.visibility = View.VISIBLE
                    ui.propertyListRelative.visibility = View.GONE
                } else {
                    ui.propertyLineDivide.visibility = View.GONE
                    ui.propertyListRelative.visibility = View.VISIBLE
                    if (it.size > 1) {
                        ui.useCheckRelative.visibility = View.VISIBLE
                        ui.appOpenDoorRelative.visibility = View.VISIBLE
                        ui.propertyDivide.visibility = View.VISIBLE
                    } else {
                        ui.propertyDivide.visibility = View.GONE
                        ui.useCheckRelative.visibility = View.GONE
                        ui.appOpenDoorRelative.visibility = View.GONE
                    }
                    for (unServiceBenchOrToDo in it) {
                        // Items are matched by comparing menuName with the localized resource
                        // text. An item whose name differs from that text fills neither row. If
                        // the list holds only the identify item, the identify row shows and the
                        // open-door row stays hidden.
                        if (unServiceBenchOrToDo.menuName == R.string.user_identify.resString()) {
                            ui.useCheckRelative.visibility = View.VISIBLE
                            ui.useCheckUpText.text = unServiceBenchOrToDo.menuName
                            ui.useCheckUpCount.text = unServiceBenchOrToDo.appCountNum
                            ui.useCheckUpDesc.text = unServiceBenchOrToDo.appMenuTitle
                            GlideApp.with(ui.useCheckImage)
                                .load(unServiceBenchOrToDo.appIcon)
                                .error(R.drawable.ic_hrect_ph)
                                .placeholder(R.drawable.ic_hrect_ph)
                                .into(ui.useCheckImage)

                        }
                        if (unServiceBenchOrToDo.menuName == R.string.property_app_open.resString()) {
                            ui.appOpenDoorRelative.visibility = View.VISIBLE
                            ui.appOpenTitle.text = unServiceBenchOrToDo.menuName
                            ui.appOpenDesc.text = unServiceBenchOrToDo.appMenuTitle
                            GlideApp.with(ui.appOpenImg)
                                .load(unServiceBenchOrToDo.appIcon)
                                .error(R.drawable.ic_hrect_ph)
                                .placeholder(R.drawable.ic_hrect_ph)
                                .into(ui.appOpenImg)
                        }
                    }
                }
            }
            // Click handlers are attached only when the property section is enabled.
            setupPropertyClicks()
        } else {
            ui.propertyManageLinear.visibility = View.GONE
        }
    }


    private fun setupPropertyClicks() {
        ui.enterProperty.onClick {
            needReloadProperty = true
            startActivity(Intent(requireContext(), PropertyManagerHomeActivity::class.java))
        }

        ui.useCheckRelative.onClick {
            needReloadProperty = true
            startActivity(Intent(requireContext(), UserIdentifyActivity::class.java))
        }

        // This click leaves needReloadProperty unchanged, so returning from the open-door screen
        // does not rebuild the section.
        ui.appOpenDoorRelative.onClick {
            startActivity(Intent(requireContext(), AppOpenDoorActivity::class.java))
        }
    }


    /**
     * The warning icon shows when the displayed nickname text equals the stored mobile number.
     * Tapping the icon reveals the arrow and the tip panel. Both are hidden here, and taps on the
     * header areas hide them again.
     */
    private fun updateMineWarn() {
        ui.mineWarnSign.onClick {
            ui.mineWarmArrow.visibility = View.VISIBLE
            ui.mineWarmLinear.visibility = View.VISIBLE
        }
        if (userConfig.mobile == ui.mineNick.text) {
            ui.mineWarnSign.visibility = View.VISIBLE
            ui.mineWarmArrow.visibility = View.GONE
            ui.mineWarmLinear.visibility = View.GONE
        } else {
            ui.mineWarnSign.visibility = View.GONE
            ui.mineWarmArrow.visibility = View.GONE
            ui.mineWarmLinear.visibility = View.GONE
        }
    }

    /**
     * getAllRoomVerify emits a Boolean. false shows a retry toast. true recomputes the face row
     * from the room list the view model now holds. The red-dot emission value is ignored; the dot
     * is recomputed from the tempAppConfig counters.
     */
    override fun initData() {
        XLogUtils.d("UserFragment initData")

        viewModel.getAllRoomVerify().observe(this) {
            if (!it) {
                ToastUtil.show(context, R.string.data_failed_again.resString())
            } else {
                updateFaceEntry()
            }
        }

        viewModel.fetchRedDot().observe(this) {
            updateRedDot()
        }
    }


    override fun initView() {
        XLogUtils.d("UserFragment initView")
        UmengUitl.onFragmentStartIfNeedEnd("我的页面")
        userConfig.userName?.let {
            ui.llName.text = it
        }
        // The machine-name row and its divider appear only for users who have a room.
        if (userConfig.hasRoom) {
            ui.llMachineName.visibility = View.VISIBLE
            ui.lineMachineName.visibility = View.VISIBLE
        } else {
            ui.llMachineName.visibility = View.GONE
            ui.lineMachineName.visibility = View.GONE
        }
        // Stays hidden until the red-dot fetch or onHiddenChanged recomputes it.
        ui.redDotView.visibility = View.GONE

        observeUserInfo()
        setupPropertyManage()
        // The version name is read from the installed package at runtime.
        ui.llVersion.text = UnApplication.context.packageManager.getPackageInfo(UnApplication.context.packageName, 0).versionName
        ui.llGuestAuthorized.onClick {
            // Guest authorization opens only when tempAppConfig allows visitors; otherwise a "not
            // supported" toast shows. The analytics event is sent in both cases.
            if (tempAppConfig.visitorAvailable) {
                startActivity(GuestAuthorizedActivity::class.java)
            } else {
                ToastUtil.show(requireContext(), R.string.dont_support.resString())
            }
            UmengUitl.onClickEvent(context, "un_mine_visitoruthorize_event")
        }
        ui.llSetting.onClick {
            startActivity(SettingActivity::class.java)
        }
        ui.llnotification.onClick {
            activity?.let {
                it.startActivity(Intent(activity, NotificationMvvmMainActivity::class.java))
            }
        }
        // Passes the avatar URL and the nickname and signature as displayed, so these may be the
        // fallback user name or the default signature text. They go in a Bundle under
        // "person_info", and the result returns through REQUEST_CODE.
        ui.mineHeadArrow.onClick {
            val intent = Intent(context, EditHeadInfoActivity::class.java)
            val bundle = Bundle()
            bundle.putString("img_url", userConfig.userAvatar)
            bundle.putString("nick_name", ui.mineNick.text.toString())
            bundle.putString("signature", ui.mineSign.text.toString())
            intent.putExtra("person_info", bundle)
            startActivityForResult(intent, REQUEST_CODE)
            UmengUitl.onClickEvent(context, "un_mine_editInfo_event")
        }
        ui.mineAvatar.onClick {
            activity?.let {
                // Asks for camera and storage permissions together by joining the two arrays;
                // TakePhotoPermission handles the outcome.
                PermissionsUtil.requestPermission(it, TakePhotoPermission(this@UserFragment), cameraPermissions + storagePermissions, true, PermissionsUtil.TipInfo("帮助", "请打开相机和存储权限，否则可能无法使用上传头像功能", "取消", "去设置"))
            }
        }
        ui.llMyFamilies.onClick {
            // With no rooms, a "please add a room" toast shows if there is no pending
            // verification, and a "verifying" toast shows otherwise. Only with at least one room
            // does the family screen open.
            val unAccessRooms = viewModel.unAccessRoomAll.value
            val unAccessVerifyInfo = viewModel.unAccessVerifyInfo.value
            if (unAccessRooms == null || unAccessRooms.isEmpty()) {
                if (unAccessVerifyInfo == null || unAccessVerifyInfo.isEmpty()) {
                    ToastUtil.show(context, R.string.please_add_room.resString())
                } else {
                    ToastUtil.show(context, R.string.room_verifing.resString())
                }
                return@onClick
            }
            startActivity(SettingFamilyGlobalRoomActivity::class.java)
            UmengUitl.onClickEvent(context, "un_mine_myFamily_event")
        }
        ui.llAboutUs.onClick {
            activity?.let {
                ChiTuMaWebViewActivity.start(WebviewUrls.ABOUT_US_URL, R.string.aboutUs.resString(), true, requireContext())
            }
        }
        ui.llPrivacy.onClick {
            activity?.let {
                ChiTuMaWebViewActivity.start(WebviewUrls.PRIVACY_POLICY_URL, R.string.privacy_title.resString(), true, requireContext())
            }
        }
        ui.llFace.onClick {
            // Uses the same room gate as My Families; after it passes, the camera permission step
            // still has to succeed.
            val unAccessRooms = viewModel.unAccessRoomAll.value
            val unAccessVerifyInfo = viewModel.unAccessVerifyInfo.value
            if (unAccessRooms == null || unAccessRooms.isEmpty()) {
                if (unAccessVerifyInfo == null || unAccessVerifyInfo.isEmpty()) {
                    ToastUtil.show(context, R.string.please_add_room.resString())
                } else {
                    ToastUtil.show(context, R.string.room_verifing.resString())
                }
                return@onClick
            }
            openFaceEntry()
            UmengUitl.onClickEvent(context, "un_mine_faceInput_event")
        }
        ui.llCheckUpdate.onClick {
            // Each tap observes a new LiveData from checkUpgrade. A toast shows here only when the
            // app is already the latest version.
            viewModel.checkUpgrade().observe(this@UserFragment) { isLatest: Boolean ->
                if (isLatest) {
                    ToastUtil.show(context, R.string.is_lasted_version.resString())
                }
            }
            UmengUitl.onClickEvent(context, "un_mine_checkVersion_event")
        }

        ui.llMyOrder.onClick {
            // The web page opens only while attached to an activity, but the analytics event is
            // sent either way.
            if (activity != null) {
                ChiTuMaWebViewActivity.start(WebviewUrls.my_Order_Url, R.string.myOrder.resString(), true, requireContext())
            }
            UmengUitl.onClickEvent(context, "un_mine_myOrder_event")
        }

        ui.llPoint.onClick {
            if (activity != null) {
                ChiTuMaWebViewActivity.start(WebviewUrls.point_Url, R.string.myIntegration.resString(), true, requireContext())
            }
            UmengUitl.onClickEvent(context, "un_mine_myIntegral_event")
        }

        // A shared singleton handler, so the click holds no reference to this fragment.
        ui.llMUCard.onClick(MemberClick)

        ui.llMyWallet.onClick {
            startUrlActivity("/wallet")
        }
        ui.llShare.onClick {
            ChiTuMaWebViewActivity.start(WebviewUrls.myShareUrl, R.string.myWorks.resString(), true, requireContext())
        }
        ui.llMachineName.onClick {
            startActivity(EditMachineNameActivity::class.java)
        }
        ui.mineHeadRelative.onClick {
            ui.mineWarmLinear.visibility = View.GONE
            ui.mineWarmArrow.visibility = View.GONE
        }
        ui.mineInfoConstraint.onClick {
            ui.mineWarmLinear.visibility = View.GONE
            ui.mineWarmArrow.visibility = View.GONE
        }
    }


    /**
     * Starts the membership screen from the clicked view's own context and logs the membership
     * analytics event.
     */
    object MemberClick : (LinearLayout) -> Unit {
        override fun invoke(view: LinearLayout) {
            view.context.startActivity(Intent(view.context, PreMemberActivity::class.java))
            UmengUitl.onClickEvent(view.context, "un_mine_MUMember_event")
        }

    }

    /**
     * On grant, it starts photo capture on the fragment's activity and hands the result file to
     * AvatarUpload; a denial does nothing.
     */
    class TakePhotoPermission(private val fragment: UserFragment) : PermissionListener {
        override fun permissionGranted(permission: Array<out String>) {
            TakePhotoUtil.takePhotoZIP(fragment.requireActivity(), 1, AvatarUpload(fragment))
        }

        override fun permissionDenied(permission: Array<out String>) {
        }

    }

    /**
     * Receives the photo file and uploads it through the view model under the "person/avatar"
     * path. The result observer is tied to the fragment's lifecycle.
     */
    class AvatarUpload(private val fragment: UserFragment) : (File) -> Unit {
        override fun invoke(file: File) {
            val flag = fragment.viewModel.updateAvatar(file, "person/avatar")
            flag.observe(fragment) {
                onUploadResult(fragment, it)
            }
        }

        companion object {
            /**
             * Shows a toast only on success; a failure shows nothing here. requireContext needs
             * the fragment to be attached.
             */
            fun onUploadResult(fragment: BaseFragment<*>, success: Boolean) {
                if (success) {
                    ToastUtil.show(fragment.requireContext(), R.string.update_success.resString())
                }
            }
        }
    }

    /**
     * Only an OK result from the edit-profile screen re-subscribes to the user info; a cancelled
     * result or other codes are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            observeUserInfo()
        }
    }

    /**
     * When the fragment is shown again, it refreshes the user info, the red dot from the current
     * counters and the face row from the cached rooms, and reports the page start to analytics.
     * Hiding does nothing here.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            observeUserInfo()
            updateRedDot()
            updateFaceEntry()
            UmengUitl.onFragmentStartIfNeedEnd("我的页面")
        }

    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Rebuilds the property section once after leaving through a property click, then clears the
     * flag so later resumes skip the rebuild.
     */
    override fun onResume() {
        super.onResume()
        if (needReloadProperty) {
            needReloadProperty = false
            setupPropertyManage()
        }
    }

    /**
     * BaseFragment inflates this layout into the FragmentUserBinding held in ui.
     */
    override fun setLayoutId(): Int {
        return R.layout.fragment_user
    }


}
