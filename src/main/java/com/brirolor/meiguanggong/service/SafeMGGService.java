/*
 * Guard service for MGGService. checkMGGService submits an endless background loop that looks for
 * a fixed class name in the running-service list. When the name is absent, the loop calls the
 * in-process AIDL stub held in binder, and the stub starts MGGService. onBind returns null, so no
 * client receives this binder; only this class's own loop calls it.
 */
package com.brirolor.meiguanggong.service;

import android.app.ActivityManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.RemoteException;

import com.brirolor.meiguanggong.aidl.ProtectAidl;
import com.brirolor.meiguanggong.utils.DoInBackground;

import java.util.List;

/**
 * MGGService保护类，并且监听MGGService是否被kill掉
 * 
 */
public class SafeMGGService extends Service {

	private final static String MGGSERVICENAME = "com.u1n3.mgg.service.MGGService";

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();
	}

	/**
	 * 循环判断MGGService服务是否存活，如果关闭就唤醒
	 */
	private void checkMGGService() {
		// The loop below has no exit condition, so this task holds one of DoInBackground's five
		// pool threads for as long as the process runs.
		DoInBackground.getInstance().doRunnable(new Runnable() {

			@Override
			public void run() {
				while (true) {
					if (!SafeMGGService.isAliveService(SafeMGGService.this,
							MGGSERVICENAME)) {
						// binder is a field initialised at construction, so it is already set when
						// this cast runs; the call goes straight to the stub in the same process.
						try {
							((ProtectAidl) binder).WakeUpMGGService();
						} catch (RemoteException e) {
							e.printStackTrace();
						}
					}
				}
			}
		});

	}

	/**
	 * AIDL
	 */
	private Binder binder = new ProtectAidl.Stub() {

		@Override
		public void WakeUpMGGService() throws RemoteException {
			startService(new Intent(SafeMGGService.this, MGGService.class));
		}
	};

	/**
	 * 判断某个服务是否处于运行状态.
	 * 
	 * @param mContext
	 * @param className
	 *            判断的服务名字
	 * @return true 在运行 false 不在运行
	 */
	private static boolean isAliveService(Context mContext, String className) {
		boolean isServiceAlice = false;

		ActivityManager myManager = (ActivityManager) mContext
				.getSystemService(ACTIVITY_SERVICE);
		// At most 50 running services are returned, so a target outside that set reads as not
		// running.
		List<ActivityManager.RunningServiceInfo> runningService = myManager
				.getRunningServices(50);

		if (runningService.size() <= 0) {
			return isServiceAlice;
		}
		for (int i = 0; i < runningService.size(); i++) {
			String mName = runningService.get(i).service.getClassName()
					.toString();
			// Scanning continues after a match; the result is true if any entry's class name
			// equals the target.
			if (mName.equals(className)) {
				isServiceAlice = true;
			}
		}
		return isServiceAlice;
	}
}
