/*
 * Turns any received broadcast into a wakeful start of HeartIntentService, which holds a wake lock
 * until that service completes the intent.
 */
package com.brirolor.meiguanggong.projectone;

import android.content.Context;
import android.content.Intent;

import androidx.legacy.content.WakefulBroadcastReceiver;

public class WLWakefulReceiver extends WakefulBroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Intent intentTemp = new Intent(context, HeartIntentService.class);
        WakefulBroadcastReceiver.startWakefulService(context, intentTemp);
    }
}
