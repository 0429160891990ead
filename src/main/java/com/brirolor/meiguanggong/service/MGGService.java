package com.brirolor.meiguanggong.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

import com.brirolor.lib.CocAction;
import com.brirolor.meiguanggong.activity.talk_video.TalkVideoActivity;
import com.brirolor.meiguanggong.activity.talk_video.TalkVoiceActivity;
import com.brirolor.meiguanggong.manager.TCCSDKManager;
import com.brirolor.meiguanggong.utils.MGGConstants;

/**
 * 后台服务: starts the intercom SDK and stays running for it. An incoming call opens the call
 * screen (voice or video by the call's type) with its caller; a door unit's unlock answer is
 * handed on as OPEN_RES.
 */
public class MGGService extends Service {

	public static void startService(Context context) {
		context.startService(new Intent(context, MGGService.class));
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		IntentFilter filter = new IntentFilter(CocAction.ACTION_ONINCOMINGCALL);
		filter.addAction(CocAction.ACTION_IM_RECEIVE);
		registerReceiver(receiver, filter);
		TCCSDKManager.getInstance().startSDK();
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		return START_STICKY;
	}

	@Override
	public void onDestroy() {
		unregisterReceiver(receiver);
		super.onDestroy();
	}

	private final BroadcastReceiver receiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			if (CocAction.ACTION_IM_RECEIVE.equals(intent.getAction())) {
				sendBroadcast(new Intent(MGGConstants.OPEN_RES));
				return;
			}
			Class<?> screen = "VOICE".equals(intent.getStringExtra("calltype")) ? TalkVoiceActivity.class
					: TalkVideoActivity.class;
			startActivity(new Intent(MGGService.this, screen)
					.putExtra("callclient", intent.getStringExtra("callclient"))
					.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
		}
	};
}
