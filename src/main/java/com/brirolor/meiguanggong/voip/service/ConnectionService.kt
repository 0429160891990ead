/*
 * Keeps the app's VoIP connection alive in a foreground service and passes call events from the
 * calling SDK on to the app. onCreate holds a partial wake lock, shows a fixed notification,
 * registers this instance for connection and call-state callbacks, and then starts the SDK. Each
 * call callback either opens VideoCallActivity or posts a CALL_STATE_* message through
 * VoipMessageHandler. A failed connection triggers a reconnect with the saved "talkPwd". onDestroy
 * undoes the setup and ends the process.
 */
package com.brirolor.meiguanggong.voip.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import android.os.IBinder
import android.os.PowerManager
import android.text.TextUtils
import android.util.Log

import com.brirolor.meiguanggong.ActivityStackManager
import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.bean.VoIpMessage.CallState.CALL_STATE_ANSWER
import com.brirolor.meiguanggong.bean.VoIpMessage.CallState.CALL_STATE_BUSY
import com.brirolor.meiguanggong.bean.VoIpMessage.CallState.CALL_STATE_COMING_CALL
import com.brirolor.meiguanggong.bean.VoIpMessage.CallState.CALL_STATE_HANG_UP
import com.brirolor.meiguanggong.bean.VoIpMessage.CallState.CALL_STATE_REFUSE
import com.brirolor.meiguanggong.datamanager.UNDataUtil
import com.brirolor.meiguanggong.pages.main.MainActivity
import com.brirolor.meiguanggong.pages.videoCall.VideoCallActivity
import com.brirolor.meiguanggong.pages.videoCall.VoipMessageHandler
import com.brirolor.meiguanggong.util.SharedPreferencesUtil
import com.lanlevio.api.UCSCall
import com.lanlevio.api.UCSCameraType
import com.lanlevio.api.UCSService
import com.lanlevio.listenerInterface.CallStateListener
import com.lanlevio.listenerInterface.ConnectionListener
import com.yzxtcp.UCSManager
import com.yzxtcp.data.UcsReason
import com.yzxtcp.listener.ILoginListener
import com.yzxtcp.tools.CustomLog

/**
 * A single instance receives connection, call and login callbacks. Its own onLogin does nothing,
 * because reconnect results go to the anonymous listener in onConnectionFailed.
 */
class ConnectionService: Service(), ConnectionListener, CallStateListener, ILoginListener {
    companion object {
        private val TAG = ConnectionService::class.java.simpleName

        private const val WAKE_LOCK_TAG = "mgg:connectWakeLock"

        private const val GRAY_SERVICE_ID = 1001

        private const val NOTIFICATION_ID = 0x0001
        private const val CHANEK_ID_STRING = "connect_service"
    }

    /**
     * This is set in onCreate and released in onDestroy, so onDestroy depends on onCreate having
     * run first.
     */
    private lateinit var mWakeLock: PowerManager.WakeLock

    override fun onCreate() {
        super.onCreate()

        val powerManager = getSystemService(Context.POWER_SERVICE) as PowerManager
        mWakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, WAKE_LOCK_TAG)
        // acquire() has no timeout, so the CPU stays awake until onDestroy releases the lock.
        mWakeLock.acquire()
        val notification: Notification
        val builder: Notification.Builder
        // Notification channels exist only from API 26 on. Older devices use the builder without a
        // channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val mm = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            //创建一个单独的notification通道。可以理解为这个软件产生的通知类型有很多，将通知进行分类，这个东西给用户看的时候就可以选择屏蔽哪些类型的通知。
            val notificationChannel = NotificationChannel(CHANEK_ID_STRING, CHANEK_ID_STRING, NotificationManager.IMPORTANCE_HIGH)
            notificationChannel.setShowBadge(true)
            mm.createNotificationChannel(notificationChannel)
            builder = Notification.Builder(this, CHANEK_ID_STRING)
        } else {
            builder = Notification.Builder(this)
        }
        val launchIntent = Intent(Intent.ACTION_MAIN)
        launchIntent.addCategory(Intent.CATEGORY_LAUNCHER)
        launchIntent.setClass(this, MainActivity::class.java)
        launchIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED //如果APP处于一直运行的状态，不会在活动一次
        // Request code 0 with FLAG_IMMUTABLE gives a fixed intent that only brings MainActivity
        // forward. It is attached to the notification below.
        val pendingIntent = PendingIntent.getActivity(this, 0, launchIntent, PendingIntent.FLAG_IMMUTABLE)
        builder.setContentIntent(pendingIntent)
        builder.setSmallIcon(R.mipmap.ic_app_icon)//设置提示栏图标
        builder.setAutoCancel(true)//设置自动消除
        builder.setLargeIcon(BitmapFactory.decodeResource(this.resources, R.mipmap.ic_app_icon))
        builder.setTicker("美关公")
        builder.setContentTitle("美关公")
        builder.setContentText("美关公正在守护您的家庭安全")
        notification = builder.build()
        // This keeps the notification shown, under NOTIFICATION_ID, for as long as the service
        // runs in the foreground.
        startForeground(NOTIFICATION_ID, notification)

        // Both listeners are added before UCSService.init, so this instance is already registered
        // when the SDK starts.
        UCSService.addConnectionListener(this)
        UCSCall.addCallStateListener(this)
        UCSCall.setCameraPreViewStatu(this, false)
        UCSCall.setExtAudioTransEnable(this, false)
        UCSService.init(this, true)
        UCSManager.setTransAckData("Got it!")
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // This returns Service's default result, START_STICKY, so the system may recreate the
        // service with a null intent after killing it.
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onDestroy() {
        CustomLog.i(TAG, "onDestroy ... ")
        // Teardown runs in reverse order of setup: the wake lock is released, then the SDK is shut
        // down, then the whole app process is killed, including any open activities.
        mWakeLock.release()
        UCSService.uninit()
        android.os.Process.killProcess(android.os.Process.myPid())
        super.onDestroy()
    }

    override fun onConnecting(callId: String) {}
    /**
     * Every failure is logged, and then a reconnect is attempted with the saved "talkPwd". If no
     * password is saved (null or ""), TextUtils.isEmpty returns true and nothing is retried.
     */
    override fun onConnectionFailed(reason: UcsReason) {
        CustomLog.i(TAG,"CONNECTION_FAILED:" + reason.reason)
        if (reason.msg.isNotEmpty()) {
            CustomLog.i(TAG,"CONNECTION_FAILED:" + reason.msg)
        }
        if (reason.reason == 300207) {
            CustomLog.i(TAG,"CONNECTION_FAILED:" + reason.msg)
        }

        val talkPwd = SharedPreferencesUtil.getString("talkPwd")
        if(TextUtils.isEmpty(talkPwd)){
            return;
        }
        // Each failure starts a new connect call. The result is only logged, with 300107 logged as
        // success and any other code as an error. A null reason logs nothing.
        UCSManager.connect(talkPwd, object : ILoginListener{
            override fun onLogin(reason: UcsReason?) {
                if (null != reason) {
                    if (reason.reason == 300107) {
                        Log.i("voip_login_result", "Login success")
                    } else {
                        Log.i("voip_Login_result", "Login error")
                    }
                }
            }
        })
    }

    override fun onConnectionSuccessful() {
        CustomLog.v("connetion successful .... ")
    }

    override fun onIncomingCall(callId: String, callType: String, callerNumber: String, nickName: String, userdata: String) {
        // The call is dropped silently, with no message posted, when there is no current activity
        // or when callerNumber matches no known equipment.
        val currentActivity = ActivityStackManager.getInstance()?.currentActivity ?: return

        val equipment = UNDataUtil.findEquipmentWithCallNumber(callerNumber) ?: return

        // Only "1" opens the call screen directly; any other value posts CALL_STATE_COMING_CALL
        // instead.
        if(equipment.isoldaccessdata == "1"){
            VideoCallActivity.startActivity(currentActivity, true, null, null, equipment)
        }else{
            VoipMessageHandler.sendMsg(CALL_STATE_COMING_CALL, null)
        }
    }

    override fun onAnswer(callId: String){
        // The callId is saved before CALL_STATE_ANSWER is posted, so whoever handles it can
        // already read "callId".
        SharedPreferencesUtil.saveString("callId",callId);
        VoipMessageHandler.sendMsg(CALL_STATE_ANSWER, callId)
    }

    override fun onDialFailed(currentId: String, reason: UcsReason) {
        CustomLog.i("onDialFailed CURRENT_ID:"+currentId+"          SERVICE:"+reason.reason+"   MSG:"+reason.msg)
        // Only these two reasons reach the handler, as CALL_STATE_REFUSE and CALL_STATE_BUSY; any
        // other dial failure is only logged.
        if(reason.reason==300213){
            VoipMessageHandler.sendMsg(CALL_STATE_REFUSE, null)
        }else if(reason.reason==300212){
            VoipMessageHandler.sendMsg(CALL_STATE_BUSY, null)
        }


    }

    override fun onAlerting(currentId: String) {
        CustomLog.i(TAG,"onAlerting CURRENT_ID:" + currentId)
    }

    private fun voipSwitch(reason: UcsReason){
        when(reason.reason){
            else ->{

            }
        }

    }

    override fun onHangUp(callId: String, reason: UcsReason) {
        // voipSwitch runs before the reason is checked, but it has no branches that act.
        CustomLog.i("onHangUp CURRENT_ID:" + callId + "SERVICE:" + reason.reason)
        voipSwitch(reason)
        Log.e("ConnectionService","onHangUp")
        // Only these two reasons post CALL_STATE_HANG_UP; other hang-ups are only logged.
        if (reason.reason==300225||reason.reason==300226){
            VoipMessageHandler.sendMsg(CALL_STATE_HANG_UP, null)
        }

    }

    /**
     * Here and below, the listener overrides have empty bodies or fixed returns. Only
     * onTransPreviewImg and onCameraCapture log anything.
     */
    override fun onRemoteCameraMode(type: UCSCameraType) {

    }

    override fun onTransPreviewImg(callId: String, bytes: ByteArray, code: Int) {
        CustomLog.v("onTransPreviewImg ...")
    }

    override fun initRecording(sampleRate: Int, channels: Int, mixBufferSize: Int) {

    }

    override fun initPlayout(sampleRate: Int, channels: Int, mixBufferSize: Int) {

    }

    /**
     * Returning null means a client calling bindService gets no interface. The service works only
     * through startService.
     */
    override fun onBind(intent: Intent): IBinder? {
       return null
    }

    override fun onCameraCapture(filePaht: String) {
        CustomLog.d(TAG,"CAMERACAPTURE:" + filePaht)
    }

    /**
     * Both audio data callbacks return 0 for every call, whatever data and len are passed in.
     */
    override fun readRecordingData(data: ByteArray, len: Int): Int {
       return 0
    }

    override fun writePlayoutData(data: ByteArray, len: Int): Int {
        return 0
    }

    override fun onEncryptStream(plainText: ByteArray, encryptedText: ByteArray, uiLen: Int, strVideoId: IntArray) {

    }

    override fun onDecryptStream(encryptedContent: ByteArray, unencryptedContent: ByteArray, uiLen: Int, strVideoId: IntArray) {

    }

    /**
     * This is the class-level ILoginListener callback, and it ignores the reason it is given.
     */
    override fun onLogin(reason: UcsReason) {
    }

    override fun singlePass(passcode: Int) {

    }

    override fun onNetWorkState(state: Int, desc: String) {

    }

    override fun onDTMF(dtmf: Int) {

    }

}
