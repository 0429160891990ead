/*
 * Notification-listener service that treats each posted or removed status-bar notification as a
 * trigger to start MGGService. It never reads the notification content.
 */
package com.brirolor.meiguanggong.service;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import com.brirolor.meiguanggong.myview.MyToast;

/**
 * NotificationListenerService exists only from API level 18, hence the target annotation.
 */
@TargetApi(18)
public class NotificationListener extends NotificationListenerService {

	/**
	 * The Activity serves only as the Context for building and sending the start intent.
	 */
	public static void startService(Activity context){
		Intent i=new Intent(context, NotificationListener.class);		
		context.startService(i);
	}
	@Override
	public void onNotificationPosted(StatusBarNotification sbn) {
		// The toast text is a fixed literal and shows on every posted notification.
		MGGService.startService(this);
		MyToast.showText(this, "fsfdsffsdfafefq");
		
	}

	@Override
	public void onNotificationRemoved(StatusBarNotification sbn) {
		MGGService.startService(this);
	}

}
