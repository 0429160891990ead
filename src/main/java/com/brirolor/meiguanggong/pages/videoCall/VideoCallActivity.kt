/*
 * Runs the door-entry video call screen, either answering a call from an entry device or calling a
 * device from the app. intentData fills message, room and equipment from the extras. When a
 * message is present, setDataView builds a SocketTask from it, and a non-null socketTask then
 * routes open-door, accept and reject over the socket instead of through UNDeviceOpenHandel or
 * UCSCall. Call-state events come in through EventBus between onStart and onStop, and socket
 * replies come in through the task callback; both end in finishExit, which removes the task, stops
 * timer and ringing, hangs up and finishes. System sound effects are switched off in initView and
 * switched back on in onDestroy, both only when write-settings permission is granted.
 */
package com.brirolor.meiguanggong.pages.videoCall

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.AudioManager
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.provider.Settings
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import android.util.Base64
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import com.brirolor.meiguanggong.BaseActivity
import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.bean.MessageEvent
import com.brirolor.meiguanggong.bean.VoIpMessage
import com.brirolor.meiguanggong.database.entity.UNAccessEquipment
import com.brirolor.meiguanggong.database.entity.UNAccessRoom
import com.brirolor.meiguanggong.deviceHandel.UNDeviceOpenHandel
import com.brirolor.meiguanggong.util.SimpleLogUtils
import com.brirolor.meiguanggong.util.ToastUtil
import com.brirolor.meiguanggong.communicationTask.Message
import com.brirolor.meiguanggong.websocketNetty.NettyBootStrap
import com.brirolor.meiguanggong.websocketNetty.SocketTask
import com.brirolor.meiguanggong.websocketNetty.UNSocketTaskCallBack
import com.brirolor.meiguanggong.widgets.CircleRectImageView
import com.lanlevio.api.CallType
import com.lanlevio.api.RotateType
import com.lanlevio.api.UCSCall
import com.lanlevio.api.UCSCameraType
import com.lanlevio.api.UCSFrameType
import com.yzxtcp.tools.CustomLog

import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Timer
import java.util.TimerTask

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

// 门禁视频通话页面
class VideoCallActivity:BaseActivity() {

    /**
     * The room and device taken from the extras; their names fill the tvUnit label, both go to the
     * open-door handler, and the device's talkName is the dial target of an outgoing call.
     */
    private var roomItem: UNAccessRoom? = null
    private var equipmentItem: UNAccessEquipment? = null
    override fun bindLayout(): Int {
        return  R.layout.activity_video_call
    }

    /**
     * Defaults to true when the extra is absent; it picks the incoming or outgoing layout in
     * initView and the branch taken on an ANSWER event.
     */
    private var inCall: Boolean = true  //来电还是呼出主动去呼人家
    /**
     * When non-null, generateCallTask turns it into socketTask, and that task's presence is what
     * selects the socket route elsewhere.
     */
    private var message:Message? = null
    private var socketTask: SocketTask? = null
    private var receiveTimerTask: ReceiveTimerTask? = null
    private var mAudioManager: AudioManager? = null
    /**
     * Holds the system sound-effects value read in closeAudio; 1 means effects were on and have
     * been switched off. It stays 0 when permission is missing or the setting is not found, so
     * onDestroy restores nothing.
     */
    private var sound = 0
    /**
     * Built in setDataView and registered in onResume; a ringing phone call closes this page
     * through finishExit.
     */
    private var myPhoneStateListener: MyPhoneStateListener? = null

    /**
     * mAudioManager!! only runs when sound is 1, and closeAudio assigns mAudioManager before it
     * can set sound to 1.
     */
    override fun onDestroy() {
        CustomLog.v("1 onDestroy callback....")
        if (justCheckWriteSettingPermission()) {
            if (sound == 1) {
                Settings.System.putInt(contentResolver,
                        Settings.System.SOUND_EFFECTS_ENABLED, 1)
                mAudioManager!!.loadSoundEffects()
            }
        }
        destroyPhoneListener()
        // 停止一切响声
        UCSCall.stopRinging(this)
        UCSCall.stopCallRinging(this)
        super.onDestroy()
    }


    /**
     * Runs on every onResume, so the listener is registered again each time the page comes back to
     * the front.
     */
    private fun createPhoneListener() {
        val telephonyManager = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        telephonyManager.listen(myPhoneStateListener, PhoneStateListener.LISTEN_CALL_STATE)
    }

    /**
     * Unregisters with LISTEN_NONE, only from onDestroy, so a phone call still ends this call
     * while the page is paused or stopped.
     */
    private fun destroyPhoneListener() {//电话状态
        if (myPhoneStateListener != null) {//销毁时取消电话监听
            val telephonyManager = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            telephonyManager.listen(myPhoneStateListener, PhoneStateListener.LISTEN_NONE)
        }
    }

    /**
     * Registration is bound to onStart/onStop, so VoIP events posted while the page is stopped
     * never reach onReceiveMsg.
     */
    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this) //注册该页面监听
    }


    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this) //注销该页面监听
    }

    override fun statusBarColor() {
    }

    /**
     * Each field is set only when its extra exists and is non-null; otherwise it keeps its old
     * value. A value of another type makes the cast throw ClassCastException.
     */
    override fun intentData() {
        inCall = intent.getBooleanExtra("inCall", true)
        if (intent.hasExtra("message")) {
            if (intent.getSerializableExtra("message") != null) {
                val serializableExtra = intent.getSerializableExtra("message")
                 message =  serializableExtra as Message?
            }
        }
        if (intent.hasExtra("room")) {
            if (intent.getSerializableExtra("room") != null) {
                val serializableExtra = intent.getSerializableExtra("room")
                roomItem =  serializableExtra as UNAccessRoom?
            }
        }
        if (intent.hasExtra("equipment")) {
            if (intent.getSerializableExtra("equipment") != null) {
                val serializableExtra = intent.getSerializableExtra("equipment")
                equipmentItem = serializableExtra as UNAccessEquipment?
            }
        }
    }

    override fun initData() {
        setDataView()
    }

    @Override
    override fun onNewIntent(intent:Intent) {
        super.onNewIntent(intent);
        SimpleLogUtils.logE("onNewIntent");
        // The new call replaces the last one: its socket task is dropped, and the fields that
        // intentData leaves as they are for a missing extra are cleared before the new extras are read.
        setIntent(intent)
        removeSocketTask()
        socketTask = null; message = null; roomItem = null; equipmentItem = null
        intentData()
        setDataView();
    }

    /**
     * Creates a new phone listener on every call, including from onNewIntent, then builds the
     * socket task and sets the header label.
     */
    private fun setDataView() {

        myPhoneStateListener = MyPhoneStateListener(object : MyPhoneStateListener.PhoneStatusCallback {
            override fun hadRinging() {
                SimpleLogUtils.logE("PhoneStatusCallback telephony ringing");
                finishExit()
            }

            override fun hadIdle() {
                SimpleLogUtils.logE("PhoneStatusCallback telephony idle");

            }

            override fun hadOffHook() {
                SimpleLogUtils.logE("PhoneStatusCallback telephony off_hook");
            }
        })

        // generateCallTask dereferences message.body with !!, so a message without a body throws
        // here.
        if (message!=null) generateCallTask(message!!)
        // The room wins over the device: if a room is present but one of its names is null, the
        // label is left unchanged even when the device has a name. The two room names are joined
        // with no separator, so "A" and "Unit 3" give "AUnit 3".
        if (roomItem!=null) {
            if (roomItem?.communityName!=null && roomItem?.unitFullname!=null ) findViewById<TextView>(R.id.tvUnit)!!.text =roomItem?.communityName + roomItem?.unitFullname
        } else if (equipmentItem!=null) {
            if (equipmentItem?.equipmentName!=null) findViewById<TextView>(R.id.tvUnit)!!.text =equipmentItem?.equipmentName
        }
    }

    override fun onBackPressed() {
        // The back key never just leaves the page; it always hangs up first.
        finishExit() //视频中点返回键直接就是挂断电话了
    }

    override fun onResume() {
        super.onResume()
        createPhoneListener()
    }

    /**
     * Incoming calls show the caller image and the answer button and start ringing. Outgoing calls
     * show the loading overlay, run the progress animation up to 90 and dial the device's
     * talkName. Without a talkName nothing is dialled and the page stays on the overlay.
     */
    override fun initView() {
        if (justCheckWriteSettingPermission()) closeAudio()

        setWindow()
        volumeControlStream = AudioManager.MODE_IN_CALL

        if (inCall) { //接电话
            findViewById<CircleRectImageView>(R.id.ivHead)!!.visibility = View.VISIBLE
            findViewById<FrameLayout>(R.id.ivMonitorLoading)!!.visibility = View.GONE
            UCSCall.startRinging(this, true)
            findViewById<ImageView>(R.id.ivReceive)!!.visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvTip)!!.visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvTip)!!.text ="门禁机呼叫您中..."
        } else {  //主动电话
            findViewById<CircleRectImageView>(R.id.ivHead)!!.visibility = View.INVISIBLE
            findViewById<FrameLayout>(R.id.ivMonitorLoading)!!.visibility = View.VISIBLE
            findViewById<ImageView>(R.id.ivReceive)!!.visibility = View.GONE
            complete90InOneSecond()
            findViewById<TextView>(R.id.tvTip)!!.visibility = View.INVISIBLE
            UCSCall.setSpeakerphone(this, false);
            UCSCall.startRinging(this, false);

            if (null!=equipmentItem?.talkName)  UCSCall.dial(CallType.VIDEO, equipmentItem?.talkName, "")
        }

        // Runs for both directions after the branch, so the speaker ends up on even though the
        // outgoing branch turned it off just above.
        UCSCall.switchCameraDevice(1, RotateType.DEFAULT)
        UCSCall.setSpeakerphone(this, true)

        UCSCall.initCameraConfig(this, findViewById<LinearLayout>(R.id.remotelayout)!!, findViewById<LinearLayout>(R.id.locallayout)!!)

    }

    /**
     * Below API 23 write access to system settings is granted at install, so this returns true.
     * From API 23 on it depends on the user having granted it.
     */
    private fun justCheckWriteSettingPermission(): Boolean {

        var flag = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flag = Settings.System.canWrite(applicationContext)
        }
        return flag
    }

    /**
     * Only switches effects off when they were on (value 1), and it records that in sound so
     * onDestroy restores exactly that case.
     */
    private fun closeAudio() {
        try {
            mAudioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
            sound = Settings.System.getInt(contentResolver, "sound_effects_enabled")
            if (sound == 1) {
//                关闭系统声音
                Settings.System.putInt(contentResolver, "sound_effects_enabled", 0)
                mAudioManager!!.unloadSoundEffects()
            }
        } catch (e: Settings.SettingNotFoundException) {
            e.printStackTrace()
            CustomLog.v("SettingNotFound SOUND_EFFECTS_ENABLED ...")
        }

    }

    private fun setWindow() {
        window.setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }


    /**
     * 开门
     */
    fun openDoor(v:View) {

        val vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        if (vibrator.hasVibrator()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE))
            } else {
                vibrator.vibrate(100)
            }
        }

        if (socketTask == null) {
            equipmentOpenDoor()
        } else {
            wsEquipmentOpenDoor()
        }

    }

    /**
     * The timeout is started after the command is sent; the task callback ignores both open-door
     * replies and the plain timeout, so this route shows no result toast.
     */
    private fun wsEquipmentOpenDoor() {
        socketTask?.sendOpenDoor()
        socketTask?.startTimeOut()
    }

    private fun equipmentOpenDoor() {
        // The handler's callback can arrive off the main thread, so the toast is posted with
        // runOnUiThread.
        UNDeviceOpenHandel().equipmentOpenDoor(roomItem, equipmentItem, object : UNDeviceOpenHandel.UNOpenDoorCallBack{
            override fun openCallBack(success: Boolean) {
                runOnUiThread {
                    if (success) ToastUtil.show(this@VideoCallActivity, "开门成功")
                    else ToastUtil.show(this@VideoCallActivity, "开锁失败")
                }
            }
        })
    }

    /**
     * Tells refuseCall whether the call was answered: answered calls send call-end, unanswered
     * ones send reject.
     */
    private var isAccept: Boolean = false
    /**
     * 接听
     * @param v
     */
    fun receive(v:View) { //answer 主动
        isAccept = true
        onReceive()
    }

    /**
     * Reached from the answer button and, for outgoing calls, from complete10In200MilliSecond once
     * the video is up. The accept goes over the socket when a task exists, otherwise
     * UCSCall.answer is used.
     */
    fun onReceive() { //answer
        Log.e(TAG, "接通电话")
        receiveShowViews()

        receiveHideViews()

        receiveSettings()
        isAccept = true
        if (socketTask != null) socketTask?.sendCallAccept() else UCSCall.answer("")
    }

    /**
     * 显示接听后的状态栏
     */
    private fun receiveShowViews() {
        findViewById<ImageView>(R.id.ivVoice)!!.visibility = View.VISIBLE    //显示语音按钮
        findViewById<ImageView>(R.id.ivCamera)!!.visibility = View.VISIBLE   //显示摄像头按钮
        findViewById<TextView>(R.id.tvTimer)!!.visibility = View.VISIBLE  //显示时间按钮
        // Starts the talk-time counter in tvTimer; finishExit releases it.
        receiveTimerTask = ReceiveTimerTask(this@VideoCallActivity, findViewById<TextView>(R.id.tvTimer)!!) //开启计时的文字组件  startTask
        receiveTimerTask?.startTask()
    }

    /**
     * 隐藏接听状态栏
     */
    private fun receiveHideViews() {
        findViewById<CircleRectImageView>(R.id.ivHead)!!.visibility = View.INVISIBLE  //隐藏头像 imageview
        findViewById<TextView>(R.id.tvTip)!!.visibility = View.INVISIBLE //隐藏提示
        findViewById<ImageView>(R.id.ivReceive)!!.visibility = View.GONE //来电话隐藏
    }

    /**
     * 接听后的声音设置
     */
    private fun receiveSettings() {
        // Ringing stops and the speaker turns on as soon as the call is answered.
        volumeControlStream = AudioManager.MODE_NORMAL //通话下设置成 正常模式
        UCSCall.stopRinging(this) //接听同时停止振铃
        UCSCall.setSpeakerphone(this, true); //设置成 免提
    }

    fun refuse(v:View) {  //点击挂断话事件
        Log.e(TAG, "界面挂断电话")
        UCSCall.stopRinging(this)
        refuseCall()
    }

    /**
     * Both branches end in videoCallEnd; the socket sends are skipped when there is no socket
     * task.
     */
    private fun refuseCall() {
        if (isAccept) {
            cancelCall()
            return
        } //已接听  取消电话
        rejectCall() //拒接来电
    }

    private fun rejectCall() { //拒接来电
        socketTask?.sendCallReject()
        videoCallEnd()
    }

    private fun cancelCall() {
        socketTask?.sendCallEnd()
        videoCallEnd()
    }

    fun videoCallEnd() {
        finishExit()
    }

    /**
     * Removal is keyed by sessionId, so a task without one is never removed from NettyBootStrap.
     */
    private fun removeSocketTask() {
        if (socketTask?.sessionId!=null){ NettyBootStrap.instance.removeTask(socketTask?.sessionId)}
    }

    /**
     * 静音
     * 开启/关闭麦克风
     *
     * @param v
     */
    fun openCloseVoice(v: View) {
        // Chooses the icon from the mute state, then flips that state.
        if (UCSCall.isMicMute()) {
            findViewById<ImageView>(R.id.ivVoice)!!.setBackgroundResource(R.mipmap.ic_voice_close)
        } else {
            findViewById<ImageView>(R.id.ivVoice)!!.setBackgroundResource(R.mipmap.ic_voice_open)
        }
        UCSCall.setMicMute(!UCSCall.isMicMute())
    }


    /**
     * The shared teardown path for the back key, the hang-up button, phone ringing, socket replies
     * and VoIP events. It can run more than once for one call.
     */
    fun finishExit() { //退出时调用的函数
        removeSocketTask()
        receiveTimerTask?.releaseVideoTask()
        UCSCall.stopRinging(this)
        UCSCall.stopCallRinging(this)
        UCSCall.setSpeakerphone(this, false)

        UCSCall.hangUp("") //挂断通话

        finish()
    }



    override fun onPause() {
        super.onPause()
    }

    /**
     * Runs on the main thread. The payload is cast to VoIpMessage for every VoIP event, so any
     * other payload type throws.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveMsg(event: MessageEvent) { //接收来电相关的通话信息
        if (event.type == MessageEvent.MsgType.TYPE_VOIP) {
            val callState = event.any as VoIpMessage
            when (callState.callState) {
                // Incoming calls only refresh the camera and audio. Outgoing calls finish the
                // loading animation first, which then calls onReceive.
                VoIpMessage.CallState.CALL_STATE_ANSWER -> if (inCall) { //来电话被接通
                    UCSCall.refreshCamera(UCSCameraType.ALL, UCSFrameType.ORIGINAL)
                    receiveSettings()
                } else { // 主动打电话
                    complete10In200MilliSecond()
                }
                // For an incoming call the SDK call is answered at once, with the speaker on and
                // both ringtones stopped.
                VoIpMessage.CallState.CALL_STATE_COMING_CALL -> {
                    UCSCall.setSpeakerphone(this, true);
                    UCSCall.stopCallRinging(this)
                    UCSCall.stopRinging(this)
                    UCSCall.answer("") //接通电话
                }
                // Refused and busy both show the busy toast and close the page.
                VoIpMessage.CallState.CALL_STATE_REFUSE -> {
                    ToastUtil.show(this,"对方正忙")//对方正忙
                    finishExit()
                }
                VoIpMessage.CallState.CALL_STATE_BUSY ->{
                    ToastUtil.show(this,"对方正忙")//对方正忙
                    finishExit()
                }
                VoIpMessage.CallState.CALL_STATE_HANG_UP ->{
                    finishExit()
                }
                else -> {
                }
            }
        }
    }

    /**
     * message and room are only put when non-null; equipment is always put, possibly as null, and
     * intentData skips a null value.
     */
    companion object {
        const val TAG = "VideoCallActivity"

        fun startActivity(context: Activity, inCall: Boolean, message: Message?, room: UNAccessRoom?, equipment: UNAccessEquipment?) {
            val intent = Intent(context, VideoCallActivity::class.java)
            intent.putExtra("inCall", inCall)
            if (message!=null) intent.putExtra("message", message as Serializable)
            if (room!=null) intent.putExtra("room", room as Serializable)
            intent.putExtra("equipment", equipment as Serializable?)
            context.startActivity(intent)
        }
    }

    private fun generateCallTask(message: Message) {

        // The sender id is taken as the device and the receiver id as the room. The callback is
        // attached before the task is handed to NettyBootStrap.
        val task = SocketTask()

        task.wsEquipmentID = message.body!!.senderId
        task.wsRoomID = message.body!!.receiverId
        task.sessionId = message.sessionId.toString()

        initHeadImage(message)

        task.callBack = object : UNSocketTaskCallBack {
            override fun socketReply(replyState: Int) {

                // Acceptance elsewhere, call timeout and cancel close the page with a toast; call
                // end and disconnect close it without one; open-door results and the plain timeout
                // are ignored.
                if (replyState == task.socketReply_openDoorSuccess) {
                } else if (replyState == task.socketReply_openDoorFail) {
                } else if (replyState == task.socketReply_callAccepted) {
                    videoCallEnd()
                    ToastUtil.show(this@VideoCallActivity, "已被其他住户接听")
                } else if (replyState == task.socketReply_callTimeout) {
                    videoCallEnd()
                    ToastUtil.show(this@VideoCallActivity, "门禁机已取消呼叫")
                } else if (replyState == task.socketReply_callCancel) {
                    videoCallEnd()
                    ToastUtil.show(this@VideoCallActivity, "门禁机已取消呼叫")
                } else if (replyState == task.socketReply_callEnd) {
                    videoCallEnd()
                } else if (replyState == task.socketReply_timeout) {
                } else if (replyState == task.socketReply_disconnect) {
                    videoCallEnd()
                }

            }
        }

        socketTask = task
        NettyBootStrap.instance.addTask(socketTask)
    }

    /**
     * Shows the message's Base64 thumbnail as the caller image. Base64.decode throws
     * IllegalArgumentException on malformed input, and decodeByteArray returns null for bytes it
     * cannot decode, which clears the image.
     */
    private fun initHeadImage(message: Message?) {
        if (message?.body != null && message.body?.thumbnail != null) {

            val decodedString = Base64.decode(message.body?.thumbnail, Base64.DEFAULT);

            val bmp = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size);

            findViewById<CircleRectImageView>(R.id.ivHead)!!.setImageBitmap(bmp);

        }

    }

    /**
     * Adds 5 every 50 ms after a 50 ms delay, so starting from 0 it takes 18 ticks, about 900 ms,
     * to reach 90; the next tick cancels the Timer. Ticks run on the Timer thread and post the
     * view work to the UI thread.
     */
    private fun complete90InOneSecond() {

        val timer = Timer()
        timer.schedule(object : TimerTask() {
            override fun run() {

                runOnUiThread {
                    if (findViewById<ProgressBar>(R.id.video_load_progressbar)!!.progress < 90) { //开通话后的播放动画
                        findViewById<ProgressBar>(R.id.video_load_progressbar)!!.progress=findViewById<ProgressBar>(R.id.video_load_progressbar)!!.progress+5
                    } else {
                        timer.cancel()
                    }
                }
            }
        }, 50, 50)
    }

    /**
     * Adds 1 every 20 ms; starting from 90 it takes 10 ticks, about 200 ms, to reach 100. If the
     * first animation is still running, the two timers add to the same bar. At 100 it hides the
     * overlay, refreshes the camera and calls onReceive.
     */
    private fun complete10In200MilliSecond() {
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val start_date = Date()
        SimpleLogUtils.logE("start time=" + sdf.format(start_date))
        var isOver = false

        val timer = Timer()
        timer.schedule(object : TimerTask() {

            override fun run() {
                runOnUiThread {
                    if (findViewById<ProgressBar>(R.id.video_load_progressbar)!!.progress < 100) { //直接显示视频还会转几圈才消失
                        findViewById<ProgressBar>(R.id.video_load_progressbar)!!.progress=findViewById<ProgressBar>(R.id.video_load_progressbar)!!.progress+1
                    } else {
                        // Ticks already posted to the UI thread can still run after the cancel;
                        // without this flag onReceive would run and accept the call more than
                        // once.
                        if (isOver) return@runOnUiThread

                        val end_date = Date()
                        SimpleLogUtils.logE("end time=" + sdf.format(end_date))
                        findViewById<FrameLayout>(R.id.ivMonitorLoading)!!.visibility = View.GONE
                        UCSCall.refreshCamera(UCSCameraType.ALL, UCSFrameType.ORIGINAL)
                        onReceive()
                        SimpleLogUtils.logE("over end time=" + sdf.format(end_date))
                        timer.cancel()
                        isOver = true

                    }
                }
            }
        }, 0, 20)
    }

}
