/*
 * Builds a settings screen for one room from the RoomMachine extra: it picks a banner frame by
 * equipment generation, shows the password row when the room allows it, and wires clicks to the
 * family, default-receiver, do-not-disturb and password screens. Family members, disturb status
 * and password status come from UserSettingViewModel as LiveData that the activity observes and
 * binds to views. initData must set roomItem and dialog before the setup methods run, because
 * every one of them reads roomItem. While registered with EventBus, between initView and
 * onDestroy, refresh events repeat the same view model loads.
 */
package com.brirolor.meiguanggong.pages.roomSetting

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.pridelix.banner.loader.ViewItemBean
import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.database.entity.UNAccessRoom
import com.brirolor.meiguanggong.databinding.ActivityRoomSettingBinding
import com.brirolor.meiguanggong.event.StringEvent
import com.brirolor.meiguanggong.pages.main2.RoomMachine
import com.un.base.umeng.UmengUitl
import com.un.base.utils.resString
import com.un.mvvm.ui.BaseActivity
import com.un.mvvm.ui.util.getExtra
import com.un.mvvm.ui.util.onClick
import com.un.utils_.ToastUtil
import com.un.utils_.XLogUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RoomSettingActivity : BaseActivity<ActivityRoomSettingBinding>() {

    /**
     * Set only in initData from the RoomMachine extra; the setup methods, click handlers and event
     * handler all read it.
     */
    lateinit var roomItem: UNAccessRoom
    /**
     * Forwarded unchanged to SettingAddPersonActivity as the "isWiseCol" extra.
     */
    var isWiseCol: Boolean = false

    /**
     * Equipment generation of the room's device; null when the extra has no equipment item, and
     * then no banner visibility is changed.
     */
    var equipGen: String? = null

    var list: ArrayList<ViewItemBean> = arrayListOf()

    val viewModel by lazy { viewModelProvider.get(UserSettingViewModel::class.java) }
    /**
     * Created once per activity in initData for the current roomID and reused on every
     * password-row click.
     */
    lateinit var dialog: UserMachinePwdDialog

    override fun setLayoutId(): Int {
        return R.layout.activity_room_setting
    }

    override fun initView() {
        // Registration is needed for getDevice to receive StringEvent refreshes; it is undone in
        // onDestroy.
        EventBus.getDefault().register(this)
    }

    override fun initData() {
        // If the extra is missing, nothing below runs, so roomItem and dialog stay uninitialised.
        this.getExtra<RoomMachine?>()?.let {
            roomItem = it.roomItem!!
            isWiseCol = it.isWiseCol
            equipGen = (it.equipmentItem)?.equipGeneration

            // Each listed generation makes exactly one of the three banner frames visible; any
            // other value leaves the layout's default visibility.
            when (equipGen) {
                "TC-U9D-LK-A33" -> {
                    ui.flBanner2.visibility = View.VISIBLE
                    ui.flBanner25.visibility = View.GONE
                    ui.flBanner3.visibility = View.GONE
                }
                "TC-U9D-HPT" -> {
                    ui.flBanner2.visibility = View.GONE
                    ui.flBanner25.visibility = View.VISIBLE
                    ui.flBanner3.visibility = View.GONE
                }
                "msm8953forarm64" -> {
                    ui.flBanner2.visibility = View.GONE
                    ui.flBanner25.visibility = View.GONE
                    ui.flBanner3.visibility = View.VISIBLE
                }
            }

            // Built before setupUserCode so the password-row click handler always has a dialog to
            // show.
            dialog = UserMachinePwdDialog(roomItem.roomID)

            setupDefaultReceiver()
            setupUserCode()

            setupDisturbView()
            setupFamilyView()
        }
    }

    /**
     * 按人数（一至三人）显示亲人头像与爱心，从第三个位置开始填充
     */
    fun setupFamilyView() {
        ui.layAddFamily.btnAddFamily.setOnClickListener(::onAddPersonClick)
        // Null lists are ignored; an empty list hides all three slots through initImages and loads
        // nothing.
        viewModel.familyList.observe(this) {
            when (it) {
                null -> {}
                else -> {
                    initImages(it.size)
                    if (it.isNotEmpty()) {
                        // Members fill from the last slot backwards: with two members, it[1] goes
                        // to the third slot, it[0] to the second, and the first slot stays
                        // invisible. Lists longer than three only make the slots visible and load
                        // no images.
                        when (it.size) {
                            1 -> {
                                val icon3 =
                                    if (it[0].hLogintype == 1) R.drawable.ic_home_red_heart else R.drawable.ic_home_grey_heart
                                loadImages(icon3, ui.layAddFamily.thirdHeart)
                                loadImages(it[0].hHeadimage, ui.layAddFamily.thirdHeadIcon)
                            }

                            2 -> {
                                val icon3 =
                                    if (it[1].hLogintype == 1) R.drawable.ic_home_red_heart else R.drawable.ic_home_grey_heart
                                loadImages(icon3, ui.layAddFamily.thirdHeart)
                                loadImages(it[1].hHeadimage, ui.layAddFamily.thirdHeadIcon)

                                val icon2 =
                                    if (it[0].hLogintype == 1) R.drawable.ic_home_red_heart else R.drawable.ic_home_grey_heart
                                loadImages(icon2, ui.layAddFamily.secondHeart)
                                loadImages(it[0].hHeadimage, ui.layAddFamily.secondHeadIcon)
                            }

                            3 -> {
                                val icon3 =
                                    if (it[2].hLogintype == 1) R.drawable.ic_home_red_heart else R.drawable.ic_home_grey_heart
                                loadImages(icon3, ui.layAddFamily.thirdHeart)
                                loadImages(it[2].hHeadimage, ui.layAddFamily.thirdHeadIcon)

                                val icon2 =
                                    if (it[1].hLogintype == 1) R.drawable.ic_home_red_heart else R.drawable.ic_home_grey_heart
                                loadImages(icon2, ui.layAddFamily.secondHeart)
                                loadImages(it[1].hHeadimage, ui.layAddFamily.secondHeadIcon)

                                val icon1 =
                                    if (it[0].hLogintype == 1) R.drawable.ic_home_red_heart else R.drawable.ic_home_grey_heart
                                loadImages(icon1, ui.layAddFamily.firstHeart)
                                loadImages(it[0].hHeadimage, ui.layAddFamily.firstHeadIcon)
                            }
                        }
                    }
                }

            }

        }

        // 读取绑定该房间的成员信息
        viewModel.getFamilyBySingleRoom(roomItem.communityID, roomItem.roomID)

    }

    /**
     * Hides all three slots, then reveals them from third to first by count: a size of 1 shows
     * only rlThird, and 3 or more shows all.
     */
    fun initImages(imsize: Int) {
        ui.layAddFamily.rlFirst.visibility = View.INVISIBLE
        ui.layAddFamily.rlSecond.visibility = View.INVISIBLE
        ui.layAddFamily.rlThird.visibility = View.INVISIBLE
        if (imsize > 0) {
            ui.layAddFamily.rlThird.visibility = View.VISIBLE
        }
        if (imsize > 1) {
            ui.layAddFamily.rlSecond.visibility = View.VISIBLE
        }
        if (imsize > 2) {
            ui.layAddFamily.rlFirst.visibility = View.VISIBLE
        }
    }

    fun setupDisturbView() {
        observeDisturbStatus()
        // Opens DisturbSettingActivity for this room; a null roomID is logged and a toast is shown
        // instead of navigating.
        ui.disturbView.onClick {
            if (roomItem.roomID == null) {
                XLogUtils.d("房间设置 点击消息免打扰 roomId 为NULL")
                ToastUtil.show(this@RoomSettingActivity, "免打扰数据错误，请联系客户处理")
                return@onClick
            } else {
                val intent = Intent(this@RoomSettingActivity, DisturbSettingActivity::class.java)
                intent.putExtra("current_room_id", roomItem.roomID)
                startActivity(intent)
            }
        }
    }

    /**
     * 用户密码设置
     */
    fun setupUserCode() {
        // The row and its divider line are shown only when privatePwdStatus is 1; the status text
        // is still loaded either way.
        ui.layoutSetUserCode.visibility =
            if (roomItem.privatePwdStatus == 1) View.VISIBLE else View.GONE
        ui.viewLine4.visibility = if (roomItem.privatePwdStatus == 1) View.VISIBLE else View.GONE
        initSettingView()
        ui.layoutSetUserCode.setOnClickListener(::onUserPwdClick)
    }

    /**
     * 默认接收机设置
     */
    fun setupDefaultReceiver() {
        ui.layDefaultReceiver.setOnClickListener(::onDefaultReceiverClick)
    }

    /**
     * Binds the view model's switch state to the status text, showing an opened label for true and
     * a closed label for false.
     */
    fun observeDisturbStatus() {
        // 订阅 免打扰SwitchTab 更新状态
        viewModel.getSwitchTab(roomItem.roomID).observe(this) { isOpen ->
            ui.disturbView.setStatusText(if (isOpen) "已开启" else "已关闭")
        }
    }

    /**
     * Passes the whole room and the isWiseCol flag, then reports a click event to the analytics
     * helper.
     */
    private fun onAddPersonClick(view: View) {
        val intent = Intent(this, SettingAddPersonActivity::class.java)
        intent.putExtra("room", roomItem)
        intent.putExtra("isWiseCol", isWiseCol)
        startActivity(intent)
        UmengUitl.onClickEvent(this, "un_home_roomset_addFamily_event")
    }

    /**
     * Only the roomID is passed, not the room object.
     */
    private fun onDefaultReceiverClick(view: View) {
        val intent = Intent(this, SettingFamilyReceiverActivity::class.java)
        intent.putExtra("roomId", roomItem.roomID)
        startActivity(intent)
        UmengUitl.onClickEvent(this, "un_home_roomset_setDefaultReceiver_event")
    }

    /**
     * 用户密码设置点击事件
     *
     * @param view
     */
    private fun onUserPwdClick(view: View) {
        // Skips a second show while the dialog fragment is already added, so a double tap does not
        // add the fragment twice.
        if (dialog.isAdded) {
            return
        }
        // showNow adds the fragment at once, so the isAdded check above sees it on the very next
        // tap.
        dialog.showNow(supportFragmentManager, UserMachinePwdDialog::class.simpleName)
    }

    /**
     * Null or empty URLs fall back to the default head drawable; both branches circle-crop the
     * image.
     */
    fun loadImages(imgUrl: String?, imgView: ImageView) {
        imgView.visibility = View.VISIBLE
        if (TextUtils.isEmpty(imgUrl)) {
            Glide.with(this)
                .load(AppCompatResources.getDrawable(this, R.mipmap.ic_head))
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .into(imgView)
            return
        }
        Glide.with(this)
            .load(imgUrl)
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
            .into(imgView)
    }

    /**
     * Used for the heart icons; unlike the URL overload, it applies no crop and does not change
     * the view's visibility.
     */
    fun loadImages(imgResource: Int, imgView: ImageView) {
        Glide.with(this)
            .load(imgResource)
            .into(imgView)
    }

    /**
     * Also run again on a REFRESH_PassWord event; with a null roomID it returns and leaves the
     * title text as it was.
     */
    fun initSettingView() {
        if (roomItem.roomID == null) {
            return
        }
        // 室内机密码状态
        viewModel.initUserMachinePwd(roomItem.roomID!!).observe(this) {
            // A null result or an empty exclusivePwd both count as no password set, for example an
            // exclusivePwd of "" shows setting_none.
            if (it == null || TextUtils.isEmpty(it.exclusivePwd)) {
                ui.layoutSetUserCode.findViewById<TextView>(R.id.tvUserPwdTitle)?.text =
                    resString(R.string.setting_none)
            } else {
                ui.layoutSetUserCode.findViewById<TextView>(R.id.tvUserPwdTitle)?.text =
                    resString(R.string.setting_comp)
            }
        }
    }

    /**
     * Reports the resume to the analytics helper and then asks the view model for the disturb
     * switch state again.
     */
    override fun onResume() {
        super.onResume()
        UmengUitl.onActivityResume(this)
        observeDisturbStatus()
    }

    override fun onPause() {
        super.onPause()
        UmengUitl.onActivityPause(this)
    }

    override fun onDestroy() {
        // Unregistered before super.onDestroy so no further events reach this activity once it is
        // torn down.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Runs on the main thread because both branches update views or observe LiveData.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getDevice(e: StringEvent) {
        // The password refresh re-reads the password status and the family refresh reloads the family
        // list; all other types are ignored.
        when (e.type) {
            StringEvent.StringEventType.REFRESH_PassWord -> {
                initSettingView()
            }

            // Reloads with the same community and room IDs as setupFamilyView, so the observer set
            // up there redraws the slots.
            StringEvent.StringEventType.Family_Number_RoomId -> {
                // 重新加载亲人列表
                viewModel.getFamilyBySingleRoom(roomItem.communityID, roomItem.roomID)
            }

            else -> {

            }
        }
    }

    companion object
}
