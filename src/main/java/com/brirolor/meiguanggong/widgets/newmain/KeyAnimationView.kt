/*
 * Draws a round door-opening button whose look follows one of four status codes, and runs the
 * open-door flow when the button is triggered or the phone is shaken. A caller first supplies the
 * room, the equipment list and the door type, then calls showViewByStatus with an equipment id;
 * openDoor then plays a shake animation, waits 600 ms and opens through either the IoT callback or
 * UNDeviceOpenHandel. A successful result plays a lock-scale animation and redraws the current
 * status. A failed result offers a password dialog. For "coDoor" doors with Bluetooth switched on,
 * judgeBlueToothCanUse opens instead by scanning, connecting and writing a 50-byte frame in three
 * GATT writes, driven by the gattCallback state machine.
 */
package com.brirolor.meiguanggong.widgets.newmain

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.bluetooth.BluetoothGattCharacteristic
import android.content.Context
import android.content.Intent
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.Movie
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.bean.FixUploadBean
import com.brirolor.meiguanggong.bean.UNServiceAPIEquipment
import com.brirolor.meiguanggong.bean.UNServiceAPIRoom
import com.brirolor.meiguanggong.pages.main2.IotOpenDoorCallback
import com.brirolor.meiguanggong.pages.main2.TabMainActivity
import com.brirolor.meiguanggong.pages.main2.animation.OpenDoorCallback
import com.brirolor.meiguanggong.pages.main2.ble.BleFrame
import com.brirolor.meiguanggong.pages.main2.ble.BleUtil
import com.brirolor.meiguanggong.pages.main2.homeIsHidden
import com.brirolor.meiguanggong.pages.main2.midAnimationPosition
import com.brirolor.meiguanggong.pages.repair.RepairUploadActivity
import com.brirolor.meiguanggong.util.extensive.ratingAppCount
import com.brirolor.meiguanggong.widgets.main2.FailPwdDialog
import com.un.base.config.userConfig
import com.un.base.deviceHandel.NeedRoom
import com.un.base.deviceHandel.UNDeviceOpenHandel
import com.un.base.ui.widget.view.CircleGradientDrawble
import com.un.base.umeng.UmengUitl
import com.un.base.utils.resString
import com.un.mvvm.route.DialogInterface
import com.un.mvvm.ui.util.startActivity
import com.un.utils_.ContextUtils
import com.un.utils_.NetworkUtil
import com.un.utils_.ShakeListener
import com.un.utils_.ToastUtil
import com.un.utils_.XLogUtils
import com.un.utils_.toast

/**
 * Inflates its own layout into itself and reads two styleable attributes: an initial status and a
 * Bluetooth flag.
 */
class KeyAnimationView @JvmOverloads constructor(
    private val mContext: Context,
    private val attributeSet: AttributeSet? = null,
    private val defStyleAttr: Int = 0
) : FrameLayout(mContext, attributeSet, defStyleAttr) {

    //可开门
    var currentStatus = Can_Open_Door_Status
        /**
         * Only initView and showViewByStatus with needRefresh true change this. The shake handler
         * and the unlock animation's end handler read it, so a repaint without refresh leaves the
         * old status in force.
         */
        private set
    /**
     * The background colors for each status are applied only when showViewByStatus or
     * playUnlockAnimation next builds a CircleGradientDrawble, so configured colors show up on the
     * next repaint.
     */
    private var canOpenBgStartColor = Color.parseColor("#1FADBE")
    private var canOpenBgEndColor = Color.parseColor("#097C85")

    //开门成功
    private var openedBgStartColor = Color.parseColor("#1FADBE")
    private var openedBgEndColor = Color.parseColor("#097C85")
    /**
     * The four image URLs are only stored by the configure*Bitmap methods.
     */
    private var openedDoorUrl: String? = null
    private var openDoorUrl: String? = null

    //需要报修状态
    private var fixBgStartColor = Color.parseColor("#FF8774")
    private var fixBgEndColor = Color.parseColor("#DB5343")
    private var hadFixedUrl: String? = null
    private var fixUrl: String? = null

    //已报修状态
    private var fixedBgStartColor = Color.parseColor("#E3E7EF")
    private var fixedBgEndColor = Color.parseColor("#B0B7C3")

    //各种文字
    private var tempPwd = "111111"
    private var fixText = resString(R.string.anim_want_fix)
    private var fixedText = resString(R.string.anim_had_fixed)
    private var expiredText = resString(R.string.anim_had_expired)
    private var btDisabledText = resString(R.string.please_open_bluetooth)

    //各种文字颜色
    private var fixTextColor = Color.parseColor("#FC5F61")
    private var expiredTextColor = Color.parseColor("#FC5F61")
    private var fixedTextColor = Color.parseColor("#7C848E")
    /**
     * Passed to FailPwdDialog as "equipOneLength" when an open fails.
     */
    private var pwdLength = 6

    private var bluetoothAllowed = false //是否允许使用蓝牙开门

    /**
     * showViewByStatus resets this to false on every call and sets it back to true only for a
     * "coDoor" door whose Bluetooth is supported and on. judgeBlueToothCanUse uses it to choose a
     * Bluetooth open over the repair page.
     */
    private var bluetoothEnabled = false //分区是否可用蓝牙开门
    private var openDoorCallback: OpenDoorCallback? = null
    var healthCodeCheckCallBack: HealthCodeCheckCallBack? = null

    //分区类型
    private var eqType: String = "csDoor"

    private var iotOpenDoorCallback: IotOpenDoorCallback? = null

    private lateinit var bgLayout: ConstraintLayout
    private lateinit var normalImg: ImageView
    private lateinit var exceptionImg: ImageView
    private lateinit var exceptionStatusTip: TextView
    private lateinit var exceptionPwd: TextView

    /**
     * Non-null while a password dialog is showing, so repeated failures do not stack dialogs; the
     * dialog's onDismiss clears it.
     */
    private var failPwdDialog: FailPwdDialog? = null

    //分区/单元/房间信息 以及下辖的设备信息
    private var room: UNServiceAPIRoom? = null
    private var equipments: List<UNServiceAPIEquipment>? = null

    // 蓝牙开门设备的MAC地址
    private var mac: String? = null
    private var selectedEquipmentId: String? = null
    /**
     * These three chunks hold the frame split 20 + 20 + 10 bytes. writeStep counts the writes
     * done: 0 before the first write, then 1, 2 and 3, and it goes back to 0 after the third write
     * is confirmed.
     */
    private var frameChunk1: ByteArray? = null
    private var writeStep = 0
    private var frameChunk2: ByteArray? = null
    private var frameChunk3: ByteArray? = null
    private var shakeAnimator: ObjectAnimator? = null
    private var lockScaleSet: AnimatorSet? = null
    private var shakeListener: ShakeListener? = null

    /**
     * Throws if no id has been stored. showViewByStatus stores one only when needRefresh is true
     * and the id is non-empty, so that call must come before openDoor, jumpToFixPage or
     * onFixResult.
     */
    val currentEquipmentId: String
        get() = selectedEquipmentId!!


    /**
     * Receives BleUtil's GATT events and turns them into the three-step frame write: discover
     * services, enable notification, write chunk 1, then write chunks 2 and 3 as each earlier
     * write is confirmed.
     */
    private val gattCallback: BleUtil.GattResultCallback = object : BleUtil.GattResultCallback {
        override fun connectSuccess() {}

        override fun connectFailed() {
            ToastUtil.show(context, context.getString(R.string.bt_connect_failed))
        }

        // All three UUIDs must be known before any characteristic lookup; if one is missing, the
        // open is reported as failed and nothing is written.
        override fun discoverServicesSuccess() {
            if (BleUtil.instance.serviceUUID == null ||
                BleUtil.instance.openCharacterUUID == null ||
                BleUtil.instance.feedbackCharacterUUID == null
            ) {
                XLogUtils.d("BleUtil UUID is null", "BleUtil")
                ToastUtil.show(context, resString(R.string.open_failed))
                return
            }

            // Slices the frame into fixed offsets 0–19, 20–39 and 40–49, so frameData must hold at
            // least 50 bytes.
            val bleFrame = BleFrame()
            val frameData: ByteArray = bleFrame.frameData

            frameChunk1 = ByteArray(20)
            for (i in 0..19) {
                frameChunk1!![i] = frameData[i]
            }

            frameChunk2 = ByteArray(20)
            for (i in 0..19) {
                frameChunk2!![i] = frameData[i + 20]
            }

            frameChunk3 = ByteArray(10)
            for (i in 0..9) {
                frameChunk3!![i] = frameData[i + 40]
            }

            val feedbackCharacter: BluetoothGattCharacteristic? =
                BleUtil.instance.findCharacteristicByUUID(
                    BleUtil.instance.serviceUUID!!,
                    BleUtil.instance.feedbackCharacterUUID!!
                )
            if (feedbackCharacter == null) {
                XLogUtils.d("feedbackCharacter is null", "BleUtil")
                ToastUtil.show(context, resString(R.string.open_failed))
                return
            }
            // Notification is turned on for the feedback characteristic before the open
            // characteristic is prepared. The first chunk is written only later, once
            // writeDescriptorSuccess reports the descriptor write.
            BleUtil.instance.setCharacterNotification(feedbackCharacter)
            val openCharacter: BluetoothGattCharacteristic? =
                BleUtil.instance.findCharacteristicByUUID(
                    BleUtil.instance.serviceUUID!!,
                    BleUtil.instance.openCharacterUUID!!
                )
            if (openCharacter == null) {
                XLogUtils.d("openCharacter is null", "BleUtil")
                ToastUtil.show(context, resString(R.string.open_failed))
                return
            }
            BleUtil.instance.setCharacterWriteType(openCharacter)
        }

        override fun discoverServicesFailed() {
            ToastUtil.show(context, context.getString(R.string.dont_find_service))
        }

        // Writes the first chunk only when no write has happened yet (step 0), then moves to step
        // 1 so the rest of the sequence is driven from writeCharacteristicSuccess.
        override fun writeDescriptorSuccess() {
            if (writeStep == 0) {
                val openCharacter: BluetoothGattCharacteristic? =
                    BleUtil.instance.findCharacteristicByUUID(
                        BleUtil.instance.serviceUUID!!,
                        BleUtil.instance.openCharacterUUID!!
                    )
                val oneWriteStatus: Boolean = BleUtil.instance.writeCharacteristic(
                    frameChunk1!!,
                    openCharacter!!
                )
                XLogUtils.d("oneWriteStatus = $oneWriteStatus", "BleUtil")
                writeStep++
            }
        }

        // Trace: the confirmation at step 1 sends chunk 2 and moves to 2; the one at step 2 sends
        // chunk 3 and moves to 3; the confirmation of chunk 3 finds step 3, resets to 0 and writes
        // nothing more.
        override fun writeCharacteristicSuccess(characteristic: BluetoothGattCharacteristic) {
            if (writeStep == 3) {
                writeStep = 0
                return
            }
            if (writeStep == 1) {
                val twoWriteStatus: Boolean =
                    BleUtil.instance.writeCharacteristic(frameChunk2!!, characteristic)
                XLogUtils.d("twoWriteStatus = $twoWriteStatus", "BleUtil")
            } else if (writeStep == 2) {
                val threeWriteStatus: Boolean =
                    BleUtil.instance.writeCharacteristic(frameChunk3!!, characteristic)
                XLogUtils.d("threeWriteStatus =  $threeWriteStatus", "BleUtil")
            }
            writeStep++
        }

        // The reply is a space-separated string. The sixth token equal to "01" means the door
        // opened, and any other value counts as failure. BLE resources are released either way.
        override fun getFeedbackResult(result: String) {
            val chunks = result.split(" ").toTypedArray()
            if (chunks[5] == "01") {
                ToastUtil.show(context, resString(R.string.open_success))
            } else
                ToastUtil.show(context, resString(R.string.open_failed))
            BleUtil.instance.releaseResource()
        }
    }

    init {
        initView()
    }

    @SuppressLint("ResourceType")
    private fun initView() {
        // With attachToRoot true, the layout's views become children of this FrameLayout, so the
        // findViewById calls below search it.
        LayoutInflater.from(mContext).inflate(R.layout.view_key_animation_layout, this, true)
        this.contentDescription = "点击开门"

        bgLayout = findViewById<ConstraintLayout>(R.id.animationLayout)!!
        normalImg = findViewById<ImageView>(R.id.normalImg)!!
        exceptionImg = findViewById<ImageView>(R.id.exceptionImg)!!
        exceptionStatusTip = findViewById<TextView>(R.id.exceptionStatusTip)!!
        exceptionPwd = findViewById<TextView>(R.id.exceptionPwd)!!

        val ta: TypedArray = mContext.obtainStyledAttributes(
            attributeSet, R.styleable.KeyAnimationView,
            defStyleAttr, 0
        )

        // Indices 1 and 0 are positions in R.styleable.KeyAnimationView; with no attribute set,
        // the status defaults to Can_Open_Door_Status and the flag to false.
        currentStatus = ta.getInt(1, Can_Open_Door_Status)
        bluetoothAllowed = ta.getBoolean(0, false)

        // The TypedArray must be recycled after its values are read.
        ta.recycle()
    }

    /**
     * True while either the shake or the unlock animation runs; the shake handler uses it so a
     * shake cannot start a second open during one already in progress.
     */
    fun judgeIsAnim(): Boolean = shakeAnimator?.isRunning == true
            || lockScaleSet?.isRunning == true

    /**
     * Flow: precondition check, shake animation, a 100 ms vibration, equipment lookup, then the
     * open is posted 600 ms later. The result callback may arrive off the main thread, so it hops
     * back through runOnUiThread before touching views.
     */
    fun openDoor() {
        if (!checkOpenPrecondition()) return

        playShakeAnimation()

        val vibrator: Vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        if (vibrator.hasVibrator()) {
            // From API 26 on, vibration takes a VibrationEffect; older devices use the deprecated
            // duration overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(
                    VibrationEffect.createOneShot(
                        100,
                        VibrationEffect.DEFAULT_AMPLITUDE
                    )
                )
            } else {
                vibrator.vibrate(100)
            }
        }

        //延迟600毫秒后发起开门
        val equipment = findEquipment(currentEquipmentId) ?: return
        // Handler() binds to the calling thread's Looper, so openDoor must be called on a thread
        // that has one, such as the main thread.
        Handler().postDelayed(
            {
                dispatchOpenDoor(equipment, object : UNDeviceOpenHandel.UNOpenDoorCallBack {
                    override fun openCallBack(success: Boolean) {
                        // The cast requires the view to be created with an AppCompatActivity as
                        // its context.
                        val activity = mContext as AppCompatActivity
                        activity.runOnUiThread {
                            handleOpenResult(success, activity, equipment)
                        }
                    }
                })
            }, 600)
    }

    /**
     * 构建开门方式
     *
     * @param equipment 设备
     * @param callBack  回调
     */
    private fun dispatchOpenDoor(
        equipment: UNServiceAPIEquipment,
        callBack: UNDeviceOpenHandel.UNOpenDoorCallBack
    ) {
        // openType 1 sends the equipment's eqAutoid to the IoT callback. Every other type builds a
        // NeedRoom from the stored room and opens by currentEquipmentId through
        // UNDeviceOpenHandel.
        if (equipment.openType == 1) {
            iotOpenDoorCallback?.openIotDoor(equipment.eqAutoid, callBack)
        } else {
            val service = UNDeviceOpenHandel()
            val needRoom = NeedRoom()
            needRoom.communityID = room!!.rCoId
            needRoom.communityName = room!!.communityName
            needRoom.unitID = room!!.rCsId
            needRoom.unitFullname = room!!.csFullName
            needRoom.roomID = room!!.rId
            needRoom.roomName = room!!.rName
            service.newOpenDoorSingle(needRoom, currentEquipmentId, callBack)
        }
    }

    /**
     * 处理开门结果：
     * 成功时累计开门次数并播放开锁动画，
     * 失败时依据开门类型弹出密码弹窗或提示稍后重试
     */
    private fun handleOpenResult(
        success: Boolean,
        activity: AppCompatActivity,
        equipment: UNServiceAPIEquipment?
    ) {
        if (success) {
            // Success also raises the rating counter. TabMainActivity hosts get a chance to show
            // the rating window before the unlock animation starts.
            ratingAppCount++
            userConfig.appOpenDoorCount++
            XLogUtils.i("openCallBack userConfig.appOpenDoorCount++")
            if (activity is TabMainActivity) {
                activity.popRatingWindow()
            }
            onOpenResult(true)
            openDoorCallback?.callbackForResult()

            UmengUitl.onStatusEvent(context, "un_home_openDoor_success", "开门成功")
            toast(resString(R.string.open_success))
        } else {
            onOpenResult(false)

            //开门失败
            if (equipment != null) {
                // Shows the password dialog only for non-IoT equipment when none is already up.
                // IoT failures, and failures while a dialog is showing, get a retry toast and the
                // result callback instead. A null equipment gets neither.
                if (equipment.openType != 1 && failPwdDialog == null) {
                    //非IoT开门且没有弹窗时弹出密码弹窗
                    val bundle = Bundle()
                    bundle.putInt("equipOneLength", pwdLength)
                    bundle.putString("equipOneNum", equipment.eqNum)
                    bundle.putString("equip_id", equipment.eqAutoid)
                    bundle.putString("equip_gen", equipment.eqModelnumber)
                    // room may be null here, in which case the expiry time is stored as null.
                    bundle.putString("expiring_time", room?.rhPowerendtime)

                    failPwdDialog = FailPwdDialog()
                    failPwdDialog?.arguments = bundle
                    failPwdDialog?.show(
                        activity.supportFragmentManager,
                        FailPwdDialog::class.java.simpleName
                    )
                    failPwdDialog?.eventListener = object : DialogInterface.EventListener {
                        override fun onDismiss() {
                            failPwdDialog = null
                        }
                    }
                } else {
                    toast("开门失败,请稍后重试")
                    openDoorCallback?.callbackForResult()
                }
            }
        }
    }

    /**
     * 关于开门结果的I/V层处理
     */
    private fun onOpenResult(success: Boolean) {
        XLogUtils.d(
            "isKeyShaking = ${shakeAnimator?.isRunning}; " +
                    "isLockScale = ${lockScaleSet?.isRunning}; " +
                    "isSuccess = $success", TAG
        )
        //无论成功失败都要停止
        shakeAnimator?.cancel()
        if (success) {
            this.contentDescription = "开门成功"
            // The unlock animation starts only on success; on failure the key just stops shaking.
            playUnlockAnimation()
        } else {
            this.contentDescription = "开门失败"
        }

        //无论成功失败都要停止
        shakeAnimator?.end()
    }

    /**
     * 开门前置条件检查
     *
     * @return if true 开门前置条件检查通过
     */
    private fun checkOpenPrecondition(): Boolean {
        // Without a network connection it fails at once with a toast. Otherwise the health-code
        // callback decides, and with no callback set the check passes.
        if (!NetworkUtil.isNetworkConnected(context)) {
            ToastUtil.show(context, resString(R.string.no_network))
            return false
        }
        return healthCodeCheckCallBack?.let { it.onHealthCodeChek(selectedEquipmentId) } ?: true
    }

    private fun playShakeAnimation() {
        this.contentDescription = "点击开门"
        // Rotates about a point centered horizontally and 9/16 down the image; for a 160 px tall
        // image, pivotY is 90 px.
        normalImg.pivotX = (normalImg.width / 2).toFloat()
        normalImg.pivotY = (normalImg.height * 9 / 16).toFloat()

        // One 2000 ms cycle swings 0° → −30° → 0° → 30° → 0° at a linear rate.
        shakeAnimator = ObjectAnimator.ofFloat(
            normalImg, "rotation",
            0f, -30f, 0f, 30f, 0f
        )
        shakeAnimator?.apply {
            duration = 2000
            interpolator = LinearInterpolator()

            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(p0: Animator) {
                    XLogUtils.d("shakeAnimation => onAnimationStart", TAG)

                }

                // Restarting on every end makes the shake loop until it is cancelled. This relies
                // on onAnimationCancel having nulled the field first.
                override fun onAnimationEnd(p0: Animator) {
                    XLogUtils.d("shakeAnimation => onAnimationEnd", TAG)
                    shakeAnimator?.start()
                }

                override fun onAnimationCancel(p0: Animator) {
                    XLogUtils.d("shakeAnimation => onAnimationCancel", TAG)
                    shakeAnimator = null
                    normalImg.rotation = 0f
                }

                override fun onAnimationRepeat(p0: Animator) {
                    XLogUtils.d("shakeAnimation => onAnimationRepeat", TAG)
                }

            })
            start()
        }
    }

    /**
     * Switches to the opened background and the lock image, then runs four steps in sequence: grow
     * 0.6→1.0 (1000 ms), hold (500 ms), pulse 1.0→1.2→1.0 (1000 ms), hold (500 ms), about 3000 ms
     * in total.
     */
    private fun playUnlockAnimation() {
        bgLayout.background = CircleGradientDrawble(openedBgStartColor, openedBgEndColor)
        normalImg.setImageResource(R.drawable.ic_home_lock)

        normalImg.pivotX = (normalImg.width / 2).toFloat()
        normalImg.pivotY = (normalImg.height / 2).toFloat()
        normalImg.scaleY = 0.3f
        normalImg.scaleX = 0.3f

        lockScaleSet = AnimatorSet()

        val normalScaleInAnim = ValueAnimator.ofFloat(0.6f, 1.0f)
        normalScaleInAnim.duration = 1000L
        normalScaleInAnim.interpolator = LinearInterpolator()
        normalScaleInAnim.addUpdateListener { growNormalImage(it) }

        // A constant 1.0→1.0 animator works as a 500 ms pause inside playSequentially.
        val normalHoldScaleAnim = ValueAnimator.ofFloat(1.0f, 1.0f)
        normalHoldScaleAnim.duration = 500L
        normalHoldScaleAnim.addUpdateListener { holdScaleUpdate(it) }

        val normalScaleOutAnim = ValueAnimator.ofFloat(1.0f, 1.2f, 1.0f)
        normalScaleOutAnim.duration = 1000L
        normalScaleInAnim.interpolator = LinearInterpolator()
        normalScaleOutAnim.addUpdateListener { pulseNormalImage(it) }

        val normalHoldScaleRepeatAnim = ValueAnimator.ofFloat(1.0f, 1.0f)
        normalHoldScaleRepeatAnim.duration = 500L
        normalHoldScaleRepeatAnim.addUpdateListener { holdScaleUpdateRepeat(it) }

        lockScaleSet?.playSequentially(
            normalScaleInAnim, normalHoldScaleAnim,
            normalScaleOutAnim, normalHoldScaleRepeatAnim
        )

        lockScaleSet?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) {}

            // Restores the key image and redraws the stored status with refresh on. Because a null
            // id is ignored, selectedEquipmentId stays as it was.
            override fun onAnimationEnd(p0: Animator) {
                this@KeyAnimationView.contentDescription = "点击开门"
                normalImg.setImageResource(R.drawable.ic_key_big)
                showViewByStatus(currentStatus, true, null)
            }

            override fun onAnimationCancel(p0: Animator) {}

            override fun onAnimationRepeat(p0: Animator) {}
        })
        lockScaleSet?.start()
    }

    // 保持阶段不做任何更新
    private fun holdScaleUpdate(it: ValueAnimator) {
    }

    /**
     * Copies the animated value to both axes so the image scales evenly about its center pivot.
     */
    private fun pulseNormalImage(it: ValueAnimator) {
        val scale = it.animatedValue as Float
        normalImg.scaleX = scale
        normalImg.scaleY = scale
    }

    // 保持阶段不做任何更新
    private fun holdScaleUpdateRepeat(it: ValueAnimator) {
    }


    /**
     * Same as pulseNormalImage; drives the first grow step from 0.6 to 1.0.
     */
    private fun growNormalImage(it: ValueAnimator) {
        val scale = it.animatedValue as Float
        normalImg.scaleX = scale
        normalImg.scaleY = scale
    }


    /**
     * Values that do not start with "#" are ignored and the old color is kept; Color.parseColor
     * still throws IllegalArgumentException on a "#" string it cannot parse.
     */
    fun configBgStartColor(color: String) {
        if (!color.startsWith("#")) return
        canOpenBgStartColor = Color.parseColor(color)
    }

    fun configBgEndColor(color: String) {
        if (!color.startsWith("#")) return
        canOpenBgEndColor = Color.parseColor(color)
    }

    fun configOpenedBgStartColor(color: String) {
        if (!color.startsWith("#")) return
        openedBgStartColor = Color.parseColor(color)
    }

    fun configOpenedBgEndColor(color: String) {
        if (!color.startsWith("#")) return
        openedBgEndColor = Color.parseColor(color)
    }

    fun configFixBgStartColor(color: String) {
        if (!color.startsWith("#")) return
        fixBgStartColor = Color.parseColor(color)
    }

    fun configFixBgEndColor(color: String) {
        if (!color.startsWith("#")) return
        fixBgEndColor = Color.parseColor(color)
    }

    fun configFixedBgStartColor(color: String) {
        if (!color.startsWith("#")) return
        fixedBgStartColor = Color.parseColor(color)
    }

    fun configFixedBgEndColor(color: String) {
        if (!color.startsWith("#")) return
        fixedBgEndColor = Color.parseColor(color)
    }

    /**
     * 配置开门图片地址
     *
     * */
    fun configOpenDoorBitmap(openUrl: String) {
        // Stores the URL only; no image is loaded here.
        this.openDoorUrl = openUrl
    }

    /**
     * 配置开门成功图片地址
     *
     * */
    fun configOpenedDoorBitmap(openedUrl: String) {
        this.openedDoorUrl = openedUrl
    }

    /**
     * 配置需要报修图片地址
     *
     * */
    fun configFixBitmap(toFixUrl: String) {
        this.fixUrl = toFixUrl
    }

    /**
     * 配置已报修图片地址
     *
     * */
    fun configFixedBitmap(hadFixedUrl: String) {
        this.hadFixedUrl = hadFixedUrl
    }

    /**
     * 配置需要报修文案内容
     *
     * */
    fun configFixText(info: String) {
        // Used as the tip text of the plain need-fix look on its next repaint.
        this.fixText = info
    }

    //配置需要报修文案颜色
    fun configFixTextColor(color: String) {
        if (!color.startsWith("#")) return
        fixTextColor = Color.parseColor(color)
    }

    /**
     * 配置已报修文案内容
     *
     * */
    fun configFixedText(info: String) {
        this.fixedText = info
    }

    //配置已报修文案颜色
    fun configFixedTextColor(color: String) {
        if (!color.startsWith("#")) return
        fixedTextColor = Color.parseColor(color)
    }

    fun setEqType(eqType: String?) {
        // A null type falls back to "csDoor", the non-Bluetooth behaviour.
        this.eqType = eqType ?: "csDoor"
    }

    fun setIotOpenDoorCallback(callback: IotOpenDoorCallback) {
        this.iotOpenDoorCallback = callback
    }

    fun setMac(mac: String?) {
        this.mac = mac
    }

    fun setOpenDoorCallback(callback: OpenDoorCallback) {
        this.openDoorCallback = callback
    }

    /*
     * 设置密码长度
     * */
    fun setPwdLength(passLength: Int) {
        this.pwdLength = passLength
    }

    fun settingTempPwd(tempPwd: String) {
        this.tempPwd = tempPwd
        // Updates the visible text at once and keeps the value for later need-fix and had-fixed
        // repaints.
        exceptionPwd.text = this.tempPwd
    }

    /**
     * Repaints for the given status. For "coDoor" doors with Bluetooth supported and on, the
     * need-fix and had-fixed statuses instead take the can-open look with a Bluetooth icon and set
     * bluetoothEnabled. Example: "coDoor", Bluetooth on, status 2 gives a visible Bluetooth key.
     * With Bluetooth off, the same call shows the "please open Bluetooth" tip on the fix
     * background. Codes outside 1–4 match no branch.
     */
    fun showViewByStatus(status: Int, needRefresh: Boolean = false, equipmentId: String? = null) {
        bluetoothEnabled = false
        when (status) {
            Can_Open_Door_Status -> {
                setStatusVisibility(status)
                bgLayout.background = CircleGradientDrawble(canOpenBgStartColor, canOpenBgEndColor)
                normalImg.scaleX = 1f
                normalImg.scaleY = 1f
                normalImg.setImageResource(R.drawable.ic_key_big)
            }

            Need_Fix_Status -> {
                //需要报修显示相关内容
                if (eqType == "coDoor" && BleUtil.instance.codeJudgeSupportBT()) {
                    if (!BleUtil.instance.isBTEnabled()) {
                        XLogUtils.d("BT DISABLE...", TAG)
                        setStatusVisibility(status)
                        bgLayout.background =
                            CircleGradientDrawble(fixBgStartColor, fixBgEndColor)
                        exceptionImg.setImageResource(R.drawable.ic_home_link_bt)
                        exceptionStatusTip.text = btDisabledText
                        exceptionStatusTip.setTextColor(fixTextColor)
                        exceptionPwd.text = resString(R.string.anim_want_fix)
                    } else {
                        XLogUtils.d("BT ENABLE...", TAG)
                        setStatusVisibility(Can_Open_Door_Status)
                        bgLayout.background = CircleGradientDrawble(
                            canOpenBgStartColor,
                            canOpenBgEndColor
                        )
                        normalImg.setImageResource(R.drawable.ic_home_link_bt)
                        bluetoothEnabled = true
                    }
                } else {
                    setStatusVisibility(status)
                    bgLayout.background = CircleGradientDrawble(fixBgStartColor, fixBgEndColor)
                    exceptionImg.setImageResource(R.drawable.ic_home_key_new)
                    exceptionStatusTip.text = fixText
                    exceptionStatusTip.setTextColor(fixTextColor)
                    exceptionPwd.text = tempPwd
                }
            }

            Had_Fixed_Status -> {
                //显示已报修相关内容
                if (eqType == "coDoor" && BleUtil.instance.codeJudgeSupportBT()) {
                    if (BleUtil.instance.isBTEnabled()) {
                        setStatusVisibility(Can_Open_Door_Status)
                        bgLayout.background = CircleGradientDrawble(
                            canOpenBgStartColor,
                            canOpenBgEndColor
                        )
                        normalImg.setImageResource(R.drawable.ic_home_link_bt)
                        bluetoothEnabled = true
                    } else {
                        setStatusVisibility(status)
                        bgLayout.background =
                            CircleGradientDrawble(fixBgStartColor, fixBgEndColor)
                        exceptionImg.setImageResource(R.drawable.ic_home_link_bt)
                        exceptionStatusTip.text = btDisabledText
                        exceptionStatusTip.setTextColor(fixTextColor)
                        exceptionPwd.text = resString(R.string.anim_had_fixed)
                    }
                } else {
                    setStatusVisibility(status)
                    bgLayout.background = CircleGradientDrawble(
                        fixedBgStartColor,
                        fixedBgEndColor
                    )
                    normalImg.setImageResource(R.drawable.ic_key_big)
                    exceptionStatusTip.text = fixedText
                    exceptionStatusTip.setTextColor(fixedTextColor)
                    exceptionPwd.text = tempPwd
                }
            }

            Had_Expired_Status -> {
                //显示房间过期相关信息
                setStatusVisibility(status)
                bgLayout.background = CircleGradientDrawble(fixBgStartColor, fixBgEndColor)
                exceptionImg.setImageResource(R.drawable.ic_room_expired)
                exceptionStatusTip.text = expiredText
                exceptionStatusTip.setTextColor(expiredTextColor)
                exceptionPwd.text = ""
            }
        }

        // Runs after any branch, so "coDoor" doors never show the password line.
        if (eqType == "coDoor")
            exceptionPwd.visibility = View.GONE

        // Without needRefresh the view only changes its look; the stored status and equipment id
        // stay unchanged.
        if (!needRefresh) return

        if (!(null == equipmentId || equipmentId.isEmpty())) this.selectedEquipmentId = equipmentId
        this.currentStatus = status
    }

    /**
     * Can_Open_Door_Status shows only the key image; every other code hides it and shows the
     * exception image, tip and password line.
     */
    private fun setStatusVisibility(statusCode: Int) {
        normalImg.visibility = if (statusCode != Can_Open_Door_Status) View.GONE else View.VISIBLE
        exceptionImg.visibility = if (statusCode != Can_Open_Door_Status) View.VISIBLE else View.GONE
        exceptionStatusTip.visibility =
            if (statusCode != Can_Open_Door_Status) View.VISIBLE else View.GONE
        exceptionPwd.visibility = if (statusCode != Can_Open_Door_Status) View.VISIBLE else View.GONE
    }

    /*
    开始加载房间分区这个级别的数据
     */
    fun fetchCommonRoom(room: UNServiceAPIRoom) {
        this.room = room
    }

    /*
    加载当前分区下所有设备信息
     */
    fun fetchEquipmentList(equips: List<UNServiceAPIEquipment>) {
        this.equipments = equips
    }

    /**
     * A "coDoor" door marked usable by the last repaint opens over Bluetooth, provided a MAC is
     * set. Otherwise need-fix opens the repair page, had-fixed only logs, and other statuses do
     * nothing.
     */
    fun judgeBlueToothCanUse(status: Int) {
        if (eqType == "coDoor" && bluetoothEnabled) {
            mac?.let { connectBluetoothDoor(it) }
        } else when (status) {
            Need_Fix_Status -> {
                XLogUtils.d("我要报修，进入我要报修界面", TAG)
                this.jumpToFixPage()
            }
            Had_Fixed_Status -> {
                XLogUtils.d("已报修，啥事也干不了", TAG)
            }
        }
    }

    /**
     * Linear search returning the first equipment whose eqAutoid matches; null when the list is
     * unset or has no match.
     */
    private fun findEquipment(currentEquipmentId: String): UNServiceAPIEquipment? {
        equipments?.let {
            for (i in 0..it.size - 1) {
                if (it[i].eqAutoid == currentEquipmentId) {
                    return it[i]
                }
            }
        }
        return null
    }

    /*
      带有设备标识的蓝牙连接开门
     */
    private fun connectBluetoothDoor(macAddress: String) {
        // Stops early, with a toast, when Bluetooth is unsupported, when it is off (also asking to
        // enable it), or when a scan is already running.
        if (!BleUtil.instance.isSupportBT()) {
            ToastUtil.show(context, context.getString(R.string.dont_support_ble))
            return
        }
        if (!BleUtil.instance.isBTEnabled()) {
            ToastUtil.show(context, context.getString(R.string.please_open_bluetooth))
            BleUtil.instance.jumpToEnableBT()
            return
        }
        if (BleUtil.instance.judgeIsInScanning()) {
            ToastUtil.show(context, context.getString(R.string.is_scanning_bt))
            return
        }

        // Both callbacks are registered before the scan starts so its results and the later GATT
        // events reach this view. Scan code 1 connects to BleUtil's originMac; codes 0 and 2
        // report that the device cannot be connected.
        BleUtil.instance.setGattResultCallback(gattCallback)
        BleUtil.instance.setBTScanCallback(object : BleUtil.BTScanCallback {
            override fun scanResult(code: Int) {
                when (code) {
                    0 ->
                        ToastUtil.show(context, context.getString(R.string.cant_connect_bt))
                    1 -> {
                        val connectStatus: Boolean =
                            BleUtil.instance.connectDevice(BleUtil.instance.originMac!!)
                        XLogUtils.d("connectStatus = $connectStatus", "BleUtil")
                    }
                    2 ->
                        ToastUtil.show(context, context.getString(R.string.cant_connect_bt))

                }
            }
        })
        BleUtil.instance.scanBTDevices(macAddress)
    }

    fun jumpToFixPage() {
        val intent = Intent(mContext, RepairUploadActivity::class.java)
        val fixBean = FixUploadBean()
        // Builds the address by concatenating community name, unit full name and room name. Room
        // and equipment id must already be set, or the !! calls throw.
        val address: String = room!!.communityName + room!!.csFullName!! + room!!.rName!!
        val coId: String = room!!.rCoId!!
        val unitId: String = room!!.rCsId!!
        val eqId: String = currentEquipmentId
        fixBean.address = address
        fixBean.coId = coId
        fixBean.unitId = unitId
        fixBean.eqId = eqId

        intent.putExtra("fix_info", fixBean)
        (mContext as AppCompatActivity).startActivity(intent) { result, data ->
            onFixResult(result, data)
        }
    }

    private fun onFixResult(result: Int, data: Intent?) {
        XLogUtils.d("from to fix page resultCode =" + result
                + ";curEquiId = " + currentEquipmentId + ";curStatus = " + currentStatus)

        // Only RESULT_OK changes state: the view switches to had-fixed with refresh on, then the
        // cached equipment's repairStatus is set to 1. Any other result leaves everything as it
        // was.
        if (result == Activity.RESULT_OK)
            showViewByStatus(Had_Fixed_Status, true, currentEquipmentId)
                .let {
                    val equipment: UNServiceAPIEquipment? = findEquipment(currentEquipmentId)
                    equipment?.repairStatus = 1
                }
    }

    override fun onAttachedToWindow() {
        XLogUtils.d("KeyAnimationView onAttachedToWindow ${this.hashCode()}","BleUtil")
        super.onAttachedToWindow()
        // Shake detection runs only while the view is attached; onDetachedFromWindow stops it.
        startShakeDetection()
    }

    private fun startShakeDetection() {
        // Reuses an existing listener, but rebinds the callback on every attach.
        if (null == shakeListener) {
            shakeListener = ShakeListener(mContext)
        }
        bindShakeCallback()
        shakeListener!!.startShakeCheck()
    }

    private fun bindShakeCallback() {
        shakeListener?.shakeCallback = object : ShakeListener.ShakeCallback {
            override fun onShake() {
                // A shake opens the door only when the stored status is can-open, no animation is
                // running, this view's tag equals midAnimationPosition and homeIsHidden is false.
                if (currentStatus == Can_Open_Door_Status &&
                    !judgeIsAnim() &&
                    tag == midAnimationPosition &&
                    !homeIsHidden
                )
                    openDoor()
            }
        }
    }

    /**
     * Cancels both animators, releases the shake listener so the next attach creates a new one,
     * and releases BLE resources. Cancelling the shake also triggers its onAnimationCancel reset.
     */
    override fun onDetachedFromWindow() {
        XLogUtils.d("KeyAnimationView onDetachedFromWindow ${this.hashCode()}","BleUtil")
        if (null != shakeAnimator) {
            shakeAnimator!!.cancel()
        }
        shakeAnimator = null

        if (null != lockScaleSet) {
            lockScaleSet!!.cancel()
        }
        lockScaleSet = null

        if (shakeListener != null) {
            shakeListener!!.release()
        }
        shakeListener = null
        BleUtil.instance.releaseResource(true)
        super.onDetachedFromWindow()
    }

    companion object {
        const val TAG = """KeyAnimationView"""
        /**
         * These codes are the values used for the styleable status attribute, for showViewByStatus
         * and for judgeBlueToothCanUse.
         */
        const val Can_Open_Door_Status = 1
        const val Need_Fix_Status = 2
        const val Had_Fixed_Status = 3
        const val Had_Expired_Status = 4

        /**
         * Decoded from a raw resource on first access, through the application-wide context, and
         * then shared by every instance.
         */
        private val movieLazy: Lazy<Movie> = lazy {
            Movie.decodeStream(ContextUtils.context.resources.openRawResource(R.raw.key_open_door_loading))
        }

        val mMovie: Movie
            get() = movieLazy.value
    }

    /**
     * Returning false blocks openDoor. The id passed is selectedEquipmentId, which may be null.
     */
    interface HealthCodeCheckCallBack {
        fun onHealthCodeChek(eqId: String?): Boolean
    }

}
