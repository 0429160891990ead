/*
 * Shows one room's access-control panel, built from a RoomMachine passed in the fragment
 * arguments. getArgs must fill roomMachine before init wires up the labels, buttons and switches.
 * The front face lets the user watch the entrance over a video call, open the door and dial the
 * property number. A failed door opening leads to a delayed password dialog, and the companion
 * fields hold that dialog's equipment numbers and whether it is still pending. A two-stage 3D
 * flip, driven by settingTag, swaps in a settings face whose two switches flip the room's "0"/"1"
 * video and phone flags, send both flags to the server, and put back the old values if the server
 * returns an error.
 */
package com.brirolor.meiguanggong.pages.main

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.VibrationEffect
import android.os.Vibrator
import android.text.TextUtils
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView

import com.github.dfqin.grantor.PermissionsUtil
import com.brirolor.meiguanggong.ActivityStackManager
import com.brirolor.meiguanggong.BaseActivity
import com.brirolor.meiguanggong.BaseFragment
import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.database.entity.UNAccessRoom
import com.brirolor.meiguanggong.datamanager.UNDataUtil
import com.brirolor.meiguanggong.deviceHandel.UNDeviceOpenHandel
import com.brirolor.meiguanggong.pages.videoCall.VideoCallActivity
import com.un.utils_.NetworkUtil
import com.brirolor.meiguanggong.util.SharedPreferencesUtil
import com.brirolor.meiguanggong.util.SimpleLogUtils
import com.brirolor.meiguanggong.util.ToastUtil
import com.brirolor.meiguanggong.widgets.Rotate3dAnimation
import com.brirolor.meiguanggong.widgets.UnlockByPwdDialog
import com.yzxtcp.UCSManager

/**
 * 房间信息UI
 */
class MainFragment : BaseFragment<Any>() {

    /**
     * Shared by every instance of this fragment. jumpUnlockByPwdDialog writes these fields: the
     * first one or two equipment numbers of the room, and needShowPwd, which is left true only
     * when the password dialog could not be shown because MainActivity was not in the foreground.
     */
    companion object {
        var needShowPwd = false
        var eqNumOne: String? = null
        var eqNumTwo: String? = null
    }

    /**
     * Set only by getArgs, and only when the "RoomMachine" argument is present. If init runs
     * without it, reading this property throws.
     */
    lateinit var roomMachine: RoomMachine

    private var rotate3dAnimation: Rotate3dAnimation? = null
    /**
     * True when the settings face should be shown. initCheckSetting reads it to show a face
     * without animation, and the flip reads it at its midpoint. It lives on the fragment, not the
     * view, so a recreated view reopens on the same face.
     */
    private var settingTag: Boolean = false
    /**
     * True only while a rejected change is being undone, so that the switch listeners skip sending
     * a request.
     */
    private var syncingSwitches = false

    override fun onPause() {
        SimpleLogUtils.logE("MainFragment onPause")
        super.onPause()
    }

    override fun onDestroyView() {
        SimpleLogUtils.logE("MainFragment onDestroyView")
        super.onDestroyView()
    }


    /**
     * Runs the open-door button's own click listener, so callers get the same vibration, checks
     * and loading dialog as a user tap.
     */
    fun clickOpenDoor() {
        if (requireView().findViewById<View>(R.id.llOpenDoor)!! != null)
            requireView().findViewById<LinearLayout>(R.id.llOpenDoor)!!?.performClick()
    }

    /**
     * The room arrives as a Serializable under the key "RoomMachine". If the key is missing,
     * roomMachine stays uninitialised.
     */
    override fun getArgs() {
        val arguments = arguments
        if (arguments?.getSerializable("RoomMachine") != null) {
            roomMachine = arguments.getSerializable("RoomMachine") as RoomMachine
        }
    }

    override fun setContentLayout() = R.layout.item_main

    override fun init(view: View?) {
        // Old equipment gets no settings entry, so the flip and the two switches cannot be
        // reached.
        if (roomMachine.isOldEquipment) {
            requireView().findViewById<LinearLayout>(R.id.openSetting)!!.visibility = View.GONE
        } else {
            requireView().findViewById<LinearLayout>(R.id.openSetting)!!.visibility = View.VISIBLE
        }

        initCheckSetting()

        // The switches are set from the stored flags before their listeners are attached below, so
        // this first isChecked does not send a request.
        checkSwitchVideo()
        checkSwitchPhone()

        requireView().findViewById<TextView>(R.id.tvMachineCode)!!.text =
                "编号：" + roomMachine.machineCode

        requireView().findViewById<ImageView>(R.id.ivMonitorMachine)!!
                ?.setOnClickListener { monitorMachine(roomMachine) }
        requireView().findViewById<LinearLayout>(R.id.llOpenDoor)!!
                ?.setOnClickListener { openDoor(roomMachine.roomItem) }
        requireView().findViewById<ImageView>(R.id.ivCallProperty)!!
                ?.setOnClickListener { callProperty(roomMachine.roomItem!!.communityPhone) }
        requireView().findViewById<LinearLayout>(R.id.openSetting)!!.setOnClickListener { openSetting() }
        requireView().findViewById<LinearLayout>(R.id.closeSetting)!!.setOnClickListener { closeSetting() }
        // Any check change toggles the stored flag, not the new checked value. A programmatic
        // isChecked that changes the state would also send a request, except while the switches
        // are resynced after a rejected change.
        requireView().findViewById<Switch>(R.id.switchVideo)!!.setOnCheckedChangeListener { _, _ -> if (!syncingSwitches) switchVideo() }
        requireView().findViewById<Switch>(R.id.switchPhone)!!.setOnCheckedChangeListener { _, _ -> if (!syncingSwitches) switchPhone() }
    }

    /**
     * 监控门禁机
     */
    private fun monitorMachine(bean: RoomMachine) {
        // The checks run in this order and stop at the first failure with a toast: no door unit,
        // no network, no microphone permission, then the video service not yet connected.
        if (bean.equipmentItem == null) {
            ToastUtil.show(requireContext(), "该小区还未安装门禁机")
            return
        }
        if (!NetworkUtil.isNetworkConnected(context)) {
            ToastUtil.show(requireContext(), "无网络，请打开网络")
            return
        }
        if (!PermissionsUtil.hasPermission(context!!, Manifest.permission.RECORD_AUDIO)) {
            ToastUtil.show(requireContext(), "请打开录音权限")
            return
        }
        if (!UCSManager.isConnect()) {
            ToastUtil.show(requireContext(), "音视频连接初始化中，请稍后再试")
            return
        }
        // The call screen is started from the activity at the top of the stack, not from this
        // fragment's context.
        VideoCallActivity.startActivity(
                ActivityStackManager.getInstance()?.currentActivity!!,
                false,
                null,
                bean.roomItem,
                bean.equipmentItem
        )
    }

    /**
     * 开门
     */
    private fun openDoor(room: UNAccessRoom?) {
        (context?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).apply {
            // The 100 ms vibration comes before every check, so the user feels the tap even when
            // the open is refused below.
            if (hasVibrator()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // API 26 及以上
                    vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE))
                } else {
                    vibrate(100)
                }
            }
        }
        // Because let is inline, the returns inside these lambdas leave openDoor itself. A null
        // context or null room does nothing after the vibration.
        context?.let { _ ->
            room?.let { room ->
                if (roomMachine.equipmentItem == null) {
                    ToastUtil.show(requireContext(), "该小区还未安装门禁机")
                    return
                }
                if (!NetworkUtil.isNetworkConnected(context)) {
                    ToastUtil.show(requireContext(), "无网络，请打开网络")
                    return
                }
                (requireContext() as BaseActivity).showLoading("正在开门中...")
                // The door is asked to open through every piece of equipment found for the room.
                // The result may arrive off the UI thread, so the callback gives up if the
                // fragment has no context or its activity is finishing, and it does all UI work in
                // runOnUiThread.
                UNDeviceOpenHandel().newOpenDoor(room, UNDataUtil.findEquipments(room), object : UNDeviceOpenHandel.UNOpenDoorCallBack {
                    override fun openCallBack(success: Boolean) {
                        if (context == null || (requireContext() as BaseActivity).isFinishing)
                            return
                        (requireContext() as BaseActivity).runOnUiThread {
                            (requireContext() as BaseActivity).dismissLoading()
                            if (success) {
                                ToastUtil.show(requireContext(), "开门成功")
                            } else {
                                ToastUtil.show(requireContext(), "开门失败")
                                // On failure the user is offered the password dialog instead,
                                // after a short delay.
                                pwdLockDoor(room)
                            }
                        }
                    }
                })
            }
        }
    }

    /**
     * 密码开门
     */
    fun pwdLockDoor(room: UNAccessRoom) {
        // Rooms whose isoldaccessdata is "1" get no password fallback.
        if (room.isoldaccessdata == "1")
            return
        val handler = Handler()
        // The dialog opens 500 ms after the failure toast, and only if the fragment is still
        // visible at that moment. The Handler posts to the thread this is called on, which is the
        // UI thread when the call comes from openDoor.
        handler.postDelayed({
            if (isVisible) {
                jumpUnlockByPwdDialog(room)
            }
        }, 500)
    }

    private fun jumpUnlockByPwdDialog(room: UNAccessRoom) {
        val eqList = UNDataUtil.findEquipments(room)
        // With no equipment, no dialog is built and needShowPwd is left as it was.
        if (eqList.isNullOrEmpty()) {
            return
        }
        val unlockByPwdDialog = UnlockByPwdDialog()
        eqList[0]?.let {
            unlockByPwdDialog.equipmentNumOne = it.equipmentNum
            eqNumOne = it.equipmentNum
        }
        // Only the first two equipment entries are used. A null entry is skipped, and eqNumTwo is
        // written only when a second entry exists.
        if (eqList.size > 1) {
            eqList[1]?.let {
                unlockByPwdDialog.equipmentNumTwo = it.equipmentNum
                eqNumTwo = it.equipmentNum
            }
        }
        // needShowPwd is raised first and lowered only once the dialog is really shown. If
        // MainActivity is in the background, it stays true and the numbers stay in eqNumOne and
        // eqNumTwo.
        needShowPwd = true
        if (MainActivity.isInForeground) {
            needShowPwd = false
            unlockByPwdDialog.show(
                    childFragmentManager, UnlockByPwdDialog::class.java.simpleName)
        }
    }


    /**
     * 呼叫物业
     */
    private fun callProperty(phone: String?) {
        // The permission is checked before the number, so a missing permission is reported even
        // when there is no number. ACTION_CALL dials straight away rather than opening the dialer.
        if (!PermissionsUtil.hasPermission(context!!, Manifest.permission.CALL_PHONE)) {
            ToastUtil.show(requireContext(), "请打开电话权限")
            return
        }
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.show(requireContext(), "暂无物业号码")
            return
        }
        val intent = Intent(Intent.ACTION_CALL)
        intent.data = Uri.parse("tel:$phone")
        requireContext().startActivity(intent)
    }
    /**
     * Shows the face chosen by settingTag at once, with no animation.
     */
    private fun initCheckSetting() {
        if (settingTag) {
            requireView().findViewById<View>(R.id.layMain)!!.visibility = View.GONE
            requireView().findViewById<View>(R.id.laySetting)!!.visibility = View.VISIBLE
        } else {
            requireView().findViewById<View>(R.id.layMain)!!.visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.laySetting)!!.visibility = View.GONE
        }
    }

    /**
     * The animation is built on first use, so the frame has been measured and its centre is known.
     * A tap while that first half is still running is ignored.
     */
    private fun checkSetting() {
        if (rotate3dAnimation == null) openRotate3dAnimation()
        if (rotate3dAnimation!!.hasStarted() && !rotate3dAnimation!!.hasEnded()) return
        val layRotate = requireView().findViewById<FrameLayout>(R.id.rotate_main_frame)!!
        layRotate.startAnimation(rotate3dAnimation)
    }

    private fun openRotate3dAnimation() {
        // 构造动画
        // 正转90度，从0.0开始
        rotate3dAnimation = Rotate3dAnimation(
            0f,
            90f,
            (requireView().findViewById<FrameLayout>(R.id.rotate_main_frame)!!.width / 2).toFloat(),
            (requireView().findViewById<FrameLayout>(R.id.rotate_main_frame)!!.height / 2).toFloat(),
            400f,
            true
        )
        rotate3dAnimation?.setDuration(500)
        // Fill-after keeps the frame at 90 degrees until the second half starts.
        rotate3dAnimation?.setFillAfter(true)
        rotate3dAnimation?.setInterpolator(AccelerateInterpolator())
        rotate3dAnimation?.setAnimationListener(object : Animation.AnimationListener {

            override fun onAnimationStart(animation: Animation) {}

            override fun onAnimationRepeat(animation: Animation) {}

            override fun onAnimationEnd(animation: Animation) {
                // 前半段旋转结束后切换布局，再从270度转到360度
                if (settingTag) {
                    requireView().findViewById<View>(R.id.layMain)!!.visibility = View.GONE
                    requireView().findViewById<View>(R.id.laySetting)!!.visibility = View.VISIBLE
                } else {
                    requireView().findViewById<View>(R.id.layMain)!!.visibility = View.VISIBLE
                    requireView().findViewById<View>(R.id.laySetting)!!.visibility = View.GONE
                }
                val rotate3dAnimation = Rotate3dAnimation(
                    270f,
                    360f,
                    (requireView().findViewById<FrameLayout>(R.id.rotate_main_frame)!!.width / 2).toFloat(),
                    (requireView().findViewById<FrameLayout>(R.id.rotate_main_frame)!!.height / 2).toFloat(),
                    400f,
                    false
                )
                rotate3dAnimation.setDuration(500)
                rotate3dAnimation.setFillAfter(true)
                rotate3dAnimation.setInterpolator(DecelerateInterpolator())
                requireView().findViewById<FrameLayout>(R.id.rotate_main_frame)!!
                    .startAnimation(rotate3dAnimation)
            }
        })
    }

    /**
     * openSetting and closeSetting only set the target face. checkSetting performs the flip and
     * swaps the layouts to match settingTag at the midpoint.
     */
    private fun openSetting() {
        settingTag = true
        checkSetting()
    }

    private fun closeSetting() {
        settingTag = false
        checkSetting()
    }

    /**
     * Flips the video flag in memory: "1" becomes "0", and any other value, null included, becomes
     * "1". The old value is handed on so a rejected change can be undone. The phone flag is sent
     * unchanged.
     */
    fun switchVideo() {
        if (roomMachine.roomItem == null)
            return
        val oldVideo = roomMachine.roomItem?.rhIsvideocall
        if (roomMachine.roomItem?.rhIsvideocall == "1") {
            roomMachine.roomItem?.rhIsvideocall = "0"
        } else {
            roomMachine.roomItem?.rhIsvideocall = "1"
        }
        switchRequest(oldVideo, roomMachine.roomItem?.rhPhonetalkable)
    }

    /**
     * Mirror of switchVideo for the phone flag. The old phone value is kept for undoing, and the
     * current video flag is sent as it is.
     */
    fun switchPhone() {
        if (roomMachine.roomItem == null)
            return
        val oldPhone = roomMachine.roomItem?.rhPhonetalkable
        if (roomMachine.roomItem?.rhPhonetalkable == "1") {
            roomMachine.roomItem?.rhPhonetalkable = "0"
        } else {
            roomMachine.roomItem?.rhPhonetalkable = "1"
        }
        switchRequest(roomMachine.roomItem?.rhIsvideocall, oldPhone)
    }

    /** Sends the flipped flags; the old ones are put back if the server refuses. */
    private fun switchRequest(oldVideo: String?, oldPhone: String?) {
        // Both flags are sent as integers, so "0" and "1" become 0 and 1, and a null flag is sent
        // as null. For example, if the video flag was "0" and the user turns it on, the request
        // carries video 1 and the current phone value.
        MainModel().switchVideo(
            roomMachine.roomItem?.unitID,
            SharedPreferencesUtil.getString("userID"),
            roomMachine.roomItem?.roomID,
            roomMachine.roomItem?.rhIsvideocall?.toInt(),
            roomMachine.roomItem?.rhPhonetalkable?.toInt(),
            object : MainModel.UNSwitchCallBack {
                override fun switchCallBack(errorMessage: String?) {
                    // If the fragment has no context when the reply arrives, the reply is dropped
                    // and the flags stay flipped in memory.
                    if (context == null)
                        return
                    // On error the in-memory flags go back to their previous values and the
                    // switches are resynced without sending a new request.
                    if (!TextUtils.isEmpty(errorMessage)) {
                        roomMachine.roomItem?.rhIsvideocall = oldVideo
                        roomMachine.roomItem?.rhPhonetalkable = oldPhone
                        (requireContext() as Activity).runOnUiThread {
                            ToastUtil.show(requireContext(), errorMessage!!)
                            // With the guard raised, setting isChecked back to its old state fires
                            // the listener without a new request. In the example above, the video
                            // flag returns to "0" and the switch turns off quietly.
                            syncingSwitches = true
                            checkSwitchVideo()
                            checkSwitchPhone()
                            syncingSwitches = false
                        }
                        return
                    }
                    // A successful change is saved to the local room store before the switches are
                    // reset from the flags.
                    UNDataUtil.updateRoom(roomMachine.roomItem!!)
                    (requireContext() as Activity).runOnUiThread {
                        checkSwitchVideo()
                        checkSwitchPhone()
                    }
                }
            })
    }

    /**
     * The switch is on only when the flag is exactly "1". A null roomItem or flag shows it off.
     */
    fun checkSwitchVideo() {
        requireView().findViewById<Switch>(R.id.switchVideo)!!.isChecked =
            roomMachine.roomItem?.rhIsvideocall == "1"
    }

    /**
     * Same rule for the phone switch: it is on only when rhPhonetalkable is "1".
     */
    fun checkSwitchPhone() {
        requireView().findViewById<Switch>(R.id.switchPhone)!!.isChecked =
            roomMachine.roomItem?.rhPhonetalkable == "1"
    }
}
