/*
 * Screen for an incoming video call from a door unit. The intent extras give the call message, the
 * room and the equipment. initData builds a WsTask for the message's session; the task sends the
 * accept, reject, end and open-door requests and reports replies back. WebRTC is set up in
 * initView, and calls are answered or hung up through WebRTCManagerSDK using the task's equipID.
 * EventBus messages are matched to this call by sessionId, and finishExit is the shared teardown
 * that stops the timer, unregisters the task and the listener, and clears savedImgMessage.
 */
package com.brirolor.meiguanggong.pages.videoCall

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.util.Base64
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.brirolor.meiguanggong.BaseActivity
import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.UnApplication
import com.brirolor.meiguanggong.communicationTask.Message
import com.brirolor.meiguanggong.communicationTask.UNWSTaskCallBack
import com.brirolor.meiguanggong.communicationTask.WsTask
import com.brirolor.meiguanggong.database.entity.UNAccessEquipment
import com.brirolor.meiguanggong.database.entity.UNAccessRoom
import com.brirolor.meiguanggong.event.MessageEvent
import com.brirolor.meiguanggong.util.extensive.savedImgMessage
import com.brirolor.meiguanggong.deviceHandel.needRoom
import com.google.gson.Gson
import com.un.base.deviceHandel.NeedRoom
import com.un.libunwebrtc.WebRTCConnectionState
import com.un.libunwebrtc.WebRTCManagerSDK
import com.un.libunwebrtc.webrtc.IWebRTCClientListener
import com.un.utils_.XLogUtils
import com.un.utils_.toast
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.Serializable

/**
 * 门禁机视频呼叫页面: 接听、挂断、通话中开门
 */
class UNRTCCallActivity : BaseActivity(), IWebRTCClientListener {

    /**
     * inCall and fromPush are read from the extras and only logged by this class.
     */
    private var inCall = true
    private var fromPush = false
    /**
     * Its sessionId identifies this call; without it no WsTask is built, and the WS actions do
     * nothing or show a failure.
     */
    private var message: Message? = null
    private var roomItem: UNAccessRoom? = null
    private var equipmentItem: UNAccessEquipment? = null
    private var wsTask: WsTask? = null
    /**
     * Set once when the user answers; it decides whether hanging up sends end or reject, and
     * whether an accepted-elsewhere event closes the screen.
     */
    private var isAccept = false
    private var receiveTimerTask: ReceiveTimerTask? = null

    override fun bindLayout(): Int {
        return R.layout.activity_unrtc_call
    }

    override fun statusBarColor() {
    }

    override fun intentData() {
        inCall = intent.getBooleanExtra("inCall", true)
        fromPush = intent.getBooleanExtra("fromPush", false)
        // The casts are nullable, so a missing extra gives null instead of throwing.
        message = intent.getSerializableExtra("message") as Message?
        roomItem = intent.getSerializableExtra("room") as UNAccessRoom?
        equipmentItem = intent.getSerializableExtra("equipment") as UNAccessEquipment?
    }

    override fun initView() {
        val tvUnit = findViewById<TextView>(R.id.tvUnit)
        // The title falls back in order: community plus unit name, then the equipment name, then
        // the message's eqName; if none is set, the layout's text stays.
        if (roomItem?.communityName != null && roomItem?.unitFullname != null) {
            tvUnit?.text = roomItem?.communityName + roomItem?.unitFullname
        } else if (equipmentItem?.equipmentName != null) {
            tvUnit?.text = equipmentItem?.equipmentName
        } else if (message?.body?.eqName != null) {
            tvUnit?.text = message?.body?.eqName
        }
        findViewById<View>(R.id.tvAnswer)?.setOnClickListener { answer() }
        findViewById<View>(R.id.tvHangUp)?.setOnClickListener { hangUp() }
        findViewById<View>(R.id.tvOpenDoor)?.setOnClickListener { openDoor() }
        // The listener is registered before the camera views are set up, and it is removed again
        // in finishExit.
        WebRTCManagerSDK.getInstance()?.let {
            it.registerListener(this)
            it.initCameraConfig(this, findViewById<FrameLayout>(R.id.local_layout), findViewById<FrameLayout>(R.id.remote_layout))
        }
    }

    override fun initData() {
        XLogUtils.i("呼叫页面 inCall=$inCall fromPush=$fromPush", TAG)
        message?.let { generateCallTask(it) }
        // 页面打开前已收到的缩略图
        savedImgMessage?.let {
            val img = Gson().fromJson(it, Message::class.java)
            if (img.sessionId == message?.sessionId) showThumbnail(img)
        }
    }

    override fun onStart() {
        super.onStart()
        // Checked because onStart runs on every return to the foreground, while the registration
        // lasts until onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Back counts as hanging up, so the door unit is told before the screen closes.
     */
    override fun onBackPressed() {
        hangUp()
    }

    private fun generateCallTask(message: Message) {
        val task = WsTask()
        // sessionId must be present (!!); isNewVideo is 0 when missing, and the room is null when
        // none was passed.
        task.initNeededParams(message.sessionId!!, message.body?.senderId, needRoom(), message.body?.isNewVideo ?: 0, message.body?.roomId)
        task.registerToWs(object : UNWSTaskCallBack {
            override fun wsReply(replyState: Int, data: String?) {
                // Replies are handled on the UI thread because they update views and show toasts.
                runOnUiThread {
                    when (replyState) {
                        task.wsReply_openDoorSuccess -> "开门成功".toast(this@UNRTCCallActivity)
                        // Fail, timeout and WaitOnce replies all show the same unlock-failure
                        // toast.
                        task.wsReply_openDoorFail, task.wsReply_timeout, task.wsReply_WaitOnce -> "开锁失败".toast(this@UNRTCCallActivity)
                        task.wsReply_Img -> showThumbnail(Gson().fromJson(data, Message::class.java))
                    }
                }
            }
        })
        wsTask = task
    }

    /**
     * Null when no room was passed.
     */
    private fun needRoom(): NeedRoom? = roomItem?.let { needRoom(it) }

    private fun showThumbnail(img: Message) {
        // The thumbnail is Base64 image data; when it is missing or cannot be decoded, the current
        // image stays.
        val thumbnail = img.body?.thumbnail ?: return
        val bytes = Base64.decode(thumbnail, Base64.DEFAULT)
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size)?.let {
            findViewById<ImageView>(R.id.ivHead)?.setImageBitmap(it)
        }
    }

    /**
     * 接听
     */
    fun answer() {
        // Repeated taps after the first return at once, so the accept and the answer are sent only
        // once.
        if (isAccept) return
        isAccept = true
        findViewById<View>(R.id.tvAnswer)?.visibility = View.GONE
        findViewById<TextView>(R.id.tvTip)?.visibility = View.INVISIBLE
        findViewById<TextView>(R.id.tvTimer)?.visibility = View.VISIBLE
        // tvTimer must be in the layout (!!); the timer starts before the WS accept and the WebRTC
        // answer are sent.
        receiveTimerTask = ReceiveTimerTask(this, findViewById<TextView>(R.id.tvTimer)!!)
        receiveTimerTask?.startTask()
        wsTask?.sendCallAccept()
        WebRTCManagerSDK.getInstance()?.answer(wsTask?.equipID)
    }

    /**
     * 挂断: 已接听发送结束, 未接听发送拒绝
     */
    fun hangUp() {
        // finishExit runs in both cases, so the screen closes even when no task exists.
        if (isAccept) wsTask?.sendCallEnd() else wsTask?.sendCallReject()
        finishExit("")
    }

    /**
     * 通话中开门
     */
    fun openDoor() {
        // Copied to a local so the null check holds for the calls that follow.
        val task = wsTask
        if (task == null) {
            "开锁失败".toast(this)
            return
        }
        // Starts the task's timeout timer before the open-door request goes out.
        task.startTimeoutTimer()
        task.sendOpenDoor()
    }

    fun finishExit(tip: String) {
        // An empty tip shows no toast.
        if (tip.isNotEmpty()) tip.toast(this)
        receiveTimerTask?.releaseVideoTask()
        receiveTimerTask = null
        wsTask?.unRegisterWs()
        WebRTCManagerSDK.getInstance()?.let {
            it.unregisterListener(this)
            it.hangUp(wsTask?.equipID)
        }
        // Cleared so a later call screen does not pick up this call's thumbnail.
        savedImgMessage = null
        // Skipped when the activity is already finishing, for example when teardown was triggered
        // more than once.
        if (!isFinishing) finish()
    }

    /**
     * 来自ws的呼叫事件, 只处理本次呼叫的
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveMsg(event: MessageEvent) {
        // Events that do not carry a Message, or that belong to another session, are ignored.
        val msg = event.any as? Message ?: return
        if (msg.sessionId != message?.sessionId) return
        when (event.type) {
            MessageEvent.MsgType.TYPE_CALL_IMG -> showThumbnail(msg)
            MessageEvent.MsgType.TYPE_CALL_CANCEL, MessageEvent.MsgType.TYPE_CALL_TIMEOUT -> finishExit("门禁机已取消呼叫")
            MessageEvent.MsgType.TYPE_CALL_END -> finishExit("")
            // An accept by someone else closes this screen only when this user has not answered.
            MessageEvent.MsgType.TYPE_CALL_ACCEPTED -> if (!isAccept) finishExit("已被其他住户接听")
        }
    }

    /**
     * Other connection callbacks are left empty; state changes are only logged.
     */
    override fun onDisconnected(localname: String?, remotename: String?) {
    }

    override fun onHangupCompleted() {
    }

    override fun onStateChanged(state: WebRTCConnectionState?, remotename: String?) {
        XLogUtils.i("webrtc state=$state remote=$remotename", TAG)
    }

    override fun onUNIncomingCall(localName: String?, remoteName: String?) {
    }

    companion object {
        const val TAG = "UNRTCCallActivity"

        /**
         * Opens the call screen from any context, using FLAG_ACTIVITY_NEW_TASK because the context
         * need not be an activity; a null context falls back to the application context. The three
         * objects are put as Serializable extras and read back in intentData.
         */
        fun startActivity(
            context: Context?,
            inCall: Boolean,
            message: Message?,
            room: UNAccessRoom?,
            equipment: UNAccessEquipment?,
            fromPush: Boolean = false
        ) {
            val ctx = context ?: UnApplication.context
            val intent = Intent(ctx, UNRTCCallActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("inCall", inCall)
            intent.putExtra("fromPush", fromPush)
            intent.putExtra("message", message as Serializable?)
            intent.putExtra("room", room as Serializable?)
            intent.putExtra("equipment", equipment as Serializable?)
            ctx.startActivity(intent)
        }
    }
}
