/*
 * Handles an incoming voice call on the video-call layout. onCreate builds a call-in CallRecords
 * entry for the logged-in house, registers for answer, hangup and "OPEN_RES" broadcasts, and
 * starts CocPlatform's audio call. The start button answers mCurClient's call, and the answer
 * broadcast starts the elapsed-time display. The hangup broadcast runs onOverVoice, which saves
 * the record and finishes, while the end button only asks the platform to hang up.
 */
package com.brirolor.meiguanggong.activity.talk_video;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brirolor.lib.CocAction;
import com.brirolor.lib.CocPlatform;
import com.brirolor.meiguanggong.R;
import com.brirolor.meiguanggong.activity.normal.BaseActivity;
import com.brirolor.meiguanggong.bean.CallRecords;
import com.brirolor.meiguanggong.context.AccountInfo;
import com.brirolor.meiguanggong.dbdao.CallRecordsDao;
import com.brirolor.meiguanggong.manager.TCCSDKManager;
import com.brirolor.meiguanggong.myview.LockView;
import com.brirolor.meiguanggong.myview.listener.OnLockClickListener;
import com.brirolor.meiguanggong.utils.CountDownTimer;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TalkVoiceActivity extends BaseActivity implements View.OnClickListener {

	private ImageView video_start;

	private ImageView video_over;

	private TextView timetext;

	private LockView lockview = null;

	private ImageView voiceSet;

	private TimeCount timeCount = null;

	private CallRecords callRecords = null;

	private CallRecordsDao callRecordsDao = null;

	private String mCurClient;

	/**
	 * Countdown length in milliseconds; the 180 in TimeCount.onTick mirrors it.
	 */
	private final static int TIME2 = 180 * 1000;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_video_talk);
		setSwipeBackEnable(false);
		initCallRecords();
		initReceiver();
		initCallData();
		// initView must run before initVoice, because the TimeCount constructor writes to
		// timetext.
		initView();
		initVoice();
	}

	/**
	 * 初始化通话记录
	 */
	private void initCallRecords() {
		Date date = new Date();
		SimpleDateFormat sdfDate = new SimpleDateFormat("MM/dd");
		SimpleDateFormat sdfTime = new SimpleDateFormat("HH:mm");
		String datatime = sdfDate.format(date);
		String datatime2 = sdfTime.format(date);
		callRecords = new CallRecords();
		// Always a call-in record; its speak time is set only when onOverVoice copies the
		// displayed time.
		callRecords.setCallIn(true);
		callRecords.setUserID(AccountInfo.getInstance().getCocHouse()
				.getH_LoginName());
		callRecords.setDate(datatime);
		callRecords.setTime(datatime2);
	}

	private void initVoice() {
		timeCount = new TimeCount(TIME2);
		CocPlatform.audioCall(this, false);
	}

	private void initCallData() {
		mCurClient = getIntent().getStringExtra("callclient");
	}

	private void initView() {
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
		voiceSet = (ImageView) findViewById(R.id.voiceSet);
		video_start.setOnClickListener(this);
		video_over.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.video_start:
			onStartVoice();
			break;
		case R.id.video_over:
			onHangUp();
			break;
		}
	}

	private void onStartVoice() {
		setTurnOnSpeaker(true);
		CocPlatform.answer(false, mCurClient);
		callRecords.setSpeak(true);
	}

	/**
	 * Calls setSpeaker only while the speaker is off; onStartVoice passes true.
	 */
	private void setTurnOnSpeaker(boolean on) {
		if (!CocPlatform.isSpeakerOn()) {
			CocPlatform.setSpeaker(on);
		}
	}

	public void voiceSet(View v) {
		if (!CocPlatform.isSpeakerOn()) {
			CocPlatform.setSpeaker(true);
			((ImageView) v).setImageResource(R.drawable.ico_voicd_out);
		} else {
			CocPlatform.setSpeaker(false);
			((ImageView) v).setImageResource(R.drawable.ico_voicd_in);
		}
	}

	private void onAnswer() {
		voiceSet.setVisibility(View.VISIBLE);
		video_start.setVisibility(View.GONE);
		timeCount.start();
		CocPlatform.onAnswer();
	}

	/**
	 * Only requests the hangup. The record is saved and the activity closed when the hangup
	 * broadcast arrives.
	 */
	private void onHangUp() {
		CocPlatform.hangup();
	}

	/**
	 * Unlocks the caller's door unit directly, with no audit check, and marks the record as a door
	 * opening.
	 */
	private void onUnLock() {
		TCCSDKManager.getInstance().unlock(mCurClient, this);
		callRecords.setOpenDoor(true);
	}

	private void initReceiver() {
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction(CocAction.ACTION_CALL_ONANSWER);
		intentFilter.addAction(CocAction.ACTION_CALL_ONHANGUP);
		intentFilter.addAction("OPEN_RES");
		registerReceiver(mReceiver, intentFilter);
	}

	private BroadcastReceiver mReceiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			if (action.equals(CocAction.ACTION_CALL_ONANSWER)) {
				onAnswer();
			} else if (action.equals(CocAction.ACTION_CALL_ONHANGUP)) {
				// The record is saved in onOverVoice rather than in onDestroy, so only a hangup
				// broadcast saves it.
				onOverVoice();
			} else if (action.equals("OPEN_RES")) {
				lockview.openEnd();
			}
		}
	};

	private void onOverVoice() {
		// Unanswered calls are flagged over = true. The displayed time is copied after the timer
		// is cancelled, so it no longer changes. Then the record is saved, the platform cleaned up
		// and the activity finished.
		if (callRecords.isSpeak()) {
			callRecords.setOver(false);
		} else {
			callRecords.setOver(true);
		}
		timeCount.onStop();
		callRecords.setSpeakTime(timetext.getText().toString());
		callRecordsDao = new CallRecordsDao(this);
		callRecordsDao.add(callRecords);
		CocPlatform.onAtyDestory();
		finish();
	}

	@Override
	protected void onDestroy() {
		unregisterReceiver(mReceiver);
		super.onDestroy();
	}

	/**
	 * Counts down from countTime with 1000 ms passed as the step and shows elapsed time. onStop
	 * only cancels, because onOverVoice copies the time.
	 */
	class TimeCount extends CountDownTimer {
		public TimeCount(long countTime) {
			super(countTime, 1000);
			timetext.setText("00:00");
		}

		@Override
		public void onTick(long millisUntilFinished) {
			int time = (int) (millisUntilFinished / 1000);
			String timeM;
			String timeS;
			String timeStr;
			// Example: 47000 ms left gives 47, and 180 - 47 = 133, which is 2 minutes 13 seconds,
			// shown "02:13".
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
			timetext.setText(timeStr);
		}

		public void onStop() {
			cancel();
		}

		@Override
		public void onFinish() {
		}
	}
}
