/*
 * Checks the server for a different app version and, if the user accepts, downloads the package
 * while showing progress in a notification, then opens the system installer. update() stores the
 * fetched info in apk, and showNew() and downLoad() read that field later, so they only make sense
 * after a successful check. The notification object and its RemoteViews are kept in fields so the
 * download listener can keep updating the same entry. A failed download removes the progress entry
 * and posts a separate notification.
 */
package com.brirolor.meiguanggong.activity.main;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.RemoteViews;

import com.brirolor.meiguanggong.R;
import com.brirolor.meiguanggong.bean.UpdataInfoApk;
import com.brirolor.meiguanggong.bean.UpdataInfoApkPhp;
import com.brirolor.meiguanggong.dialog.MyDialog;
import com.brirolor.meiguanggong.dialog.OnDialogListener;
import com.brirolor.meiguanggong.manager.DataManager;
import com.brirolor.meiguanggong.manager.OnDownLoadListener;
import com.brirolor.meiguanggong.manager.OnLoadDataListener;
import com.brirolor.meiguanggong.utils.SystemInfo;

import java.io.File;

public class UpdateSoft {

	private Activity activity;
	private NotificationManager mNotificationManager;
	private Notification notification;
	private RemoteViews views;
	/**
	 * Set only by a successful check; the dialog text, the force flag and the download URL all
	 * come from it.
	 */
	private UpdataInfoApk apk;
	private UpdataInfoApkPhp apkPhp;
	private MyDialog dialog;

	public UpdateSoft(Activity activity) {
		super();
		this.activity = activity;
	}

	public void update() {
		DataManager.getInstance().checkUpdate(new OnLoadDataListener<UpdataInfoApk>() {

			@Override
			public void onLoadRusultSuccess(int result, UpdataInfoApk data) {
				if (data != null) {
					apk = data;
					// This is plain string inequality, not a version ordering: any differing
					// string, older or newer, opens the dialog, e.g. "1.2" against "1.2.0" counts
					// as different.
					if (!apk.getVersion().equals(SystemInfo.getVersionChars())) {
						showNew();
					}
				}
			}

			@Override
			public void onLoadRusultFailed(int result, String msg) {

			}

			@Override
			public void onHasNext(boolean hasNext) {
			}
		});
	}

	private void showNew() {
		dialog = new MyDialog(activity, new OnDialogListener() {

			@Override
			public void onOK() {
				downLoad();
				dialog.dismiss();
			}

			@Override
			public void onCancle() {
				// A force value of 1 closes the host activity when the user declines; any other
				// value leaves it running.
				if (apk.getForce() == 1) {
					activity.finish();
				}
			}
		});
		dialog.setTitle("有新版本啦").setText(apk.getNote()).setGravityLeft().setButton("以后更新", "立即更新").show();
	}

	private void downLoad() {
		// The notification uses the legacy public fields with a custom RemoteViews layout, and the
		// progress bar starts at 0 of 100.
		mNotificationManager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
		notification = new Notification();
		notification.icon = R.drawable.ic_launcher;
		notification.tickerText = "正在下载...";
		notification.when = System.currentTimeMillis();
		// 设置该Notification的视图，使用自定义视图，这种方式更加灵活
		views = new RemoteViews(activity.getPackageName(), R.layout.download_layout);
		notification.contentView = views;
		// 设置进度条的初始值
		notification.contentView.setTextViewText(R.id.apkname, activity.getString(R.string.app_name));
		notification.contentView.setTextViewText(R.id.progress_tv, "0%");
		notification.contentView.setProgressBar(R.id.progressBar1, 100, 0, false);

		Intent notificationIntent = new Intent();
		// The content intent wraps an empty Intent, so the notification gets a PendingIntent with
		// no target component.
		PendingIntent contentIntent = PendingIntent.getActivity(activity, 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE);
		notification.contentIntent = contentIntent;
		// 发送 Notification 通知
		mNotificationManager.notify(1537, notification);
		DataManager.getInstance().downLoadAPK(apk.getUrl(), new OnDownLoadListener() {

			@Override
			public void onSuccess(File file) {
				mNotificationManager.cancel(1537);
				// The file URI is sent with the APK MIME type so the system package installer
				// handles it, and NEW_TASK is set on the intent.
				Uri uri = Uri.fromFile(file);
				Intent installIntent = new Intent(Intent.ACTION_VIEW);
				installIntent.setDataAndType(uri, "application/vnd.android.package-archive");
				installIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				activity.startActivity(installIntent);
			}

			@Override
			public void onProgress(int pro) {
				// pro is read as a percentage against the bar maximum of 100, e.g. pro 42 shows
				// "42%" and fills 42 of 100.
				notification.contentView.setTextViewText(R.id.progress_tv, pro + "%");
				notification.contentView.setProgressBar(R.id.progressBar1, 100, pro, false);
				notification.contentView = views;
				mNotificationManager.notify(1537, notification);
			}

			@Override
			public void onFailed(int msg) {
				mNotificationManager.cancel(1537);
				// This local shadows the progress field; it uses ID 1538, so it stays after 1537
				// is cancelled, and auto-cancel removes it when tapped.
				Notification notification = new Notification();
				notification.icon = R.drawable.ic_launcher;
				notification.tickerText = "下载失败";
				notification.when = System.currentTimeMillis();
				notification.defaults = Notification.DEFAULT_SOUND;
				notification.flags = Notification.FLAG_AUTO_CANCEL;
				// 发出通知
				mNotificationManager.notify(1538, notification);
			}

		});
	}
}
