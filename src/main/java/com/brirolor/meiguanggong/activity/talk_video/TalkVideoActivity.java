/*
 * Runs one door-unit video session in one of two modes, chosen by the "jiankong" extra: a monitor
 * session that this app dials (startActivity sets the extra to true), or an incoming call from the
 * client named in "callclient". onCreate builds a CallRecords entry, registers for CocPlatform
 * call broadcasts, binds the views and starts the call. From then on the broadcasts drive the
 * session: alerting or answer starts the timer, and hangup or dial failure ends it. TimeCount
 * shows elapsed time and writes it into the record when stopped, and onDestroy saves the record
 * through CallRecordsDao.
 */
package com.brirolor.meiguanggong.activity.talk_video;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.brirolor.lib.CocAction;
import com.brirolor.lib.CocPlatform;
import com.brirolor.lib.model.CocDMStatus;
import com.brirolor.lib.model.CocEquipment;
import com.brirolor.meiguanggong.R;
import com.brirolor.meiguanggong.activity.normal.BaseActivity;
import com.brirolor.meiguanggong.bean.CallRecords;
import com.brirolor.meiguanggong.bean.UserInfo;
import com.brirolor.meiguanggong.context.AccountInfo;
import com.brirolor.meiguanggong.context.MGGApplication;
import com.brirolor.meiguanggong.dbdao.CallRecordsDao;
import com.brirolor.meiguanggong.manager.DataManager;
import com.brirolor.meiguanggong.manager.OnLoadDataListener;
import com.brirolor.meiguanggong.manager.TCCSDKManager;
import com.brirolor.meiguanggong.myview.LockView;
import com.brirolor.meiguanggong.myview.MyToast;
import com.brirolor.meiguanggong.myview.listener.OnLockClickListener;
import com.brirolor.meiguanggong.utils.CountDownTimer;
import com.brirolor.meiguanggong.utils.ScreenUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TalkVideoActivity extends BaseActivity implements View.OnClickListener {

	private ImageView video_start;

	private ImageView video_over;

	private LinearLayout local_layout;

	private ImageView logo_image;

	/**
	 * Reason codes compared with the "reason" extra of a dial-failed broadcast to pick the busy or
	 * offline message; any other value keeps the default text.
	 */
	private static final int DIAL_FAILED_BUSY = 300212;

	private static final int DIAL_FAILED_OFFLINE = 300214;

	private TextView timetext;

	private LockView lockview = null;

	/**
	 * True only for a monitor session. It is read once in onCreate and then selects the timer
	 * length, the dialing direction, the answer flag and the timer display.
	 */
	private boolean jiankong = false;

	private ImageView voiceSet;

	private LinearLayout video_layout;

	private TimeCount timeCount = null;

	private CallRecords callRecords = null;

	private CallRecordsDao callRecordsDao = null;

	/**
	 * Client name of the caller, from the "callclient" extra; it stays null in monitor mode
	 * because initCallData is skipped there.
	 */
	private String mCurClient;

	private String callOutMessage = null;

	private String callInMessage = null;

	private String openKeyMessage = null;

	/**
	 * Countdown lengths in milliseconds for monitor and call sessions; onTick subtracts remaining
	 * seconds from 30 and 180, which mirror these values.
	 */
	private final static int MONITOR_TIME = 30 * 1000;

	private final static int CALL_TIME = 180 * 1000;

	/**
	 * Opens the activity in monitor mode; an Intent without this extra opens it in call mode,
	 * since the default is false.
	 */
	public static void startActivity(Activity activity) {
		Intent intent = new Intent(activity, TalkVideoActivity.class);
		intent.putExtra("jiankong", true);
		activity.startActivity(intent);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_video_talk);
		setSwipeBackEnable(false);
		// jiankong must be read before initCallRecords, which stores !jiankong as the call-in
		// flag.
		jiankong = getIntent().getBooleanExtra("jiankong", false);
		initCallRecords();
		initReceiver();
		if (!jiankong) {
			initCallData();
		}
		// initView must run before initVideo, because initVideo hands video_layout and
		// local_layout to the SDK and the TimeCount constructor writes to timetext.
		initView();
		initVideo();
	}

	/**
	 * 初始化通话记录
	 */
	private void initCallRecords() {
		// Stamps the record with month/day and hour:minute of the current moment, and starts its
		// speak time at "00:00" until TimeCount.onStop overwrites it.
		Date date = new Date();
		SimpleDateFormat sdfDate = new SimpleDateFormat("MM/dd");
		SimpleDateFormat sdfTime = new SimpleDateFormat("HH:mm");
		String datatime = sdfDate.format(date);
		String datatime2 = sdfTime.format(date);
		callRecords = new CallRecords();
		callRecords.setUserID(UserInfo.getInstance().getUname());
		callRecords.setCallIn(!jiankong);
		callRecords.setSpeakTime("00:00");
		callRecords.setDate(datatime);
		callRecords.setTime(datatime2);
	}

	private void initVideo() {
		// In monitor mode this dials a door unit from AccountInfo's equipment list: the only entry
		// when there is one, otherwise the last. With no equipment it shows a warning, asks
		// TCCSDKManager to log in again when the user has an address on file, and finishes without
		// dialing.
		timeCount = new TimeCount(jiankong ? MONITOR_TIME : CALL_TIME);
		if (jiankong) {
			List<CocEquipment> list = AccountInfo.getInstance().getArrayList();
			if (list != null && list.size() > 0) {
				if (list.size() == 1) {
					String client = AccountInfo.getInstance().getArrayList()
							.get(0).getEQ_TalkName();
					CocPlatform.videoCall(this, video_layout, local_layout,
							true, client);
					callOutMessage = "呼出";
					callOut();
				} else {
					String client = AccountInfo.getInstance().getArrayList()
							.get(list.size() - 1).getEQ_TalkName();
					CocPlatform.videoCall(this, video_layout, local_layout,
							true, client);
					callOutMessage = "呼出";
					callOut();
				}
			} else {
				UserInfo userInfo = UserInfo.getInstance();
				if (userInfo.getAddr() == null
						|| userInfo.getAddr().trim().length() <= 0) {
					MyToast.showText(MGGApplication.getInstance(), "暂无居住信息,请到物业备案登记！",
							R.drawable.ico_toast_warm, Toast.LENGTH_SHORT);
				} else {
					MyToast.showText(MGGApplication.getInstance(), "正在连接服务，请稍候...",
							R.drawable.ico_toast_warm, Toast.LENGTH_SHORT);
					TCCSDKManager.getInstance().loginAgain(this, null);
				}
				finish();
			}
		} else {
			// Incoming call: attaches the views to mCurClient's call and reports the call-in
			// message.
			CocPlatform.videoCall(this, video_layout, local_layout, false,
					mCurClient);
			callInMessage = "呼入";
			callIn();
		}
	}

	private void initCallData() {
		mCurClient = getIntent().getStringExtra("callclient");
	}

	private void initView() {
		video_layout = (LinearLayout) findViewById(R.id.video_layout);
		// Sizes the remote video view to the screen size plus dimension resources, and shifts it
		// down by another dimension.
		ViewGroup.LayoutParams params = video_layout.getLayoutParams();
		params.height = (int) (ScreenUtils.getInstance().getScreenHeight() + getResources()
				.getDimension(R.dimen.px_to_dip_15));
		params.width = (int) (ScreenUtils.getInstance().getScreenWidth() + getResources()
				.getDimension(R.dimen.px_to_dip_25));
		video_layout.setY(getResources().getDimension(R.dimen.px_to_dip_5));
		video_layout.setLayoutParams(params);
		local_layout = (LinearLayout) findViewById(R.id.local_layout);
		logo_image = (ImageView) findViewById(R.id.logo_image);
		voiceSet = (ImageView) findViewById(R.id.voiceSet);
		timetext = (TextView) findViewById(R.id.timetext);
		lockview = (LockView) findViewById(R.id.lockview);
		lockview.setListener(new OnLockClickListener() {

			@Override
			public void openDoor() {
				onUnLock();
			}
		});
		video_start = (ImageView) findViewById(R.id.video_start);
		video_over = (ImageView) findViewById(R.id.video_over);
		video_start.setOnClickListener(this);
		video_over.setOnClickListener(this);
		// In monitor mode the answer button is hidden; INVISIBLE rather than GONE keeps its space
		// in the layout.
		if (jiankong) {
			video_start.setVisibility(View.INVISIBLE);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.video_start:
			onStartViedeo();
			break;
		case R.id.video_over:
			onOverVideo();
			break;
		}
	}

	/**
	 * Forces the speaker on, makes sure the video preview shows, and answers. It then marks the
	 * record as spoken, so onOverVideo counts the call as answered.
	 */
	private void onStartViedeo() {
		setTurnOnSpeaker();
		setTurnOnPreview();
		setAnswer();
		callRecords.setSpeak(true);
	}

	private void setAnswer() {
		if (!jiankong) {
			// The first argument is true only in monitor mode, where mCurClient is null.
			CocPlatform.answer(false, mCurClient);
		} else {
			CocPlatform.answer(true, mCurClient);
		}
	}

	private void setTurnOnSpeaker() {
		if (!CocPlatform.isSpeakerOn()) {
			CocPlatform.setSpeaker(true);
		}
	}

	/**
	 * A call that ended without answering is flagged over = true, and an answered one false.
	 * Stopping the timer copies the shown elapsed time into the record. Hangup and finish follow
	 * 500 ms later through a Handler on the current thread.
	 */
	private void onOverVideo() {
		if (callRecords.isSpeak()) {
			callRecords.setOver(false);
		} else {
			callRecords.setOver(true);
		}
		timeCount.onStop();
		new Handler().postDelayed(new Runnable() {

			@Override
			public void run() {
				CocPlatform.hangup();
				finish();
			}
		}, 500);
	}

	private void onUnLock() {
		String client = null;
		// Prefers the caller of an incoming call. Otherwise the target comes from the equipment
		// list, and the loop leaves client set to the last entry's talk name. A null list triggers
		// a fresh equipment fetch and a warning, and nothing is unlocked. An empty list leaves
		// client null.
		if (mCurClient != null && mCurClient.length() > 0) {
			client = mCurClient;
		} else {
			List<CocEquipment> list = AccountInfo.getInstance().getArrayList();
			if (list == null) {
				TCCSDKManager.getInstance().getCocEquipments();
				MyToast.showText(this, "门口机获取失败！", R.drawable.ico_toast_warm,
						Toast.LENGTH_SHORT);
				return;
			}
			if (list.size() == 1) {
				client = list.get(0).getEQ_TalkName();
			} else {
				int i = 0;
				for (CocEquipment info : list) {
					client = list.get(i).getEQ_TalkName();
					i++;
				}
			}
		}
		// Unlocking happens only for an audited user; the result arrives later as the "OPEN_RES"
		// broadcast.
		if (UserInfo.getInstance().isAduit()) {
			TCCSDKManager.getInstance().unlock(client, this);// 解锁
			callRecords.setOpenDoor(true);
		} else {
			Toast.makeText(this, "正在审核小区!", Toast.LENGTH_SHORT).show();
		}
	}

	private void initReceiver() {
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction(CocAction.ACTION_CALL_ONALERTING);
		intentFilter.addAction(CocAction.ACTION_CALL_ONANSWER);
		intentFilter.addAction(CocAction.ACTION_CALL_ONDIALFAILED);
		intentFilter.addAction(CocAction.ACTION_CALL_ONHANGUP);
		intentFilter.addAction("OPEN_RES");
		intentFilter.addAction(CocAction.ACTION_USER_STATE);
		// Registered in onCreate and unregistered in onDestroy, so broadcasts are handled for the
		// whole life of the activity.
		registerReceiver(mReceiver, intentFilter);
	}

	private BroadcastReceiver mReceiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			Log.d("TalkVideoActivity", action);
			// User-state broadcasts are only logged, one line per CocDMStatus entry.
			if (action.equals(CocAction.ACTION_USER_STATE)) {
				ArrayList<CocDMStatus> listSt = intent
						.getParcelableArrayListExtra("status");
				if (listSt != null) {
					for (int i = 0; i < listSt.size(); i++) {
						CocDMStatus st = listSt.get(i);
						String user = st.getClient();
						boolean online = st.isOnline();
						Log.d("TAG", st.getClient() + " / " + st.isOnline());
					}
				}
			} else if (action.equals(CocAction.ACTION_CALL_ONANSWER)) {
				onAnswer();
			} else if (action.equals(CocAction.ACTION_CALL_ONHANGUP)) {
				// The remote side hung up. The timer is stopped so the record gets the elapsed
				// time, then the activity closes and onDestroy saves the record.
				timeCount.onStop();
				finish();
			} else if (action.equals(CocAction.ACTION_CALL_ONDIALFAILED)) {
				timeCount.onStop();
				String warnStr = "监控结束";
				// A missing reason reads as 0 and keeps the generic message.
				int reason = intent.getIntExtra("reason", 0);
				if (reason == DIAL_FAILED_BUSY) {
					warnStr = "门口机正忙,稍后再试！";
				} else if (reason == DIAL_FAILED_OFFLINE) {
					warnStr = "门口机不在线,稍后再试！";
				}
				MyToast.showText(MGGApplication.getInstance(), warnStr,
						R.drawable.ico_toast_warm, Toast.LENGTH_SHORT);
				finish();
			} else if (action.equals(CocAction.ACTION_CALL_ONALERTING)) {
				// Alerting refreshes the video, hides the logo and starts the timer.
				setTurnOnJK();
			} else if (action.equals("OPEN_RES")) {
				// Door opened: reports the open-key message and lets the lock view leave its
				// opening state.
				openKeyMessage = "开锁成功";
				openKey();
				lockview.openEnd();
			}
		}
	};

	/**
	 * Toggles the speaker and sets the icon to match the new state.
	 */
	public void voiceSet(View v) {
		if (!CocPlatform.isSpeakerOn()) {
			CocPlatform.setSpeaker(true);
			((ImageView) v).setImageResource(R.drawable.ico_voicd_out);
		} else {
			CocPlatform.setSpeaker(false);
			((ImageView) v).setImageResource(R.drawable.ico_voicd_in);
		}
	}

	/**
	 * Answer confirmed: shows the speaker toggle, hides the start button and starts the timer, so
	 * an answered call counts from here.
	 */
	private void onAnswer() {
		voiceSet.setVisibility(View.VISIBLE);
		video_start.setVisibility(View.GONE);
		timeCount.start();
		CocPlatform.onAnswer();
		setTurnOnPreview();
	}

	private void setTurnOnJK() {
		CocPlatform.refreshVideo(1);
		logo_image.setVisibility(View.GONE);
		timeCount.start();
	}

	private void setTurnOnPreview() {
		// Refreshes the video only when no preview is active; the logo is hidden either way.
		if (!CocPlatform.isPreview(this)) {
			CocPlatform.refreshVideo(1);
		}
		logo_image.setVisibility(View.GONE);
	}

	@Override
	protected void onDestroy() {
		// The record is saved here once per activity, whichever path ended the session, after any
		// TimeCount.onStop has filled in its speak time.
		unregisterReceiver(mReceiver);
		callRecordsDao = new CallRecordsDao(this);
		callRecordsDao.add(callRecords);
		CocPlatform.onAtyDestory();
		super.onDestroy();
	}

	@Override
	public void onBackPressed() {
		// onOverVideo stops the timer and schedules the hangup. super.onBackPressed then closes
		// the activity at once, and the delayed hangup still runs 500 ms later.
		onOverVideo();
		super.onBackPressed();
	}

	/**
	 * Shows elapsed time while counting down from countTime, with 1000 ms passed as the step. The
	 * display starts at "00:00", and onFinish does nothing, so the last tick's value stays shown.
	 */
	class TimeCount extends CountDownTimer {
		public TimeCount(long countTime) {
			super(countTime, 1000);
			timetext.setText("00:00");
		}

		@Override
		public void onTick(long millisUntilFinished) {
			// Elapsed seconds are the total minus the remaining whole seconds. Call example:
			// 105000 ms left gives 105, and 180 - 105 = 75, which is 1 minute 15 seconds, shown
			// "01:15". Monitor example: 23000 ms left gives 30 - 23 = 7, shown "00:07".
			int time = (int) (millisUntilFinished / 1000);
			String timeM;
			String timeS;
			String timeStr;
			if (!jiankong) {
				time = 180 - time;
				if (time < 60) {
					if (time < 10) {
						timeStr = "00:0" + time;
					} else {
						timeStr = "00:" + time;
					}
				} else {
					int time2 = time / 60;
					int time3 = time - time2 * 60;

					if (time3 < 10) {
						timeM = "0" + time2;
						timeS = "0" + time3;
						timeStr = timeM + ":" + timeS;
					} else {
						timeM = "0" + time2;
						timeStr = timeM + ":" + time3;
					}
				}
			} else {
				time = 30 - time;
				if (time < 10) {
					timeStr = "00:0" + time;
				} else {
					timeStr = "00:" + time;
				}
			}
			timetext.setText(timeStr);
		}

		/**
		 * Cancels the countdown and copies the displayed time into callRecords, which is "00:00"
		 * if no tick ran.
		 */
		public void onStop() {
			cancel();
			callRecords.setSpeakTime(timetext.getText().toString());
		}

		@Override
		public void onFinish() {

		}
	}

	/**
	 * Sends the call-out message through DataManager; the callbacks are empty, so the result is
	 * ignored.
	 */
	public void callOut() {
		DataManager.getInstance().getCallOut(callOutMessage,
				new OnLoadDataListener<String>() {

					@Override
					public void onHasNext(boolean next) {

					}

					@Override
					public void onLoadRusultSuccess(int type, String datas) {

					}

					@Override
					public void onLoadRusultFailed(int type, String errorMsg) {

					}
				});
	}

	/**
	 * Sends the call-in message the same way, also ignoring the result.
	 */
	public void callIn() {
		DataManager.getInstance().getCallIn(callInMessage,
				new OnLoadDataListener<String>() {

					@Override
					public void onHasNext(boolean next) {

					}

					@Override
					public void onLoadRusultSuccess(int type, String datas) {

					}

					@Override
					public void onLoadRusultFailed(int type, String errorMsg) {

					}
				});
	}

	/**
	 * Sends the open-key message after each "OPEN_RES" broadcast, ignoring the result.
	 */
	public void openKey() {
		DataManager.getInstance().getOpenKey(openKeyMessage,
				new OnLoadDataListener<String>() {

					@Override
					public void onHasNext(boolean next) {

					}

					@Override
					public void onLoadRusultSuccess(int type, String datas) {

					}

					@Override
					public void onLoadRusultFailed(int type, String errorMsg) {

					}
				});
	}
}
