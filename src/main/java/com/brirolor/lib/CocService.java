/*
 * Connects the app to the IM and audio/video call SDK and reports what happens there as
 * broadcasts. onCreate registers a receiver, a phone-state listener and the service itself as SDK
 * listener, then calls UCSService.init. Each SDK callback becomes an Intent limited to this
 * package, with its data in extras such as "callid", "reason" and "msg". Two static flags are
 * shared between threads: isSystemCalling, set by the phone listener and read in onIncomingCall,
 * and the static context used by the nested thread and timer. After a connection succeeds,
 * CheckLoginThread checks the session every 30 seconds and reports failures with reason codes. A
 * door status request is guarded by a 6-second timer that onUserState stops.
 */
package com.brirolor.lib;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.IBinder;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.reason.UcsReason;
import com.brirolor.lib.model.CocDMStatus;
import com.brirolor.lib.model.CocResponseResult;
import com.brirolor.net.Network;
import com.brirolor.net.ValidateSession;
import com.brirolor.utils.CocLog;
import com.lanlevio.api.UCSCall;
import com.lanlevio.api.UCSCameraType;
import com.lanlevio.api.UCSMessage;
import com.lanlevio.api.UCSService;
import com.lanlevio.listenerInterface.CallStateListener;
import com.lanlevio.listenerInterface.ConnectionListener;
import com.lanlevio.listenerInterface.MessageListener;
import com.lanlevio.tcp.packet.UcsMessage;
import com.lanlevio.tcp.packet.UcsStatus;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

/**
 * SDK 主要服务 <br>
 * 具体功能包括：<br>
 * 1.接入DM 2.IM消息调度 3.音视频调度 4.云对讲
 */
public class CocService extends Service implements ConnectionListener,
		CallStateListener, MessageListener {
	/**
	 * log TAG
	 */
	private final static String TAG = "CocService";

	/**
	 * 类、SDK版本信息
	 */
	private final static String SDK_VERSION = "1.1.4";

	/**
	 * IM解锁广播CMD key
	 */
	private static final String TCUNLOCK_RESULT = "tc_unlock_result_";

	/**
	 * 状态获取超时时间
	 */
	private static final int GET_STATUS_TIME_OUT = 6 * 1000;

	/**
	 * sdk 运行的Context
	 */
	static Context context;

	/**
	 * 是否开启SDK日志
	 */
	private final static boolean YZX_OPEN_SDK_LOG = true;
	
	/**
	 * SDK是否输出日志到控制台
	 */
	public final static boolean SDK_OPEN_LOGCAT = false;
	
	/**
	 * 初始化SDK时传入的日志开关
	 */
	private final static boolean YZX_OPEN_LOGCAT = false;
	
	/**
	 * 是否开启视频预览
	 */
	public final static boolean YZX_OPEN_PREVIEW = true;

	/**
	 * 系统广播Action 登录成功广播头
	 */
	private static String ACTION_LOGIN = "com.lanlevio.login";

	/**
	 * 门口机状态列表
	 */
	private static ArrayList mCocDMStatus;

	/**
	 * Obtained lazily in addTelophonyManagerListener; its non-null value also marks that the
	 * call-state listener is already registered.
	 */
	private TelephonyManager mTelMgr;

	/**
	 * Kept so the same instance can be passed with LISTEN_NONE on destroy; a new instance would
	 * not stop the one in use.
	 */
	private MonitoringSystemCallListener mIncomingCallMonitor;

	/**
	 * 是否通话中标识
	 */
	public static boolean isSystemCalling = false;

	/**
	 * 门口机状态集合
	 */
	public static HashMap<String, Boolean> mMapStatus = new HashMap<String, Boolean>();

	/**
	 * 广播注册
	 */
	private void register() {
		// Both actions reach the single receiver below, which tells them apart by action string.
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction(ACTION_LOGIN);
		intentFilter.addAction(CocAction.ACTION_GET_USER_STATE);
		// From Android 13 a runtime receiver registration takes an export flag;
		// RECEIVER_NOT_EXPORTED keeps broadcasts from other apps out, while older releases only
		// offer the two-argument form.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
		} else {
			registerReceiver(receiver, intentFilter);
		}
	}

	/**
	 * 系统广播接收器
	 */
	private BroadcastReceiver receiver = new BroadcastReceiver() {
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			if (ACTION_LOGIN.equals(action)) {// 登录成功广播接收
				CocLog.v(TAG, "TCC SDK init Successful !");
				// 开启SDK日志
				if (YZX_OPEN_SDK_LOG) {
					UCSService.openSdkLog(CocService.this, YZX_OPEN_SDK_LOG);
				}
				// 发送TCC SDK初始化成功广播
				Intent intent2 = new Intent(
						CocAction.ACTION_START_SDK_SUCCESSFUL);
				// setPackage limits delivery to receivers in this package, as with every broadcast
				// this service sends.
				intent2.setPackage(getPackageName());
				sendBroadcast(intent2);
			}else if (CocAction.ACTION_GET_USER_STATE.equals(action)) {
				// Arms the 6-second door status timeout; onUserState stops it when the list
				// arrives, otherwise the timer broadcasts reason 500301.
				startTimer();
			}
		}
	};

	/**
	 * 获取门禁状态超时定时器
	 */
	protected static UserStateTimer mUserStateTimer = new UserStateTimer();

	/**
	 * IM登录检查线程<br>
	 * 
	 */
	protected static CheckLoginThread mCheckLoginThread = null;

	@Override
	public void onCreate() {
		super.onCreate();
		CocLog.v(TAG, "start CocService SDK_Version : " + SDK_VERSION);
		// Stored statically so the static nested CheckLoginThread and UserStateTimer, which hold
		// no service instance, can read the package name and send broadcasts.
		context = this.getApplicationContext();
		// 注册广播接收器
		register();
		// 初始化电话呼叫监听
		addTelophonyManagerListener();
		// The service itself receives the connection, call and message callbacks of the three
		// interfaces it implements.
		UCSService.addConnectionListener(this);
		UCSCall.addCallStateListener(this);
		UCSMessage.addMessageListener(this);
		UCSCall.setCameraPreViewStatu(this, YZX_OPEN_PREVIEW);
		// 关闭/开启外置音频传输时请使用初始化方法
		UCSCall.setExtAudioTransEnable(this, false);
		// Called last, after receivers, the phone listener and the SDK listeners and call settings
		// above are in place.
		UCSService.init(this, YZX_OPEN_LOGCAT);

	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// No extra start handling; the base Service return value decides restart behaviour.
		return super.onStartCommand(intent, flags, startId);
	}

	@Override
	public void onDestroy() {
		// 关闭日志存储文件
		CocLog.closeSaveLogTask();
		// Cancelling the timer first keeps a pending status timeout from firing after teardown.
		stopTimer();
		unregisterReceiver(receiver);
		cancalTelophonyManagerListener();
		UCSService.removeConnectionListener(this);
		UCSCall.removeCallStateListener(this);
		if (mCheckLoginThread != null) {
			// cancel() stops the loop at its next flag check and clears the static reference, so a
			// later onConnectionSuccessful can start a fresh thread.
			mCheckLoginThread.cancel();
		}
		CocLog.v(TAG, "CocService onDestroy!");
		super.onDestroy();
	}

	public IBinder onBind(Intent intent) {
		// Returning null makes the service unbindable; apps use it only through start and its
		// broadcasts.
		return null;
	}

	/**
	 * 登录连接失败<br>
	 * 详见{@link UcsReason}
	 * 
	 * @param reason
	 *            原因
	 */
	@Override
	public void onConnectionFailed(UcsReason reason) {
		// reason must not be null here, since getReason and getMsg are called on it without a
		// check.
		CocLog.v(TAG,
				"onConnectionFailed Reason:" + reason.getReason() + ","
						+ reason.getMsg());
		Intent intent2 = new Intent(CocAction.ACTION_CONNECT_FAILED);
		intent2.setPackage(getPackageName());
		intent2.putExtra("reason", reason.getReason());
		intent2.putExtra("msg", reason.getMsg());
		sendBroadcast(intent2);
	}

	/**
	 * IM服务连接成功
	 */
	@Override
	public void onConnectionSuccessful() {
		CocLog.v(TAG, "onConnectionSuccessful");
		Intent intent = new Intent(CocAction.ACTION_CONNECT_SUCCESSFUL);
		intent.setPackage(getPackageName());
		sendBroadcast(intent);
		// At most one check thread runs: repeated connection successes, for example after
		// reconnects, reuse the running thread, because only cancel() clears this field.
		if (mCheckLoginThread == null) {
			mCheckLoginThread = new CheckLoginThread();
			mCheckLoginThread.start();
		}
	}

	/**
	 * 呼叫主动方振铃中
	 * 
	 * @param callId
	 *            通话标识
	 */
	@Override
	public void onAlerting(String callId) {
		CocLog.v(TAG, "onAlerting");
		Intent intent2 = new Intent(CocAction.ACTION_CALL_ONALERTING);
		intent2.setPackage(getPackageName());
		intent2.putExtra("callid", callId);
		sendBroadcast(intent2);
	}

	/**
	 * 通话建立成功
	 * 
	 */
	public void onAnswer(String callId) {
		CocLog.v(TAG, "onAnswer");
		Intent intent2 = new Intent(CocAction.ACTION_CALL_ONANSWER);
		intent2.setPackage(getPackageName());
		intent2.putExtra("callid", callId);
		sendBroadcast(intent2);
	}
	
	
    /**
	 * 回拨成功通知
	 */
    public void onCallBackSuccess(){
    	
    }

	/**
	 * 拨打通话失败
	 * 
	 * @param callId
	 *            呼叫标识
	 * @param reason
	 *            详细见UCSReason
	 */
	@Override
	public void onDialFailed(String callId, UcsReason reason) {
		CocLog.v(TAG,
				"onDialFailed : " + callId + ",Reason:" + reason.getReason()
						+ "," + reason.getMsg());
		// Ringing is stopped before the failure is reported so it does not continue after a failed
		// dial.
		UCSCall.stopCallRinging();
		Intent intent2 = new Intent(CocAction.ACTION_CALL_ONDIALFAILED);
		intent2.setPackage(getPackageName());
		intent2.putExtra("callid", callId);
		intent2.putExtra("reason", reason.getReason());
		intent2.putExtra("msg", reason.getMsg());
		sendBroadcast(intent2);
	}

	/**
	 * 挂断结束通话
	 * 
	 * @param callId
	 *            呼叫标识
	 * @param reason
	 *            详细见UCSReason
	 */
	@Override
	public void onHangUp(String callId, UcsReason reason) {
		CocLog.v(TAG,
				"onHangUp : " + callId + ",Reason:" + reason.getReason() + ","
						+ reason.getMsg());
		// As in onDialFailed, ringing stops first, and the extras use the same keys so one
		// receiver can handle both broadcasts.
		UCSCall.stopCallRinging();
		Intent intent2 = new Intent(CocAction.ACTION_CALL_ONHANGUP);
		intent2.setPackage(getPackageName());
		intent2.putExtra("callid", callId);
		intent2.putExtra("reason", reason.getReason());
		intent2.putExtra("msg", reason.getMsg());
		sendBroadcast(intent2);
	}

	/**
	 * 收到IM消息<br>
	 * 去掉解锁结果前缀后通过有序广播 CocAction.ACTION_IM_RECEIVE 发出
	 * 
	 * @param reason
	 *            详细见UCSReason
	 * @param ucsMsg
	 *            IM消息实体
	 */
	public void onReceiveUcsMessage(UcsReason reason,UcsMessage ucsMsg) {
		// String.replace removes every occurrence, not only a leading one; "tc_unlock_result_1"
		// becomes "1".
		String msg = ucsMsg.getMsg().replace(TCUNLOCK_RESULT, "");
		CocLog.v(TAG,
				"onReceiveUcsMessage Reason:" + reason.getReason() + ",Message : "
						+ msg);
		
        Intent intent=new Intent(CocAction.ACTION_IM_RECEIVE);
		intent.setPackage(getPackageName());
		intent.putExtra("reason", reason.getReason());
		intent.putExtra("msg", msg);
		// Ordered broadcast without permission: receivers get it one at a time by priority and any
		// may abort it, unlike the plain broadcasts used elsewhere.
		sendOrderedBroadcast(intent, null);
	}

	/**
	 * 发送消息结果
	 * 
	 * @param ucsreason
	 *            执行结果
	 * @param message
	 *            消息实体
	 */
	public void onSendUcsMessage(UcsReason ucsreason, UcsMessage message) {
		// Both arguments are null-checked; this callback only logs and never broadcasts.
		if (ucsreason != null) {
			CocLog.i(TAG, "onSendUnlockCMD Reason:" + ucsreason.getReason()
					+ ",ReasonMsg : " + ucsreason.getMsg());
		}
		if (message != null) {
			CocLog.i(TAG, "onSendUnlockCMD SendTo : " + message.getTouid()
					+ ",isSuccess : " + message.getSendSuccess());
		}
	}

	/**
	 * 回调文件发送进度<br>
	 * 
	 * @param progress
	 *            文件进度
	 */
	public void onSendFileProgress(int progress) {
	}

	/**
	 * 远程摄像方式
	 * 
	 * @param cameraType
	 */
	public void onRemoteCameraMode(UCSCameraType cameraType) {
	}

	/**
	 * 截录影像
	 * 
	 * @param path
	 */
	public void onCameraCapture(String path) {
	}

	/**
	 * Empty bodies here and below satisfy the listener interfaces.
	 */
	@Override
	public void onDownloadAttachedProgress(String arg0, String arg1,
			int arg2, int arg3) {
	}

	@Override
	public void onDTMF(int arg0) {
	}

	// ---------------------------------来电监听----------------------------------------------//

	/**
	 * 初始化电话呼叫监听
	 */
	private void addTelophonyManagerListener() {
		// The guard makes repeated calls register only once.
		if (mTelMgr == null) {
			mTelMgr = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
			mIncomingCallMonitor = new MonitoringSystemCallListener();
			mTelMgr.listen(mIncomingCallMonitor,
					PhoneStateListener.LISTEN_CALL_STATE);
		}
	}

	/**
	 * 注销电话呼叫监听
	 */
	private void cancalTelophonyManagerListener() {
		if (mTelMgr != null && mIncomingCallMonitor != null) {
			mTelMgr.listen(mIncomingCallMonitor,
					PhoneStateListener.LISTEN_NONE);
		}
	}

	/**
	 * 系统通话状态变更
	 */
	class MonitoringSystemCallListener extends PhoneStateListener {
		@Override
		public void onCallStateChanged(int state, String incomingNumber) {
			// States other than the three listed leave the flag unchanged.
			switch (state) {
			case TelephonyManager.CALL_STATE_IDLE:
				CocLog.i(TAG, "system call hangup ");
				isSystemCalling = false;
				break;
			case TelephonyManager.CALL_STATE_OFFHOOK:
				CocLog.i(TAG, "system call answer ");
				isSystemCalling = true;
				break;
			// Ringing counts as busy too, so an SDK call arriving while the phone only rings is
			// already rejected in onIncomingCall.
			case TelephonyManager.CALL_STATE_RINGING:
				CocLog.i(TAG, "system call ringing ");
				isSystemCalling = true;
				break;
			}
		}
	}

	// ---------------------------------呼叫接听----------------------------------------------//
	@Override
	public void onNetWorkState(int state) {
	}

	/**
	 * 收到通话请求<br>
	 * 系统通话中时直接挂断，否则发送来电广播
	 * 
	 * @param callId
	 *            呼叫标识
	 * @param callType
	 *            呼叫类型
	 * @param caller
	 *            呼叫账号
	 * @param callName
	 *            呼叫名称
	 * @param customUserData
	 *            自定义数据
	 */
	@Override
	public void onIncomingCall(String callId, String callType, String caller,
			String callName, String customUserData) {
		CocLog.v(TAG, "onIncomingCall CallID:" + callId + ",Type:" + callType
				+ ",From:" + caller + ",Name:" + callName + ",Data:"
				+ customUserData);
		// When a system call is active the SDK call is hung up at once and the app never gets the
		// incoming-call broadcast.
		if (isSystemCalling) {
			UCSCall.hangUp(callId);
		} else {
			Intent intent = new Intent(CocAction.ACTION_ONINCOMINGCALL);
			intent.setPackage(getPackageName());
			intent.putExtra("callid", callId);
			intent.putExtra("calltype", callType);
			intent.putExtra("callclient", caller);
			intent.putExtra("calldata", customUserData);
			sendBroadcast(intent);
		}
	}

	/**
	 * 写入语音流<br>
	 * 外置音频写入服务
	 * 
	 * @param audioData
	 *            音频流数据
	 * @param max
	 *            数据最大长度
	 * @return 实际长度
	 */
	@Override
	public int writePlayoutData(byte[] audioData, int max) {
		// Always reports 0 bytes; onCreate turns external audio transfer off with
		// setExtAudioTransEnable(this, false).
		return 0;
	}

	/**
	 * 读取语音流<br>
	 * 外置音频读取服务
	 * 
	 * @param audioData
	 *            音频流数据
	 * @param max
	 *            数据最大长度
	 * @return 实际长度
	 */
	@Override
	public int readRecordingData(byte[] audioData, int max) {
		return 0;
	}

	/**
	 * 初始化外置录音
	 * 
	 * @param sampleRate
	 *            取样率
	 * @param channels
	 *            声道数
	 * @param bytesPerSample
	 *            每个采样的字节数
	 */
	@Override
	public void initRecording(int sampleRate, int channels, int bytesPerSample) {
	}

	/**
	 * 初始化外置播放
	 * 
	 * @param sampleRate
	 *            取样率
	 * @param channels
	 *            声道数
	 * @param bytesPerSample
	 *            每个采样的字节数
	 */
	@Override
	public void initPlayout(int sampleRate, int channels, int bytesPerSample) {
	}

	// ---------------------------------门禁情况监听----------------------------------------------//
	/**
	 * 门口机状态<br>
	 * 
	 * @param status
	 *            Type:UcsStatus
	 */
	@Override
	public void onUserState(ArrayList status) {
		// Stopped first so the 500301 timeout broadcast is not sent once a real answer has
		// arrived.
		stopTimer();
		CocLog.v(TAG, "GetDoorStatus onUserState" + "[" + status.size() + "]");
		// The map is rebuilt on each answer, so uids missing from the new list drop out; a
		// duplicate uid keeps the last online value.
		if (!mMapStatus.isEmpty())
			mMapStatus.clear();
		// A new list per answer, so the list put into an earlier broadcast is not changed
		// afterwards.
		mCocDMStatus = new ArrayList<CocDMStatus>();
		for (int i = 0; i < status.size(); i++) {
			// Each element must be a UcsStatus; anything else throws ClassCastException and
			// nothing is broadcast.
			UcsStatus mUcsStatus = (UcsStatus) status.get(i);
			mCocDMStatus.add(new CocDMStatus(mUcsStatus));
			mMapStatus.put(mUcsStatus.getUid(), mUcsStatus.isOnline());
		}
		Intent intent = new Intent(CocAction.ACTION_USER_STATE);
		intent.setPackage(getPackageName());
		// putParcelableArrayListExtra needs Parcelable elements; the list holds CocDMStatus values
		// built from each UcsStatus.
		intent.putParcelableArrayListExtra("status", mCocDMStatus);
		sendBroadcast(intent);
	}

	/**
	 * 
	 * IM重连检查登录状态线程
	 */
	static class CheckLoginThread extends Thread {
		/**
		 * volatile so that cancel(), called from onDestroy on another thread, is seen by the loop
		 * here.
		 */
		private volatile boolean isOpenLoginChecked = false;
		CheckLoginThread() {
			this.isOpenLoginChecked = true;
		}
		void cancel() {
			this.isOpenLoginChecked = false;
			// The thread is not interrupted; it ends after its current sleep, when the flag check
			// skips the request and the loop condition fails.
			CocService.mCheckLoginThread = null;
		}
		@Override
		public void run() {
			CocLog.v(TAG, "TCC login check :start!");
			// Built once and reused; each failure overwrites the "reason" extra before sending.
			Intent checkFailedIntent = new Intent(
					CocAction.ACTION_CONNECT_FAILED);
			checkFailedIntent.setPackage(context.getPackageName());
			while (isOpenLoginChecked) {
				// -1 means nothing to report; any other value leads to logout and a failure
				// broadcast below.
				int result = -1;
				try {
					// Checks run every 30 seconds, the first one 30 seconds after start.
					sleep(30000);
					// Checked again after waking so a thread cancelled during sleep makes no
					// request.
					if (isOpenLoginChecked) {
						String cur_sign = CocSession.get(context)
								.getCur_Sign();
						String h_AutoID = CocSession.get(context)
								.getH_AutoID();
						String h_LoginName = CocSession
								.get(context).getH_LoginName();
						String h_LoginPwd = CocSession
								.get(context).getH_LoginPwd();
						// Missing session values set 500203, the same code as wrong login data;
						// the request below still runs, and a failed answer with a code other than
						// -1 replaces that value.
						if(cur_sign == null || h_AutoID == null
								|| h_LoginName == null || h_LoginPwd == null){
							CocLog.v(TAG, "TCC login check : ValidateSession session is null !");
							result = 500203;	
						}
						CocResponseResult response = Network
								.performRequest(new ValidateSession(cur_sign,
										h_AutoID, h_LoginName, h_LoginPwd));
						if (!response.isOk()) {
							// The failure message must be a numeric server code; a non-numeric one
							// throws NumberFormatException, which no catch block below handles,
							// ending the thread.
							int code = Integer.parseInt(response.getMessage());
							 // Codes map to reasons: 0 to 500201, 1 and 4 to 500202, 2 to 500203,
							 // 3 to 500204, -1 keeps the current result, any other to 100000; so
							 // code 4 gives 500202.
							 switch (code) {
								case -1:
									break;
								case 0://后台服务异常
									result = 500201;
									break;
								case 1://登陆过期
								case 4://非法登陆
									result = 500202;
									break;
								case 2://登陆信息错误
									result = 500203;
									break;
								case 3://数据库错误
									result = 500204;
									break;
								 default:// 后台返回非定义code
									 result = 100000;
									 break;
							 }
						}
					}
				} catch (InterruptedException e) {
					// An interrupt only logs; the loop goes on while the flag is set, so
					// interrupting does not stop the thread.
					CocLog.v(TAG, "TCC login check : ValidateSession Thread InterruptedException!");
					e.printStackTrace();
				} catch (IOException e) {
					// A network error keeps the result set before the request, normally -1, so the
					// check is simply retried next cycle without logging out.
					CocLog.v(TAG, "TCC login check : ValidateSession IOException!");
					e.printStackTrace();
				} catch (CocException e) {
					CocLog.v(TAG, "TCC login check : ValidateSession CocException!");
					// A CocException is treated like an undefined server answer and leads to
					// logout with 100000.
					result = 100000;
					e.printStackTrace();
				}
				CocLog.v(TAG, "TCC login check : response code is " + result);
				// The loop continues after a failure, so a lasting failure logs out and broadcasts
				// again every 30 seconds until cancel() is called.
				if (result != -1) {
					// 注销token标识，彻底清理
					CocTenement.logout(context);
					checkFailedIntent.putExtra("reason", result);
					context.sendBroadcast(checkFailedIntent);
				}
			}
		}
	};

	/**
	 * 启动定时器<br>
	 * 
	 */
	protected static void startTimer() {
		// Any running timer is cancelled before a new one replaces it, so only the newest request
		// can time out.
		if (mUserStateTimer != null) {
			stopTimer();
		}
		mUserStateTimer = new UserStateTimer();
		mUserStateTimer.up();
	}

	/**
	 * 关闭定时器<br>
	 * Timer.cancel:TimerTask will not fire, even if its scheduled execution
	 * time has passed.
	 */
	protected static void stopTimer() {
		// Nulling the field after cancelling makes a second stop call harmless and marks that no
		// timeout is pending.
		if (mUserStateTimer != null) {
			mUserStateTimer.down();
			mUserStateTimer = null;
		}
	}

	/**
	 * 
	 * IM获取门禁状态超时<br>
	 * 超时前未收到门口机状态时，发送 CocAction.ACTION_USER_STATE 广播，reason 为 500301
	 * 
	 */
	static class UserStateTimer extends Timer {
		/**
		 * volatile because the timer thread reads it while other threads may write it.
		 */
		volatile boolean isGetDMStatus = false;

		void setGetDMStatus(boolean isGetDMStatus) {
			this.isGetDMStatus = true;
		}

		/**
		 * Schedules one run after GET_STATUS_TIME_OUT, 6 * 1000 = 6000 ms, on this Timer's own
		 * background thread.
		 */
		void up() {
			this.isGetDMStatus = false;
			this.schedule(new TimerTask() {
				public void run() {
					CocLog.i(TAG, "TimeOut Timer is TimeOut");
					// The timeout reuses ACTION_USER_STATE but carries reason 500301 and no
					// "status" list, so receivers can tell it from a real answer by its extras.
					if (!isGetDMStatus) {
						Intent intent = new Intent(CocAction.ACTION_USER_STATE);
						intent.setPackage(context.getPackageName());
						intent.putExtra("reason", 500301);
						context.sendBroadcast(intent);
					}
					isGetDMStatus = false;
				}
			}, GET_STATUS_TIME_OUT);
		}
		void down() {
			// Timer.cancel discards scheduled tasks and ends the timer thread; a cancelled Timer
			// rejects new schedules, which is why startTimer builds a new instance.
			cancel();
		}
	};

}
